package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class PlaylistStateCollector(private val source: DataStoreSource) {
    /**
     * Reads the current state and emits its value, then re-emits the values
     * of newer states from the source's state holder.
     */
    fun states(): Flow<Any?> = flow {
        // Read the current state on the source's dispatcher.
        val startState = withContext(source.dispatchers.io) { source.loadState(false) }
        // A Loading start state ends the flow without emitting anything.
        when (startState) {
            is SnapshotResult<*> -> emit(startState.b)
            is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is ErrorState -> throw startState.b
            is Loading -> return@flow
        }

        // Here startState can only be a SnapshotResult, since every other branch exits.
        emitAll(
            source.stateHolder.flow
                .onStart {
                    // Runs each time the holder flow is collected, before its first value.
                    source.refresh()
                }
                .filter {
                    // Leave Loading states out of the flow.
                    it !is Loading
                }
                .dropWhile {
                    // Drop snapshots that are not newer than the one already emitted.
                    it is SnapshotResult<*> && it.a <= startState.a
                }
                .map {
                    // Unwrap each remaining state into its value.
                    if (it is ErrorState) throw it.b
                    (it as SnapshotResult<*>).b
                }
                .catch {
                    // Errors are handed to recover and then rethrown to the collector.
                    source.recover()
                    throw it
                }
        )
    }
}
