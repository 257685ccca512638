/*
 * Click action that hands a song list to OfflinePlayerKt.setQueueAndPlay at start index 0, along
 * with the player, MediaPlayer, context and a set of shared Compose states. The kind byte, fixed
 * by whichever constructor ran, selects how those states are routed into the call's argument
 * slots. An empty list makes invoke do nothing. Both kinds return Unit.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Starts playback of a non-empty list; the second kind first sets its forward flag to true.
 */
public final class PlaybackAction implements Function0 {
    /**
     * The first constructor sets 0 and the second sets 1. invoke treats any value other than 0
     * like 1.
     */
    public final byte kind;
    public final List items;
    public final MutableState onAdvance;
    public final MutableState onRetreat;
    public final PlayerController player;
    public final MediaPlayer mediaPlayer;
    public final Context context;
    public final MutableIntState notifier;
    public final MutableState flagA;
    public final MutableState flagB;
    public final MutableIntState stateA;
    public final MutableIntState stateB;
    public final MutableState flagC;
    public final MutableIntState stateC;

    /**
     * Kind 0 constructor: onBackward follows notifier here, whereas the kind 1 constructor takes
     * it third.
     */
    public PlaybackAction(List items, MutableState onForward, PlayerController player, MediaPlayer mediaPlayer, Context context, MutableIntState notifier, MutableState onBackward, MutableState flagA, MutableIntState stateA, MutableIntState stateB, MutableState flagB, MutableState flagC, MutableIntState stateC) {
        this.kind = 0;
        this.items = items;
        this.onAdvance = onForward;
        this.player = player;
        this.mediaPlayer = mediaPlayer;
        this.context = context;
        this.notifier = notifier;
        this.onRetreat = onBackward;
        this.flagA = flagA;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flagB = flagB;
        this.flagC = flagC;
        this.stateC = stateC;
    }

    /**
     * Kind 1 constructor: besides taking onBackward third, it also takes flagB before stateA.
     */
    public PlaybackAction(List items, MutableState onForward, MutableState onBackward, PlayerController player, MediaPlayer mediaPlayer, Context context, MutableIntState notifier, MutableState flagA, MutableState flagB, MutableIntState stateA, MutableIntState stateB, MutableState flagC, MutableIntState stateC) {
        this.kind = 1;
        this.items = items;
        this.onAdvance = onForward;
        this.onRetreat = onBackward;
        this.player = player;
        this.mediaPlayer = mediaPlayer;
        this.context = context;
        this.notifier = notifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.stateA = stateA;
        this.stateB = stateB;
        this.flagC = flagC;
        this.stateC = stateC;
    }

    @Override
    public final Object invoke() {
        PlaybackAction playbackAction;
        byte b = this.kind;
        
        Unit unit = Unit.INSTANCE;
        
        switch (b) {
            case 0: {
                playbackAction = this;
                List list = playbackAction.items;
                // An empty list skips the call, so setQueueAndPlay always receives at least one
                // item from this action.
                if (!list.isEmpty()) {
                    MutableState stateDelegate = playbackAction.onAdvance;
                    PlayerController playerController = playbackAction.player;
                    MediaPlayer mediaPlayer = playbackAction.mediaPlayer;
                    Context context = playbackAction.context;
                    MutableIntState intState = playbackAction.notifier;
                    MutableState stateDelegate2 = playbackAction.onRetreat;
                    MutableState stateDelegate3 = playbackAction.flagA;
                    MutableIntState intState2 = playbackAction.stateA;
                    MutableIntState intState3 = playbackAction.stateB;
                    MutableState stateDelegate4 = playbackAction.flagB;
                    MutableState stateDelegate5 = playbackAction.flagC;
                    MutableIntState intState4 = playbackAction.stateC;
                    // Kind 0 passes onAdvance in the first slot and onRetreat in the sixth, with
                    // the remaining states in field order and start index 0.
                    OfflinePlayerKt.setQueueAndPlay(stateDelegate, playerController, mediaPlayer, context, intState, stateDelegate2, stateDelegate3, intState2, intState3, stateDelegate4, stateDelegate5, intState4, list, 0);
                }
                break;
            }
            default: {
                playbackAction = this;
                List list = playbackAction.items;
                if (!list.isEmpty()) {
                    MutableState stateDelegate = playbackAction.onAdvance;
                    // Writes true only when the flag is false, so an already-set flag is not
                    // written again.
                    if (!((Boolean) stateDelegate.getValue()).booleanValue()) {
                        stateDelegate.setValue(Boolean.TRUE);
                    }
                    PlaybackAction playbackAction2 = playbackAction;
                    MutableState stateDelegate6 = playbackAction2.onRetreat;
                    MutableState stateDelegate7 = playbackAction2.flagA;
                    PlayerController playerController = playbackAction2.player;
                    MediaPlayer mediaPlayer = playbackAction2.mediaPlayer;
                    Context context = playbackAction2.context;
                    MutableIntState intState = playbackAction2.notifier;
                    MutableState stateDelegate2 = playbackAction2.flagB;
                    MutableIntState intState5 = playbackAction2.stateA;
                    MutableIntState intState2 = playbackAction2.stateB;
                    MutableState stateDelegate3 = playbackAction2.flagC;
                    MutableIntState intState6 = playbackAction2.stateC;
                    // Kind 1 routing: onRetreat takes the first slot, flagA the sixth, flagB the
                    // seventh and onAdvance the tenth, while player, MediaPlayer, context,
                    // notifier, stateA, stateB, flagC and stateC keep their kind 0 slots.
                    OfflinePlayerKt.setQueueAndPlay(stateDelegate6, playerController, mediaPlayer, context, intState, stateDelegate7, stateDelegate2, intState5, intState2, stateDelegate, stateDelegate3, intState6, list, 0);
                }
                break;
            }
        }
        // Unit is returned whether or not playback was started.
        return unit;
    }
}
