package unnamed;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final byte value;
    public final MutableFloatState stateValue;

    public ToggleAction(MutableFloatState floatState, byte value) {
        this.value = value;
        this.stateValue = floatState;
    }

    @Override
    public final Object invoke() {
        // Every tag value resets the float to 0. stateValue must be a MutableFloatState, or the
        // cast throws ClassCastException.
        byte b = this.value;
        UnitValue result = UnitValue.INSTANCE;
        MutableFloatState floatState = this.stateValue;
        switch (b) {
            case 0:
                floatState.setValue(0.0f);
                break;
            default:
                floatState.setValue(0.0f);
                break;
        }
        return result;
    }
}
