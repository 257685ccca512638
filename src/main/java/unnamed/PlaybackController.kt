/*
 * Keeps at most one pending ChannelItem open on eventChannel, opening and closing it from
 * main-pass input events. Cancel and detach close it without suspending.
 */
package unnamed

import kotlinx.coroutines.launch

internal class PlaybackController : BaseController(), EventListener {

    lateinit var eventChannel: MutableFlow<HolderEvent>
    var pendingItem: ChannelItem? = null

    /**
     * An item is created and emitted only when none is pending, so repeated start events add no
     * extra items.
     */
    suspend fun ensureItem() {
        if (pendingItem == null) {
            val item = ChannelItem()
            eventChannel.emit(item)
            pendingItem = item
        }
    }

    suspend fun releaseItem() {
        val item = pendingItem
        if (item != null) {
            eventChannel.emit(ItemEvent(item))
            pendingItem = null
        }
    }

    fun flushItem() {
        val item = pendingItem
        if (item != null) {
            // tryEmit does not suspend, so this can run from the non-suspending cancel and detach
            // callbacks.
            eventChannel.tryEmit(ItemEvent(item))
            pendingItem = null
        }
    }

    override fun onCancel() {
        flushItem()
    }

    override fun onDetach() {
        flushItem()
    }

    override fun onInputEvent(event: TouchEvent, pass: TouchPass, bounds: Long) {
        if (pass === TouchPass.Main) {
            // Event type 4 starts the pending item, type 5 ends it
            when (event.type) {
                4 -> coroutineScope().launch { ensureItem() }

                5 -> coroutineScope().launch { releaseItem() }
            }
        }
    }
}
