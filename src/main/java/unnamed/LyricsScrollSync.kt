package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlin.math.abs

class LyricsScrollSync(
    private val positionMs: Int,
    private val lyricsListState: LazyListState,
    private val lyrics: MutableState<LyricsModel?>,
    private val activeLyricLine: MutableState<Int>,
    private val showLyrics: MutableState<Boolean>
) {
    /**
     * Updates the active line of synced lyrics for the current playback position
     * and scrolls the lyrics list to it while lyrics are shown.
     */
    suspend fun run() {
        val currentLyricsModel = lyrics.value ?: return
        // Nothing is updated unless the lyrics are synced.
        if (!currentLyricsModel.synced) return

        // Binary search for the last line starting at or before the position.
        val newIndex = run {
            val lines = currentLyricsModel.lines
            if (lines.isEmpty()) return@run -1
            val pos = positionMs.toLong()
            var lo = 0
            var hi = lines.size - 1
            var r = -1
            while (lo <= hi) {
                val mid = (lo + hi) ushr 1
                // Requires lines sorted by startTimeMs in ascending order. Starts 0, 1000, 2500 at position
                // 1800 give index 1. A position before the first line gives -1.
                if (lines[mid].startTimeMs <= pos) { r = mid; lo = mid + 1 } else hi = mid - 1
            }
            r
        }
        if (newIndex != activeLyricLine.value) {
            activeLyricLine.value = newIndex
            // An index of -1 is still stored but never scrolled to.
            if (showLyrics.value && newIndex >= 0) {
                // Jumps of more than 8 items scroll instantly, and shorter ones animate.
                if (abs(newIndex - lyricsListState.firstVisibleItemIndex) > 8)
                    lyricsListState.scrollToItem(newIndex)
                else
                    lyricsListState.animateScrollToItem(newIndex)
            }
        }
    }
}
