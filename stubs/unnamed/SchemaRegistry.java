package unnamed;

/** Stand-in for protobuf's Protobuf schema registry singleton. */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private SchemaRegistry() {
    }
}
