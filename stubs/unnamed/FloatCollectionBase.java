package unnamed;

/** Stand-in for protobuf's PrimitiveNonBoxingCollection marker. */
public interface FloatCollectionBase {
}
