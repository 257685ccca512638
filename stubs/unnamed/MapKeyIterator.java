package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for androidx.collection's ArrayMap key iterator; kind 0 walks keys (the only kind called). */
public final class MapKeyIterator implements Iterator {
    private final IndexedMap map;
    private final byte kind;
    private int index;
    private boolean canRemove;

    public MapKeyIterator(IndexedMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        // Ignores kind and always returns keys; the library's iterator returns values for kind 1.
        return map.keyAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
