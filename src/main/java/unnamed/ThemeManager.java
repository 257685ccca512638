package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Theme state shared app-wide. appContext and prefs start null, and the methods that need them do
 * nothing until they are set.
 */
public abstract class ThemeManager {
    public static Context appContext;
    public static SharedPreferences prefs;
    public static final SnapshotValue presetFlow = Flows.stateOf("spotilol");
    public static final SnapshotValue materialYouFlow = Flows.stateOf(Boolean.FALSE);
    public static final SnapshotValue amoledFlow = Flows.stateOf(Boolean.FALSE);
    public static final SnapshotValue secondaryFlow = Flows.stateOf(null);

    public static long getAccentArgb(Context context) {
        // Dynamic colours need API level 31. Below that, or with Material You off, the preset and
        // secondary colour decide.
        if (((Boolean) materialYouFlow.getValue()).booleanValue() && Build.VERSION.SDK_INT >= 31) {
            Context applicationContext = context.getApplicationContext();
            return IconCatalog.dynamicColors(applicationContext).argb;
        }
        // touches the preset list so the presets class is initialised
        List presets = ThemePresets.presets;
        return ThemeResolver.resolve(ThemePresets.findPreset((String) presetFlow.getValue()), (ThemeColor) secondaryFlow.getValue()).argb;
    }

    public static String getAccentHex(Service service) {
        // Masking with 0xFFFFFF drops alpha, so the result is always "#" plus six hex digits.
        String format = String.format(Locale.US, "#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorFactory.toInt(getAccentArgb(service)) & 16777215)}, 1));
        return format;
    }

    public static String buildAccentCss(Context context) {
        String format;
        // Alpha is forced to 0xFF before the channels are split out.
        int m = ColorFactory.toInt(getAccentArgb(context)) | ((int) 4278190080L);
        int i = (m >> 16) & 255;
        int i2 = (m >> 8) & 255;
        int i3 = m & 255;
        String format4 = String.format(Locale.US, "#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(m & 16777215)}, 1));
        // The bright variant moves each channel 12% of the way toward 255, truncated: 100 becomes
        // 100 + (int)(155 * 0.12) = 118.
        format = String.format(Locale.US, "#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((int) ((255 - i) * 0.12f)) + i), Integer.valueOf(((int) ((255 - i2) * 0.12f)) + i2), Integer.valueOf(((int) ((255 - i3) * 0.12f)) + i3)}, 3));
        // The script sets three CSS custom properties on the document root: the hex accent, the
        // bright hex, and "r,g,b".
        StringBuilder sb = new StringBuilder("\n            (function(){\n                var r=document.documentElement;\n                r.style.setProperty('--spl-accent','");
        sb.append(format4);
        sb.append("');\n                r.style.setProperty('--spl-accent-bright','");
        sb.append(format);
        sb.append("');\n                r.style.setProperty('--spl-accent-rgb','");
        sb.append(i);
        sb.append(",");
        sb.append(i2);
        sb.append(",");
        sb.append(i3);
        sb.append("');\n            })();\n        ");
        return Text.trimIndent(sb.toString());
    }

    public static void updateWidgets() {
        Context context = appContext;
        if (context != null) {
            WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            // The job gets the application context rather than the caller's.
            CoroutineRunner.launch(WidgetUpdater.scope, null, null, new WidgetUpdateBlock(applicationContext, null), 3);
        }
    }

    public static void savePreferences() {
        SharedPreferences.Editor putBoolean;
        SharedPreferences.Editor putBoolean2;
        String secondaryHex;
        SharedPreferences sharedPreferences2 = prefs;
        if (sharedPreferences2 != null) {
            SharedPreferences.Editor edit = sharedPreferences2.edit();
            if (edit != null) {
                // The chain stops at the first null editor, and then nothing is applied.
                SharedPreferences.Editor putString2 = edit.putString("ThemePreset", (String) presetFlow.getValue());
                if (putString2 != null && (putBoolean = putString2.putBoolean("MaterialYou", ((Boolean) materialYouFlow.getValue()).booleanValue())) != null && (putBoolean2 = putBoolean.putBoolean("AmoledTheme", ((Boolean) amoledFlow.getValue()).booleanValue())) != null) {
                    ThemeColor themeColor = (ThemeColor) secondaryFlow.getValue();
                    if (themeColor != null) {
                        String format = String.format(Locale.US, "#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(ColorFactory.toInt(themeColor.argb) & 16777215)}, 1));
                        secondaryHex = format;
                    } else {
                        secondaryHex = null;
                    }
                    // Without a secondary colour, ThemeSecondary is stored as null.
                    SharedPreferences.Editor putString3 = putBoolean2.putString("ThemeSecondary", secondaryHex);
                    if (putString3 != null) {
                        putString3.apply();
                    }
                }
            }
        }
    }

    public static void setThemePreset(String str) {
        // Unknown preset names fall back to "spotilol", the same as presetFlow's initial value.
        if (!ThemePresets.getMergedPresets().containsKey(str)) {
            str = "spotilol";
        }
        presetFlow.setValue(str);
        // Persisted before the widgets refresh, so they see the new preset.
        savePreferences();
        updateWidgets();
    }
}
