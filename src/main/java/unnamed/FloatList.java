/*
 * Abstract random-access float list; subclasses must implement appending one float.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class FloatList extends AbstractPrimitiveList implements RandomAccess, FloatSequence {
    public abstract void addFloat(float value);
}
