/*
 * Composable content that renders player buttons wired to a remembered click action. It reuses the
 * PlayerClickAction stored in the composer's remembered slot. It builds a new one from its
 * seventeen captured values only when the media player, controller, context, scope or resources
 * instance changed, or when nothing was remembered yet. When shouldExecute says no, it skips to
 * the end of its group instead of rendering.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerStateComposable implements Function2 {
    public final MediaPlayer mediaPlayer;
    public final PlayerController playbackState;
    public final Context context;
    public final CoroutineScope scope;
    public final Resources resources;
    public final MutableState titleState;
    public final MutableState artistState;
    public final MutableState albumState;
    public final MutableState durationState;
    public final MutableIntState volumeState;
    public final MutableIntState repeatState;
    public final MutableIntState shuffleState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableIntState speedState;
    public final MutableState lyricsState;
    public final MutableState queueState;

    public PlayerStateComposable(CoroutineScope scope, MutableIntState volumeState, MutableIntState repeatState, MutableIntState shuffleState,
                               MutableIntState speedState, MutableState titleState, MutableState artistState, MutableState albumState,
                               MutableState durationState, MutableState progressState, MutableState errorState, MutableState lyricsState,
                               MutableState queueState, PlayerController playbackState, Context context, Resources resources,
                               MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        this.playbackState = playbackState;
        this.context = context;
        this.scope = scope;
        this.resources = resources;
        this.titleState = titleState;
        this.artistState = artistState;
        this.albumState = albumState;
        this.durationState = durationState;
        this.volumeState = volumeState;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.progressState = progressState;
        this.errorState = errorState;
        this.speedState = speedState;
        this.lyricsState = lyricsState;
        this.queueState = queueState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerImpl composer = (ComposerImpl) o;
        int flags = (Integer) o1;
        // skipping is false only when the low two bits of flags are exactly 2: flags 2 give
        // skipping false and group 0, while flags 3 give skipping true and group 1.
        boolean skipping = (flags & 3) != 2;
        int group = flags & 1;
        ComposerImpl impl = composer;
        if (impl.shouldExecute(group, skipping)) {
            MediaPlayer player = this.mediaPlayer;
            PlayerController controller = this.playbackState;
            Context ctx = this.context;
            Resources res = this.resources;
            // The non-short-circuit | makes all five changedInstance calls run even after an
            // earlier one has returned true.
            boolean z =
                    (impl.changedInstance(player) | impl.changedInstance(controller)) | impl.changedInstance(ctx) | impl.changedInstance(this.scope) | impl.changedInstance(res);
            Object o2;
            o2 = impl.rememberedValue();
            // Only the five objects above trigger a rebuild; the twelve state holders are not
            // checked, so a new state object on its own keeps the old action.
            if (z || o2 == Composer.Empty) {
                PlayerClickAction action = new PlayerClickAction(this.scope, this.volumeState, this.repeatState, this.shuffleState, this.speedState, this.titleState, this.artistState, this.albumState, this.durationState, this.progressState, this.errorState, this.lyricsState, this.queueState,
                        controller, ctx, res, player);
                // Storing the action lets the next pass return it from rememberedValue, unless one
                // of the five objects changed.
                impl.updateRememberedValue(action);
                o2 = action;
            }
            int i = 805306368;
            PlayerButtons.render((Function0) o2, null, false, null, null, null, ComposableLambdas.buttonContent, impl, i, 510);
        } else {
            // The skip branch creates and renders nothing, leaving the group to the composer.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
