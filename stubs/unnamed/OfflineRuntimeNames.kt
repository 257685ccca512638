// Stands in for the Kotlin stdlib and kotlinx-coroutines names OfflinePlayerKt and the files beside
// it call under R8 names: Unit, Result, the empty list/set, the collection
// helpers, the function types, the coroutine scope, launch and Mutex. Each hands on to the real one.
@file:Suppress("ClassName", "unused")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/** kotlin.Unit (`lx5.a`), also as UnitResult.INSTANCE. */
class lx5 private constructor() {
    companion object { @JvmField val a: lx5 = lx5() }
    override fun toString() = "kotlin.Unit"
}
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

/** EmptyList / EmptySet / EmptyCoroutineContext. */
class h71 private constructor() : AbstractList<Any?>(), RandomAccess {
    override val size: Int get() = 0
    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
    companion object { @JvmField val INSTANCE = h71() }
}
object n71 { @JvmField val INSTANCE: Set<Any?> = emptySet() }
object c71 { @JvmField val INSTANCE: kotlin.coroutines.CoroutineContext = EmptyCoroutineContext }

/** CollectionsKt (`vb0`, `xb0`, `wb0`), SetsKt (`oy4`), comparisons (`w50`, `ai3`). */
object vb0 {
    @JvmStatic fun g0(index: Int, list: List<*>): Any? = list.getOrNull(index)
    @JvmStatic fun b0(items: Iterable<*>): List<Any?> = items.distinct()
    @JvmStatic fun t0(comparator: Comparator<Any?>, items: Iterable<*>): List<Any?> = items.sortedWith(comparator)
    @JvmStatic fun p0(items: Collection<*>, element: Any?): List<Any?> = items + element
    @JvmStatic fun w0(items: Iterable<*>): HashSet<Any?> = items.toHashSet()
    @JvmStatic fun A0(items: Iterable<*>): MutableList<Any?> = items.toMutableList()
    @JvmStatic fun j0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
                      transform: Function1<Any?, Any?>?, defaults: Int): String =
        items.joinToString(separator, prefix ?: "", postfix ?: "") { (transform?.invoke(it) ?: it).toString() }
}
object xb0 { @JvmStatic fun U(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default }
object oy4 {
    @JvmStatic fun z(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set).apply { remove(element) }
    @JvmStatic fun C(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet<Any?>(set).apply { add(element) }
}
object ai3 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val c: Comparator<Any?> = Comparator { x, y -> compareValues(x as Comparable<Any>?, y as Comparable<Any>?) }
}
/** buildList's builder (`xr2`). */
class xr2 : ArrayList<Any?>() { fun build(): List<Any?> = ArrayList(this) }
/** kotlin.Pair (`yx3`). */
class yx3(@JvmField val first: Any?, @JvmField val second: Any?) {
    fun component1() = first
    fun component2() = second
}

/** StringsKt.isBlank (`zc5.m0`); Intrinsics.areEqual is `nb2.m`. */
object zc5 { @JvmStatic fun m0(s: CharSequence?): Boolean = s == null || s.isBlank() }

/** CoroutineScope (`vo0`; readable TaskScope) and launch (`z23.M`; CoroutineRunner.launch). */
interface vo0 : CoroutineScope
interface TaskScope : vo0
/** kotlinx.coroutines.sync.Mutex (`hr1`). */
class hr1 : kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()
