package unnamed;

/** Stand-in for kotlinx.coroutines' recoverResult: a coroutine's final state as a kotlin.Result value. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    public static Object toResult(Object state) {
        if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
            return kotlin.ResultKt.createFailure(((kotlinx.coroutines.CompletedExceptionally) state).cause);
        }
        return state;
    }
}
