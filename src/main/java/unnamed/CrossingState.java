package unnamed;

public enum CrossingState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;

    /**
     * The entry list is built once from values(), so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryFactory.create(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
