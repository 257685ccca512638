package unnamed;

public final class ItemSerializerProvider {
    public final Serializer serializer() {
        // Returns the shared singleton, the same instance on every call.
        return ItemSerializer.INSTANCE;
    }
}
