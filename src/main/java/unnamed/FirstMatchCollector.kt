package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.FlowCollector

class FirstMatchCollector(
    val predicate: suspend (Any?) -> Boolean,
    val matchRef: ObjectRef<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Non-matching values are dropped. If nothing matches, matchRef keeps its previous
        // element.
        if (predicate(value)) {
            matchRef.element = value
            // Stops the upstream flow once a match is found.
            throw AbortFlowException(this)
        }
    }
}
