/*
 * Serializable wrapper around a possibly null ChipCloudRenderer, with value equality and a string
 * form that names that field.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = HeaderSerializer.class)
public final class Header {
    public static final HeaderCompanion Companion = new HeaderCompanion();
    public final ChipCloudRenderer chipCloudRenderer;

    /**
     * The serializer passes a bitmask of the fields it read, and bit 0 must be set: 1 or 3
     * succeed, while 0 throws a missing-field exception.
     */
    public Header(int i, ChipCloudRenderer renderer) {
        if (1 == (i & 1)) {
            this.chipCloudRenderer = renderer;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, HeaderSerializer.INSTANCE.getDescriptor());
            // Not reached, because the helper always throws.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Header) && Objects.equals(this.chipCloudRenderer, ((Header) obj).chipCloudRenderer);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ChipCloudRenderer renderer = this.chipCloudRenderer;
        // A null renderer hashes to 0; otherwise the hash comes from the renderer's data field.
        if (renderer == null) {
            return 0;
        }
        return renderer.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Header(chipCloudRenderer=" + this.chipCloudRenderer + ")";
    }
}
