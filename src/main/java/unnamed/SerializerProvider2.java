/*
 * Supplies the shared DataSerializer.INSTANCE as this provider's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
