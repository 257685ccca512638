package unnamed

// Sends a request for the captured action key through the action session.
internal class ActionDispatchCoroutine(private val actionKey: String) {
    suspend fun run(actionSession: ActionSession) {
        // Each run sends a new request built from the same key.
        actionSession.send(ActionRequest(actionKey))
    }
}
