package unnamed;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (the marker argument of default-argument constructors). */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
