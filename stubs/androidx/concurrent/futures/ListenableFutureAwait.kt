// Stands in for androidx.concurrent:concurrent-futures-ktx (Google Maven only): suspends until a ListenableFuture
// completes.
package androidx.concurrent.futures

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ExecutionException

suspend fun <T> ListenableFuture<T>.await(): T {
    if (isDone) return try { get() } catch (e: ExecutionException) { throw e.cause ?: e }
    return suspendCancellableCoroutine { cont ->
        addListener({
            // A cancelled future fails here with get()'s exception, while the library cancels the
            // continuation.
            try { cont.resumeWith(Result.success(get())) }
            catch (e: ExecutionException) { cont.resumeWith(Result.failure(e.cause ?: e)) }
            catch (e: Throwable) { cont.resumeWith(Result.failure(e)) }
        }, Runnable::run)
        cont.invokeOnCancellation { cancel(false) }
    }
}
