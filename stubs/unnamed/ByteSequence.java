package unnamed;

/** Stand-in for protobuf's ByteString: an immutable run of bytes. */
public class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }
}
