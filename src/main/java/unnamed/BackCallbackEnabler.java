/*
 * A no-argument function that, when invoked, sets a fixed enabled flag on one back callback and
 * then notifies that callback's enabled-change listener, if it has one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackCallbackEnabler extends Lambda implements Function0 {
    final ComposeBackCallback $backCallback;
    final boolean $enabled;

    @Override
    public Object invoke() {
        setEnabledAndNotify();
        return Unit.INSTANCE;
    }

    public BackCallbackEnabler(ComposeBackCallback backCallback, boolean enabled) {
        super(0);
        this.$backCallback = backCallback;
        this.$enabled = enabled;
    }

    public final void setEnabledAndNotify() {
        BackHandlerCallback callback = $backCallback;
        // The flag is written before the listener runs, so a listener reading isEnabled sees the
        // new value; a null listener is skipped.
        callback.isEnabled = $enabled;
        Function0 listener = callback.onEnabledChanged;
        if (listener != null) {
            listener.invoke();
        }
    }
}
