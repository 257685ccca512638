/*
 * Holds a set of Deferred values with a count of those not yet completed; the count starts at the
 * array length and is changed atomically through the shared field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.Deferred;

public final class CompletionCounter {
    /**
     * The updater finds its field by this string name, so renaming the field breaks class
     * initialisation.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final Deferred[] disposables;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(Deferred[] deferreds) {
        this.disposables = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }
}
