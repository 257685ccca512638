package unnamed;

import java.util.List;

/**
 * A theme file: the format tag "spotilol.theme", its version, when it was exported (UTC) and its
 * themes. ThemeFileSerializer reads and writes it.
 */
public final class ThemeFile {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final String format;
    public final int version;
    public final String exportedAt;
    public final List<ThemeEntry> themes;

    public ThemeFile(String format, int version, String exportedAt, List<ThemeEntry> themes) {
        this.format = format;
        this.version = version;
        this.exportedAt = exportedAt;
        this.themes = themes;
    }

    /** A file of this build's format and version. */
    public ThemeFile(String exportedAt, List<ThemeEntry> themes) {
        this("spotilol.theme", 1, exportedAt, themes);
    }
}
