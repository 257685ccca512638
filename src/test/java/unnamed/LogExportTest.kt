/*
 * Feeds AppLogger five entries with debug logging off, filters the entries that were kept, and
 * checks the text LogExporter builds. That text is a header block, a filter line, a count, a blank
 * line, then one line per shown entry.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogExportTest {
    @Test
    fun exportTextHoldsTheFilteredEntriesUnderItsHeader() {
        val ctx = RuntimeEnvironment.getApplication()
        AppLogger.clear()
        AppLogger.setDebugEnabled(ctx, false)
        // This entry has no level and is not kept while debug logging is off.
        AppLogger.log("Net", "dropped while debug logging is off")
        AppLogger.log(LogLevel.INFO, "Net", "connected", null)
        AppLogger.log(LogLevel.WARN, "Net", "slow link", null)
        AppLogger.log(LogLevel.ERROR, "Db", "write failed", IllegalStateException("disk full"))
        val all = AppLogger.entries()
        // debug entry dropped; the switch itself logs one SYS line
        assertEquals(listOf("debug logging off", "connected", "slow link", "write failed"), all.map { it.message })

        // The minimum level WARN and the query " net " keep only the WARN entry tagged Net; the
        // ERROR entry is tagged Db.
        val shown = LogFilter.filter(all, LogLevel.WARN, " net ")
        val text = LogExporter.buildExport(shown, all.size, " net ", LogLevel.WARN)
        val lines = text.lines()
        assertEquals("# spotilol log export", lines[0])
        // The header shows the query trimmed to "net".
        assertEquals("# filter: level >= Warning, query=\"net\"", lines[5])
        // 1 is the number of shown entries and 4 is all.size.
        assertEquals("# entries: 1 of 4", lines[6])
        assertEquals("", lines[7])
        // Each entry line is a millisecond time stamp, the level letter W, the tag and the
        // message.
        assertTrue(lines[8], lines[8].matches(Regex("\\d\\d:\\d\\d:\\d\\d\\.\\d{3} W/Net: slow link")))
        assertEquals(9, lines.size)
    }
}
