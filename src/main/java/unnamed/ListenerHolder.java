/*
 * Holds one optional callback and passes itself to it in notifyListener, which reads it through
 * getListener and does nothing while no callback is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ListenerHolder {
    public ListenerCallback listener;

    public abstract void onEvent(EventPayload e);

    public Function1 getListener() {
        return this.listener;
    }

    public final void notifyListener() {
        Function1 listener = getListener();
        if (listener != null) {
            listener.invoke(this);
        }
    }

    public void setListener(ListenerCallback listener) {
        this.listener = listener;
    }
}
