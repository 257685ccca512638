package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    private static final EnumEntryList entries = EnumEntriesHelper.entriesOf(values());

    public static EnumEntryList getEntries() {
        return entries;
    }

    /**
     * Compares by declaration order, so RESUMED is at least every state. A null argument throws.
     */
    public final boolean isAtLeast(LifecycleState state) {
        state.getClass();
        return compareTo(state) >= 0;
    }
}
