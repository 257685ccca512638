package unnamed;

public final class SerializerProvider {
    /**
     * Returns the shared singleton, the same instance on every call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
