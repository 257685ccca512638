package unnamed

/**
 * The text form of list items, one lambda class for several lists (variant byte). Variant 6: a log
 * entry as an exported line, "time L/tag: message", its details (a stack trace) on the lines after.
 */
class FormatLambda(private val variant: Byte) : Function1<Any?, CharSequence> {
    override fun invoke(item: Any?): CharSequence = when (variant.toInt()) {
        6 -> {
            val e = item as LogEntry
            val line = "${e.time} ${e.level.letter}/${e.tag}: ${e.message}"
            if (e.details.isNullOrBlank()) line else line + "\n" + e.details.trimEnd()
        }
        else -> item.toString()
    }
}
