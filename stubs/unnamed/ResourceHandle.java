package unnamed;

/** Stand-in for datatransport's SQLiteEventStore as ManagedResource closes it. */
public interface ResourceHandle {
    void close();
}
