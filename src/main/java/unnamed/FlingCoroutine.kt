package unnamed

// Runs a fling on the decayer's scroller for the captured velocity value.
internal class FlingCoroutine(private val decayer: FlingDecayer, private val velocity: Long) {
    /**
     * Suspends until the scroller's fling call returns.
     */
    suspend fun run() {
        decayer.scroller.fling(velocity, false)
    }
}
