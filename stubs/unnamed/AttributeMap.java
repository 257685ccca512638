package unnamed;

/** Stand-in for jsoup's Attributes as its iterator reads it: parallel key and value arrays. */
public class AttributeMap {
    /** jsoup marks internal (hidden) attribute keys with this prefix. */
    static final char INTERNAL_PREFIX = '/';

    public int size;
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];

    public static boolean isRemovedKey(Object key) {
        return key instanceof String && ((String) key).length() > 1 && ((String) key).charAt(0) == INTERNAL_PREFIX;
    }

    public void removeAt(int index) {
        int moved = size - index - 1;
        if (moved > 0) {
            System.arraycopy(keys, index + 1, keys, index, moved);
            System.arraycopy(values, index + 1, values, index, moved);
        }
        size--;
        keys[size] = null;
        values[size] = null;
    }
}
