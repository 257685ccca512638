package unnamed;

import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final byte value;
    public final FloatStateValue stateValue;

    public ToggleAction(FloatStateValue floatState, byte value) {
        this.value = value;
        this.stateValue = floatState;
    }

    @Override
    public final Object invoke() {
        // Every tag value resets the float to 0. stateValue must be a WritableFloatValue, or the
        // cast throws ClassCastException.
        byte b = this.value;
        UnitValue result = UnitValue.INSTANCE;
        FloatStateValue floatState = this.stateValue;
        switch (b) {
            case 0:
                ((WritableFloatValue) floatState).setValue(0.0f);
                break;
            default:
                ((WritableFloatValue) floatState).setValue(0.0f);
                break;
        }
        return result;
    }
}
