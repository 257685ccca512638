package unnamed

/**
 * WithBlockLambda — suspend lambda for a `with` block.
 * Calls [WithReceiver.refresh] on the captured receiver.
 */
class WithBlockLambda(
    private val receiver: WithReceiver
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Runs one refresh per invocation; any exception propagates to the caller.
        receiver.refresh()
    }
}
