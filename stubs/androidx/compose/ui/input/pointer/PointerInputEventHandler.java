package androidx.compose.ui.input.pointer;

/**
 * Stands in for Compose UI's PointerInputEventHandler (not served for Android): the handler a pointerInput
 * modifier runs, in its compiled suspend form (scope, continuation), and as the view stand-in tells it the
 * touches on its node's view (handle).
 */
public interface PointerInputEventHandler {
    default Object invoke(unnamed.PointerInputContext scope, unnamed.SuspendContinuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    default void handle(unnamed.PointerEvent event) {}
}
