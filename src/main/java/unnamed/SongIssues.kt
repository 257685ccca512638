package unnamed

/** What the library scan can find wrong with a song. */
enum class SongIssue {
    MISSING_TITLE,
    MISSING_ARTIST,
    MISSING_ALBUM,
    MISSING_YEAR,
    MISSING_COVER,
    MISSING_FILE,
    EMPTY_FILE,
    UNREADABLE
}

/** State of a song's audio file. */
enum class FileStatus { OK, MISSING, EMPTY, UNREADABLE }

/** A song with the issues found for it, in the order found. */
class SongIssueEntry(@JvmField val song: OfflineSong, @JvmField val issues: Set<SongIssue>)

/** Result of a scan: how many songs were scanned and the songs that have issues. */
class SongIssueReport(@JvmField val scanned: Int, @JvmField val entries: List<SongIssueEntry>)
