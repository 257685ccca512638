// Stands in for WorkManager's WorkManagerImpl (androidx.work, Google Maven only): unique work by name run as
// coroutines in the caller's scope, its states kept in memory, and the background executor status queries run on.
package androidx.work.impl

import android.content.Context
import androidx.work.WorkInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class WorkManagerImpl private constructor() {
    class TaskExecutor(val backgroundExecutor: Executor)

    val workTaskExecutor = TaskExecutor(Executors.newSingleThreadExecutor { r -> Thread(r, "work-background").apply { isDaemon = true } })
    private val states = ConcurrentHashMap<String, WorkInfo.State>()

    /** The infos of the unique work [name]: none, or its last state. */
    fun getWorkInfosForUniqueWork(name: String): List<WorkInfo> = states[name]?.let { listOf(WorkInfo(name, it)) } ?: emptyList()

    /** Enqueues [work] as the unique work [name]; keeping a pending one (KEEP) is the callers' part, by its status. */
    fun enqueueUniqueWork(name: String, scope: CoroutineScope, work: suspend () -> Unit): Job {
        states[name] = WorkInfo.State.ENQUEUED
        return scope.launch {
            states[name] = WorkInfo.State.RUNNING
            val ok = runCatching { work() }.isSuccess
            states[name] = if (ok) WorkInfo.State.SUCCEEDED else WorkInfo.State.FAILED
        }
    }

    companion object {
        private val instance by lazy { WorkManagerImpl() }
        @JvmStatic fun getInstance(context: Context): WorkManagerImpl = instance
    }
}
