package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in for androidx.collection's concurrent-modification failure. */
public final class ConcurrentChecks {
    private ConcurrentChecks() {
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }
}
