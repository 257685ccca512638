/*
 * A flow collector that keeps only the newest value's work running. Each emission cancels the
 * previous value's job, then launches the transform for the new value and stores that job in the
 * shared reference.
 */
package unnamed

import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LatestJobCollector(
    val jobRef: ObjectRef<Job?>,
    val scope: CoroutineScope,
    val transform: LatestTransformFlow,
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Stop the work started for the previous value before handling the new one.
        val previousJob = jobRef.element
        if (previousJob != null) {
            previousJob.cancel(ReplacedJobException())
            // Waiting for the cancelled job to finish keeps two transforms from writing downstream
            // at the same time.
            previousJob.join()
        }
        // UNDISPATCHED runs the transform on the current thread until its first suspension, before
        // emit returns.
        jobRef.element =
            scope.launch(start = CoroutineStart.UNDISPATCHED) { transform.runTransform(downstream, value) }
    }
}
