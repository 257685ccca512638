/*
 * Layout modifier node that sizes and positions a toggle's thumb. Each measure pass computes a
 * target size and a horizontal offset from pressed, checked and whether the child has content.
 * When the animations' targets differ, it launches coroutines that animate sizeAnimation and
 * offsetAnimation toward them, then lays out a square at the current animated size.
 * resetAnimations clears the animatables and the NaN-marked initial values, so the next measure
 * pass records fresh ones.
 */
package unnamed;

public final class CheckIndicatorNode extends ModifierNode implements LayoutModifierNode {
    public AnimSpec state;
    public InteractionSource interactionSource;
    public boolean checked;
    public float initialSize;
    public float initialOffset;
    public FloatAnimatable offsetAnimation;
    public FloatAnimatable sizeAnimation;
    public boolean pressed;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void launchAnimations() {
        // Starts a coroutine on the node's scope that runs CollectFlowLambda with this node.
        CoroutineRunner.launch(getCoroutineScope(), null, null, new CollectFlowLambda(this), 3);
    }

    @Override
    public final void resetAnimations() {
        this.offsetAnimation = null;
        this.sizeAnimation = null;
        // NaN marks a value as not yet recorded; measureIcon fills both on its next pass.
        this.initialSize = Float.NaN;
        this.initialOffset = Float.NaN;
    }

    @Override
    public final MeasureResult measureIcon(MeasureScope measureScope, Measurable measuable, long constraints) {
        // True only when the child reports a non-zero max intrinsic height and a non-zero max
        // intrinsic width, meaning it has content to show.
        boolean is_size_specified_for_border = measuable.maxIntrinsicHeight(ConstraintsUtil.maxWidth(constraints)) != 0 && measuable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints)) != 0;
        // Target in dp: 28 while pressed, 16 when the child is empty and unchecked, otherwise 24.
        float target_size = measureScope.toPx(pressed ? 28.0f : (!is_size_specified_for_border && !checked) ? 16.0f : 24.0f);
        FloatAnimatable flow_collector = sizeAnimation;
        // Uses the animated value once an animation exists, else jumps straight to the target; the
        // result is truncated to whole pixels.
        int size_this = (int) (flow_collector != null ? ((Number) flow_collector.getValue()).floatValue() : target_size);
        if (size_this < 0) {
            Preconditions.throwIllegalArgument("width and height must be >= 0");
        }
        // Fixed constraints force the child to exactly size_this by size_this.
        Placeable placeable = measuable.measure(ConstraintsFactory.create(size_this, size_this, size_this, size_this));
        // Offset that centres the thumb in a 32 dp span, e.g. (32 - 16) / 2 = 8 dp for a 16 dp
        // thumb.
        float target_size_half = measureScope.toPx((32.0f - measureScope.toDp(target_size)) / 2.0f);
        float full_offset = measureScope.toPx(24.0f);
        // Pressed and checked gives 24 - 2 = 22 dp; pressed and unchecked gives 2 dp; released and
        // checked gives 24 dp; released and unchecked gives the centring offset.
        float target_offset = pressed && checked ? full_offset - measureScope.toPx(2.0f) : (!pressed || checked) ? (!checked ? target_size_half : full_offset) : measureScope.toPx(2.0f);
        FloatAnimatable flow_collector2 = sizeAnimation;
        Float size_animation_value = null;
        Object value = flow_collector2 != null ? flow_collector2.targetValueState.getValue() : null;
        if (value != null) {
            size_animation_value = (Float) value;
        }
        // Relaunches only when the animation's target has changed, so repeated measure passes in
        // the same state do not restart it.
        if (size_animation_value == null || size_animation_value.floatValue() != target_size) {
            CoroutineRunner.launch(getCoroutineScope(), null, null, new AnimateSizeLambda(this, target_size, null), 3);
        }
        FloatAnimatable flow_collector3 = offsetAnimation;
        Float target_size_half_animation_value = (flow_collector3 != null ? flow_collector3.targetValueState.getValue() : null);
        if (target_size_half_animation_value == null || target_size_half_animation_value.floatValue() != target_offset) {
            CoroutineRunner.launch(getCoroutineScope(), null, null, new AnimateOffsetLambda(this, target_offset, null), 3);
        }
        // Recorded once per reset, from the first measured targets.
        if (Float.isNaN(initialSize) && Float.isNaN(initialOffset)) {
            float offset = target_offset;
            initialSize = target_size;
            initialOffset = offset;
        }

        // The child is placed through AnimateFrame, which receives target_offset.
        return MeasureScope.layout(measureScope, size_this, size_this, new AnimateFrame(placeable, this, target_offset));
    }
}
