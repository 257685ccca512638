package unnamed;

/** Stand-in for protobuf's Utf8.encodedLength (package-private there). */
public final class Utf8Util {
    private Utf8Util() {
    }

    /** Bytes the string takes in UTF-8; an unpaired surrogate throws InvalidUtf16Exception. */
    public static int encodedLength(CharSequence sequence) throws InvalidUtf16Exception {
        int length = sequence.length();
        long bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (!Character.isSurrogate(c)) {
                bytes += 3;
            } else {
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(sequence.charAt(i + 1))) {
                    throw new InvalidUtf16Exception(i, length);
                }
                i++;
                bytes += 4;
            }
        }
        if (bytes > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + bytes);
        }
        return (int) bytes;
    }
}
