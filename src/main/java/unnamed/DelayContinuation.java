/*
 * Continuation holding the saved locals and state label of one suspended withTimeoutOrNull call;
 * invokeSuspend stores the result, sets the label's sign bit to mark resumption, and re-enters the
 * call with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.TimeoutKt;

public final class DelayContinuation extends Continuation2 {
    long J$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;

    public DelayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }
}
