/*
 * Computes a float from a slider's layout, with the formula picked by the kind byte.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {
    public final byte kind;
    public final SliderOwner owner;

    public DimensionProvider(SliderOwner owner, byte b) {
        this.kind = b;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        SliderOwner sliderOwner = this.owner;
        switch (b) {
            case 0:
                SliderLayout sliderLayout = sliderOwner.sliderState.layout;
                // Combines the two dimension values as first * 500 + second. For example, first 2
                // and second 30 give 1030.0.
                return Float.valueOf((float) ((sliderLayout.dims.first.getIntValue() * 500) + sliderLayout.dims.second.getIntValue()));
            case 1:
                SliderLayout sliderLayout2 = sliderOwner.sliderState.layout;
                int intValue = sliderLayout2.dims.first.getIntValue();
                int intValue2 = sliderLayout2.dims.second.getIntValue();
                if (sliderLayout2.hasExtra()) {
                    // Adds 100 to the combined value when hasExtra is true. For example, 1030
                    // becomes 1130.0.
                    return Float.valueOf(((intValue * 500) + intValue2) + 100.0f);
                }
                return Float.valueOf((float) ((intValue * 500) + intValue2));
            default:
                SliderLayout sliderLayout3 = sliderOwner.sliderState.layout;
                // Takes the low 32 bits of packedSize when the orientation is Vertical, and the
                // high 32 bits otherwise.
                int m = sliderLayout3.getMetrics().orientation == LayoutOrientation.Vertical ? (int) (sliderLayout3.getMetrics().packedSize() & 4294967295L) : (int) (sliderLayout3.getMetrics().packedSize() >> 32);
                SliderLayout sliderLayout4 = sliderOwner.sliderState.layout;
                // Returns that extent minus (size - offset). For example, an extent of 1200 with
                // offset 50 and size 300 gives 950.0.
                return Float.valueOf((float) (m - (-sliderLayout4.getMetrics().offset + sliderLayout4.getMetrics().size)));
        }
    }
}
