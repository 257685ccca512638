/*
 * Turns lyrics from two remote sources into a LyricsResult whose LRC text comes from
 * LrcParser.toLrc. parseSpotifyLyrics fetches a payload by track id, reads its JSON lines with
 * millisecond start and end times, and decides whether word timing is present. fetchLyrics looks
 * up a lyrics browse id for a video, tries timed lines first, and falls back to plain text lines
 * with zero timestamps. Both return null when a fetch fails or yields no usable lines.
 */
package unnamed

import org.json.JSONObject

object LyricsFetcher {
    fun parseSpotifyLyrics(
        trackId: String?,
        lengthSeconds: Int,
        artist: String,
        title: String,
    ): LyricsResult? {
        // Null, blank or non-22-character ids return null before any fetch is made.
        if (trackId.isNullOrBlank() || trackId.length != 22) return null

        // runCatching turns any exception from the fetch into a null payload.
        val fetched = runCatching {
            SpotifyLyricsApi.fetchPayload(
                trackId,
                lengthSeconds,
                artist.trim(),
                title.trim(),
            )
        }.getOrNull()
        if (fetched == null) {
            AppLogger.log("Spl-DL", "lyrics: no Spotify payload for trackId=$trackId")
            return null
        }

        // Malformed JSON, or a missing lyrics object or lines array, makes parsed null.
        val parsed = runCatching { JSONObject(fetched) }.getOrNull()?.let { json ->
            val lyrics = json.optJSONObject("lyrics") ?: return@let null
            val linesArray = lyrics.optJSONArray("lines") ?: return@let null
            val syncType = lyrics.optString("syncType", "")

            val lines = ArrayList<LyricLine>(linesArray.length())
            for (i in 0 until linesArray.length()) {
                val item = linesArray.optJSONObject(i) ?: continue
                val text = item.optString("words", "").trim()
                if (text.isEmpty()) continue
                // Times arrive as decimal strings, and an unparsable or missing value becomes 0.
                val start = item.optString("startTimeMs", "0").toLongOrNull(10) ?: 0L
                val end = item.optString("endTimeMs", "0").toLongOrNull(10) ?: 0L
                lines.add(LyricLine(text, start, end))
            }

            if (lines.isEmpty()) null else {
                // Word timing needs a sync type other than UNSYNCED and at least one line starting
                // after 0 ms, so lines that all start at "0" give false.
                val hasWordTiming = syncType != "UNSYNCED" && lines.any { it.startTimeMs > 0L }
                lines to hasWordTiming
            }
        }
        if (parsed == null) return null

        val (lines, hasWordTiming) = parsed
        // A non-positive length passes null as the duration; otherwise seconds become
        // milliseconds, so 215 gives 215000.
        return LyricsResult(
            count = lines.size,
            lrcText = LrcParser.toLrc(lines, lengthSeconds.takeIf { it > 0 }?.let { it * 1000L }),
            source = "Spotify",
            hasWordTiming = hasWordTiming,
        )
    }

    /**
     * Fetches lyrics for [videoId]: timed lines from its lyrics browse id first, then the
     * static lyrics text as a fallback. Static lines carry no timestamps and the result is
     * flagged [LyricsResult.hasWordTiming] = false. Returns null when the video has no
     * lyrics browse id or neither source yields any lines.
     */
    suspend fun fetchLyrics(videoId: String?): LyricsResult? {
        if (videoId.isNullOrBlank()) return null

        val browseId = InnerTubeRepository.fetchLyricsBrowseId(videoId).getOrNull()
        if (browseId == null) {
            AppLogger.log("Spl-DL", "lyrics: no Lyrics tab for videoId=$videoId")
            return null
        } else {
            val rawLines = InnerTubeRepository.fetchLyricsLines(browseId).getOrNull()
            if (rawLines != null) {
                val lines = rawLines.mapNotNull { line ->
                    val text = line.text?.trim().orEmpty()
                    if (text.isEmpty()) return@mapNotNull null
                    // A line without a parsable start is dropped, and a missing or unparsable end
                    // falls back to the start time.
                    val start = line.timing?.start?.toLongOrNull(10) ?: return@mapNotNull null
                    val end = line.timing?.end?.toLongOrNull(10) ?: start
                    // A line whose end comes before its start is dropped.
                    if (end < start) null else LyricLine(text, start, end)
                }
                if (lines.isNotEmpty()) {
                    return LyricsResult(
                        count = lines.size,
                        lrcText = LrcParser.toLrc(lines, null),
                        source = "YouTube Music",
                        hasWordTiming = true,
                    )
                }
            }
        }

        // Reached only when timed lines failed or were all dropped; browseId is non-null here
        // because the null branch has already returned.
        val plainText = InnerTubeRepository.fetchLyrics(browseId).getOrNull()
        if (plainText != null) {
            val lines = plainText
                .split('\n')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { LyricLine(it, 0L, 0L) }
            if (lines.isNotEmpty()) {
                AppLogger.log("Spl-DL", "lyrics: static fallback for videoId=$videoId (${lines.size} lines)")
                return LyricsResult(
                    count = lines.size,
                    lrcText = LrcParser.toLrc(lines, null),
                    source = "YouTube Music",
                    hasWordTiming = false,
                )
            }
        }

        return null
    }
}
