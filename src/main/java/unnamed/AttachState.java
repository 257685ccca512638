package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached;

    /**
     * Built once from values(), so callers do not pay for a fresh array copy on each call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesHelper.entriesOf(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
