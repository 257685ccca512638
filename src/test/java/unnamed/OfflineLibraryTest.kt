/*
 * Drives the offline library on Robolectric. It covers importing picked documents into
 * filesDir/imported, loading the index and playlists into SnapshotValue holders, editing
 * playlists, scanning songs for problems and asking home-screen widgets to refresh. Picked
 * documents get their name and size from the Picked provider's shared files map, and their bytes
 * from the shadow content resolver. Whether a file holds audio depends only on the metadata
 * registered with ShadowMediaMetadataRetriever for its path. Index entries built by entry feed the
 * loader and the scan directly, without an import.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.media.MediaMetadataRetriever.METADATA_KEY_ARTIST
import android.media.MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO
import android.media.MediaMetadataRetriever.METADATA_KEY_TITLE
import android.media.MediaMetadataRetriever.METADATA_KEY_YEAR
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class OfflineLibraryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * This is the import destination, created up front so tests can list it and write files into
     * it.
     */
    private val imported = File(context.filesDir, "imported").apply { mkdirs() }

    /** The document picker's side: tells each picked file's display name and size. */
    class Picked : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection!!).apply {
                // getValue throws for an id that pick never registered.
                val (name, file) = files.getValue(uri.lastPathSegment!!)
                addRow(projection.map { if (it == OpenableColumns.DISPLAY_NAME) name else file.length() })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * One map is shared by every instance, so the provider Robolectric creates sees what pick
         * stores.
         */
        companion object { val files = HashMap<String, Pair<String, File>>() }
    }

    init { Robolectric.setupContentProvider(Picked::class.java, "picked") }

    /** A picked document named [name] holding [bytes]. */
    private fun pick(id: String, name: String, bytes: String): Uri {
        val file = File(context.cacheDir, id).apply { writeText(bytes) }
        Picked.files[id] = name to file
        val uri = Uri.parse("content://picked/$id")
        // The supplier opens a fresh stream on each call, so the import can open the same document
        // more than once.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { FileInputStream(file) }
        return uri
    }

    /** Registers [path] with Robolectric's MediaMetadataRetriever shadow as a file holding audio with these tags. */
    private fun audio(path: String, vararg tags: Pair<Int, String>) {
        // Setting METADATA_KEY_HAS_AUDIO to yes is what marks the path as holding audio.
        ShadowMediaMetadataRetriever.addMetadata(path, METADATA_KEY_HAS_AUDIO, "yes")
        for ((key, value) in tags) ShadowMediaMetadataRetriever.addMetadata(path, key, value)
    }

    /** An index entry as the import writes it. */
    private fun entry(file: String, title: String, artist: String, year: Int?, addedAt: Long) = JSONObject()
        .put("file", file).put("title", title).put("artist", artist).put("album", "Album")
        .put("durationSec", 200).put("key", "$file:3").put("addedAt", addedAt)
        .apply { if (year != null) put("year", year) }

    @Test
    fun importsTwoAudioFilesAndDropsTheNonAudioOne() = runBlocking {
        // The shadow reports audio for the two songs' destination files; "notes.txt" gets no metadata, so it is
        // not playable.
        audio(File(imported, "one.mp3").absolutePath, METADATA_KEY_TITLE to "One", METADATA_KEY_ARTIST to "Ann", METADATA_KEY_YEAR to "1999")
        audio(File(imported, "two.m4a").absolutePath)
        val uris = listOf(pick("1", "one.mp3", "aaa"), pick("2", "two.m4a", "bbbb"), pick("3", "notes.txt", "hello"))
        val label = SnapshotValue("")
        val songs = SnapshotValue<List<OfflineSong>>(emptyList())
        val importing = SnapshotValue(true)

        // Runs the whole import at once: it copies the files, reports the tally in a toast, fills
        // songs and resets importing and label.
        OfflineImportJob(context, uris, label, songs, importing, context.resources).run()

        // Two files are copied, and notes.txt counts as failed because no audio metadata exists
        // for its destination path.
        assertEquals("Imported 2 files \u00b7 1 failed", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("one.mp3", "two.m4a"), imported.list()!!.toSet())
        val one = songs.value.single { it.title == "One" }
        // Title, artist and year come from the tags, and the format comes from the file extension.
        assertEquals(listOf("Ann", "1999", "mp3"), listOf(one.artist, one.year.toString(), one.format))
        // With no title tag, the title falls back to the file name without its extension.
        assertEquals("two", songs.value.single { it.format == "m4a" }.title)
        assertEquals(listOf(false, ""), listOf(importing.value, label.value))
        // The failed file is logged as a warning under the Spl-DL tag, with its name in the
        // message.
        assertTrue(AppLogger.entries().any { it.level == LogLevel.WARN && it.tag == "Spl-DL" && "notes.txt" in it.message })
    }

    @Test
    fun importingTheSameFileAgainSkipsIt() = runBlocking {
        audio(File(imported, "one.mp3").absolutePath)
        val uri = pick("1", "one.mp3", "aaa")
        ImportFilesCoroutine(context, listOf(uri), SnapshotValue("")).run()

        // Same uri, name and size as the first import.
        val again = ImportFilesCoroutine(context, listOf(uri), SnapshotValue("")).run()

        // The tally's middle count records the skip, and no second index entry or copy is made.
        assertEquals(ImportTally(0, 1, 0), again)
        assertEquals(1, OfflineLibrary.loadIndex(context).length())
        assertEquals(listOf("one.mp3"), imported.list()!!.toList())
    }

    @Test
    fun aSecondFileOfTheSameNameButAnotherSizeGetsItsOwnName() = runBlocking {
        // Both destination names are registered as audio, so each copy passes the check.
        audio(File(imported, "song.mp3").absolutePath)
        audio(File(imported, "song (2).mp3").absolutePath)

        val tally = ImportFilesCoroutine(context, listOf(pick("1", "song.mp3", "aaa"), pick("2", "song.mp3", "bbbb")), SnapshotValue("")).run()

        assertEquals(ImportTally(2, 0, 0), tally)
        // The second song.mp3 is 4 bytes and clashes with the 3-byte copy already there, so it is
        // saved as song (2).mp3 instead of replacing it.
        assertEquals(mapOf("song.mp3" to 3L, "song (2).mp3" to 4L), imported.listFiles()!!.associate { it.name to it.length() })
    }

    @Test
    fun loadsTheLibraryNewestFirstAndThePlaylists() = runBlocking {
        // The entries are written straight into the index, with no import; imp-b has the later
        // addedAt (2000 against 1000) and no year.
        OfflineLibrary.saveIndex(context, JSONObject()
            .put("imp-a", entry("a.mp3", "A", "Ann", 2001, 1000))
            .put("imp-b", entry("b.opus", "B", "Bob", null, 2000)))
        OfflineLibrary.saveArtwork(context, "imp-a", byteArrayOf(1, 2, 3))
        val mix = PlaylistStore.create(context, "Mix")
        PlaylistStore.addSong(context, mix.id, "imp-a")
        val songs = SnapshotValue<List<OfflineSong>>(emptyList())
        val playlists = SnapshotValue<List<PlaylistData>>(emptyList())
        val loading = SnapshotValue(true)

        LibraryLoader().load(context, songs, playlists, loading)

        // Songs are sorted by addedAt, newest first, so 2000 comes before 1000.
        assertEquals(listOf("imp-b", "imp-a"), songs.value.map { it.id })
        val (b, a) = songs.value
        // The uri points at the entry's file inside the imported directory.
        assertEquals(File(imported, "a.mp3"), File(a.uri.path!!))
        // Artwork saved for an id is found at filesDir/artwork/<id>, and an id without artwork
        // gets no cover file.
        assertEquals(File(context.filesDir, "artwork/imp-a"), a.coverFile)
        assertNull(b.coverFile)
        // The format comes from the extension even for an entry with no year.
        assertEquals("opus", b.format)
        assertEquals(listOf(PlaylistData(mix.id, "Mix", listOf("imp-a"))), playlists.value)
        assertFalse(loading.value)
    }

    @Test
    fun aPlaylistFileThatCannotBeReadLeavesTheLibraryLoading() = runBlocking {
        // This content is not valid JSON, so reading the playlists fails.
        File(context.filesDir, "playlists.json").writeText("{not json")
        val loading = SnapshotValue(true)

        // runCatching stops a failure from ending the test; only the flag afterwards is checked.
        runCatching { LibraryLoader().load(context, SnapshotValue(emptyList()), SnapshotValue(emptyList()), loading) }

        // loading stays true when the playlists cannot be read, so the flag is not cleared before
        // they are.
        assertTrue(loading.value)
    }

    @Test
    fun createsRenamesAndDeletesAPlaylistAndAddsAndRemovesSongs() = runBlocking {
        val playlists = SnapshotValue<List<PlaylistData>?>(null)
        val open = SnapshotValue<PlaylistData?>(null)
        // On load, PlaylistLoader refreshes both the list and the open playlist from
        // PlaylistStore.
        val loader = PlaylistLoader(context, playlists, open)
        val road = PlaylistStore.create(context, " Road ")
        PlaylistStore.create(context, "Other")
        open.value = road

        // s1 is added twice and is gone after one removeSong, so either the second add is ignored
        // or the removal drops every copy.
        for (id in listOf("s1", "s2", "s1")) PlaylistStore.addSong(context, road.id, id)
        PlaylistStore.removeSong(context, road.id, "s1")
        PlaylistStore.rename(context, road.id, "Trip")
        loader.load()

        // The open playlist is replaced by its reloaded version, with the new name and songs.
        assertEquals(PlaylistData(road.id, "Trip", listOf("s2")), open.value)
        // Playlists are listed in the order they were created.
        assertEquals(listOf("Trip", "Other"), playlists.value!!.map { it.name })

        PlaylistStore.delete(context, road.id)
        loader.load()

        // Once the open playlist has been deleted, load sets it to null.
        assertNull(open.value)
        assertEquals(listOf("Other"), playlists.value!!.map { it.name })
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
        // Every entry has artwork, so no MISSING_COVER issue can appear here.
        for (id in listOf("imp-ok", "imp-gone", "imp-noartist")) OfflineLibrary.saveArtwork(context, id, byteArrayOf(1))
        val progress = mutableListOf<Pair<Int, Int>>()

        // After each song, the callback receives the number of songs done so far and the total.
        val report = scanSongIssues(SongCatalog.loadSongs(context), context) { done, total -> progress += done to total }

        // scanned counts all three songs, while entries holds just the two songs with issues and
        // leaves out imp-ok.
        assertEquals(3, report.scanned)
        assertEquals(listOf(1 to 3, 2 to 3, 3 to 3), progress)
        // The absent file is reported with MISSING_FILE alone, with no unreadable or empty-file
        // issue added, and an empty artist counts as missing.
        assertEquals(mapOf("imp-gone" to setOf(SongIssue.MISSING_FILE), "imp-noartist" to setOf(SongIssue.MISSING_ARTIST)),
            report.entries.associate { it.song.id to it.issues })
    }

    @Test
    fun scanTellsAnEmptyFileFromAnUndecodableOneAndFlagsMissingTags() {
        // The file is zero bytes long.
        File(imported, "empty.mp3").createNewFile()
        // The file has bytes but no audio metadata is registered for it.
        File(imported, "text.mp3").writeText("not audio")
        OfflineLibrary.saveIndex(context, JSONObject()
            .put("imp-empty", entry("empty.mp3", "Empty", "Ann", 2001, 2))
            .put("imp-text", entry("text.mp3", "", "Ann", null, 1)))

        // No artwork was saved, so both songs get MISSING_COVER; a null progress callback is
        // accepted.
        val report = scanSongIssues(SongCatalog.loadSongs(context), context, null)

        // entries[0] is imp-empty, the newer entry, and it gets EMPTY_FILE instead of UNREADABLE
        // although neither file has audio metadata.
        assertEquals(listOf(SongIssue.MISSING_COVER, SongIssue.EMPTY_FILE), report.entries[0].issues.toList())
        // An empty title and a missing year are flagged, then the cover, then the file check; both
        // lists keep that order.
        assertEquals(listOf(SongIssue.MISSING_TITLE, SongIssue.MISSING_YEAR, SongIssue.MISSING_COVER, SongIssue.UNREADABLE),
            report.entries[1].issues.toList())
    }

    @Test
    fun scanProbesTheStreamOfASongBehindAContentUri() {
        // Neither uri has a provider, so the length is unknown and the scan reads the stream: "silent" yields no
        // byte, "held" yields bytes and the metadata shadow reports audio for it.
        fun song(id: String, bytes: String): OfflineSong {
            val uri = Uri.parse("content://downloads/$id")
            shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { bytes.byteInputStream() }
            return OfflineSong(id, id, "Ann", uri, File("cover"), "Album", 1, false, null, "", "", "", null, null, 2001, "mp3")
        }
        val held = song("held", "abc")
        // DataSource.toDataSource builds the shadow's key from the context and uri, so the
        // metadata applies when the scan reads the song through its uri.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, held.uri), METADATA_KEY_HAS_AUDIO, "yes")

        val report = scanSongIssues(listOf(song("silent", ""), held), context, null)

        // An empty stream counts as a missing file rather than an empty one, and held gets no
        // entry at all.
        assertEquals(mapOf("silent" to setOf(SongIssue.MISSING_FILE)), report.entries.associate { it.song.id to it.issues })
    }

    @Test
    fun offlineSyncAsksTheAppsWidgetsToUpdate() = runBlocking {
        // One widget (id 7) of a provider in the app's package, as the shadow AppWidgetManager holds it.
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, "unnamed.PlayerWidgetReceiver") }
        // Binds widget id 7 to that provider, so the widget manager reports it.
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, info)

        // The runBlocking scope is passed in as the lambda's argument.
        OfflineSyncLambda(context).invoke(this)

        // Exactly one broadcast is sent: an ACTION_APPWIDGET_UPDATE addressed to the widget's
        // provider, carrying the ids [7].
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.single()
        assertEquals(listOf(AppWidgetManager.ACTION_APPWIDGET_UPDATE, info.provider, listOf(7)),
            listOf(sent.action, sent.component, sent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.toList()))
    }
}
