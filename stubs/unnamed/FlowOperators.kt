// Stand-ins for the kotlinx.coroutines flow internals that the flow collectors name.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx's internal NULL symbol: "no element seen yet". */
object NotSet

/** Stand-in for kotlinx's DistinctFlowImpl: passes on each element that differs from the one before. */
class DistinctOperator(private val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previous = Ref.ObjectRef<Any?>()
        previous.element = NotSet
        upstream.collect(DistinctUntilChangedCollector(this, previous, collector))
    }
}

/** Stand-in for kotlinx's AbortFlowException: stops an upstream flow on behalf of [owner]. */
class AbortFlowException(val owner: FlowCollector<*>) : CancellationException("Flow was aborted, no more elements needed")

/** Stand-in for kotlinx's ChildCancelledException: the job of an earlier value is replaced by a newer one. */
class ReplacedJobException : CancellationException("Child of the scoped flow was cancelled")

/**
 * Stand-in for kotlinx's ChannelFlowTransformLatest: runs [transform] for each upstream value,
 * cancelling the run of the value before.
 */
class LatestTransformFlow(
    private val upstream: Flow<Any?>,
    private val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
) : Flow<Any?> {
    suspend fun runTransform(downstream: FlowCollector<Any?>, value: Any?) {
        downstream.transform(value)
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        coroutineScope {
            upstream.collect(LatestJobCollector(Ref.ObjectRef(), this, this@LatestTransformFlow, collector))
        }
    }
}
