// Stands in for the Kotlin stdlib names OfflinePlayerKt and the files beside it call under R8 or
// made-up names that Java cannot reach: Result's helpers, isBlank on a nullable string, and the
// NoWhenBranchMatched thrower.
@file:Suppress("ClassName", "unused")

package unnamed

/** Throws NoWhenBranchMatchedException: a when over an enum met a value it has no branch for. */
object WhenBranches {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** kotlin.Result's static helpers (`vi4`), with its Failure box (`vi4.a`); createFailure `wi4.a`, `go0.c`, `qv2.A`. */
object vi4 {
    class a(@JvmField val exception: Throwable)
    @JvmStatic fun constructor_impl(value: Any?): Any? = value
    @JvmStatic fun isFailure_impl(value: Any?): Boolean = value is a
    @JvmStatic fun exceptionOrNull_impl(value: Any?): Throwable? = (value as? a)?.exception
}
object wi4 { @JvmStatic fun a(e: Throwable): Any = vi4.a(e) }
/** Result as DebugUnlockAction names it. */
object ResultBox {
    @JvmStatic fun constructor_impl(value: Any?): Any? = value
    @JvmStatic fun isFailure_impl(value: Any?): Boolean = value is vi4.a
}
object ResultFailure { @JvmStatic fun createFailure(e: Throwable): Any = vi4.a(e) }

/** StringsKt.isBlank (`zc5.m0`); Intrinsics.areEqual is `nb2.m`. */
object zc5 { @JvmStatic fun m0(s: CharSequence?): Boolean = s == null || s.isBlank() }
