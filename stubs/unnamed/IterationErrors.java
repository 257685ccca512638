package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the iterators' "no more elements" failure (kotlin's throwNoSuchElement style). */
public final class IterationErrors {
    private IterationErrors() {
    }

    public static void fail() {
        throw new NoSuchElementException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
