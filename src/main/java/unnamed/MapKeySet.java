/*
 * A Set view of an IndexedMap's keys. It reads and removes through the map, so changes to the map
 * show here and removals here change the map. Adding is not supported.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final IndexedMap map;

    public MapKeySet(IndexedMap map) {
        this.map = map;
    }

    /**
     * Keys can only come from the map, so add and addAll always throw
     * UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.map.containsAll(elements);
    }

    @Override
    public final boolean equals(Object other) {
        IndexedMap map = this.map;
        if (this != other) {
            // Another Set is equal when its size matches and the map's containsAll accepts every
            // element. A NullPointerException or ClassCastException thrown by that check counts as
            // unequal.
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    if (map.size == set.size() && map.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The sum of key hashes, with null counting as 0, so it does not depend on the order in
        // which keys are visited.
        int hash = 0;
        for (int i = this.map.size - 1; i >= 0; i--) {
            Object key = this.map.keyAt(i);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // The byte 0 passed to MapKeyIterator selects its kind.
        return new MapKeyIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        IndexedMap map = this.map;
        // A negative index means the key is absent, and false is returned.
        int index = map.indexOf(obj);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.map.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.map.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap map = this.map;
        int size = map.size;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = map.keyAt(i);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        IndexedMap map = this.map;
        int size = map.size;
        // An array that is too short is replaced by a new one of the same component type and
        // exactly the map's size.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.keyAt(i);
        }
        // One extra slot is nulled to mark the end. For example, with 2 keys and a length-5 array,
        // slots 0 and 1 hold keys, slot 2 is null, and slots 3 and 4 are left as they were.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
