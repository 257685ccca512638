package unnamed;

/** Stand-in for protobuf's AbstractProtobufList as the primitive lists extend it. */
public abstract class AbstractPrimitiveList extends AbstractProtobufList {
}
