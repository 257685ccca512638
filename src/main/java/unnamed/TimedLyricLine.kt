package unnamed

import kotlinx.serialization.Serializable

/**
 * One timed line of the InnerTube lyrics browse response (`timedLyricsData[]`): its text and its
 * timing, start and end in milliseconds as decimal strings.
 */
@Serializable
data class TimedLyricLine(val text: String? = null, val timing: Timing? = null) {
    @Serializable
    data class Timing(val start: String? = null, val end: String? = null)
}
