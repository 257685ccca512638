/*
 * Waits on the start gate, then feeds buffered data-source changes to a FlowAction.
 */
package unnamed

class StateRefreshCoroutine(private val source: DataStoreSource) {
    suspend operator fun invoke() {
        val startGate = source.startGate
        startGate.signal.await()
        FlowBuffers.buffered(source.dataSource().changes(), -1).collect(FlowAction(source, 2))
    }
}
