package unnamed;

public final class ItemSerializerHolder {
    /**
     * Returns the shared ItemSerializer.INSTANCE instead of building a serializer per call.
     */
    public final SerializerSpec serializer() {
        return ItemSerializer.INSTANCE;
    }
}
