package unnamed

/**
 * One line of lyrics: its text and where it starts and ends in the track, in milliseconds.
 * Unsynced lyrics carry 0 for both times.
 */
data class LyricLine(val text: String, val startTimeMs: Long, val endTimeMs: Long)
