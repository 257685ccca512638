package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for androidx.lifecycle's LifecycleRegistry (an AAR): a lifecycle whose state is a plain field. */
public class LifecycleImpl extends Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final CopyOnWriteArrayList<LifecycleObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Only stores the observer and sends it no events, unlike LifecycleRegistry, which moves it up
     * to the current state.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return State.values()[state.ordinal()];
    }
}
