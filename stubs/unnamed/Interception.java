package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlin's Continuation.intercepted(). */
public final class Interception {
    private Interception() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
