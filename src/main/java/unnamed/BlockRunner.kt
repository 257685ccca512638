/*
 * Runs the suspend block once with the stored inputs, then cancels the scope with a CancelSignal
 * once the block returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class BlockRunner(
    private val block: suspend (Any?) -> Any?,
    private val latestInputs: Any?,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        block(latestInputs)
        ScopeActive.cancel(scope, CancelSignal())
    }
}
