package unnamed

/**
 * Lyrics fetched for a download: the number of lines, the LRC text written beside the track,
 * the source's display name ("Spotify" or "YouTube Music") and whether the lines carry timing.
 */
data class LyricsResult(
    val count: Int,
    val lrcText: String,
    val source: String,
    val hasWordTiming: Boolean,
)
