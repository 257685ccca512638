/*
 * Modifier element that binds a text-input service adapter, a legacy text field state and a
 * selection manager to a TextInputAdapterNode. create builds a fresh node from the three fields.
 * update moves an existing node onto this element's values; while the node is attached, it
 * unregisters the node from the old adapter and registers it with the new one. equals and hashCode
 * decide when two elements count as the same.
 */
package unnamed;

final class LegacyAdaptingPlatformTextInputModifier extends NodeElement {
    public final TextInputServiceAdapter serviceAdapter;
    public final LegacyTextFieldState legacyTextFieldState;
    public final TextFieldSelectionManager textFieldSelectionManager;

    public LegacyAdaptingPlatformTextInputModifier(TextInputServiceAdapter adapter, LegacyTextFieldState legacyState, 
                                                  TextFieldSelectionManager selectionManager) {
        this.serviceAdapter = adapter;
        this.legacyTextFieldState = legacyState;
        this.textFieldSelectionManager = selectionManager;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegacyAdaptingPlatformTextInputModifier)) return false;
        
        LegacyAdaptingPlatformTextInputModifier that = 
            (LegacyAdaptingPlatformTextInputModifier) other;
        
        // The adapter is compared through TextUtils.areEqual, while the state and the selection
        // manager must be the very same instances.
        return TextUtils.areEqual(this.serviceAdapter, that.serviceAdapter) &&
               this.legacyTextFieldState == that.legacyTextFieldState &&
               this.textFieldSelectionManager == that.textFieldSelectionManager;
    }

    @Override
    public final ElementNode create() {
        return new TextInputAdapterNode(this.serviceAdapter, 
                      this.legacyTextFieldState, 
                      this.textFieldSelectionManager);
    }

    @Override
    public final void update(ElementNode node) {
        // The cast requires a node that create of this element type produced.
        TextInputAdapterNode inputNode = (TextInputAdapterNode) node;
        
        // Detach from the previous adapter before switching to the new one
        if (inputNode.isAttached) {
            inputNode.serviceAdapter.stopInput();
            inputNode.serviceAdapter.releaseNode(inputNode);
        }
        
        inputNode.serviceAdapter = this.serviceAdapter;
        
        // While the node is attached, the new adapter must not already hold a modifier node.
        // Otherwise Preconditions.fail is called before the node registers itself.
        if (inputNode.isAttached) {
            if (inputNode.serviceAdapter.textInputModifierNode != null) {
                Preconditions.fail("Expected textInputModifierNode to be null");
            }
            inputNode.serviceAdapter.textInputModifierNode = inputNode;
        }
        
        // State and selection manager are plain replacements with no attach handling.
        inputNode.legacyTextFieldState = this.legacyTextFieldState;
        inputNode.textFieldSelectionManager = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three fields must be non-null.
        int result = this.serviceAdapter.hashCode();
        result = (result * 31) + this.legacyTextFieldState.hashCode();
        return (result * 31) + this.textFieldSelectionManager.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LegacyAdaptingPlatformTextInputModifier(serviceAdapter=");
        sb.append(this.serviceAdapter);
        sb.append(", legacyTextFieldState=");
        sb.append(this.legacyTextFieldState);
        sb.append(", textFieldSelectionManager=");
        sb.append(this.textFieldSelectionManager);
        sb.append(')');
        return sb.toString();
    }
}
