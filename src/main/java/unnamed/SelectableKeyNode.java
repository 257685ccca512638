/*
 * Node description carrying a selection key and a selected flag. create builds a new
 * SelectableKeyState from those two values, and update copies the same two values into an existing
 * state. equals and hashCode compare only those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableKeyNode extends NodeBase {
    public final boolean isSelected;
    public final SelectionKey key;

    public SelectableKeyNode(SelectionKey key, boolean isSelected) {
        this.key = key;
        this.isSelected = isSelected;
    }

    @Override
    public final NodeState create() {
        SelectableKeyState selectableKeyState = new SelectableKeyState();
        selectableKeyState.key = this.key;
        selectableKeyState.isSelected = this.isSelected;
        return selectableKeyState;
    }

    @Override
    public final int hashCode() {
        // The key hash times 31 goes through HashCombiner.combine, and the flag's hash is added:
        // 1231 for true, 1237 for false.
        return Boolean.hashCode(this.isSelected) + (HashCombiner.combine(this.key.hashCode() * 31, 31, false));
    }

    @Override
    public final void update(NodeState nodeState) {
        SelectableKeyState selectableKeyState = (SelectableKeyState) nodeState;
        selectableKeyState.key = this.key;
        selectableKeyState.isSelected = this.isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SelectableKeyNode) {
            SelectableKeyNode selectableKeyNode = (SelectableKeyNode) obj;
            SelectionKey selectionKey = selectableKeyNode.key;

            // Uses null-safe equality on the keys first, then compares the flags.
            if (Intrinsics.areEqual(this.key, selectionKey) && this.isSelected == selectableKeyNode.isSelected) {
                return true;
            }
        }
        return false;
    }
}
