package unnamed;

/**
 * Every call returns the same ThemeFileSerializer singleton.
 */
public final class SerializerCompanion {
    public final Serializer serializer() {
        return ThemeFileSerializer.INSTANCE;
    }
}
