/*
 * Keeps keys and values in two parallel arrays in insertion order and finds a key by a linear
 * equals scan, unlike ArrayMap, which keeps entries sorted by key hash and binary-searches them,
 * so keyAt order differs.
 */
package unnamed;

import java.util.Collection;

/** Stand-in for androidx.collection's ArrayMap as its key set uses it: keys and values in parallel arrays. */
public class IndexedMap {
    public int size;
    private Object[] keys = new Object[4];
    private Object[] values = new Object[4];

    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (key == null ? keys[i] == null : key.equals(keys[i])) {
                return i;
            }
        }
        return -1;
    }

    public Object keyAt(int index) {
        return keys[index];
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    /** True when every element of the collection is a key. */
    public boolean containsAll(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    /** Removes the entries whose keys are in the collection. */
    public boolean removeAll(Collection collection) {
        int before = size;
        for (Object key : collection) {
            int index = indexOf(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return before != size;
    }

    /** Keeps only the entries whose keys are in the collection. */
    public boolean retainAll(Collection collection) {
        int before = size;
        for (int i = size - 1; i >= 0; i--) {
            if (!collection.contains(keys[i])) {
                removeAt(i);
            }
        }
        return before != size;
    }

    public void clear() {
        java.util.Arrays.fill(keys, 0, size, null);
        java.util.Arrays.fill(values, 0, size, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
