package unnamed;

/** Stand-in for androidx.collection's shared empty arrays (ContainerHelpers). */
public final class EmptyArrays {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private EmptyArrays() {
    }
}
