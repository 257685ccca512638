package unnamed;

/** Holds the boolean hash step of the app's value types. */
public final class StringResources {
    private StringResources() {
    }

    /** One step of a value type's hash: (hash + value's hash) * factor. */
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
