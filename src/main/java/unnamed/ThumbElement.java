/*
 * A node element describing a check indicator. create builds a new CheckIndicatorNode from the
 * interaction source, the checked flag and the animation spec, and update copies the same three
 * values into an existing node. equals and hashCode cover those three values, so two elements with
 * equal inputs compare equal.
 */
package unnamed;

final class ThumbElement extends NodeElement {
    public final AnimSpec animationSpec;
    public final boolean checked;
    public final InteractionSourceHandle interactionSource;

    public ThumbElement(MutableFlow mutableFlow, boolean z, AnimSpec animationSpec) {
        this.interactionSource = mutableFlow;
        this.checked = z;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThumbElement) {
            ThumbElement thumbElement = (ThumbElement) obj;
            if (Equality.areEqual(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ElementNode create() {
        CheckIndicatorNode checkIndicatorNode = new CheckIndicatorNode();
        checkIndicatorNode.interactionSource = this.interactionSource;
        checkIndicatorNode.checked = this.checked;
        checkIndicatorNode.state = this.animationSpec;
        // NaN marks that no initial offset or size is known yet. update checks for this before
        // creating any animatable.
        checkIndicatorNode.initialOffset = Float.NaN;
        checkIndicatorNode.initialSize = Float.NaN;
        return checkIndicatorNode;
    }

    @Override
    public final void update(ElementNode node) {
        CheckIndicatorNode checkIndicatorNode = (CheckIndicatorNode) node;
        checkIndicatorNode.interactionSource = this.interactionSource;
        boolean z = this.checked;
        // The draw is invalidated only when checked actually changes. The comparison is made
        // before the new value is stored.
        if (checkIndicatorNode.checked != z) {
            ScopeActive.invalidateDraw(checkIndicatorNode);
        }
        checkIndicatorNode.checked = z;
        checkIndicatorNode.state = this.animationSpec;
        // Each animatable is created at most once: only while it is still null, and only after the
        // matching initial value is no longer NaN.
        if (checkIndicatorNode.sizeAnimation == null && !Float.isNaN(checkIndicatorNode.initialSize)) {
            checkIndicatorNode.sizeAnimation = Animatables.toAnimatable(checkIndicatorNode.initialSize);
        }
        if (checkIndicatorNode.offsetAnimation == null && !Float.isNaN(checkIndicatorNode.initialOffset)) {
            checkIndicatorNode.offsetAnimation = Animatables.toAnimatable(checkIndicatorNode.initialOffset);
        }
    }

    @Override
    public final int hashCode() {
        // Sums the spec's hash with HashCombiner's mix of the source hash times 31 and checked,
        // drawing on the same three values that equals compares.
        return this.animationSpec.hashCode() + HashCombiner.hashCombine(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
