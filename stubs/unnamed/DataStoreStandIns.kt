// Stand-ins for androidx.datastore's DataStoreImpl internals (not public in datastore-core), as
// CollectSnapshotCoroutine, StateRefreshCoroutine and PlaylistStateCollector call them.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.sync.Mutex

/** Stand-in for DataStore's State: what the in-memory cache holds. */
sealed class StoreState

/** Stand-in for DataStore's UnInitialized/reading state. */
object Loading : StoreState()

/** Stand-in for DataStore's Data: value [b], its hash and its version [a]. */
class SnapshotResult<T>(val b: T, val hash: Int, val a: Int) : StoreState()

/** Stand-in for DataStore's ReadException: the read failed with [b]. */
class ErrorState(val b: Throwable) : StoreState()

/** Stand-in for DataStore's Final state, which a live store never reaches. */
object UnexpectedState : StoreState()

/** Stand-in for DataStore's data read with its version. */
class StoreSnapshot(val item: Any?)

/** Stand-in for DataStore's version counter. */
class VersionCounter {
    var value = 0
    fun count(): Int = value
}

/** Stand-in for DataStore's dispatcher bundle. */
class StoreDispatchers(val io: CoroutineDispatcher = Dispatchers.IO)

/** Stand-in for DataStore's in-memory cache: the current state as a flow. */
class StoreStateHolder {
    val flow = MutableStateFlow<StoreState>(Loading)
}

/** Stand-in for DataStore's init gate: completes once the store has read its data. */
class StartGate {
    val signal = CompletableDeferred<Unit>()
}

/** Stand-in for DataStore's storage connection: notices of changes made elsewhere. */
class StoreChanges {
    val notices = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    fun changes(): Flow<Unit> = notices
}

/**
 * Stand-in for DataStore's DataStoreImpl (the fragments call it LyricsSource, a name the app uses
 * for its lyrics sources): [read] gives the stored value.
 */
class DataStoreSource(private val read: suspend () -> Any?) {
    val dispatchers = StoreDispatchers()
    val stateHolder = StoreStateHolder()
    val startGate = StartGate()
    private val storage = StoreChanges()
    private val versions = VersionCounter()

    fun dataSource(): StoreChanges = storage

    fun counter(): VersionCounter = versions

    suspend fun loadSnapshot(requireLock: Boolean): StoreSnapshot = StoreSnapshot(read())

    suspend fun loadState(requireLock: Boolean): StoreState =
        try {
            val value = read()
            SnapshotResult(value, value?.hashCode() ?: 0, versions.count())
        } catch (e: Throwable) {
            ErrorState(e)
        }

    /** Reads the stored value again into the state holder. */
    suspend fun refresh() {
        stateHolder.flow.value = loadState(false)
    }

    /** After a failed read, the next collection starts from Loading. */
    fun recover() {
        stateHolder.flow.value = Loading
    }
}

/** Stand-in for DataStore's updateCollector action: each change notice refreshes the store (kind 2). */
class FlowAction(private val source: DataStoreSource, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        source.refresh()
    }
}

/** Stand-in for kotlinx's Flow.buffer (capacity -1 = CONFLATED). */
object FlowBuffers {
    fun <T> buffered(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)
}

/** Stand-in for a kotlinx Mutex under the name DataStore's init uses. */
class SnapshotMutex : Mutex by Mutex()

/** Stand-in for DataStore's init callbacks holder. */
class SnapshotHolder(var callbacks: List<suspend (SnapshotScope) -> Unit>?)

/** Stand-in for DataStore's InitializerApi: init callbacks update the value until initialization ends. */
class SnapshotScope(
    private val lock: SnapshotMutex,
    private val done: Ref.BooleanRef,
    private val value: Ref.ObjectRef<Any?>,
    private val source: DataStoreSource,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? {
        lock.lock()
        try {
            check(!done.element) { "InitializerApi.updateData should not be called after initialization is complete." }
            value.element = transform(value.element)
            return value.element
        } finally {
            lock.unlock(null)
        }
    }
}
