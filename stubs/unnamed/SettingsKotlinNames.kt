// Stands in for the Kotlin standard library calls of LogExporter under the names it gives them:
// kotlin.text.Regex (RegexPattern), CharSequence.trim (StringExtensions.trim) and Iterable.joinToString
// with its $default mask (CollectionUtil.joinToString).
package unnamed

/** kotlin.text.Regex. */
class RegexPattern(pattern: String) {
    @JvmField val regex = Regex(pattern)
    fun replace(input: CharSequence, replacement: String): String = regex.replace(input, replacement)
}

object StringExtensions {
    /** CharSequence.trim(); a null text trims to "". */
    @JvmStatic fun trim(text: CharSequence?): CharSequence = text?.trim() ?: ""
}

object CollectionUtil {
    /** Iterable.joinToString(separator, prefix, postfix, transform) as the $default call passes it. */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
                     transform: Function1<Any?, CharSequence>?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
