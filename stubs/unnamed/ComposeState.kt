// Stands in for the Compose runtime's snapshot state under the files' names: the
// objects hand on to the real runtime's snapshot states, so a composition that reads them recomposes
// when they change, from any thread.
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/** mutableStateOf(value): a snapshot state. */
class SnapshotValue<T>(initial: T) : MutableState<T> {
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

/** mutableIntStateOf(value): a snapshot int state. */
open class IntStateValue(initial: Int) : MutableIntState {
    private val state = mutableIntStateOf(initial)
    override var intValue: Int
        get() = state.intValue
        set(v) { state.intValue = v }
    override fun component1(): Int = intValue
    override fun component2(): (Int) -> Unit = { intValue = it }
}

/** mutableFloatStateOf(value): a snapshot float state. */
open class FloatStateImpl(initial: Float) : MutableFloatState {
    private val state = mutableFloatStateOf(initial)
    override var floatValue: Float
        get() = state.floatValue
        set(v) { state.floatValue = v }
    override fun component1(): Float = floatValue
    override fun component2(): (Float) -> Unit = { floatValue = it }
}
