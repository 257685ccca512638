package unnamed;

/** Stand-in for jsoup's Attribute: one key/value pair with its parent attributes. */
public class AttributeEntry {
    public final String key;
    public final String value;
    public final AttributeMap parent;

    public AttributeEntry(String key, String value, AttributeMap parent) {
        this.key = key;
        this.value = value;
        this.parent = parent;
    }
}
