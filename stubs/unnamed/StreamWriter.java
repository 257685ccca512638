package unnamed;

/** Stand-in for protobuf's CodedOutputStreamWriter (a type only here). */
public interface StreamWriter {
}
