/*
 * Converts between LRC lyric text and LyricsModel, in both directions. parseLrc reads an optional
 * length tag, collects every time-tagged line, sorts the entries and gives each one an end time.
 * toLrc writes the lines back with centisecond timestamps, or as plain text when none are timed.
 * Both directions share toMillis and formatTime.
 */
package unnamed

import java.util.Locale

object LrcParser {
    /**
     * Minutes, seconds and an optional fraction after '.' or ':'. When the fraction is absent, its
     * group value is an empty string.
     */
    val LINE_TIME_PATTERN = Regex("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]")
    val LENGTH_TAG_PATTERN =
        Regex("\\[length:\\s*(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?]", RegexOption.IGNORE_CASE)

    fun parseLrc(raw: String): LyricsModel {
        if (raw.isBlank()) return LyricsModel(emptyList(), isSynced = false, lengthMs = null)
        // Only the first length tag anywhere in the text counts.
        val lengthMs = LENGTH_TAG_PATTERN.find(raw)?.let {
            toMillis(it.groupValues[1], it.groupValues[2], it.groupValues[3])
        }
        val items = mutableListOf<Pair<Long, String>>()
        val plain = mutableListOf<String>()
        var synced = false
        for (rawLine in raw.split('\n')) {
            val line = rawLine.trim()
            if (line.isEmpty()) continue
            val matches = LINE_TIME_PATTERN.findAll(line).toList()
            if (matches.isEmpty()) {
                // Untimed lines starting with '[' are treated as tags and dropped. Plain lines are
                // kept, but only used if no line is timed.
                if (!line.startsWith("[")) plain += line
                continue
            }
            // Text follows the last tag, so "[00:01][00:30]Hi" yields two entries, both "Hi".
            val text = line.substring(matches.last().range.last + 1).trim()
            for (m in matches) {
                items += toMillis(m.groupValues[1], m.groupValues[2], m.groupValues[3]) to text
            }
            synced = true
        }
        if (!synced) {
            return LyricsModel(plain.map { LyricLine(text = it, startTimeMs = 0, endTimeMs = 0) },
                isSynced = false,
                lengthMs = lengthMs)
        }
        // Ties on time are ordered by text, so duplicate timestamps come out in a fixed order.
        items.sortWith(compareBy({ it.first }, { it.second }))
        val lines = ArrayList<LyricLine>(items.size)
        for (i in items.indices) {
            val (start, text) = items[i]
            // A line ends where the next one starts; the last one runs to the track length or 6 s.
            val end = when {
                i + 1 < items.size -> items[i + 1].first
                // The track length only counts if it lies after this start.
                lengthMs != null && lengthMs > start -> lengthMs
                else -> start + 6000
            }
            lines += LyricLine(text = text, startTimeMs = start, endTimeMs = end)
        }
        return LyricsModel(lines, isSynced = true, lengthMs = lengthMs)
    }

    fun toLrc(lines: List<LyricLine>, lengthMs: Long?): String {
        if (lines.isEmpty()) return ""
        val sorted = lines.sortedWith(compareBy({ it.startTimeMs }, { it.endTimeMs }))
        // Lines that all start at 0, as unsynced parsing produces, are written without timestamps.
        val hasSync = sorted.any { it.startTimeMs > 0 }
        if (!hasSync) return sorted.joinToString("\n") { it.text } + "\n"
        // Falls back to the last line's end when it lies after its start.
        val resolvedLength = lengthMs ?: sorted.lastOrNull()
            ?.let { if (it.endTimeMs > it.startTimeMs) it.endTimeMs else null }
        return buildString {
            append("[re:Spotilol]\n")
            if (resolvedLength != null && resolvedLength > 0) {
                append("[length:").append(formatTime(resolvedLength)).append("]\n")
            }
            for (line in sorted) {
                append('[').append(formatTime(line.startTimeMs)).append(']')
                append(line.text).append('\n')
            }
        }
    }

    fun toMillis(m: String, s: String, frac: String): Long {
        // One fraction digit means tenths, two mean hundredths, otherwise milliseconds.
        val fracMs = when (frac.length) {
            0 -> 0L
            1 -> (frac.toLongOrNull() ?: 0) * 100L
            2 -> (frac.toLongOrNull() ?: 0) * 10L
            else -> frac.take(3).toLongOrNull() ?: 0L
        }
        // Example: "01", "02", "5" gives 60000 + 2000 + 500 = 62500.
        return (m.toLongOrNull() ?: 0) * 60_000L + (s.toLongOrNull() ?: 0) * 1_000L + fracMs
    }

    fun formatTime(ms: Long): String {
        val safe = if (ms < 0) 0L else ms
        val min = safe / 60_000
        val sec = (safe % 60_000) / 1_000
        // Milliseconds are truncated to hundredths, so 1234 becomes "00:01.23".
        val centis = (safe % 1_000) / 10
        return "%02d:%02d.%02d".format(Locale.US, min, sec, centis)
    }
}
