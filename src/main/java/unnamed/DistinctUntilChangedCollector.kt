/*
 * Forwards an element downstream only when it differs from the last forwarded one, which is kept
 * in a shared ref.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class DistinctUntilChangedCollector(parent: DistinctOperator, private val state: Ref.ObjectRef<Any?>, private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(element: Any?) {
        val ref = state
        val previous = ref.element
        // A NotSet value in the ref lets the element through whatever it is.
        if (previous === NotSet || previous != element) {
            ref.element = element
            downstream.emit(element)
        }
    }
}
