package unnamed

/** The audio format downloads are saved in (setting `DlFormat`, stored as the name). */
enum class DownloadFormat {
    M4A,
    MP3;

    companion object : DownloadFormatCompanion()
}

/** The companion of [DownloadFormat]; the settings screen calls [fromName] on the class itself. */
abstract class DownloadFormatCompanion {
    companion object {
        /** The format stored under [name]; no name, or one no format has, gives M4A. */
        @JvmStatic
        fun fromName(name: String?): DownloadFormat =
            DownloadFormat.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: DownloadFormat.M4A
    }
}
