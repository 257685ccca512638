package unnamed;

/** Stand-in for protobuf's MessageLite (a type only here). */
public interface ProtoMessage {
}
