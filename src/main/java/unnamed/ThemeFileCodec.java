package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Converts between theme files in JSON and in-memory presets.
 */
public abstract class ThemeFileCodec {

    /**
     * One shared codec instance, so decoding and encoding use the same configuration.
     */
    public static final ByteReader json =
            JsonFactory.create(new ByteSource((byte) 24));

    /**
     * Checks run in a fixed order: decode, format tag, version, then a non-empty list. Each
     * rejection calls Check.fail with its own message, and null is returned if that call comes
     * back.
     */
    public static ArrayList parseThemeFile(String text) {
        text.getClass();
        Object result;
        // Any decode error, not only a syntax error, is caught and becomes a failure result, which
        // ends as "not a theme file".
        try {
            Json json = ThemeFileCodec.json;
            json.getClass();
            result = ResultBox.constructor_impl((ThemeFile) json.decodeFromString((Serializer) ThemeFile.Companion.serializer(), text));
        } catch (Throwable e) {
            result = ResultFailure.createFailure(e);
        }
        ThemeFile themeFile = (ThemeFile) (ResultBox.isFailure_impl(result) ? null : result);
        if (themeFile != null) {
            List themes = themeFile.themes;
            if (CommonUtils.areEqual(themeFile.format, "spotilol.theme")) {
                // Versions up to 1 are accepted, including 0 and negative values. Anything newer
                // is rejected.
                if (themeFile.version <= 1) {
                    if (!themes.isEmpty()) {
                        ArrayList presets = new ArrayList<>(CollectionsUtil.collectionSizeOrDefault(themes, 10));
                        for (ThemeEntry entry : (List<ThemeEntry>) themes) {
                            String id = entry.id;
                            String subtitle = entry.subtitle;
                            String rawTitle = entry.title;
                            // Title and subtitle stand in for each other when blank. Title "" with
                            // subtitle "Dusk" gives "Dusk" for both. The subtitle fallback reads
                            // the raw title, not the substituted one.
                            String title = StringUtils.isNullOrBlank(rawTitle) ? subtitle : rawTitle;
                            if (StringUtils.isNullOrBlank(subtitle)) {
                                subtitle = rawTitle;
                            }
                            ThemeColorStrings colors = entry.colors;
                            long accent = DurationParser.parseColor(colors.accent);
                            long textSecondary = DurationParser.parseColor(colors.textSecondary);
                            long textPrimary = DurationParser.parseColor(colors.textPrimary);
                            long background = DurationParser.parseColor(colors.background);
                            long surface = DurationParser.parseColor(colors.surface);
                            long surfaceVariant = DurationParser.parseColor(colors.surfaceVariant);
                            long primary = DurationParser.parseColor(colors.primary);
                            long onPrimary = DurationParser.parseColor(colors.onPrimary);
                            long onAccent = DurationParser.parseColor(colors.onAccent);
                            long divider = DurationParser.parseColor(colors.divider);
                            long error = DurationParser.parseColor(colors.error);
                            // the last three colors are optional and fall back to related ones
                            String accentVariantHex = colors.accentVariant;
                            // Only a missing (null) optional color falls back. A present string,
                            // even a blank one, always goes through parseColor.
                            long accentVariant = accentVariantHex != null ? DurationParser.parseColor(accentVariantHex) : accent;
                            String textEmphasisHex = colors.textEmphasis;
                            long textEmphasis = textEmphasisHex != null ? DurationParser.parseColor(textEmphasisHex) : textPrimary;
                            String textMutedHex = colors.textMuted;
                            long textMuted = textMutedHex != null ? DurationParser.parseColor(textMutedHex) : textSecondary;
                            // ThemeColors takes its arguments by position, in a different order
                            // than they are parsed here. Keep this order in step with its
                            // constructor.
                            ThemeColors parsed = new ThemeColors(background, surface, surfaceVariant, primary, onPrimary, accent, onAccent, textPrimary, textSecondary, divider, error, accentVariant, textEmphasis, textMuted);
                            presets.add(new ThemePreset(id, title, subtitle, parsed));
                        }
                        return presets;
                    }
                    Check.fail("theme file has no themes");
                    return null;
                }
                Check.fail("theme file is newer than this build");
                return null;
            }
            Check.fail("unsupported theme file");
            return null;
        }
        Check.fail("not a theme file");
        return null;
    }

    /**
     * Writes all fourteen colors, including the three optional ones, so a re-import never relies
     * on the fallbacks.
     */
    public static String serializeThemes(List presets) {
        presets.getClass();
        Locale locale = Locale.US;
        // Locale.US keeps the timestamp digits ASCII whatever the device locale is.
        String exportedAt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).format(new Date());
        exportedAt.getClass();
        int size = CollectionsUtil.collectionSizeOrDefault(presets, 10);
        ArrayList entries = new ArrayList<>(size);
        for (ThemePreset preset : (List<ThemePreset>) presets) {
            String id = preset.id;
            String title = preset.title;
            String subtitle = preset.subtitle;
            ThemeColors colors = preset.colors;
            String background = MathUtils.formatColor(colors.background);
            String surface = MathUtils.formatColor(colors.surface);
            String surfaceVariant = MathUtils.formatColor(colors.surfaceVariant);
            String primary = MathUtils.formatColor(colors.primary);
            String onPrimary = MathUtils.formatColor(colors.onPrimary);
            String accent = MathUtils.formatColor(colors.accent);
            String onAccent = MathUtils.formatColor(colors.onAccent);
            String textPrimary = MathUtils.formatColor(colors.textPrimary);
            String textSecondary = MathUtils.formatColor(colors.textSecondary);
            String divider = MathUtils.formatColor(colors.divider);
            String error = MathUtils.formatColor(colors.error);
            String accentVariant = MathUtils.formatColor(colors.accentVariant);
            String textEmphasis = MathUtils.formatColor(colors.textEmphasis);
            String textMuted = MathUtils.formatColor(colors.textMuted);
            ThemeColorStrings colorStrings = new ThemeColorStrings(background, surface, surfaceVariant, primary, onPrimary, accent, onAccent, textPrimary, textSecondary, divider, error, accentVariant, textEmphasis, textMuted);
            entries.add(new ThemeEntry(id, title, subtitle, colorStrings));
        }
        ThemeFile themeFile = new ThemeFile(exportedAt, entries);
        Json json = ThemeFileCodec.json;
        json.getClass();
        return json.encodeToString((Serializer) ThemeFile.Companion.serializer(), themeFile);
    }
}
