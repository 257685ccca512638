/*
 * Placement callback that puts one placeable at the origin of the given placement context, passing
 * the outer node's placementValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    final PlaceableItem placeable;
    final PlacementNode outer;

    @Override
    public Object invoke(Object obj) {
        // Generic entry point: casts the argument and delegates, returning NoResult.INSTANCE
        // because placement yields no value.
        invoke((PlacementContext) obj);
        return NoResult.INSTANCE;
    }

    public PlacementBlock(PlaceableItem placeableItem, PlacementNode placementNode) {
        super(1);
        this.placeable = placeableItem;
        this.outer = placementNode;
    }

    public final void invoke(PlacementContext placementContext) {
        // The field is read on each invocation, so later calls see any change to placementValue
        // made after construction.
        PlacementNode placementNode = this.outer;
        placementContext.place(this.placeable, 0, 0, placementNode.placementValue);
    }
}
