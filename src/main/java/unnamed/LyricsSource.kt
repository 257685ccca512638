package unnamed

/**
 * Where the downloader takes lyrics from (setting `DlLyricsSource`, stored as [id]); AUTO lets it
 * choose by what it knows of the track.
 */
enum class LyricsSource(val id: String) {
    AUTO("auto"),
    YOUTUBE("youtube"),
    SPOTIFY("spotify");

    companion object : LyricsSourceCompanion()
}

/** The companion of [LyricsSource]; the settings screen calls [fromId] on the class itself. */
abstract class LyricsSourceCompanion {
    companion object {
        /** The source stored under [id]; no id, or one no source has, gives AUTO. */
        @JvmStatic
        fun fromId(id: String?): LyricsSource =
            LyricsSource.entries.firstOrNull { it.id.equals(id, ignoreCase = true) } ?: LyricsSource.AUTO
    }
}
