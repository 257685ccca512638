/*
 * Continuation that stores the value it is resumed with and re-enters SuspendTask.run with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TcSuspendContinuation extends Continuation2 {
    Object spilledValue;
    int label;
    Object result;
    final SuspendTask outer;

    public TcSuspendContinuation(SuspendTask suspendTask, Continuation continuation) {
        super(continuation);
        this.outer = suspendTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling run, leaving the lower bits intact.
        this.label |= 0x80000000;
        return this.outer.run(this);
    }
}
