package unnamed

/**
 * The way into the offline player from outside its screen (the media notification, the sleep
 * timer): the action asked for and the handler the screen registers for it.
 */
object PlaybackControls {
    enum class Action { PAUSE, QUIT }

    @JvmField var listener: Function0<Any?>? = null
    @JvmField var pendingAction: Action? = null

    /** Hands action to the registered handler, if the screen shows. */
    @JvmStatic
    fun send(action: Action) {
        pendingAction = action
        listener?.invoke()
    }
}
