// Stands in for the Kotlin stdlib names OfflinePlayerKt and the files beside it call under R8 or
// made-up names that Java cannot reach: Result's helpers, isBlank on a nullable string, and the
// NoWhenBranchMatched thrower.
@file:Suppress("ClassName", "unused")

package unnamed

/** Throws NoWhenBranchMatchedException: a when over an enum met a value it has no branch for. */
object WhenBranches {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** kotlin.Result's static helpers, with its Failure box. */
object ResultBox {
    class Failure(@JvmField val exception: Throwable)
    @JvmStatic fun constructor_impl(value: Any?): Any? = value
    @JvmStatic fun isFailure_impl(value: Any?): Boolean = value is Failure
    @JvmStatic fun exceptionOrNull_impl(value: Any?): Throwable? = (value as? Failure)?.exception
}
object ResultFailure { @JvmStatic fun createFailure(e: Throwable): Any = ResultBox.Failure(e) }

/** StringsKt.isBlank (`zc5.m0`), true also for null. */
object zc5 { @JvmStatic fun m0(s: CharSequence?): Boolean = s == null || s.isBlank() }
