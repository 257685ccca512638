/*
 * Runs a list of suspending steps in order over one current value, handing each step this fold and
 * the value. index points at the next step, and -1 marks the run as finished. execute resets both
 * before it starts.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SequentialSuspendFold(owner: Any, val items: List<suspend (SequentialSuspendFold, Any) -> Any?>, var current: Any, val context: CoroutineContext) : SuspendingFlow<Any, Any>(owner) {
    var index: Int = 0

    override suspend fun execute(value: Any): Any? {
        this.index = 0;
        this.current = value;
        return this.proceed()
    }

    override fun subject(): Any? = current

    override fun callContext(): CoroutineContext = context

    override suspend fun proceed(): Any? {
        val index = this.index;
        // Once the run is finished, any further proceed call just returns the current value.
        if (index < 0) return current;
        if (index >= items.size) {
            this.index = -1;
            return current
        }
        return collectItems()
    }

    /**
     * Replaces the value that later steps receive, then continues the run.
     */
    override suspend fun proceedWith(value: Any): Any? {
        current = value;
        return this.proceed()
    }

    suspend fun collectItems(): Any? {
        while (true) {
            val index = this.index;
            if (index == -1 || index >= items.size) {
                this.index = -1
            } else {
                val item = items[index];
                // index advances before the step runs, so a step that calls proceed itself moves
                // on to the next step rather than rerunning the same one.
                this.index = index + 1;
                item(this, current)
                continue;
            }
            return current
        }
    }
}
