/*
 * Reads an int from the owner RangeNode's range and returns it boxed as a Float, e.g. 7 becomes
 * 7.0f; the value is read anew on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// kind 0 supplies the current value, any other kind the maximum value
public final class SizeSupplier implements Function0 {
    public final byte kind;
    public final RangeNode owner;

    public SizeSupplier(RangeNode node, byte b) {
        this.kind = b;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        RangeNode node = this.owner;
        switch (b) {
            case 0:
                return Float.valueOf(node.range.value.getIntValue());
            default:
                return Float.valueOf(node.range.maxValue.getIntValue());
        }
    }
}
