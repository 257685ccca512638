package unnamed;

/** Stand-in for protobuf's UnsafeUtil under the name ListFieldSchema uses; same as UnsafeAccess. */
public final class UnsafeUtil extends UnsafeAccess {
    private UnsafeUtil() {
    }
}
