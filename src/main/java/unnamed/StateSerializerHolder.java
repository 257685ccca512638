/*
 * Returns the shared StateSerializer instance as the KSerializer for this type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StateSerializerHolder {
    public final KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
