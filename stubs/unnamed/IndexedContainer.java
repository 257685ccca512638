package unnamed;

/** Stand-in for the Kotlin marker that makes ArraySet a MutableCollection to Kotlin callers. */
public interface IndexedContainer extends kotlin.jvm.internal.markers.KMutableCollection {
}
