package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Theme state shared app-wide. appContext and prefs start null, and the methods that need them do
 * nothing until they are set.
 */
public abstract class ThemeManager {
    public static Context appContext;
    public static SharedPreferences prefs;
    public static final SnapshotValue presetFlow = StateFactory.mutableStateOf("spotilol");
    public static final SnapshotValue materialYouFlow = StateFactory.mutableStateOf(Boolean.FALSE);
    public static final SnapshotValue amoledFlow = StateFactory.mutableStateOf(Boolean.FALSE);
    public static final SnapshotValue secondaryFlow = StateFactory.mutableStateOf(null);

    public static long getAccentArgb(Context context) {
        // Dynamic colours need API level 31. Below that, or with Material You off, the preset and
        // secondary colour decide.
        if (((Boolean) materialYouFlow.getValue()).booleanValue() && Build.VERSION.SDK_INT >= 31) {
            Context applicationContext = context.getApplicationContext();
            return IconCatalog.dynamicColors(applicationContext).argb;
        }
        // touches the preset list so the presets class is initialised
        List presets = ThemePresets.presets;
        return ThemeResolver.resolve(ThemePresets.findPalette((String) presetFlow.getValue()), (ThemeColor) secondaryFlow.getValue()).accent;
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
        return StringsKt.trimIndent(sb.toString());
    }

    public static void updateWidgets() {
        Context context = appContext;
        if (context != null) {
            WidgetUpdater widgetUpdater = WidgetUpdater.INSTANCE;
            Context applicationContext = context.getApplicationContext();
            // The job gets the application context rather than the caller's.
            BuildersKt.launch(WidgetUpdater.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateBlock(applicationContext, null));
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

    /**
     * Called once at app start: keeps the application context and the preferences, reads the
     * theme settings into the flows (an unknown preset id becomes "spotilol", an unreadable
     * secondary colour none) and loads the saved custom themes.
     */
    public static void load(Context context, SharedPreferences preferences) {
        appContext = context.getApplicationContext();
        prefs = preferences;
        ThemePresets.customPresets.clear();
        String saved = preferences.getString(CUSTOM_THEMES_KEY, null);
        if (saved != null) {
            try {
                ThemePresets.customPresets.addAll(ThemeFileCodec.parseThemeFile(saved));
            } catch (RuntimeException e) {
                android.util.Log.w("ThemeManager", "saved custom themes unreadable", e);
            }
        }
        String preset = preferences.getString("ThemePreset", "spotilol");
        presetFlow.setValue(preset != null && ThemePresets.getMergedPresets().containsKey(preset) ? preset : "spotilol");
        materialYouFlow.setValue(preferences.getBoolean("MaterialYou", false));
        amoledFlow.setValue(preferences.getBoolean("AmoledTheme", false));
        ThemeColor secondary = null;
        String hex = preferences.getString("ThemeSecondary", null);
        if (hex != null) {
            try {
                secondary = new ThemeColor(DurationParser.parseColor(hex));
            } catch (IllegalArgumentException e) {
                secondary = null;
            }
        }
        secondaryFlow.setValue(secondary);
    }

    /** The preference the custom themes are saved in, as theme-file JSON. */
    public static final String CUSTOM_THEMES_KEY = "CustomThemes";

    /** Saves the custom themes; with none left the preference is removed. */
    public static void saveCustomThemes() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            return;
        }
        List custom = new java.util.ArrayList<>(ThemePresets.customPresets);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (custom.isEmpty()) {
            edit.remove(CUSTOM_THEMES_KEY).apply();
        } else {
            edit.putString(CUSTOM_THEMES_KEY, ThemeFileCodec.serializeThemes(custom)).apply();
        }
    }

    /**
     * Adds the themes of a theme file as custom themes (one with the id of a built-in or an earlier
     * custom theme takes its place), saves them and selects the first. Throws what
     * ThemeFileCodec.parseThemeFile throws for a file it cannot read, and nothing is added then.
     */
    public static List importThemes(String text) {
        List imported = ThemeFileCodec.parseThemeFile(text);
        for (Object o : imported) {
            ThemePreset preset = (ThemePreset) o;
            removeCustom(preset.id);
            ThemePresets.customPresets.add(preset);
        }
        saveCustomThemes();
        setThemePreset(((ThemePreset) imported.get(0)).id);
        return imported;
    }

    /**
     * Deletes the custom theme with this id and saves the rest; a built-in it stood in for is seen
     * again. If it was the chosen theme, the choice is made again with the same id, so it falls back
     * to the built-in of that id or to "spotilol". False when there is no such custom theme.
     */
    public static boolean deleteCustomTheme(String id) {
        if (!removeCustom(id)) {
            return false;
        }
        saveCustomThemes();
        if (id.equals(presetFlow.getValue())) {
            setThemePreset(id);
        }
        return true;
    }

    private static boolean removeCustom(String id) {
        CustomPresetList custom = ThemePresets.customPresets;
        for (int i = 0; i < custom.size(); i++) {
            if (((ThemePreset) custom.get(i)).id.equals(id)) {
                custom.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Sets (or with null clears) the secondary colour laid over the theme, and saves it. */
    public static void setSecondaryColor(ThemeColor color) {
        secondaryFlow.setValue(color);
        savePreferences();
        updateWidgets();
    }

    /** The chosen theme's palette with the secondary colour laid over it. */
    public static ThemeColors currentColors() {
        return ThemeResolver.resolve(ThemePresets.findPalette((String) presetFlow.getValue()), (ThemeColor) secondaryFlow.getValue());
    }
}
