package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST
import android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO
import android.media.MediaMetadataRetriever.METADATA_KEY_TITLE
import android.media.MediaMetadataRetriever.METADATA_KEY_YEAR
import java.io.File
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever

@RunWith(RobolectricTestRunner::class)
class OfflineLibraryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val imported = File(context.filesDir, "imported").apply { mkdirs() }

    /** Registers [path] with Robolectric's MediaMetadataRetriever shadow as a file holding audio with these tags. */
    private fun audio(path: String, vararg tags: Pair<Int, String>) {
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_HAS_AUDIO, "yes")
        for ((key, value) in tags) ShadowMediaMetadataRetriever.addMetadata(path, key, value)
    }

    /** An index entry as the import writes it. */
    private fun entry(file: String, title: String, artist: String, year: Int?, addedAt: Long) = JSONObject()
        .put("file", file).put("title", title).put("artist", artist).put("album", "Album")
        .put("durationSec", 200).put("key", "$file:3").put("addedAt", addedAt)
        .apply { if (year != null) put("year", year) }

    @Test
    fun loadsTheLibraryNewestFirstWithSavedArtwork() = runBlocking {
        OfflineLibrary.saveIndex(context, JSONObject()
            .put("imp-a", entry("a.mp3", "A", "Ann", 2001, 1000))
            .put("imp-b", entry("b.opus", "B", "Bob", null, 2000)))
        OfflineLibrary.saveArtwork(context, "imp-a", byteArrayOf(1, 2, 3))

        @Suppress("UNCHECKED_CAST")
        val songs = LoadSongsCoroutine(context).run() as List<OfflineSong>

        assertEquals(listOf("imp-b", "imp-a"), songs.map { it.id })
        val (b, a) = songs
        assertEquals(File(imported, "a.mp3"), File(a.uri.path!!))
        assertEquals(2001, a.year)
        assertEquals(File(context.filesDir, "artwork/imp-a"), a.coverFile)
        assertNull(b.coverFile)
        assertEquals("opus", b.format)
    }

    @Test
    fun scanListsTheMissingFileAndTheSongWithoutArtist() {
        // "ok.mp3" and "noartist.mp3" exist and hold audio (per the shadow); "gone.mp3" is indexed but absent.
        for (name in listOf("ok.mp3", "noartist.mp3")) {
            File(imported, name).writeText("abc")
            audio(File(imported, name).absolutePath)
        }
        OfflineLibrary.saveIndex(context, JSONObject()
            .put("imp-ok", entry("ok.mp3", "Ok", "Ann", 2001, 3))
            .put("imp-gone", entry("gone.mp3", "Gone", "Ann", 2001, 2))
            .put("imp-noartist", entry("noartist.mp3", "Solo", "", 2001, 1)))
        for (id in listOf("imp-ok", "imp-gone", "imp-noartist")) OfflineLibrary.saveArtwork(context, id, byteArrayOf(1))
        val progress = mutableListOf<Pair<Int, Int>>()

        val report = scanSongIssues(SongCatalog.loadSongs(context), context) { done, total -> progress += done to total }

        assertEquals(3, report.scanned)
        assertEquals(listOf(1 to 3, 2 to 3, 3 to 3), progress)
        assertEquals(mapOf("imp-gone" to setOf(SongIssue.MISSING_FILE), "imp-noartist" to setOf(SongIssue.MISSING_ARTIST)),
            report.entries.associate { it.song.id to it.issues })
    }

    @Test
    fun scanTellsAnEmptyFileFromAnUndecodableOneAndFlagsMissingTags() {
        File(imported, "empty.mp3").createNewFile()
        File(imported, "text.mp3").writeText("not audio")
        OfflineLibrary.saveIndex(context, JSONObject()
            .put("imp-empty", entry("empty.mp3", "Empty", "Ann", 2001, 2))
            .put("imp-text", entry("text.mp3", "", "Ann", null, 1)))

        val report = scanSongIssues(SongCatalog.loadSongs(context), context, null)

        assertEquals(listOf(SongIssue.MISSING_COVER, SongIssue.EMPTY_FILE), report.entries[0].issues.toList())
        assertEquals(listOf(SongIssue.MISSING_TITLE, SongIssue.MISSING_YEAR, SongIssue.MISSING_COVER, SongIssue.UNREADABLE),
            report.entries[1].issues.toList())
    }
}
