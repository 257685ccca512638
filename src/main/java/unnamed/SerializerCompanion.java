/*
 * Supplies the shared ThemeFileSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return ThemeFileSerializer.INSTANCE;
    }
}
