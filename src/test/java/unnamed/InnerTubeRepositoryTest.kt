/*
 * Runs InnerTubeRepository against a local VideoServiceStub that serves four fixed tracks; the
 * base-URL preference points at the stub before InnerTubeSetup.apply runs. The tests cover search
 * paging by continuation, the timed and static lyrics paths, player responses whose stream URLs
 * are filled in afterwards, and retries of failing requests, counted through the stub's request
 * log.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class InnerTubeRepositoryTest {
    /**
     * 3000 bytes in a repeating pattern, so the streamed audio can be compared byte for byte.
     */
    private val audio = ByteArray(3000) { (it % 251).toByte() }
    /**
     * Four fixtures: one with timed lyrics and audio, one with plain lyrics and art, one with
     * neither, and one that cannot be played.
     */
    private val tracks = listOf(
        VideoServiceStub.Track(
            "vidTimed001", "Night Drive", listOf("Aurora Lane"), "Roads", 215, audio,
            timedLyrics = listOf(VideoServiceStub.TimedLine("First light", 1200, 3400), VideoServiceStub.TimedLine("Second line", 3400, 6000)),
        ),
        VideoServiceStub.Track("vidPlain002", "Night Swim", listOf("Aurora Lane", "Kai"), durationSec = 185, lyrics = "Water high\nWater low\n", art = byteArrayOf(1)),
        VideoServiceStub.Track("vidNone0003", "Night Bus", listOf("Other Band"), durationSec = 3723),
        VideoServiceStub.Track("vidLocked04", "Locked Song", listOf("Other Band"), playable = false),
    )
    private lateinit var service: VideoServiceStub

    @Before
    fun start() {
        // With pageSize 2, the three playable "night" matches are split across two pages.
        service = VideoServiceStub(tracks, pageSize = 2)
        val context = RuntimeEnvironment.getApplication()
        // commit rather than apply, so the preference is written before InnerTubeSetup.apply reads
        // it.
        context.getSharedPreferences("spotilol_prefs", 0).edit().putString(InnerTubeSetup.PREF_BASE_URL, service.baseUrl).commit()
        InnerTubeSetup.apply(context)
    }

    @After
    fun stop() = service.close()

    @Test
    fun searchSongsPagesThroughContinuation() = runBlocking {
        val first = InnerTubeRepository.searchSongs("night", "").getOrThrow()
        assertEquals(listOf("vidTimed001", "vidPlain002"), first.items.map { it.id })
        // This track has no album, so that field is null, and its art URL points back at the
        // stub's origin.
        assertEquals(SongItem("vidPlain002", "Night Swim", listOf("Aurora Lane", "Kai"), null, 185, "${service.origin}/art/vidPlain002/544"), first.items[1])
        val next = InnerTubeRepository.searchSongs("night", first.continuation!!).getOrThrow()
        assertEquals(listOf("vidNone0003"), next.items.map { it.id })
        // A duration over an hour, 3723 seconds, comes through unchanged.
        assertEquals(3723, next.items[0].durationSec)
        // The last page carries no continuation.
        assertNull(next.continuation)
    }

    @Test
    fun lyricsThroughTimedAndStaticPaths() = runBlocking {
        val timedId = InnerTubeRepository.fetchLyricsBrowseId("vidTimed001").getOrThrow()!!
        val lines = InnerTubeRepository.fetchLyricsLines(timedId).getOrThrow()!!
        // Line timings come back as strings.
        assertEquals(listOf("First light" to "1200", "Second line" to "3400"), lines.map { it.text to it.timing?.start })
        assertEquals("6000", lines[1].timing?.end)

        val plainId = InnerTubeRepository.fetchLyricsBrowseId("vidPlain002").getOrThrow()!!
        // No timed lines for this song: the lyrics client's answer has none, the static text is there.
        assertNull(InnerTubeRepository.fetchLyricsLines(plainId).getOrThrow())
        assertEquals("Water high\nWater low", InnerTubeRepository.fetchLyrics(plainId).getOrThrow())

        // A Lyrics tab that leads nowhere is no browse id, and no failure.
        assertNull(InnerTubeRepository.fetchLyricsBrowseId("vidNone0003").getOrThrow())
        // An unknown id is a failure, unlike a known track that has no lyrics.
        assertTrue(InnerTubeRepository.fetchLyricsBrowseId("unknownVid0").isFailure)
    }

    @Test
    fun playerResponseGetsItsStreamsFilled() = runBlocking {
        val player = InnerTubeRepository.fetchPlayerResponse("vidTimed001", null, YouTubeClient.DEFAULT, null, "cpn1").getOrThrow()
        // The fetched player response has no stream URL yet.
        assertNull(player.streamingData!!.adaptiveFormats.single().url)

        // The filled response's single adaptive format now has a URL that serves the stub's audio
        // bytes.
        val filled = InnerTubeRepository.fillSubtitleNames("vidTimed001", player)!!
        val format = filled.streamingData!!.adaptiveFormats.single()
        assertEquals(140, format.itag)
        assertArrayEquals(audio, URL(format.url).readBytes())

        val locked = InnerTubeRepository.fetchPlayerResponse("vidLocked04", null, null, null, "").getOrThrow()
        // A locked track gets null rather than a filled response.
        assertNull(InnerTubeRepository.fillSubtitleNames("vidLocked04", locked))
        // The stream lookup finds nothing for a video the service does not know: nothing is filled.
        assertNull(InnerTubeRepository.fillSubtitleNames("unknownVid0", player))
    }

    @Test
    fun failingRequestIsRetried() = runBlocking {
        // Two failures and then a success make three requests in all, so the repository retried
        // twice.
        service.failNext.set(2)
        val page = InnerTubeRepository.searchSongs("swim", "").getOrThrow()
        assertEquals(listOf("vidPlain002"), page.items.map { it.id })
        assertEquals(3, service.requests.size)

        // Three failures use up the retries: three more requests, six in all, and the call fails.
        service.failNext.set(3)
        assertTrue(InnerTubeRepository.searchSongs("swim", "").isFailure)
        assertEquals(6, service.requests.size)
    }
}
