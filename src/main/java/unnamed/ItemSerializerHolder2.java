package unnamed;

public final class ItemSerializerHolder2 {
    /**
     * Returns the shared ItemSerializer instance on every call.
     */
    public final TypeSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
