package unnamed;

/** Stand-in for protobuf's MessageLite as RawMessageInfo names it (the default instance). */
public interface MessageInstance extends ProtoMessage {
}
