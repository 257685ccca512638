/*
 * Continuation for SuspendHelper.awaitResult that stores the resume result, marks re-entry in the
 * label's sign bit, and calls awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    int label;
    Object result;

    public ResumeContinuation(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.awaitResult(null, this);
    }
}
