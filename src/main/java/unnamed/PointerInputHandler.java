/*
 * Handles pointer input by running a PointerInputBlock, built from the input context, the scope
 * and the handler, inside ScopeActive.coroutineScope.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final PointerScope scope;

    public PointerInputHandler(PointerScope scope, WithReceiver handler) {
        this.scope = scope;
        this.handler = handler;
    }

    public final WithReceiver handler;

    @Override
    public final Object invoke(PointerInputContext pointerInputScope, SuspendContinuation continuation) {
        WithReceiver withReceiver = this.handler;
        PointerScope pointerScope = this.scope;
        Object coroutineScope = ScopeActive.coroutineScope(new PointerInputBlock(pointerInputScope, pointerScope, withReceiver, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // The COROUTINE_SUSPENDED marker has to be passed back up unchanged, so the caller knows
        // to suspend. Any other result means the block finished, and Unit is returned.
        if (coroutineScope == coroutineSingletons) {
            return coroutineScope;
        }
        return unit;
    }
}
