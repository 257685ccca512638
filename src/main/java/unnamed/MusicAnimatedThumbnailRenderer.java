/*
 * Serializable value pairing an animated thumbnail with a backup renderer, with equals, hashCode
 * and toString over both. Its constructor takes a bit mask of the fields that were present and
 * refuses to build unless both are.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable(with = MusicAnimatedThumbnailRendererSerializer.class)
public final class MusicAnimatedThumbnailRenderer {
    public static final MusicAnimatedThumbnailRendererCompanion Companion = new MusicAnimatedThumbnailRendererCompanion();
    public final AnimatedThumbnail animatedThumbnail;
    public final BackupRenderer backupRenderer;

    static {
        AnimatedThumbnail.Companion companion = AnimatedThumbnail.Companion;
    }

    public MusicAnimatedThumbnailRenderer(int mask, AnimatedThumbnail animatedThumbnail, BackupRenderer backupRenderer) {
        // Both low bits must be set: a mask of 1 or 2 gives mask & 3 other than 3, so the
        // missing-field exception is raised; higher bits are ignored.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, MusicAnimatedThumbnailRendererSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.animatedThumbnail = animatedThumbnail;
        this.backupRenderer = backupRenderer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicAnimatedThumbnailRenderer)) {
            return false;
        }
        MusicAnimatedThumbnailRenderer other = (MusicAnimatedThumbnailRenderer) o;
        // Objects.equals lets either field be null here.
        if (!Objects.equals(this.animatedThumbnail, other.animatedThumbnail)) {
            return false;
        }
        if (!Objects.equals(this.backupRenderer, other.backupRenderer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the hash of animatedThumbnail.data plus the backupRenderer hash;
        // unlike equals, this throws when either field is null.
        int i = this.animatedThumbnail.data.hashCode() * 31;
        return this.backupRenderer.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "MusicAnimatedThumbnailRenderer(animatedThumbnail=" + this.animatedThumbnail + ", backupRenderer=" + this.backupRenderer + ")";
    }
}
