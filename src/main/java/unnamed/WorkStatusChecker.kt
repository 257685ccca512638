/*
 * Reports whether any work under the given unique name is running or enqueued. It runs a status
 * query on WorkManager's background executor and awaits the result; an empty result gives false.
 */
package unnamed

import android.content.Context
import androidx.concurrent.futures.await
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.StatusRunnable

class WorkStatusChecker {
    suspend fun hasActiveWork(context: Context, name: String): Boolean {
        val instance = WorkManagerImpl.getInstance(context)
        val runnable = StatusRunnable.a(instance, name)
        // The runnable fills its future only when it runs, so it is executed before the future is
        // awaited.
        instance.workTaskExecutor.backgroundExecutor.execute(runnable)
        return runnable.future.await().any {
            it.state == WorkInfo.State.RUNNING || it.state == WorkInfo.State.ENQUEUED
        }
    }
}
