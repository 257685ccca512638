/*
 * Runs TrackDownloader against a local VideoServiceStub that serves two tracks sharing one audio
 * resource. The preferences point InnerTubeSetup at the stub, send downloads into a fresh cache
 * folder, and turn on lyrics with an .lrc sidecar. Tests check the returned video id, the
 * SongCatalog entry, the sidecar and internal lyrics files, the audio tags, and the messages
 * passed to LogHolder.onStatus. The cancellation tests first complete one download, then cancel a
 * second one at a chosen point, and require the folder listing and the offline index to be
 * unchanged.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TrackDownloaderTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var service: VideoServiceStub
    private lateinit var folder: File

    @Before
    fun start() {
        // The resource is loaded relative to this class's package, and !! fails when it is
        // missing.
        val audio = javaClass.getResourceAsStream("silence.m4a")!!.readBytes()
        service = VideoServiceStub(
            listOf(
                // Also found by the search for the track, listed first: not the track.
                VideoServiceStub.Track("vidOther001", "Night Drive (Aurora Lane cover)", listOf("Cover Band"), durationSec = 250, audio = audio),
                VideoServiceStub.Track(
                    "vidTimed001", "Night Drive", listOf("Aurora Lane"), "Roads", 215, audio,
                    timedLyrics = listOf(VideoServiceStub.TimedLine("First light", 1200, 3400)), art = ByteArray(8),
                ),
            ),
        )
        // The folder is emptied so that only files from this test are listed.
        folder = File(context.cacheDir, "dl").apply { deleteRecursively() }
        context.getSharedPreferences("spotilol_prefs", 0).edit()
            .putString(InnerTubeSetup.PREF_BASE_URL, service.baseUrl)
            .putString(Storage.PREF_FOLDER, folder.path)
            .putBoolean("DlLyrics", true)
            .putString("DlLyricsSource", "youtube")
            .putBoolean("DlLyricsSidecar", true)
            .commit()
        // Runs after the commit so the setup reads the stub's base URL.
        InnerTubeSetup.apply(context)
    }

    /**
     * Closes the stub service after each test.
     */
    @After
    fun stop() = service.close()

    @Test
    fun downloadEndsInOfflineLibraryWithLyrics() = runBlocking {
        val statuses = ArrayList<String>()
        LogHolder.onStatus = { statuses += it }
        // No video id is given, so the downloader has to find the track and must choose
        // "vidTimed001" over the cover listed first.
        val id = TrackDownloader.download(context, TrackDownloader.Track(null, "Night Drive", "Aurora Lane", "Roads"))

        assertEquals("vidTimed001", id)
        val song = SongCatalog.loadSongs(context).single()
        assertEquals(listOf("vidTimed001", "Night Drive", "Aurora Lane", "Roads"), listOf(song.videoId, song.title, song.artist, song.album))
        val file = File(song.uri.path!!)
        assertEquals(folder, file.parentFile)
        val lrc = File(context.filesDir, "lyrics/vidTimed001.lrc").readText()
        // The timed line starting at 1200 ms is written as [00:01.20]: minutes, seconds and
        // hundredths.
        assertTrue(lrc, lrc.contains("[00:01.20]First light"))
        // The sidecar has the audio file's name with an .lrc extension and the same content as the
        // internal copy.
        assertEquals(lrc, File(folder, file.nameWithoutExtension + ".lrc").readText())
        val tag = AudioFileIO.read(file).tag
        assertEquals(listOf("Night Drive", "Aurora Lane", lrc), listOf(tag.getFirst(FieldKey.TITLE), tag.getFirst(FieldKey.ARTIST), tag.getFirst(FieldKey.LYRICS)))
        // A successful download reports exactly one status, naming the folder.
        assertEquals(listOf("Saved to ${folder.absolutePath}"), statuses)
    }

    @Test
    fun trackTheServiceLacksIsNotSaved() = runBlocking {
        val statuses = ArrayList<String>()
        LogHolder.onStatus = { statuses += it }
        // Failure here means nothing is added to the catalog and no status is reported.
        val result = runCatching { TrackDownloader.download(context, TrackDownloader.Track(null, "Day Walk", "Nobody", "")) }
        assertTrue(result.isFailure)
        assertEquals(emptyList<OfflineSong>(), SongCatalog.loadSongs(context))
        assertEquals(emptyList<String>(), statuses)
    }

    private val night = TrackDownloader.Track("0123456789abcdefghijkl", "Night Drive", "Aurora Lane", "Roads")

    /** Downloads [night], then runs [again] (given the folder's files), a second download that is cancelled: folder and index stay as the first left them. */
    private fun cancelledAgainLeavesFolderAndIndex(again: (files: List<String>) -> Unit) {
        runBlocking { TrackDownloader.download(context, night) }
        val files = folder.list()!!.sorted()
        // The index is compared through its toString form.
        val index = OfflineLibrary.loadIndex(context).toString()
        again(files)
        assertEquals(files, folder.list()!!.sorted())
        assertEquals(index, OfflineLibrary.loadIndex(context).toString())
    }

    /** Starts downloading [night], runs [cancel] and waits for the download to end. */
    private fun startAndCancel(cancel: () -> Unit) {
        val ended = CountDownLatch(1)
        // start must return true, and its callback receives false once the download has ended.
        assertTrue(TrackDownloader.start(context, night) { running -> if (!running) ended.countDown() })
        cancel()
        // Waits up to 20 s for the download to end.
        assertTrue(ended.await(20, TimeUnit.SECONDS))
    }

    @Test
    fun aDownloadCancelledWhileItsCoverIsFetchedLeavesFolderAndIndexAsTheyWere() = cancelledAgainLeavesFolderAndIndex { files ->
        // The cover's request waits for the service's request list, held here until the download is cancelled.
        val cover = service.requests.size + service.requests.indexOfFirst { it.startsWith("/art/") }
        val statuses = ArrayList<String>()
        LogHolder.onStatus = { statuses += it }
        startAndCancel {
            var held = false
            // Takes the lock in each round until the count is reached, then, still holding it,
            // waits up to 4000 × 5 ms for two new files and cancels, so the cover request cannot
            // go ahead.
            while (!held) synchronized(service.requests) {
                if (service.requests.size >= cover) {
                    held = true
                    repeat(4000) { if (folder.list()!!.size < files.size + 2) Thread.sleep(5) } // the new audio and its lyrics are in
                    TrackDownloader.cancel()
                }
            }
        }
        // A cancelled download reports no status.
        assertEquals(emptyList<String>(), statuses)
    }

    @Test
    fun aDownloadCancelledWhileItsLyricsAreFetchedLeavesFolderAndIndexAsTheyWere() = cancelledAgainLeavesFolderAndIndex { files ->
        // With the lyrics from a service that answers nothing until the download is cancelled.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { lyrics ->
            val prefs = context.getSharedPreferences("spotilol_prefs", 0)
            // Switching the lyrics source to spotify and pointing it at that server.
            prefs.edit().putString("DlLyricsSource", "spotify").putString(SpotifyLyricsApi.PREF_BASE_URL, "http://${lyrics.inetAddress.hostAddress}:${lyrics.localPort}").commit()
            // The lyrics API reads this preferences object.
            SpotifyLyricsApi.preferences = prefs
            startAndCancel {
                // Stops accept from waiting forever: it gives up after 20 s.
                lyrics.soTimeout = 20_000
                lyrics.accept().use {
                    // When the lyrics request connects, only the new audio file has been added, so
                    // cancelling here happens before any lyrics are written.
                    assertEquals(files.size + 1, folder.list()!!.size)
                    TrackDownloader.cancel()
                }
            }
        }
    }
}
