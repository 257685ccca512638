/*
 * Loads a song's cached LRC lyrics into Compose state, reading and parsing the file on the IO
 * dispatcher, then marks the load as done so it runs at most once while the flag stays true.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * LoadLyricsLambda — suspend lambda that loads the song's cached lyrics once,
 * while [showLyrics] is on and [lyricsLoaded] is still false.
 */
class LoadLyricsLambda(
    private val showLyrics: MutableState<Boolean>,
    private val lyricsLoaded: MutableState<Boolean>,
    private val context: Context,
    private val song: OfflineSong,
    private val lyrics: MutableState<LyricsModel?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returning early leaves lyrics untouched, so later calls keep the earlier result.
        if (!showLyrics.value || lyricsLoaded.value) return
        lyrics.value = withContext(Dispatchers.IO) {
            // Reads <filesDir>/lyrics/<id>.lrc; any failure yields null
            val id = song.id
            val file = runCatching {
                val dir = File(context.filesDir, "lyrics")
                dir.mkdirs()
                File(dir, id + ".lrc")
            }.getOrNull()
            // A missing or empty file leaves text null, so no parse is attempted.
            val text = file
                ?.takeIf { it.exists() && it.length() > 0L }
                ?.let { runCatching { it.readText() }.getOrNull() }
            text?.let { runCatching { LrcParser.parseLrc(it) }.getOrNull() }
        }
        // Set even when lyrics is null, so a missing file is not retried unless this flag is
        // reset.
        lyricsLoaded.value = true
    }
}
