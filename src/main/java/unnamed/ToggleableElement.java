/*
 * Modifier element describing a toggleable control by its checked value, interaction source,
 * indication factory, enabled flag, role and click handler. create builds a ToggleableNode from
 * these fields, and update pushes them into an existing node, invalidating semantics only when the
 * checked value changed. equals and hashCode compare onClick by reference and the other fields by
 * value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

final class ToggleableElement extends ModifierElement {
    public final boolean value;
    public final MutableFlow interactionSource;
    public final IndicationFactory indicationFactory;
    public final boolean enabled;
    public final Role role;
    /**
     * Must be non-null, since hashCode calls its hashCode.
     */
    public final Function0 onClick;

    public ToggleableElement(boolean checked, MutableFlow interactionSource, IndicationFactory interaction, boolean enabled, Role role, Function0 onClick) {
        this.value = checked;
        this.interactionSource = interactionSource;
        this.indicationFactory = interaction;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires the exact same class, so null or any other type is unequal.
            if (other != null && ToggleableElement.class == other.getClass()) {
                ToggleableElement toggleableElement = (ToggleableElement) other;
                if (this.value == toggleableElement.value && EqualityUtil.areEqual(this.interactionSource, toggleableElement.interactionSource) && EqualityUtil.areEqual(this.indicationFactory, toggleableElement.indicationFactory) && this.enabled == toggleableElement.enabled && EqualityUtil.areEqual(this.role, toggleableElement.role) && this.onClick == toggleableElement.onClick) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        Function0 onClick = this.onClick;
        MutableFlow interactionSource = this.interactionSource;
        IndicationFactory interaction = this.indicationFactory;
        boolean enabled = this.enabled;
        Role role = this.role;
        // The third and fifth arguments are fixed to false and null; value is set afterwards
        // because the constructor does not take it.
        ToggleableNode toggleableNode = new ToggleableNode(interactionSource, interaction, false, enabled, null, role, onClick);
        toggleableNode.value = this.value;
        return toggleableNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ToggleableNode node = (ToggleableNode) modifierNode;
        boolean z2 = node.value;
        boolean z3 = this.value;
        // Semantics are invalidated only on a real change, before the rest of the state is copied.
        if (z2 != z3) {
            node.value = z3;
            SemanticsInvalidator.invalidateSemantics(node);
        }
        // Passes the same fixed false and null as create, so both paths configure the node alike.
        node.updateNode(this.interactionSource, this.indicationFactory, false, this.enabled, null, this.role, this.onClick);
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.value) * 31;
        MutableFlow source = this.interactionSource;
        // Folds in value, source and indication factory with multiplier 31, then the fixed false
        // through hashBoolean to match the constant passed to the node; null fields count as 0.
        int hash2 = StringResources.hashBoolean((((hash + (source != null ? source.hashCode() : 0)) * 31) + (this.indicationFactory != null ? this.indicationFactory.hashCode() : 0)) * 31, 31, false);
        boolean z = this.enabled;
        int hash3 = StringResources.hashBoolean(hash2, 31, z);
        Role role = this.role;
        // Role contributes its int value (0 when null), and onClick's hash is added last; equal
        // elements share onClick by reference, so their hashes agree.
        return this.onClick.hashCode() + ((hash3 + (role != null ? Integer.hashCode(role.value) : 0)) * 31);
    }
}
