package unnamed;

/** Stand-in for protobuf's MessageLite as ListFieldSchema names it. */
public interface Message extends ProtoMessage {
}
