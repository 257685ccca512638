package unnamed

import kotlin.jvm.internal.Ref

// Loads the current item, runs and clears the pending callbacks, marks the run as settled under the lock
// and returns the item together with its hash and the current count.
internal class CollectSnapshotCoroutine(
    private val lyricsSource: DataStoreSource,
    private val snapshotHolder: SnapshotHolder
) {
    suspend fun run(): SnapshotResult<Any?> {
        val globalSnapshotLock = SnapshotMutex()
        val listenerAttachedRef = Ref.BooleanRef()
        val resultRef = Ref.ObjectRef<Any?>()
        resultRef.element = lyricsSource.loadSnapshot(true).item
        val scope = SnapshotScope(
            globalSnapshotLock,
            listenerAttachedRef,
            resultRef,
            lyricsSource
        )
        val listeners = snapshotHolder.callbacks
        if (listeners != null) {
            for (observer in listeners) {
                observer.invoke(scope)
            }
        }
        // Clearing after the loop means each set of callbacks runs once; a later run finds null
        // and invokes none.
        snapshotHolder.callbacks = null
        // The flag is written while holding the same lock that the callbacks received through the
        // scope.
        globalSnapshotLock.lock()
        try {
            listenerAttachedRef.element = true
        } finally {
            globalSnapshotLock.unlock(null)
        }
        val item = resultRef.element
        // A null item yields fingerprint 0.
        val catalogFingerprint = item?.hashCode() ?: 0
        val topLine = lyricsSource.counter().count()
        return SnapshotResult(
            item,
            catalogFingerprint,
            topLine
        )
    }
}
