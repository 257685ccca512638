// Stands in for InnerTubeRepository's lyrics calls and their timed-line model until the InnerTube client
// (issue 7) brings src/main/java/unnamed/InnerTubeRepository.kt and its models into the build; delete this
// file then. Without that client there is no lyrics browse id, so LyricsFetcher.fetchLyrics finds no
// YouTube Music lyrics.
package unnamed

object InnerTubeRepository {
    private fun <T> noClient(): Result<T> =
        Result.failure(IllegalStateException("the InnerTube client is not in this build"))

    suspend fun fetchLyricsBrowseId(videoId: String): Result<String?> = noClient()

    suspend fun fetchLyricsLines(browseId: String): Result<List<TimedLyricsLine>?> = noClient()

    suspend fun fetchLyrics(browseId: String): Result<String?> = noClient()
}

/** A timed lyrics line: text, and cue times in milliseconds as text. */
data class TimedLyricsLine(val text: String? = null, val timing: CueRange? = null) {
    data class CueRange(val start: String? = null, val end: String? = null)
}
