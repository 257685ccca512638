package unnamed;

/** Stand-in for Kotlin's KMappedMarker (read-only collection types). */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
