package unnamed;

/** Stand-in for protobuf's Internal.ProtobufList under the name ListFieldSchema uses. */
public interface ProtobufList extends ProtoList {
    @Override
    ProtobufList mutableCopyWithCapacity(int capacity);
}
