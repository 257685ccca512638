/*
 * Increments or decrements an int count field on its target, and the kind chooses the target's
 * type: kind 0 casts it to ComposerImpl and any other kind to CountedState. A target of the other
 * type throws ClassCastException.
 */
package unnamed;

// kind 0 adjusts the counter of a Composer, any other kind that of a CountedState
public final class CounterOp {
    public final byte kind;
    public final Object target;

    public CounterOp(Object count, byte b) {
        this.kind = b;
        this.target = count;
    }

    public final void decrement() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ComposerImpl) obj).count--;
                break;
            default:
                ((CountedState) obj).count--;
                break;
        }
    }

    public final void increment() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((ComposerImpl) obj).count++;
                break;
            default:
                ((CountedState) obj).count++;
                break;
        }
    }
}
