/*
 * Read-only iterator with two modes fixed by the constructor. Mode 0 pulls values lazily from a
 * SequenceGenerator, seeding once and then feeding each value to the next function until it yields
 * null. Mode 1 follows a chain of keys through a map whose values are LinkedEntry nodes, and stops
 * after as many elements as the map holds. remove always throws.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

// mode 0 walks a generated sequence, mode 1 walks the linked entries of a map
public final class MultiModeIterator implements Iterator, KMappedMarker {
    public final byte mode;
    public Object nextValue;
    /**
     * In mode 0, -2 means before the seed, -1 a value was taken, 0 finished and 1 a value is
     * ready; in mode 1 it counts the elements returned so far.
     */
    public int state;
    public final Object source;

    public MultiModeIterator(SequenceGenerator generator) {
        this.mode = (byte) 0;
        this.nextValue = null;
        this.state = -2;
        this.source = generator;
    }

    /**
     * E.g. a seed of 1 and a next function returning x + 1 up to 3 and null afterwards gives 1, 2,
     * 3, then state 0.
     */
    public void computeNext() {
        int i = this.state;
        SequenceGenerator generator = (SequenceGenerator) this.source;
        Object value = i == -2 ? generator.seedFunction.invoke() : generator.nextFunction.invoke(this.nextValue);
        this.nextValue = value;
        this.state = value == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        boolean z = false;
        Object obj = this.source;
        switch (this.mode) {
            case 0:
                // A negative state means no value is pending, so one is computed first; repeated
                // hasNext calls do not advance.
                if (this.state < 0) computeNext();
                if (this.state == 1) {
                    z = true;
                }
                return z;
            default:
                if (this.state < ((Map) obj).size()) z = true;
                return z;
        }
    }

    @Override
    public final Object next() {
        Object obj = this.source;
        Object result = null;
        switch (this.mode) {
            case 0:
                if (this.state < 0) computeNext();
                if (this.state != 0) {
                    result = this.nextValue;
                    // Marks the value as taken so the next call computes a fresh one.
                    this.state = -1;
                } else {
                    IterationErrors.throwNoSuchElement();
                }
                return result;
            default:
                if (hasNext()) {
                    result = this.nextValue;
                    this.state++;
                    // The current key looks up its own entry to learn the following key.
                    Object entry = ((Map) obj).get(result);
                    if (entry != null) {
                        this.nextValue = ((LinkedEntry) entry).next;
                    } else {
                        throw new ConcurrentModificationException("Hash code of an element (" + result + ") has changed after it was added to the persistent set.");
                    }
                } else {
                    IterationErrors.throwNoSuchElement();
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * state keeps its default of 0, so iteration runs map.size() steps starting from first.
     */
    public MultiModeIterator(Object first, Map map) {
        this.mode = (byte) 1;
        this.nextValue = first;
        this.source = map;
    }
}
