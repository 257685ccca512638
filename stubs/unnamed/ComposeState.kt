// Stands in for the Compose runtime's snapshot state under the files' names (ui-names.md §2): the
// objects hand on to the real runtime's snapshot states, so a composition that reads them recomposes
// when they change, from any thread.
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** MutableState<T> (R8 `ah3`; readable ObservableValue, StateDelegate, MutableState, MutableValue, StateValue, ColorTheme). */
interface ah3<T> : androidx.compose.runtime.MutableState<T>
interface ObservableValue<T> : ah3<T>
interface StateDelegate<T> : ObservableValue<T>
interface MutableState<T> : StateDelegate<T>
interface MutableValue<T> : MutableState<T>
interface StateValue<T> : MutableValue<T>
interface ColorTheme<T> : StateValue<T>

/** mutableStateOf(value): a snapshot state under every name above. */
class SnapshotValue<T>(initial: T) : ColorTheme<T> {
    private val state = mutableStateOf(initial)
    override var value: T
        get() = state.value
        set(v) { state.value = v }
    override fun component1(): T = value
    override fun component2(): (T) -> Unit = { value = it }
    override fun toString() = "SnapshotValue($value)"
}

/** SnapshotStateKt.mutableStateOf (R8 `ic4.P`). */
object StateFactory {
    @JvmStatic fun <T> mutableStateOf(value: T): SnapshotValue<T> = SnapshotValue(value)
    @JvmStatic fun <T> mutableState(value: T): SnapshotValue<T> = SnapshotValue(value)
    @JvmStatic fun <T> createState(value: T): SnapshotValue<T> = SnapshotValue(value)
}

/** MutableIntState (R8 `sf3`; readable IntState, MutableIntValue); `qy3` is its snapshot impl (h/i = get/set). */
interface sf3 : androidx.compose.runtime.MutableIntState
interface IntState : sf3
interface MutableIntValue : IntState
/** The same, as PlaySongAction casts to it. */
interface IntStateImpl : androidx.compose.runtime.MutableIntState
open class qy3(initial: Int) : MutableIntValue, SnapshotIntValue, IntStateImpl {
    private val state = mutableIntStateOf(initial)
    override var intValue: Int
        get() = state.intValue
        set(v) { state.intValue = v }
    fun h(): Int = intValue
    fun i(v: Int) { intValue = v }
    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
}

/**
 * MutableFloatState (R8 `nf3`; readable FloatStateValue, FloatState, FloatStateHolder, WritableFloatValue);
 * `py3` is its snapshot impl (readable FloatStateImpl).
 */
interface nf3 : androidx.compose.runtime.MutableFloatState
interface FloatStateValue : nf3 {
    fun setFloat(v: Float) { floatValue = v }
}
interface FloatState : FloatStateValue
interface FloatStateHolder : FloatState
/** setValue(float) is MutableFloatState's value setter. */
interface WritableFloatValue : FloatStateHolder
open class py3(initial: Float) : WritableFloatValue {
    private val state = mutableFloatStateOf(initial)
    override var floatValue: Float
        get() = state.floatValue
        set(v) { state.floatValue = v }
    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
}
open class FloatStateImpl(initial: Float) : py3(initial) {
    /** The value as SS1 reads it (MutableFloatState.floatValue). */
    fun floatValue(): Float = floatValue
}
