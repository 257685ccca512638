/*
 * Coroutine wrapper that sends results on to the delegate continuation. resumeCancellable goes
 * through the delegate's interceptor with cancellation handling, while completeWith resumes the
 * delegate directly. It reports itself as suspendable and exposes the delegate as its caller frame
 * when the delegate is a StackFrame. onCancellation does nothing here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class ResumableFrame extends CoroutineBase implements StackFrame {
    public final Continuation delegate;

    public ResumableFrame(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isSuspendable() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // Returns null when the delegate is not a StackFrame, which ends the frame chain at this
        // point.
        Continuation continuation = this.delegate;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    public void onCancellation() {
    }

    @Override
    public void resumeCancellable(Object result) {
        CoroutineIntrinsics.resumeCancellableWith(IntrinsicsKt.intercepted(this.delegate), CoroutineResults.toResult(result));
    }

    @Override
    public void completeWith(Object result) {
        this.delegate.resumeWith(CoroutineResults.toResult(result));
    }
}
