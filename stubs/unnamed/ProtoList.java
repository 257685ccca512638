package unnamed;

import java.util.List;

/** Stand-in for protobuf's Internal.ProtobufList: a list that can hand out a mutable copy. */
public interface ProtoList extends List {
    ProtoList mutableCopyWithCapacity(int capacity);
}
