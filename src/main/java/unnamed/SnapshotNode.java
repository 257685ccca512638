/*
 * Node description whose create hands itself to a new SnapshotStateNode, while update changes
 * nothing. Equality is identity and the hash is the constant 234, so only the same instance counts
 * as equal.
 */
package unnamed;

public final class SnapshotNode extends NodeBase {
    public SnapshotStateNode snapshot;
    public NodeDelegate delegate;

    @Override
    public final NodeState create() {
        return new SnapshotStateNode(this);
    }

    @Override
    public final int hashCode() {
        return 234;
    }

    @Override
    public final void update(NodeState nodeState) {
        SnapshotStateNode snapshotStateNode = (SnapshotStateNode) nodeState;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }
}
