/*
 * Text span that changes TextPaint the same way for drawing and for measuring, so layout matches
 * what is drawn; each call adds to the paint's current values, so nested spans stack.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// kind 0 shifts the baseline by a fraction of the ascent, any other kind adds text skew
public final class ScaleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float factor;

    public ScaleSpan(float f, byte b) {
        this.kind = b;
        this.factor = f;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        byte b = this.kind;
        float f = this.factor;
        switch (b) {
            case 0:
                // ascent() is negative, so a positive factor raises the text: an ascent of -20
                // with a factor of 0.5 gives ceil(-10.0) = -10, and -10.4 would round toward zero
                // to -10.
                ds.baselineShift += (int) (float) Math.ceil(ds.ascent() * f);
                break;
            default:
                // Adds to the existing skew rather than replacing it.
                ds.setTextSkewX(ds.getTextSkewX() + f);
                break;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte b = this.kind;
        float f = this.factor;
        switch (b) {
            case 0:
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * f);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                break;
        }
    }
}
