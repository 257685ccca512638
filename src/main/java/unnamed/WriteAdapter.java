/*
 * Callback that re-renders RestartableContent with its captured index, value and changed flags,
 * given a Composer and an int argument that it unboxes but does not use.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WriteAdapter implements Function2 {
    public final byte kind;
    public final int index;
    public final long value;
    public final int changed;

    public WriteAdapter(int i, long j, int i2, byte b) {
        this.kind = b;
        this.index = i;
        this.value = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        long j = this.value;
        int index = this.index;
        Composer composeContext = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both kinds take the same call; the changed flags get bit 0 set before
        // ChangedFlags.update turns them into the value passed on.
        switch (b) {
            case 0:
                RestartableContent.render(index, j, composeContext, ChangedFlags.update(i | 1));
                return unit;
            default:
                RestartableContent.render(index, j, composeContext, ChangedFlags.update(i | 1));
                return unit;
        }
    }
}
