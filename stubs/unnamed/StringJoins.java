package unnamed;

/** Stand-in for the Kotlin string-concatenation helpers that AndroidClientInfo and ConstantFunction call. */
public final class StringJoins {
    private StringJoins() {
    }

    /** Appends value and suffix to the builder and returns the whole text. */
    public static String appendTail(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + text + suffix, with capacity as the builder's starting size. */
    public static String concat(String prefix, int capacity, String text, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(text).append(suffix).toString();
    }
}
