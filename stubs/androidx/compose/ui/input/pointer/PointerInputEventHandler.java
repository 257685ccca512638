package androidx.compose.ui.input.pointer;

/**
 * Stands in for Compose UI's PointerInputEventHandler (not served for Android): the suspend handler a
 * pointerInput modifier runs in its pointer-input scope, in its compiled form (scope, continuation).
 */
public interface PointerInputEventHandler {
    Object invoke(unnamed.PointerInputContext scope, unnamed.SuspendContinuation continuation);
}
