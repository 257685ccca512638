package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlinx.coroutines.AbstractCoroutine under the names ResumableFrame overrides:
 * afterCompletion is routed to resumeCancellable and afterResume to completeWith.
 */
public abstract class CoroutineBase extends kotlinx.coroutines.AbstractCoroutine<Object> {
    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public abstract boolean isSuspendable();

    public abstract void resumeCancellable(Object state);

    public abstract void completeWith(Object state);

    @Override
    protected void afterCompletion(Object state) {
        resumeCancellable(state);
    }

    @Override
    protected void afterResume(Object state) {
        completeWith(state);
    }
}
