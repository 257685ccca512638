// Stands in for WorkManager's StatusRunnable (androidx.work, Google Maven only): a query of a unique work's infos,
// run on an executor, whose result comes through a future.
package androidx.work.impl.utils

import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.google.common.util.concurrent.SettableFuture

class StatusRunnable private constructor(private val manager: WorkManagerImpl, private val name: String) : Runnable {
    val future: SettableFuture<List<WorkInfo>> = SettableFuture.create()

    override fun run() {
        try { future.set(manager.getWorkInfosForUniqueWork(name)) } catch (t: Throwable) { future.setException(t) }
    }

    companion object {
        /** forUniqueWork(manager, name). */
        @JvmStatic fun a(manager: WorkManagerImpl, name: String) = StatusRunnable(manager, name)
    }
}
