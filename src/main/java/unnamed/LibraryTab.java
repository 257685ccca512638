package unnamed;

public enum LibraryTab {
    SONGS,
    PLAYLISTS;

    /**
     * Built once from values(), so every getEntries call returns the same list.
     */
    private static final EntryList $ENTRIES = EnumSupport.enumEntries(values());

    public static EntryList getEntries() {
        return $ENTRIES;
    }
}
