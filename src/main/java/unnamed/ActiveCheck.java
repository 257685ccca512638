/*
 * Function0 that reports on a TransitionState, choosing its answer by kind: kind 0 computes
 * whether the transition is active, and any other kind delegates to the owner's evaluate().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// kind 0 reports whether the transition is still running, any other kind evaluates it
public final class ActiveCheck implements Function0 {
    public final byte kind;
    public final TransitionState owner;

    public ActiveCheck(TransitionState owner, byte k) {
        this.kind = k;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        TransitionState animatable = this.owner;
        switch (b) {
            case 0:
                // Active if the target differs from the current state, if a start time is recorded
                // (Long.MIN_VALUE means none), or if the running flag is set; any one of these is
                // enough.
                return !EqualityUtil.areEqual(animatable.targetState.getValue(), animatable.getCurrentState()) || animatable.startTime.getLongValue() != Long.MIN_VALUE || (Boolean) animatable.running.getValue();
            default:
                return animatable.evaluate();
        }
    }
}
