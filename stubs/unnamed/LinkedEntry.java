package unnamed;

/** Stand-in for kotlinx-collections-immutable's Links: the next element of a persistent ordered set. */
public final class LinkedEntry {
    public final Object previous;
    public final Object next;

    public LinkedEntry(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
