/*
 * Emits SharingCommand.START the first time a positive count arrives; the shared started flag
 * stops later counts from emitting it again, and counts of zero or less emit nothing.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class FirstEmitCollector(
    val started: Ref.BooleanRef,
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as Number).toInt() > 0) {
            if (!started.element) {
                started.element = true
                downstream.emit(SharingCommand.START)
            }
        }
    }
}
