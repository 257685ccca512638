package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * OfflineSyncLambda — suspend lambda that runs an offline sync through [SyncManager]
 * with the captured Android [Context] and logs any failure.
 */
class OfflineSyncLambda(
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching catches every Throwable; failures are logged and never reach the caller, and
        // a cancellation is rethrown so the coroutine stops.
        runCatching {
            SyncManager
                .sync(context, SyncRequest(reason = "offline"))
        }.onFailure { error ->
            if (error is CancellationException) throw error
            ErrorLogger.log(error)
        }
    }
}
