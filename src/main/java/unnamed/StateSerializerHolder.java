package unnamed;

public final class StateSerializerHolder {
    /**
     * Returns the shared StateSerializer.INSTANCE instead of building a serializer per call.
     */
    public final SerializerSpec serializer() {
        return StateSerializer.INSTANCE;
    }
}
