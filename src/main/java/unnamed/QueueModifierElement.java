/*
 * Modifier element holding five settings for a QueueModifierNode. createNode builds a node from
 * them, and updateNode pushes the same five values into an existing node. equals and hashCode
 * cover exactly those five values.
 */
package unnamed;

final class QueueModifierElement extends NodeElement {
    public final SourceKey sourceKey;
    public final SortMode sortMode;
    public final boolean enabled;
    public final boolean visible;
    public final TintColor tint;

    public QueueModifierElement(SourceKey sourceKey, SortMode sortMode, boolean enabled, boolean visible, TintColor tint) {
        this.sourceKey = sourceKey;
        this.sortMode = sortMode;
        this.enabled = enabled;
        this.visible = visible;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof QueueModifierElement)) {
            QueueModifierElement other = (QueueModifierElement) o;
            SourceKey key = other.sourceKey;
            if (Equality.areEqual(this.sourceKey, key)) {
                // sortMode is compared by reference; tint may be null on either side because it
                // goes through Equality.areEqual.
                if (this.sortMode == other.sortMode && this.enabled == other.enabled && this.visible == other.visible && Equality.areEqual(this.tint, other.tint)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final ElementNode createNode() {
        // The first three node arguments are always null; the other five follow the same order as
        // in updateNode.
        return new QueueModifierNode(null, null, null, this.tint, this.sortMode, this.sourceKey, this.enabled, this.visible);
    }

    @Override
    public final void updateNode(ElementNode node) {
        ((QueueModifierNode) node).update(null, null, null, this.tint, this.sortMode, this.sourceKey, this.enabled, this.visible);
    }

    @Override
    public final int hashCode() {
        int i = this.sourceKey.hashCode() * 31;
        // Fields are mixed in the order sourceKey, sortMode, enabled, visible, tint; 961 is 31
        // squared, and a null tint adds 0 before the final multiply by 31.
        int combined = StringResources.hashBoolean(StringResources.hashBoolean((this.sortMode.hashCode() + i) * 961, 31, this.enabled), 961, this.visible);
        TintColor tint = this.tint;
        return (combined + (tint != null ? tint.hashCode() : 0)) * 31;
    }
}
