package unnamed;

/** Stand-in for protobuf's ByteOutput: the sink CodedOutputStream writes raw bytes to. */
public abstract class ByteSink {
    public abstract void write(byte[] value, int offset, int length) throws OutputException;
}
