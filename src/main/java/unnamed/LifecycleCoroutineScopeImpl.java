/*
 * Coroutine scope bound to a lifecycle. Its context is cancelled if the lifecycle is already
 * destroyed at construction. It is also cancelled on any later state change that finds the
 * lifecycle destroyed, at which point the scope stops observing.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class LifecycleCoroutineScopeImpl implements LifecycleEventObserver, CoroutineScope {
    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        // Throws NullPointerException at once if the context is null.
        coroutineContext.getClass();
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // Covers scopes created after destruction, since the observer path only acts when a later
        // event is delivered.
        if (((LifecycleImpl) this.lifecycle).state == LifecycleState.DESTROYED) {
            JobKt.cancel(coroutineContext, null);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        Lifecycle lc = this.lifecycle;
        // compareTo less than or equal to 0 matches DESTROYED and any state declared before it in
        // LifecycleState.
        if (((LifecycleImpl) lc).state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lc.removeObserver(this);
            JobKt.cancel(this.coroutineContext, null);
        }
    }
}
