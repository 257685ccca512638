package unnamed;

/** Stand-in for protobuf's Utf8.UnpairedSurrogateException: ill-formed UTF-16 met while encoding. */
public class InvalidUtf16Exception extends IllegalArgumentException {
    public InvalidUtf16Exception(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
