package unnamed;

/** Stand-in for the Kotlin marker that makes ArraySet a MutableSet to Kotlin callers. */
public interface IntSetBase extends kotlin.jvm.internal.markers.KMutableSet {
}
