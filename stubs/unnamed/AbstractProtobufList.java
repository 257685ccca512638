package unnamed;

/** Stand-in for protobuf's AbstractProtobufList under the name ListFieldSchema uses. */
public abstract class AbstractProtobufList extends MutableListMarker {
}
