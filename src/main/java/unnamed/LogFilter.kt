package unnamed

/** The logger screen's filter: entries at or above a level whose tag, message or details hold the query. */
object LogFilter {
    @JvmStatic
    fun filter(entries: List<LogEntry>, minLevel: LogLevel?, query: String?): List<LogEntry> {
        val q = query?.trim().orEmpty()
        return entries.filter { e ->
            (minLevel == null || e.level >= minLevel) && (q.isEmpty() || e.tag.contains(q, true) ||
                e.message.contains(q, true) || e.details?.contains(q, true) == true)
        }
    }
}
