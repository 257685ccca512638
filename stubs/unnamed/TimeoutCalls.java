package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx.coroutines' withTimeoutOrNull, as DelayContinuation re-enters it. */
public final class TimeoutCalls {
    private TimeoutCalls() {
    }

    public static Object awaitTimeout(long timeMillis, Function2 block, Continuation continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, continuation);
    }
}
