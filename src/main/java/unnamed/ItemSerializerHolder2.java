/*
 * Returns the shared ItemSerializer instance that kotlinx.serialization uses for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerHolder2 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
