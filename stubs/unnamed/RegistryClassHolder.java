package unnamed;

/** Stand-in for protobuf's ExtensionRegistryFactory: the full registry class, or null on lite builds. */
public final class RegistryClassHolder {
    public static final Class<?> fullRegistryClass = find("com.google.protobuf.ExtensionRegistry");

    private RegistryClassHolder() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
