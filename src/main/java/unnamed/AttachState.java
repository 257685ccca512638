/*
 * The three attachment states in declaration order, plus a cached EnumEntries list that getEntries
 * returns.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
