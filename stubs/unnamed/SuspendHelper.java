package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the unidentified one-argument suspend function ResumeContinuation re-enters: awaits a deferred value. */
public final class SuspendHelper {
    private SuspendHelper() {
    }

    public static Object awaitResult(kotlinx.coroutines.Deferred deferred, Continuation continuation) {
        return deferred.await(continuation);
    }
}
