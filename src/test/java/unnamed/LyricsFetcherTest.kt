/*
 * Checks how the Spotify lyrics fetch turns a service reply into LRC text. It uses a local
 * SpotifyLyricsServer whose start() address is stored as the base URL in the shared preferences
 * that SpotifyLyricsApi reads. Each test stores a reply for a track id with put, calls
 * parseSpotifyLyrics and then checks both the result and server.requests, which records every
 * request path the fetch sent.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LyricsFetcherTest {
    private val server = SpotifyLyricsServer()
    private val id = "4uLU6hMCjMI75M1A2tKUQC"

    @Before
    fun setUp() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)
        // Without this base URL the fetch sends no request at all, as the last test shows.
        prefs.edit().putString(SpotifyLyricsApi.PREF_BASE_URL, server.start()).commit()
        SpotifyLyricsApi.preferences = prefs
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Every field is written as a JSON string, so a test can also send a timestamp that is not a
     * number, such as "x".
     */
    private fun lines(vararg l: Triple<String, String, String>) = l.joinToString(",") {
        """{"startTimeMs":"${it.first}","endTimeMs":"${it.second}","words":"${it.third}"}"""
    }

    @Test
    fun fetchesSyncedLyricsFromTheServiceAndNothingForA21CharacterId() {
        server.put(id, """{"lyrics":{"syncType":"LINE_SYNCED","lines":[${lines(
            Triple("1000", "0", "Hello"), Triple("3500", "0", " "), Triple("4200", "0", "World"))}]}}""")
        // The line whose words are a single space is dropped, and 1000 and 4200 ms become
        // [00:01.00] and [00:04.20].
        val r = LyricsFetcher.parseSpotifyLyrics(id, 30, " Artist ", "Title ")!!
        assertEquals(LyricsResult(2, "[re:Spotilol]\n[length:00:30.00]\n[00:01.00]Hello\n[00:04.20]World\n",
            "Spotify", true), r)
        // Artist and title arrive padded with spaces and leave trimmed in the query.
        assertTrue(server.requests.single().startsWith("/track/$id?length=30&artist=Artist&title=Title"))

        // An id one character shorter than the 22-character one is refused before any request, so
        // the count stays at 1.
        assertNull(LyricsFetcher.parseSpotifyLyrics(id.drop(1), 30, "Artist", "Title"))
        assertEquals(1, server.requests.size)
    }

    @Test
    fun unsyncedTypeClaimsNoTimingAndBadTimestampsCountAsZero() {
        server.put(id, """{"lyrics":{"syncType":"UNSYNCED","lines":[${lines(
            Triple("1000", "0", "One"), Triple("x", "", "Two"))}]}}""")
        // A length of 0 writes no [length] tag, and the unparseable start "x" counts as 0 ms, so
        // Two sorts ahead of One at 1000 ms.
        val r = LyricsFetcher.parseSpotifyLyrics(id, 0, "A", "T")!!
        assertFalse(r.hasWordTiming)
        assertEquals("[re:Spotilol]\n[00:00.00]Two\n[00:01.00]One\n", r.lrcText)
    }

    @Test
    fun noLyricsBadJsonOrNoServiceGiveNull() {
        assertNull(LyricsFetcher.parseSpotifyLyrics(id, 30, "A", "T"))
        server.put(id, """{"lyrics":{"lines":[]}}""")
        assertNull(LyricsFetcher.parseSpotifyLyrics(id, 30, "A", "T"))
        server.put(id, "<html>")
        assertNull(LyricsFetcher.parseSpotifyLyrics(id, 30, "A", "T"))
        // With the base URL removed, the fourth call sends nothing, so only three requests are
        // recorded.
        SpotifyLyricsApi.preferences!!.edit().remove(SpotifyLyricsApi.PREF_BASE_URL).commit()
        server.put(id, """{"lyrics":{"lines":[${lines(Triple("1", "2", "x"))}]}}""")
        assertNull(LyricsFetcher.parseSpotifyLyrics(id, 30, "A", "T"))
        assertEquals(3, server.requests.size)
    }
}
