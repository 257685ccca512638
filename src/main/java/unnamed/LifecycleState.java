/*
 * Lifecycle states in ascending order from DESTROYED to RESUMED. isAtLeast compares declaration
 * order, so STARTED.isAtLeast(CREATED) is true.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    public final boolean isAtLeast(LifecycleState state) {
        // A null argument throws here.
        state.getClass();
        return compareTo(state) >= 0;
    }
}
