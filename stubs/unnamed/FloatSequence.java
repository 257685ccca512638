package unnamed;

/** Stand-in for protobuf's Internal.FloatList marker as FloatList implements it. */
public interface FloatSequence {
}
