/*
 * Converts between theme file JSON text and lists of ThemePreset, using one shared Json instance.
 * parseThemeFile decodes a ThemeFile and checks its format tag and version. It then maps each
 * entry's colour strings to a ThemeColors, filling a missing title or subtitle and the three
 * optional colours from related values. serializeThemes goes the other way: it formats every
 * colour back to a string and stamps the file with the current UTC time. The two methods pass
 * colours to their constructors in the same positional order, so any change to one needs the same
 * change in the other.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class ThemeFileCodec {

    /**
     * Built once from Json.Default and shared by both methods, so reading and writing use the same
     * settings.
     */
    public static final Json json =
            JsonKt.Json(Json.Default, new ByteSource((byte) 24));

    /**
     * Checks run in a fixed order: decode, format tag, version, then a non-empty list. Each
     * rejection throws IllegalStateException with its own message.
     */
    public static ArrayList parseThemeFile(String text) {
        // A null text fails here with NullPointerException before any decoding is tried.
        text.getClass();
        ThemeFile themeFile;
        // Any decode error, not only a syntax error, is caught and ends as "not a theme file".
        try {
            Json json = ThemeFileCodec.json;
            json.getClass();
            themeFile = (ThemeFile) json.decodeFromString(ThemeFile.Companion.serializer(), text);
        } catch (Throwable e) {
            themeFile = null;
        }
        if (themeFile != null) {
            List themes = themeFile.themes;
            // The format tag must match exactly; a different case or extra spaces leads to
            // "unsupported theme file".
            if (Intrinsics.areEqual(themeFile.format, "spotilol.theme")) {
                // Any version not above 1 is read, so 0 and 1 are accepted and 2 is rejected as
                // too new.
                if (themeFile.version <= 1) {
                    if (!themes.isEmpty()) {
                        ArrayList presets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themes, 10));
                        for (ThemeEntry entry : (List<ThemeEntry>) themes) {
                            String id = entry.id;
                            String subtitle = entry.subtitle;
                            String rawTitle = entry.title;
                            // A null or blank title is replaced by the subtitle, and a null or
                            // blank subtitle takes the raw title. So title null with subtitle
                            // "Dusk" gives "Dusk" for both. When both are blank, the blank or null
                            // values are kept.
                            String title = rawTitle == null || StringsKt.isBlank(rawTitle) ? subtitle : rawTitle;
                            if (subtitle == null || StringsKt.isBlank(subtitle)) {
                                subtitle = rawTitle;
                            }
                            ThemePalettePack colors = entry.colors;
                            // Colour parsing runs outside the decode try block, so any exception
                            // from parseColor reaches the caller as it is rather than as "not a
                            // theme file".
                            long accent = DurationParser.parseColor(colors.bg);
                            long textSecondary = DurationParser.parseColor(colors.fg);
                            long textPrimary = DurationParser.parseColor(colors.panelHigh);
                            long background = DurationParser.parseColor(colors.accent);
                            long surface = DurationParser.parseColor(colors.onAccent);
                            long surfaceVariant = DurationParser.parseColor(colors.accentSoft);
                            long primary = DurationParser.parseColor(colors.onAccentSoft);
                            long onPrimary = DurationParser.parseColor(colors.alt);
                            long onAccent = DurationParser.parseColor(colors.panel);
                            long divider = DurationParser.parseColor(colors.fgMuted);
                            long error = DurationParser.parseColor(colors.outline);
                            // the last three colors are optional and fall back to related ones
                            String accentVariantHex = colors.onAlt;
                            // accentVariant falls back to the parsed bg value, textEmphasis to
                            // panelHigh, and textMuted to fg.
                            long accentVariant = accentVariantHex != null ? DurationParser.parseColor(accentVariantHex) : accent;
                            String textEmphasisHex = colors.altContainer;
                            long textEmphasis = textEmphasisHex != null ? DurationParser.parseColor(textEmphasisHex) : textPrimary;
                            String textMutedHex = colors.onAltContainer;
                            long textMuted = textMutedHex != null ? DurationParser.parseColor(textMutedHex) : textSecondary;
                            // ThemeColors takes its arguments by position, in a different order
                            // than they are parsed here. Keep this order in step with its
                            // constructor. The locals are named by that position, not by the
                            // colour they hold (background holds accent, accent holds bg).
                            ThemeColors parsed = new ThemeColors(background, surface, surfaceVariant, primary, onPrimary, accent, onAccent, textPrimary, textSecondary, divider, error, accentVariant, textEmphasis, textMuted);
                            // Entries keep their file order and ids, and duplicate ids pass
                            // through unchanged.
                            presets.add(new ThemePreset(id, title, subtitle, parsed));
                        }
                        return presets;
                    }
                    throw new IllegalStateException("theme file has no themes");
                }
                throw new IllegalStateException("theme file is newer than this build");
            }
            throw new IllegalStateException("unsupported theme file");
        }
        throw new IllegalStateException("not a theme file");
    }

    /**
     * Builds one ThemeEntry per preset in list order and encodes them with the export time. An
     * empty list yields a file with no themes, which parseThemeFile rejects on every path.
     */
    public static String serializeThemes(List presets) {
        // A null list fails here with NullPointerException.
        presets.getClass();
        Locale locale = Locale.US;
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
        // The 'Z' says UTC, so the time is formatted in UTC.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The timestamp is taken at call time, so two exports of the same presets differ only in
        // exportedAt.
        String exportedAt = utc.format(new Date());
        exportedAt.getClass();
        int size = CollectionsKt.collectionSizeOrDefault(presets, 10);
        ArrayList entries = new ArrayList<>(size);
        for (ThemePreset preset : (List<ThemePreset>) presets) {
            String id = preset.id;
            String title = preset.title;
            String subtitle = preset.subtitle;
            ThemeColors colors = preset.colors;
            // All fourteen colours, including the three that are optional on import, are formatted
            // and passed to the palette.
            String background = MathUtils.formatColor(colors.accent);
            String surface = MathUtils.formatColor(colors.onAccent);
            String surfaceVariant = MathUtils.formatColor(colors.accentSoft);
            String primary = MathUtils.formatColor(colors.onAccentSoft);
            String onPrimary = MathUtils.formatColor(colors.alt);
            String accent = MathUtils.formatColor(colors.bg);
            String onAccent = MathUtils.formatColor(colors.panel);
            String textPrimary = MathUtils.formatColor(colors.panelHigh);
            String textSecondary = MathUtils.formatColor(colors.fg);
            String divider = MathUtils.formatColor(colors.fgMuted);
            String error = MathUtils.formatColor(colors.outline);
            String accentVariant = MathUtils.formatColor(colors.onAlt);
            String textEmphasis = MathUtils.formatColor(colors.altContainer);
            String textMuted = MathUtils.formatColor(colors.onAltContainer);
            // The argument order mirrors, position for position, the ThemeColors call in
            // parseThemeFile.
            ThemePalettePack colorStrings = new ThemePalettePack(background, surface, surfaceVariant, primary, onPrimary, accent, onAccent, textPrimary, textSecondary, divider, error, accentVariant, textEmphasis, textMuted);
            entries.add(new ThemeEntry(id, title, subtitle, colorStrings));
        }
        // Only the timestamp and entries are passed here; the format tag and version that
        // parseThemeFile checks are not set in this method.
        ThemeFile themeFile = new ThemeFile(exportedAt, entries);
        Json json = ThemeFileCodec.json;
        json.getClass();
        return json.encodeToString(ThemeFile.Companion.serializer(), themeFile);
    }
}
