/*
 * Pairs a Handle with an int count, both held in final fields.
 */
package unnamed;

public class ValueHolder {
    public final Handle handle;
    public final int count;

    public ValueHolder(Handle handle, int count) {
        this.handle = handle;
        this.count = count;
    }
}
