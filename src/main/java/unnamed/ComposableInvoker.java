/*
 * A restart lambda that calls SeekBar again with the exact arguments captured when it was built.
 * invoke takes the Composer from its first argument. It derives the changed flags from the stored
 * flags with bit 0 set, passed through updateChangedFlags, and not from the integer it receives.
 * It always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final float size;
    public final long durationMs;
    public final long delayMs;
    public final Function1 content;
    public final Function0 onAction;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final byte variant;

    public ComposableInvoker(float size, long durationMs, long delayMs, Function1 content, Function0 onAction, Modifier modifier, boolean enabled, int flags, int variant) {
        this.size = size;
        this.durationMs = durationMs;
        this.delayMs = delayMs;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        // The narrowing cast wraps values outside -128..127; for example, 200 is stored as -56.
        this.variant = (byte) variant;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        Composer composer = (Composer) scope;
        ((Integer) changed).getClass();
        // Example: stored flags 4 become 5 (4 | 1) before updateChangedFlags sees them.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
        OfflinePlayerKt.SeekBar(this.size, this.durationMs, this.delayMs, this.content, this.onAction, this.modifier, this.enabled, composer, updatedFlags, this.variant);
        return Unit.INSTANCE;
    }
}
