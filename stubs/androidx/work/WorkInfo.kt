// Stands in for WorkManager's WorkInfo (androidx.work, Google Maven only): a unique work's name and state.
package androidx.work

class WorkInfo(val name: String, val state: State) {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
}
