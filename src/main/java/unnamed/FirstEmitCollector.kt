package unnamed

class FirstEmitCollector(
    val started: SnapshotFlag,
    val downstream: FlowCollector2
) : FlowCollector2 {
    override suspend fun emit(value: Any?) {
        // Sends START once, on the first positive value; everything else is ignored.
        if ((value as Number).toInt() > 0) {
            if (!started.element) {
                started.element = true
                downstream.emit(EmitSignal.START)
            }
        }
    }
}
