package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' resumeCancellableWith: resumes the (already intercepted) continuation. */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    public static void resumeCancellableWith(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
