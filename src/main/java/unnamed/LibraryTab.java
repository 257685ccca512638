/*
 * Two library tabs, SONGS and PLAYLISTS. getEntries returns them in declared order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LibraryTab {
    SONGS,
    PLAYLISTS;

    private static final EnumEntries<LibraryTab> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LibraryTab> getEntries() {
        return $ENTRIES;
    }
}
