// Stands in for Compose UI's PointerInputEventHandler (ui-android, not served): the handler of a
// pointerInput modifier, told the touches on its node's view (unnamed.PointerEvent).
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    fun handle(event: unnamed.PointerEvent)
}
