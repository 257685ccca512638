/*
 * Returns the handler stored under the worker's key in the context's handler map, or null if there
 * is none.
 */
package unnamed

import androidx.glance.session.SessionWorker

class SessionLookup(private val worker: SessionWorker) {
    suspend fun lookup(actionContext: ActionContext): ActionHandler? {
        val key = worker.key
        return (actionContext as ActionContextImpl).handlers[key]
    }
}
