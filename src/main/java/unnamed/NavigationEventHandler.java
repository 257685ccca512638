/*
 * One-argument function that routes a back event to a BackDispatcher's callback. It uses the
 * callback already in progress if there is one, otherwise the most recently added enabled
 * callback; when neither exists, the event is dropped.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavigationEventHandler extends Lambda implements Function1 {
    final BackDispatcher this$0;

    @Override
    public final Object invoke(Object o) {
        invoke((BackEvent) o);
        return Unit.INSTANCE;
    }

    public NavigationEventHandler(BackDispatcher owner) {
        super(1);
        this.this$0 = owner;
    }

    public final void invoke(BackEvent event) {
        // Throws NullPointerException for a null event before anything is dispatched.
        event.getClass();
        BackDispatcher dispatcher = this$0;
        BackHandlerCallback callback = dispatcher.inProgressCallback;
        // An in-progress callback receives the event without its isEnabled flag being checked.
        if (callback == null) {
            CallbackDeque callbacks = dispatcher.callbacks;
            // Search from the end for the most recently added enabled callback.
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            while (iterator.hasPrevious()) {
                Object obj = iterator.previous();
                BackHandlerCallback candidate = (BackHandlerCallback) obj;
                if (candidate.isEnabled) {
                    callback = (BackHandlerCallback) obj;
                    break;
                }
            }
        }
        if (callback != null) {
            callback.handleBack(event);
        }
    }
}
