/*
 * A click action whose behaviour depends on mode. Modes 0 and 1 open the launcher with the audio
 * MIME type, but only while the Boolean in enabledState is false. Any other mode reads
 * enabledState as a preset key, builds a file name from that preset's title and subtitle, and
 * hands the name to the launcher. It returns Unit in every case and does nothing when the key
 * names no preset.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class ThemeExportAction implements Function0 {

    public final byte mode;
    public final FileLauncher fileLauncher;
    public final MutableState enabledState;

    public ThemeExportAction(FileLauncher fileLauncher, MutableState enabledState, byte mode) {
        this.mode = mode;
        this.fileLauncher = fileLauncher;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState enabledState = this.enabledState;
        FileLauncher fileLauncher = this.fileLauncher;
        // Modes 0 and 1 run the same code, and every other byte value takes the default branch.
        // That branch expects enabledState to hold a String rather than a Boolean.
        switch (mode) {
            case 0:
                if (!((Boolean) enabledState.getValue()).booleanValue()) {
                    fileLauncher.launch(new String[]{"audio/*"});
                }
                return unit;
            case 1:
                if (!((Boolean) enabledState.getValue()).booleanValue()) {
                    fileLauncher.launch(new String[]{"audio/*"});
                }
                return unit;
            default:
                {
                    List presets = ThemePresets.presets;
                    String value = (String) enabledState.getValue();
                    // A null key fails here with NullPointerException before the lookup.
                    value.getClass();
                    ThemePreset preset = (ThemePreset) ThemePresets.getMergedPresets().get(value);
                    if (preset != null) {
                        Json codec = ThemeFileCodec.json;
                        String title = preset.title;
                        String subtitle = preset.subtitle;
                        title.getClass();
                        subtitle.getClass();
                        String combined = new StringBuilder(title).append("-").append(subtitle).toString();
                        Locale locale = Locale.US;
                        locale.getClass();
                        // Locale.US makes lowercasing independent of the device locale; under a
                        // Turkish locale, for example, "I" would not become "i".
                        String lower = combined.toLowerCase(locale);
                        lower.getClass();
                        // every character that is not a letter or digit becomes '-'
                        ArrayList list = new ArrayList<>(lower.length());
                        int i = 0;
                        while (true) {
                            int length = lower.length();
                            char mapped = '-';
                            if (i >= length) {
                                break;
                            }
                            char charAt = lower.charAt(i);
                            if (Character.isLetterOrDigit(charAt)) {
                                mapped = charAt;
                            }
                            list.add(Character.valueOf(mapped));
                            i++;
                        }
                        // The characters are joined back, split on '-', and blank pieces are
                        // dropped. This collapses runs of dashes and trims them at both ends:
                        // title "Deep Blue" with subtitle "Night!" gives "deep blue-night!", then
                        // "deep-blue-night-", then "deep-blue-night".
                        Iterable iterable = StringsKt.split(CollectionsKt.joinToString(list, "", "", "", -1, "...", null), new char[]{'-'}, false, 0);
                        ArrayList parts = new ArrayList<>();
                        for (Object o : iterable) {
                            Object part;
                            Object kept = part = o;
                            if (!StringsKt.isBlank((String) part)) {
                                parts.add(kept);
                            }
                        }
                        String slug = CollectionsKt.joinToString(parts, "-", "", "", -1, "...", null);
                        // When nothing survives, as with title "!!" and subtitle "?", the fixed
                        // fallback base name is used. The ".spotilol.json" suffix is appended in
                        // both cases.
                        fileLauncher.launch((StringsKt.isBlank(slug) ? "spotilol-theme" : slug).concat(".spotilol.json"));
                        return unit;
                    }
                    return unit;
                }
        }
    }
}
