/*
 * Modifier node that calls onChange with a PackedSize each time a reported packed value differs
 * from the last one seen.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueChangeNode extends ModifierNode implements ValueChangeListener {
    public long lastValue;
    public Function1 onChange;

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void onValueChanged(long value) {
        // lastValue is updated only after onChange returns, so if the callback throws, the same
        // value fires again next time.
        if (!PackedSize.areEqual(this.lastValue, value)) {
            this.onChange.invoke(new PackedSize(value));
            this.lastValue = value;
        }
    }
}
