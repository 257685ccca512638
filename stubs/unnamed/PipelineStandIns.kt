// Stand-ins for ktor-utils' PipelineContext and okio/ktor-io's source channel internals.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import okio.Buffer
import okio.Source

/** Stand-in for ktor's PipelineContext: runs a subject through interceptors in a call context. */
abstract class SuspendingFlow<TSubject : Any, TContext : Any>(val owner: TContext) {
    abstract suspend fun execute(value: TSubject): Any?

    abstract fun subject(): Any?

    abstract fun callContext(): CoroutineContext

    abstract suspend fun proceed(): Any?

    abstract suspend fun proceedWith(value: TSubject): Any?
}

/** Stand-in for ktor-io's "closed" token of a source channel. */
enum class SourceState { OPEN, EXHAUSTED }

/** Stand-in for ktor-io's RawSourceChannel: an okio source read into a buffer, with its job and failure. */
class RealSource(val source: Source) {
    val buffer = Buffer()
    val job = Job()
    var state = SourceState.OPEN
    var cause: Throwable? = null

    fun failure(): Throwable? = cause
}
