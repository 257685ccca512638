/*
 * Loads lyrics for an offline song from filesDir/lyrics/<id>.lrc through LoadLyricsLambda. It then
 * moves the highlighted line with LyricsScrollSync as the playback position advances. The
 * Unconfined scope starts the launched load at once in the calling thread, so the states can be
 * checked right after invoke.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineLyricsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private fun song(id: String) = OfflineSong(id, "Morning Tide", "Nora Vale", android.net.Uri.parse("file:///x.mp3"), null,
        "Harbour", 200, false, null, "", "", "", null, null, null, "mp3")

    @Test
    fun syncedLyricsFromLrcFollowThePosition() = runBlocking {
        File(ctx.filesDir, "lyrics").mkdirs()
        // Three timed lines, at 1.00 s, 3.50 s and 7.00 s.
        File(ctx.filesDir, "lyrics/s1.lrc").writeText("[00:01.00]first\n[00:03.50]second\n[00:07.00]third\n")
        val shown = StateFactory.mutableStateOf(true)
        val loaded = StateFactory.mutableStateOf(false)
        val lyrics = StateFactory.mutableStateOf<LyricsModel?>(null)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        LoadLyricsLambda(shown, loaded, ctx, song("s1"), lyrics).invoke(scope)
        assertEquals(listOf("first", "second", "third"), lyrics.value!!.lines.map { it.text })
        assertTrue(loaded.value)

        val list = PlayerState()
        val active = StateFactory.mutableStateOf(-1)
        // Positions are in ms: 500 is before the first line (-1), 1000 hits its start exactly (0),
        // 4000 is past 3500 (1) and 9000 is past 7000 (2).
        for ((pos, line) in listOf(500 to -1, 1000 to 0, 4000 to 1, 9000 to 2)) {
            LyricsScrollSync(pos, list, lyrics, active, shown).run()
            assertEquals(line, active.value)
        }
        // The list is scrolled so that the active line is the first visible item.
        assertEquals(2, list.firstVisibleItemIndex)
    }

    @Test
    fun missingLrcIsNotRetried() = runBlocking {
        val shown = StateFactory.mutableStateOf(true)
        val loaded = StateFactory.mutableStateOf(false)
        val lyrics = StateFactory.mutableStateOf<LyricsModel?>(null)
        LoadLyricsLambda(shown, loaded, ctx, song("none"), lyrics).invoke(CoroutineScope(Dispatchers.Unconfined))
        assertNull(lyrics.value)
        // Even with no file, loaded is set, so nothing starts another attempt.
        assertTrue(loaded.value)
    }
}
