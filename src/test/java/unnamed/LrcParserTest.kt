/*
 * Checks LrcParser on synced, unsynced and multi-timestamp LRC text and the round trip through
 * toLrc. It also checks how the fraction digits and the length tag set times.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LrcParserTest {
    private fun LyricsModel.triples() = lines.map { Triple(it.text, it.startTimeMs, it.endTimeMs) }

    @Test
    fun parsesSyncedUnsyncedAndMultiTagLrcAndWritesItBack() {
        val synced = LrcParser.parseLrc("[ar:Someone]\n[length:00:20.00]\n[00:01.50]One\n[00:05.25]Two\n")
        assertTrue(synced.synced)
        assertEquals(20_000L, synced.lengthMs)
        // Each line ends where the next one begins, and the last ends at the length tag, 20 s.
        assertEquals(listOf(Triple("One", 1500L, 5250L), Triple("Two", 5250L, 20_000L)), synced.triples())
        // The ar tag is not written back; toLrc writes its own re and length tags.
        assertEquals("[re:Spotilol]\n[length:00:20.00]\n[00:01.50]One\n[00:05.25]Two\n",
            LrcParser.toLrc(synced.lines, synced.lengthMs))

        val plain = LrcParser.parseLrc("[ti:Song]\nFirst line\n\nSecond line")
        assertFalse(plain.synced)
        // Without timestamps, lines keep 0 for both times and blank lines are dropped.
        assertEquals(listOf(Triple("First line", 0L, 0L), Triple("Second line", 0L, 0L)), plain.triples())
        assertEquals("First line\nSecond line\n", LrcParser.toLrc(plain.lines, null))

        val multi = LrcParser.parseLrc("[00:10.00][00:02.00]Chorus\n[00:05]Verse")
        // A line with two tags becomes two lines sorted by time; with no length tag the last line
        // ends 6 s after its start, 10 s to 16 s.
        assertEquals(listOf(Triple("Chorus", 2000L, 5000L), Triple("Verse", 5000L, 10_000L),
            Triple("Chorus", 10_000L, 16_000L)), multi.triples())
        assertEquals("[re:Spotilol]\n[length:00:16.00]\n[00:02.00]Chorus\n[00:05.00]Verse\n[00:10.00]Chorus\n",
            LrcParser.toLrc(multi.lines, null))
    }

    @Test
    fun fractionDigitsMeanTenthsHundredthsOrMilliseconds() {
        val m = LrcParser.parseLrc("[00:01.5]a\n[00:02.05]b\n[00:03.123]c\n[1:04:7]d")
        // One digit is tenths, two are hundredths and three are milliseconds: .5 gives 500, .05
        // gives 50, .123 gives 123; [1:04:7] reads as 64.7 s.
        assertEquals(listOf(1500L, 2050L, 3123L, 64_700L), m.lines.map { it.startTimeMs })
    }

    @Test
    fun aLengthBeforeTheLastLineGivesItSixSeconds() {
        val m = LrcParser.parseLrc("[length:00:03]\n[00:04.00]late")
        // The 3 s length comes before the 4 s start, so the line ends 6 s later, at 10 s.
        assertEquals(10_000L, m.lines.single().endTimeMs)
    }
}
