package unnamed;

public final class SerializerProvider2 {
    /**
     * Always returns the shared DataSerializer.INSTANCE, never a new serializer per call.
     */
    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
