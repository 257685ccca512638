package unnamed;

/** Stand-in for Kotlin's Iterable.contains(element) as ArraySet.retainAll calls it. */
public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static boolean contains(Object element, Iterable iterable) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }
}
