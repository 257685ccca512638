/*
 * Iterates an AttributeMap by slot index, producing AttributeEntry objects. It treats any change
 * in the map's size that did not go through its own remove as concurrent modification.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class AttributeIterator implements Iterator {
    public int cursor;
    public int expectedModCount;
    public final AttributeMap map;

    public AttributeIterator(AttributeMap map) {
        this.map = map;
        // The map's size serves as the modification stamp.
        this.expectedModCount = map.size;
        this.cursor = 0;
    }

    @Override
    public final boolean hasNext() {
        AttributeMap map = this.map;
        int i = map.size;
        int i2 = this.expectedModCount;
        if (i != i2) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        // Moves the cursor past slots whose key AttributeMap.isRemovedKey marks. Only hasNext does
        // this skipping, so next reads the slot at the cursor as it finds it.
        while (true) {
            int i3 = this.cursor;
            if (i3 >= map.size) {
                break;
            }
            if (!AttributeMap.isRemovedKey(map.keys[i3])) {
                break;
            }
            this.cursor++;
        }
        return this.cursor < map.size;
    }

    @Override
    public final Object next() {
        AttributeMap map = this.map;
        int i = map.size;
        if (i != this.expectedModCount) {
            throw new ConcurrentModificationException("Use Iterator#remove() instead to remove attributes while iterating.");
        }
        int i2 = this.cursor;
        if (i2 < i) {
            Object[] objArr = map.keys;
            this.cursor = i2 + 1;
            return new AttributeEntry((String) objArr[i2], (String) map.values[i2], map);
        }
        // Past the end, control is handed to IterationErrors.fail(), and null is returned if that
        // call returns.
        IterationErrors.fail();
        return null;
    }

    @Override
    public final void remove() {
        // Steps back to the slot the last next returned, so the slot is read again on the
        // following call. The expected count is lowered by one, so the next check passes only if
        // removeAt shrank map.size by exactly one.
        int i = this.cursor - 1;
        this.cursor = i;
        this.map.removeAt(i);
        this.expectedModCount--;
    }
}
