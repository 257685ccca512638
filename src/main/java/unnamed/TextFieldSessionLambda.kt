/*
 * Runs a text input session by feeding each observed writeable value to an InputSessionCollector.
 * The session for the state is ended whenever collection stops.
 */
package unnamed

class TextFieldSessionLambda(
    private val state: OpState,
    private val writeable: WriteableDelegate,
    private val textInputService: TextInputService,
    private val manager: WithReceiver,
    private val imeOptions: ImeOptions,
) {
    suspend operator fun invoke() {
        try {
            observeChanges { isWriteable(writeable) }
                .collect(InputSessionCollector(state, textInputService, manager, imeOptions))
        } finally {
            // The session is ended on completion, failure and cancellation alike.
            InputSessions.endSession(state)
        }
    }

    companion object {
        @JvmStatic
        private fun isWriteable(writeable: WriteableDelegate): Boolean =
            writeable.value
    }
}
