/*
 * A no-argument callback whose behaviour is picked by the kind byte that each of the three
 * constructors sets. Kind 0 marks a debug-unlock run and starts UnlockCoroutine. Kind 1 carries
 * out PlaybackControls.pendingAction on a MediaPlayer: pause, or cancel notifications. Kind 2
 * hides the debug settings again, clears the stored unlock flag and shows a toast. The fields are
 * shared between kinds, so the untyped ones are cast according to kind inside invoke.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.project.lol.R;
import com.project.lol.service.OfflineMediaService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DebugUnlockAction implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 or 2, depending on the constructor used.
     */
    public final byte kind;
    /**
     * Each of resources, player and callback holds a different type per kind, which is why they
     * are declared as Object and cast in invoke.
     */
    public final Object resources;
    public final Object player;
    public final Object callback;
    public final Context context;
    public final MutableState unlockFlow;
    public final MutableState stateFlow;
    public final MutableState debugFlow;

    /**
     * Kind 1 stores the MediaPlayer in player, intState in callback and intState2 in resources.
     */
    public DebugUnlockAction(Context context, MediaPlayer mediaPlayer, MutableState stateFlow, MutableIntState intState, MutableState stateFlow2, MutableIntState intState2, MutableState stateFlow3) {
        this.kind = (byte) 1;
        this.context = context;
        this.player = mediaPlayer;
        this.stateFlow = stateFlow;
        this.callback = intState;
        this.debugFlow = stateFlow2;
        this.resources = intState2;
        this.unlockFlow = stateFlow3;
    }

    /**
     * Kind 2 stores the SharedPreferences in player, the Function1 in callback and the Resources
     * in resources.
     */
    public DebugUnlockAction(SharedPreferences preferences, Context context, Function1 onDebugChanged, Resources res, MutableState stateFlow, MutableState debugFlow, MutableState unlockFlow) {
        this.kind = (byte) 2;
        this.player = preferences;
        this.context = context;
        this.callback = onDebugChanged;
        this.resources = res;
        this.stateFlow = stateFlow;
        this.debugFlow = debugFlow;
        this.unlockFlow = unlockFlow;
    }

    public DebugUnlockAction(MutableState stateFlow, CoroutineScope taskScope, MutableState debugFlow, Context context, MutableState unlockFlow, MutableState stateFlow4, MutableState stateFlow5) {
        // Kind 0: resources holds the CoroutineScope, while player and callback hold two more state
        // values.
        this.kind = (byte) 0;
        this.stateFlow = stateFlow;
        this.resources = taskScope;
        this.debugFlow = debugFlow;
        this.context = context;
        this.unlockFlow = unlockFlow;
        this.player = stateFlow4;
        this.callback = stateFlow5;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit result = null;
        switch (b) {
            case 0: {
                MutableState stateFlow = this.stateFlow;
                CoroutineScope taskScope = (CoroutineScope) this.resources;
                MutableState debugFlow = this.debugFlow;
                Context context = this.context;
                MutableState unlockFlow = this.unlockFlow;
                MutableState stateFlow4 = (MutableState) this.player;
                MutableState stateFlow5 = (MutableState) this.callback;
                stateFlow.setValue(Boolean.FALSE);
                // debugFlow is set to true before the launch, so another invoke made while it is
                // still true does not start a second UnlockCoroutine.
                if (!((Boolean) debugFlow.getValue()).booleanValue()) {
                    debugFlow.setValue(Boolean.TRUE);
                    CoroutineRunner.launch(taskScope, null, null, new UnlockCoroutine(context, unlockFlow, debugFlow, stateFlow4, stateFlow5, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                MediaPlayer mediaPlayer = (MediaPlayer) this.player;
                MutableState stateFlow5 = this.stateFlow;
                MutableIntState intState = (MutableIntState) this.callback;
                MutableState stateFlow6 = this.debugFlow;
                MutableIntState intState2 = (MutableIntState) this.resources;
                MutableState stateFlow7 = this.unlockFlow;
                Unit unit = Unit.INSTANCE;
                Function0 listener = PlaybackControls.listener;
                PlaybackControls.Action action = PlaybackControls.pendingAction;
                // Only PAUSE and QUIT are handled. Any other action goes to
                // WhenBranches.noWhenBranchMatched and returns null instead of Unit.
                switch (action) {
                    case PAUSE: {
                        try {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                            ResultBox.constructor_impl(unit);
                        } catch (Throwable th) {
                            // A failure while pausing is only logged, and the playing flag and
                            // position are still updated below.
                            ErrorLogger.logError(th);
                        }
                        OfflinePlayerKt.setPlaying(stateFlow5, false);
                        Object constructor_impl;
                        try {
                            constructor_impl = ResultBox.constructor_impl(Integer.valueOf(mediaPlayer.getCurrentPosition()));
                        } catch (Throwable th) {
                            constructor_impl = ResultFailure.createFailure(th);
                        }
                        MutableIntState intValueState = intState;
                        Integer currentPosition = intValueState.getIntValue();
                        // If getCurrentPosition threw, the failure box is replaced by the int
                        // state's own value. For example, a stored 42000 is written back
                        // unchanged.
                        OfflinePlayerKt.setPosition(intState, ((Number) (ResultBox.isFailure_impl(constructor_impl) ? currentPosition : constructor_impl)).intValue());
                        OfflinePlayerKt.updateNotification(stateFlow6, context, intState2, stateFlow5, intState, stateFlow7);
                        OfflineMediaService offlineMediaService = OfflineMediaService.instance;
                        // The service instance may be absent; when present, it receives the paused
                        // state and position before its notification and foreground state are
                        // refreshed.
                        if (offlineMediaService != null) {
                            long position = intValueState.getIntValue();
                            offlineMediaService.playing = false;
                            offlineMediaService.positionMs = position;
                            offlineMediaService.publishState();
                            offlineMediaService.refreshNotification();
                            offlineMediaService.updateForeground(true);
                        }
                        break;
                    }
                    case QUIT:
                        Notifications.cancel(context);
                        break;
                    default:
                        WhenBranches.noWhenBranchMatched();
                        return result;
                }
                result = unit;
                return result;
            }
            // Runs for any kind other than 0 or 1, which with these constructors means kind 2.
            default: {
                SharedPreferences preferences = (SharedPreferences) this.player;
                Context context = this.context;
                Function1 onDebugChanged = (Function1) this.callback;
                Resources res = (Resources) this.resources;
                MutableState stateFlow3 = this.stateFlow;
                MutableState stateFlow2 = this.debugFlow;
                MutableState stateFlow = this.unlockFlow;
                stateFlow3.setValue(0);
                if (((Boolean) stateFlow2.getValue()).booleanValue()) {
                    Boolean off = Boolean.FALSE;
                    stateFlow2.setValue(off);
                    // The stored flag is cleared as well, so the hidden state persists beyond the
                    // in-memory state.
                    preferences.edit().putBoolean("DebugUnlocked", false).apply();
                    // Debug mode is switched off, and the callback told, only when unlockFlow was
                    // true.
                    if (((Boolean) stateFlow.getValue()).booleanValue()) {
                        stateFlow.setValue(off);
                        AppLogger appLogger = AppLogger.INSTANCE;
                        AppLogger.setDebugEnabled(context, false);
                        onDebugChanged.invoke(off);
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT. Which message appears depends on
                    // whether the settings were visible before this call.
                    Toast.makeText(context, res.getString(R.string.settings_debug_hidden), 0).show();
                } else {
                    Toast.makeText(context, res.getString(R.string.settings_debug_is_hidden), 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
