package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.project.lol.R;
import com.project.lol.service.OfflineMediaService;
import com.project.lol.webview.helpers.LyricsStyle;
import com.project.lol.webview.helpers.LyricsTheme;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Has only static members and no fields. Playback state lives in the MutableState and
 * MutableIntState holders that OfflineScreen creates and passes to these helpers as arguments.
 */
public abstract class OfflinePlayerKt {

    /**
     * Used for the shuffle position, where -1 stands for none. skipTrack treats any negative value
     * as a request to start at shuffled slot 0.
     */
    public static final void setIndex(MutableIntState intState, int value) {
        intState.setIntValue(value);
    }

    /**
     * These accessors cast the holder's value without a check, so a holder seeded with another
     * type throws ClassCastException here. OfflineScreen seeds query with an empty string and
     * songs with an empty list, so neither is null on the first pass.
     */
    public static final String getQuery(MutableState queryState) {
        return (String) queryState.getValue();
    }

    public static final List getSongs(MutableState songsState) {
        return (List) songsState.getValue();
    }

    /**
     * OfflineScreen seeds this holder with LibraryTab.SONGS. Its back handling treats
     * LibraryTab.PLAYLISTS as a state that back can leave.
     */
    public static final LibraryTab getLibraryTab(MutableState libraryTab) {
        return (LibraryTab) libraryTab.getValue();
    }

    public static final void setFlag(MutableState flagState, boolean value) {
        flagState.setValue(value);
    }

    /**
     * Swaps in nextQueue first because playTrackAt reads the queue holder, so index refers to a
     * position in nextQueue. The shuffled key list is left as it is. playTrackAt moves the shuffle
     * position only if the new track's key is already in that list, and skipTrack rebuilds the
     * order through shuffleQueue once the keys no longer match the queue.
     */
    public static final void setQueueAndPlay(MutableState queue, PlayerController controller, MediaPlayer player,
            Context context, MutableIntState currentIndexState, MutableState currentTrackState, MutableState playingState, MutableIntState durationState,
            MutableIntState positionState, MutableState shuffleState, MutableState shuffledKeysState, MutableIntState shufflePositionState, List nextQueue,
            int index) {
        queue.setValue(nextQueue);
        playTrackAt(index, currentIndexState, durationState, positionState, shufflePositionState, queue,
                currentTrackState, playingState, shuffleState, shuffledKeysState, controller, context, player);
    }

    /**
     * Plays queue[index] from its start and mirrors the outcome into the holders. An empty queue
     * returns before anything else, with no focus request and no notification. An index outside
     * the queue still requests focus and refreshes the notification with the track that was
     * current before. The player is reset, given the track's Uri, prepared and started; only after
     * that are index, track, playing, duration and a zero position written, so a failure in those
     * player calls leaves index and track at their old values and only turns playing off.
     */
    public static final void playTrackAt(int index, MutableIntState currentIndexState, MutableIntState durationState, MutableIntState positionState,
            MutableIntState shufflePositionState, MutableState queue, MutableState currentTrackState, MutableState playingState, MutableState shuffleState,
            MutableState shuffledKeysState, PlayerController controller, Context context, MediaPlayer player) {
        Unit unit = Unit.INSTANCE;
        List currentQueue = (List) queue.getValue();
        if (currentQueue.isEmpty()) {
            return;
        }
        controller.requestFocus();
        // getOrNull can give null here, as the check below allows. In that case no playback is
        // attempted, but the shuffle sync and the notification refresh further down still run.
        OfflineSong track = (OfflineSong) CollectionsKt.getOrNull(currentQueue, index);
        if (track != null) {
            Object result;
            try {
                // reset puts the MediaPlayer back in its idle state, the state setDataSource
                // needs, whether it was playing, paused, completed or in error.
                player.reset();
                player.setDataSource(context, track.uri);
                // prepare is the blocking form: it returns once the source is ready or throws.
                // That is why start can follow at once and getDuration below already knows the
                // length.
                player.prepare();
                player.start();
                currentIndexState.setIntValue(index);
                currentTrackState.setValue(track);
                setPlaying(playingState, true);
                // getDuration is in milliseconds and can be -1 when the length is unknown.
                // seekPlayer and togglePlayPause both require a duration above 0, so such a track
                // can be neither sought nor resumed through them.
                int duration = player.getDuration();
                durationState.setIntValue(duration);
                setPosition(positionState, 0);
                // result holds either the wrapped unit or, from the catch, a failure around the
                // exception; only whether it is a failure is used below.
                result = ResultBox.constructor_impl(unit);
            } catch (Throwable e) {
                result = ResultFailure.createFailure(e);
            }
            // On failure the playing flag goes false, so the controls stop showing playback. The
            // exception itself is dropped.
            if (ResultBox.exceptionOrNull_impl(result) != null) {
                setPlaying(playingState, false);
            }
        }
        // Keeps the shuffle position pointing at the track just chosen. Example: shuffled keys [B,
        // A, C] and an index naming A set the position to 1. A key missing from the list, or the
        // null key of an index outside the queue, gives indexOf -1 and leaves the position
        // unchanged.
        if (isShuffleOn(shuffleState)) {
            OfflineSong selectedTrack = (OfflineSong) CollectionsKt.getOrNull(currentQueue, index);
            String key = selectedTrack != null ? trackKey(selectedTrack) : null;
            List shuffledKeys = (List) shuffledKeysState.getValue();
            int shufflePosition = shuffledKeys.indexOf(key);
            if (shufflePosition >= 0) {
                setIndex(shufflePositionState, shufflePosition);
            }
        }
        // Runs after every attempt, success or not. It reads currentTrackState, which still holds
        // the previous track when the player calls failed before the new track was stored.
        updateNotification(currentTrackState, context, durationState, playingState, positionState, shuffleState);
    }

    /**
     * Builds a QueueLoadEffect from context, queue and isPlayingState and hands it, with scope, to
     * z23.M; the two nulls and the 3 are passed through as they stand.
     */
    public static final void launchLoad(CoroutineScope scope, Context context, MutableState queue, MutableState isPlayingState) {
        z23.M(scope, null, null, new QueueLoadEffect(context, queue, isPlayingState, null), 3);
    }

    /**
     * Moves playback to value milliseconds, but only while the duration holder is above 0, so a
     * duration of 0 after stopPlayback or -1 from getDuration makes the call do nothing. A seekTo
     * failure is swallowed, and the position holder and service still receive the target. Example:
     * value 90000 on a 180000 ms track sets position 90000 and service.positionMs 90000.
     */
    public static final void seekPlayer(MutableIntState durationState, MediaPlayer player, MutableIntState positionState, long value) {
        if (durationState.getIntValue() > 0) {
            // Narrowing cast: values above Integer.MAX_VALUE, about 24.8 days in milliseconds,
            // wrap around. The service below still gets the long as passed.
            int safeValue = (int) value;
            try {
                player.seekTo(safeValue);
                ResultBox.constructor_impl(Unit.INSTANCE);
            } catch (Throwable e) {
                ResultFailure.createFailure(e);
            }
            setPosition(positionState, safeValue);
            // When OfflineMediaService.instance is null, only the player and the position holder
            // change. Otherwise the service gets the new position, refreshes its playback state
            // and calls updateNotification with false.
            OfflineMediaService service = OfflineMediaService.instance;
            if (service != null) {
                service.positionMs = value;
                service.refreshPlaybackState();
                service.updateNotification(false);
            }
        }
    }

    /**
     * Moves direction steps through the queue, in shuffled order when shuffle is on, and plays the
     * result through playTrackAt. An empty queue returns at once. With shuffle on, shuffleQueue
     * first brings the key order in line with the queue, the next shuffled slot is picked with
     * wrap-around, and the queue is scanned for the song with that key. An empty key list, or a
     * key not found in the queue, falls through to plain queue order at the end.
     */
    public static final void skipTrack(int direction, MutableIntState currentIndexState, MutableIntState shufflePositionState,
            MutableIntState durationState, MutableIntState positionState, MutableState queue, MutableState shuffleState, MutableState shuffledKeysState,
            MutableState currentTrackState, MutableState playingState, PlayerController controller, Context context,
            MediaPlayer player) {
        List currentQueue = (List) queue.getValue();
        if (currentQueue.isEmpty()) {
            return;
        }
        if (isShuffleOn(shuffleState)) {
            // Must run before the size and position are read, because it rebuilds the key list and
            // resets the position when the queue has changed since the last shuffle.
            shuffleQueue(queue, shuffledKeysState, currentIndexState, shufflePositionState);
            int size = ((List) shuffledKeysState.getValue()).size();
            if (size > 0) {
                // Cast to the concrete IntStateValue that rememberIntState creates; another
                // MutableIntState implementation would throw ClassCastException here.
                IntStateValue shufflePosition = (IntStateValue) shufflePositionState;
                int currentShufflePosition = shufflePosition.getIntValue();
                int index = 0;
                int shuffledPosition;
                // A negative position, as shuffleQueue sets when no track is current, starts at
                // slot 0 whatever the direction.
                if (currentShufflePosition < 0) {
                    shuffledPosition = 0;
                } else {
                    // The double modulo keeps the slot in range for negative steps, since Java's %
                    // keeps the sign of the dividend. Example: size 5, position 0 and direction -1
                    // give (-1 % 5 + 5) % 5 = 4, the last slot; position 4 and direction +1 give
                    // 0.
                    shuffledPosition = ((shufflePosition.getIntValue() + direction) % size + size) % size;
                }
                // Linear scan for the first queue entry whose trackKey equals the chosen shuffled
                // key, with index counting the entries passed. If two entries share id and Uri,
                // the scan stops at the earlier one.
                Iterator iterator = currentQueue.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (!trackKey((OfflineSong) iterator.next())
                                .equals(((List) shuffledKeysState.getValue()).get(shuffledPosition))) {
                            index++;
                            continue;
                        }
                    } else {
                        // The iterator ran out without a match: -1 makes the check below fail, and
                        // the break leads on to plain queue order.
                        index = -1;
                    }
                    if (index >= 0) {
                        // Stored before playTrackAt, which looks the key up again and writes the
                        // same slot when it finds it there.
                        setIndex(shufflePositionState, shuffledPosition);
                        playTrackAt(index, currentIndexState, durationState, positionState, shufflePositionState,
                                queue, currentTrackState, playingState, shuffleState, shuffledKeysState, controller,
                                context, player);
                        return;
                    }
                    break;
                }
            }
        }
        // Plain queue order. safeIndex lies strictly between -size and size, so adding size before
        // the second modulo makes the result non-negative. Example: size 4, current 0 and
        // direction -1 give -1 % 4 = -1, then (4 - 1) % 4 = 3. With no current track (-1) and
        // direction +1 the result is 0.
        int safeIndex = (currentIndexState.getIntValue() + direction) % currentQueue.size();
        playTrackAt((currentQueue.size() + safeIndex) % currentQueue.size(), currentIndexState, durationState,
                positionState, shufflePositionState, queue, currentTrackState, playingState, shuffleState,
                shuffledKeysState, controller, context, player);
    }

    /**
     * Tears down playback and resets the shared holders to the values OfflineScreen starts them
     * with: index -1, position and duration 0, empty queue and key list, shuffle position -1, not
     * playing and no pending resume. currentTrackState is not among the arguments, so it keeps the
     * last track. The player is paused if playing and then reset, focus is abandoned and
     * OfflineMediaService is stopped. Failures in the player calls and in stopService are
     * swallowed, so the holder reset goes ahead either way.
     */
    public static final void stopPlayback(PlayerController controller, MediaPlayer player, MutableState resumePendingState,
            MutableState playingState, MutableIntState currentIndexState, MutableIntState positionState, MutableIntState durationState, MutableState queue,
            MutableState shuffledKeysState, MutableIntState shufflePositionState, Context context) {
        try {
            if (player.isPlaying()) {
                player.pause();
            }
            player.reset();
            ResultBox.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            ResultFailure.createFailure(e);
        }
        // Reached even when pause or reset threw, because their failures are caught above.
        controller.abandonFocus();
        resumePendingState.setValue(Boolean.FALSE);
        setPlaying(playingState, false);
        currentIndexState.setIntValue(-1);
        setPosition(positionState, 0);
        durationState.setIntValue(0);
        // One shared empty list goes to both holders. With an empty queue, skipTrack and
        // playTrackAt return at their first check, and shuffleQueue keeps the empty key list
        // because both sizes are 0.
        List emptyList = CollectionsKt.emptyList();
        queue.setValue(emptyList);
        shuffledKeysState.setValue(emptyList);
        setIndex(shufflePositionState, -1);
        // A failure of stopService is swallowed; by this point the holders above are already
        // reset.
        try {
            ResultBox.constructor_impl(context.stopService(new Intent(context, OfflineMediaService.class)));
        } catch (Throwable e) {
            ResultFailure.createFailure(e);
        }
    }

    /**
     * Sends the current track's metadata and playback state to OfflineMediaService through
     * ContextCompat.startForegroundService. Without a current track nothing is sent. Every playback action
     * in this file that changes what is shown ends by calling this.
     */
    public static final void updateNotification(MutableState currentTrackState, Context context, MutableIntState durationState,
            MutableState playingState, MutableIntState positionState, MutableState shuffleState) {
        OfflineSong track = (OfflineSong) currentTrackState.getValue();
        if (track == null) {
            return;
        }
        try {
            Intent intent = new Intent(context, OfflineMediaService.class);
            intent.putExtra("title", track.title);
            intent.putExtra("artist", track.artist);
            intent.putExtra("album", track.album);
            // Duration and position go out as long extras, widened from the int holders.
            intent.putExtra("duration", (long) durationState.getIntValue());
            intent.putExtra("playing", isPlaying(playingState));
            intent.putExtra("position", (long) positionState.getIntValue());
            File coverFile = track.coverFile;
            // coverPath is put as a null String when the song has no cover file, so the key is
            // present either way.
            intent.putExtra("coverPath", coverFile != null ? coverFile.getAbsolutePath() : null);
            intent.putExtra("shuffle", isShuffleOn(shuffleState));
            // The same Intent carries the full track and state each time, so the service gets a
            // complete picture from any one call.
            ContextCompat.startForegroundService(context, intent);
            ResultBox.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            ResultFailure.createFailure(e);
        }
    }

    /**
     * Pauses when the player reports playing. Otherwise it resumes only when duration is above 0;
     * playTrackAt sets that value from getDuration and stopPlayback sets it to 0. Focus is
     * requested only on resume. The notification refresh runs in every case, including when
     * neither branch ran.
     */
    public static final void togglePlayPause(MediaPlayer player, PlayerController controller, MutableState playingState,
            MutableIntState durationState, MutableState currentTrackState, Context context, MutableIntState positionState, MutableState shuffleState) {
        try {
            if (player.isPlaying()) {
                player.pause();
                setPlaying(playingState, false);
            } else if (durationState.getIntValue() > 0) {
                controller.requestFocus();
                player.start();
                setPlaying(playingState, true);
            }
            ResultBox.constructor_impl(Unit.INSTANCE);
        } catch (Throwable e) {
            ResultFailure.createFailure(e);
        }
        // Runs after the try, so a pause or start that threw still refreshes the notification with
        // the unchanged playing flag.
        updateNotification(currentTrackState, context, durationState, playingState, positionState, shuffleState);
    }

    /**
     * Flips the shuffle flag. Turning it on replaces the key list with an empty list and the
     * position with -1 before shuffleQueue runs, so the order is rebuilt around the current track
     * instead of reusing one from an earlier shuffle. Turning it off leaves the old order and
     * position in state, unused until shuffle is on again.
     */
    public static final void toggleShuffle(MutableState shuffleState, MutableState shuffledKeysState, MutableIntState shufflePositionState,
            MutableState queue, MutableIntState currentIndexState) {
        // Reads the flag and writes its negation, so the check below sees the new value.
        shuffleState.setValue(!isShuffleOn(shuffleState));
        if ((Boolean) shuffleState.getValue()) {
            // With an empty queue, shuffleQueue finds two lists of size 0 and returns, so the key
            // list stays empty and the position stays -1.
            shuffledKeysState.setValue(CollectionsKt.emptyList());
            setIndex(shufflePositionState, -1);
            shuffleQueue(queue, shuffledKeysState, currentIndexState, shufflePositionState);
        }
    }

    /**
     * Only title feeds the dirty mask: 4 when composer.f(title) is true, otherwise 2, or-ed with
     * changed. onClear and onClearAll add no bits. composer.R gets dirty & 1 and whether the bits
     * under 0x93 differ from 146; when it returns false, composer.U() stands in for the body. Both
     * callbacks are captured in the SectionHeaderContent passed to ze5.a.
     */
    public static final void SectionHeader(String title, Function1 onClear, Function1 onClearAll, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-2035101321);
        int dirty = (composer.f(title) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ze5.a(h45.h(h45.f(h93.a, 1.0F), 40.0F), ql4.a(12.0F), ((w23) composer.j(y23.a)).a.G, 0L, 0.0F, 0.0F,
                    null, dc0.M(-1044207150, new SectionHeaderContent(onClearAll, title, onClear), composer), composer, 12582918, 120);
        } else {
            composer.U();
        }
        // The block stores title, both callbacks and the incoming changed rather than dirty, so a
        // rerun recomputes dirty through composer.f(title).
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SectionHeaderContent(title, onClear, onClearAll, changed);
        }
    }

    /**
     * Draws one song row: a SmallCover of size 44, a column with the title and trackSubtitle text,
     * and an IconLabel plus a ks0.c call that share a menuExpanded flag. dirty has one bit pair
     * per argument, from song (4 or 2) to onMenuToggle (131072 or 65536), and the check compares
     * the bits under 0x12493 with 74898. onClick goes into the row modifier through z23.n.
     */
    public static final void TrackRow(OfflineSong song, boolean isSelected, Function0 onClick, Function0 onToggleFavorite,
            Function0 onRemove, Function0 onMenuToggle, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(477487885);
        int dirty = changed | (composer.h(song) ? 4 : 2) | (composer.g(isSelected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.h(onToggleFavorite) ? 2048 : 1024)
                | (composer.h(onRemove) ? 16384 : 8192) | (composer.h(onMenuToggle) ? 131072 : 65536);
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // menuExpanded is built with false only when the value read back is Composer.Empty.
            // Nothing here keys it on song.
            Object remembered = composer.O();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = ic4.P(Boolean.FALSE);
                composer.m0(remembered);
            }
            MutableState menuExpanded = (MutableState) remembered;
            nu centerVertically = y41.t;
            h93 base = h93.a;
            k93 rowModifier = qw.i0(z23.n(nb2.q(h45.f(base, 1.0F), ql4.a(12.0F)), false, null, onClick, 15), 6.0F,
                    5.0F);
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, rowModifier);
            composer.f0();
            boolean inserting = composer.S;
            g81 factory = qk2.Z;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pg0 setPolicy = y41.N;
            ec4.L(composer, setPolicy, rowPolicy);
            pg0 setLocals = y41.M;
            ec4.L(composer, setLocals, locals);
            Integer hash = hashCode;
            pg0 setHash = y41.O;
            ec4.L(composer, setHash, hash);
            ec4.I(composer);
            pg0 setModifier = y41.L;
            ec4.L(composer, setModifier, materialized);
            // dirty & 0xe forwards song's own pair; 0x1b8 fills SmallCover's size and constant
            // slots, so SmallCover compares neither.
            SmallCover(song, 44.0F, composer, dirty & 0xe | 0x1b8);
            pb4.p(composer, h45.p(base, 10.0F));
            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            k93 columnModifier = xc0.y(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, columnPolicy);
            ec4.L(composer, setLocals, columnLocals);
            nk0.v(columnHash, composer, setHash, composer);
            ec4.L(composer, setModifier, columnModifier);
            String trackTitle = song.title;
            qn5 titleStyle = hc0.C(composer).k;
            // isSelected picks both the bold weight and colour a of hc0.x(composer); an unselected
            // row uses the normal weight and colour q.
            FontWeight fontWeight = isSelected ? FontWeight.Bold : FontWeight.Normal;
            long textColor;
            if (isSelected) {
                composer.b0(1159776474);
                textColor = hc0.x(composer).a;
            } else {
                composer.b0(1159777724);
                textColor = hc0.x(composer).q;
            }
            composer.p(false);
            sm5.b(trackTitle, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    0, 24960, 110522);
            String subtitle = trackSubtitle(song, composer);
            qn5 labelStyle = hc0.C(composer).o;
            sm5.b(subtitle, null, hc0.x(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle,
                    composer, 0, 24960, 110586);
            composer.p(true);
            i33 boxPolicy = cx.c(y41.f, false);
            int boxHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            k93 boxModifier = xc0.y(composer, base);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, boxPolicy);
            ec4.L(composer, setLocals, boxLocals);
            nk0.v(boxHash, composer, setHash, composer);
            ec4.L(composer, setModifier, boxModifier);
            y32 menuIcon = wb0.v();
            String description = xb4.t(composer, R.string.offline_desc_more);
            long iconColor = hc0.x(composer).s;
            Object openMenu = composer.O();
            if (openMenu == empty) {
                // Two FlagCallback objects over the same menuExpanded, told apart by the tags 19
                // and 21, are built once each. They become the IconLabel click and the second
                // argument of ks0.c; TrackMenuContent also receives menuExpanded.
                openMenu = new FlagCallback(menuExpanded, (byte) 19);
                composer.m0(openMenu);
            }
            IconLabel(menuIcon, description, iconColor, (Function0) openMenu, null, 34.0F, 18.0F, composer, 1772544, 16);
            boolean expanded = (Boolean) menuExpanded.getValue();
            Object dismissMenu = composer.O();
            if (dismissMenu == empty) {
                dismissMenu = new FlagCallback(menuExpanded, (byte) 21);
                composer.m0(dismissMenu);
            }
            ks0.c(expanded, (Function0) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    dc0.M(-1665861986, new TrackMenuContent(onToggleFavorite, onRemove, onMenuToggle, menuExpanded, (byte) 2),
                            composer),
                    composer, 48);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart block carries every argument and the incoming changed; the byte 0 picks
            // TrackRowRestart's variant.
            scopeUpdate.block = new TrackRowRestart(song, isSelected, onClick, onToggleFavorite, onRemove, onMenuToggle, changed,
                    (byte) 0);
        }
    }

    /**
     * Fills its box with the song's image through SmallCoverImage. When song is null, it draws the
     * nc0.J() icon through g32.a at 36.0F with ec0.b(0.4F, ec0.c) as tint. Only song feeds dirty,
     * checked under mask 3 against 2.
     */
    public static final void TrackCover(OfflineSong song, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(1150996545);
        int dirty = (composer.h(song) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            h93 base = h93.a;
            k93 background = nb2.p(h45.d(base, 1.0F), ec0.b, mb2.r);
            i33 boxPolicy = cx.c(y41.k, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, background);
            composer.f0();
            if (composer.S) {
                composer.k(qk2.Z);
            } else {
                composer.p0();
            }
            ec4.L(composer, y41.N, boxPolicy);
            ec4.L(composer, y41.M, locals);
            Integer hash = hashCode;
            ec4.L(composer, y41.O, hash);
            ec4.I(composer);
            ec4.L(composer, y41.L, materialized);
            if (song != null) {
                composer.b0(1201109501);
                // SmallCoverImage gets size 0.0F and alpha 0.4F. Its changed is song's own pair
                // from dirty & 0xe or-ed with 0xdb8 for the remaining slots.
                SmallCoverImage(song, 0.0F, h45.d(base, 1.0F), 0.4F, composer, 0xdb8 | dirty & 0xe);
                composer.p(false);
            } else {
                composer.b0(1201309265);
                y32 icon = nc0.J();
                long iconTint = ec0.b(0.4F, ec0.c);
                g32.a(icon, null, h45.l(base, 36.0F), iconTint, composer, 3504, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new TrackCoverRestart(song, changed);
        }
    }

    /**
     * Header row for an open playlist: an IconLabel with onBack, a weighted column with the name
     * and song count, then IconLabel for onPlay and IconWithLabel for onShuffle. onBack adds no
     * dirty bits. The count uses the singular string only when count is 1; any other value,
     * including 0, is formatted into the plural string.
     */
    public static final void PlaylistActions(PlaylistData playlist, int count, Function0 onBack, Function0 onPlay,
            Function0 onShuffle, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-245102445);
        int dirty = changed | (composer.h(playlist) ? 4 : 2) | (composer.d(count) ? 32 : 16)
                | (composer.h(onPlay) ? 2048 : 1024) | (composer.h(onShuffle) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, h93.a);
            composer.f0();
            boolean inserting = composer.S;
            g81 factory = qk2.Z;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pg0 setPolicy = y41.N;
            ec4.L(composer, setPolicy, rowPolicy);
            pg0 setLocals = y41.M;
            ec4.L(composer, setLocals, locals);
            Integer hash = hashCode;
            pg0 setHash = y41.O;
            ec4.L(composer, setHash, hash);
            ec4.I(composer);
            pg0 setModifier = y41.L;
            ec4.L(composer, setModifier, materialized);
            // Lazily built and cached chevron icon
            y32 chevronLeft = mc.p;
            if (chevronLeft == null) {
                x32 builder = new x32("ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                r75 fill = new r75(gc0.b(0));
                r75 stroke = new r75(gc0.c(4278190080L));
                ArrayList paths = new ArrayList<>(32);
                paths.add(new PathMoveTo(15.0F, 6.0F));
                paths.add(new PathRelativeLineTo(-6.0F, 6.0F));
                qv2.y(6.0F, 6.0F, paths);
                x32.a(builder, paths, fill, stroke, 2.0F, 1, 1, 4.0F);
                chevronLeft = builder.b();
                mc.p = chevronLeft;
            }
            IconLabel(chevronLeft, xb4.t(composer, R.string.offline_desc_back_to_playlists), hc0.x(composer).q,
                    onBack, null, 36.0F, 24.0F, composer, 1772544, 16);
            k93 columnWeight = qw.j0(new om2(1.0F, true), 4.0F, 0.0F, 2);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            k93 columnModifier = xc0.y(composer, columnWeight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, columnPolicy);
            ec4.L(composer, setLocals, columnLocals);
            nk0.v(columnHash, composer, setHash, composer);
            ec4.L(composer, setModifier, columnModifier);
            String name = playlist.name;
            qn5 nameStyle = hc0.C(composer).h;
            FontWeight bold = FontWeight.Bold;
            sm5.b(name, null, hc0.x(composer).q, 0L, bold, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer,
                    1572864, 24960, 110522);
            String countText;
            if (count == 1) {
                countText = rs5.g(composer, -167930223, R.string.offline_playlist_song_count_one, composer, false);
            } else {
                composer.b0(-167927715);
                countText = xb4.s(R.string.offline_playlist_song_count_many, new Object[]{count}, composer);
                composer.p(false);
            }
            qn5 countStyle = hc0.C(composer).o;
            sm5.b(countText, null, hc0.x(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle,
                    composer, 0, 0, 131066);
            composer.p(true);
            // onPlay sits in the 0x1c00 slot here and also in IconLabel's onClick slot, so its
            // bits pass through unshifted; 0x1b0000 fills the width and height slots.
            IconLabel(dc0.A(), xb4.t(composer, R.string.offline_desc_play_playlist), hc0.x(composer).a, onPlay, null,
                    36.0F, 20.0F, composer, dirty & 0x1c00 | 0x1b0000, 16);
            // onShuffle's bits sit one slot higher, under 0xe000, so dirty >> 3 & 0x1c00 moves
            // them into IconWithLabel's onClick slot. Example: change bit 16384 becomes 2048.
            IconWithLabel(w50.Z(composer, R.drawable.ic_shuffle), xb4.t(composer, R.string.offline_desc_shuffle_playlist),
                    hc0.x(composer).a, onShuffle, null, 36.0F, 18.0F, composer, 0x1b0008 | dirty >> 3 & 0x1c00);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlaylistActionsRestart(playlist, count, onBack, onPlay, onShuffle, changed, (byte) 0);
        }
    }

    /**
     * Row for one playlist in the list: onOpen goes into the row modifier through z23.n, followed
     * by an icon box, the name and count column, and IconLabel entries for onRename and onDelete.
     * Bit pairs are playlist 4/2, count 32/16, onOpen 256/128, onRename 2048/1024 and onDelete
     * 16384/8192. The count text follows the same 1 versus any-other-number rule as
     * PlaylistActions.
     */
    public static final void PlaylistActionsEdit(PlaylistData playlist, int count, Function0 onOpen, Function0 onRename,
            Function0 onDelete, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-2085629713);
        int dirty = changed | (composer.h(playlist) ? 4 : 2) | (composer.d(count) ? 32 : 16)
                | (composer.h(onOpen) ? 256 : 128) | (composer.h(onRename) ? 2048 : 1024)
                | (composer.h(onDelete) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            nu centerVertically = y41.t;
            h93 base = h93.a;
            k93 rowModifier = qw.i0(z23.n(nb2.q(h45.f(base, 1.0F), ql4.a(12.0F)), false, null, onOpen, 15), 6.0F,
                    5.0F);
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, rowModifier);
            composer.f0();
            boolean inserting = composer.S;
            g81 factory = qk2.Z;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pg0 setPolicy = y41.N;
            ec4.L(composer, setPolicy, rowPolicy);
            pg0 setLocals = y41.M;
            ec4.L(composer, setLocals, locals);
            Integer hash = hashCode;
            pg0 setHash = y41.O;
            ec4.L(composer, setHash, hash);
            ec4.I(composer);
            pg0 setModifier = y41.L;
            ec4.L(composer, setModifier, materialized);
            k93 iconBox = nb2.p(nb2.q(h45.l(base, 44.0F), ql4.a(8.0F)), ec0.b(0.14F, hc0.x(composer).a), mb2.r);
            i33 boxPolicy = cx.c(y41.k, false);
            int boxHash = Long.hashCode(composer.T);
            CompositionLocalMap boxLocals = composer.l();
            k93 boxModifier = xc0.y(composer, iconBox);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, boxPolicy);
            ec4.L(composer, setLocals, boxLocals);
            nk0.v(boxHash, composer, setHash, composer);
            ec4.L(composer, setModifier, boxModifier);
            y32 playlistIcon = sc0.F();
            String contentDescription = xb4.t(composer, R.string.offline_desc_open_playlist);
            long iconTint = hc0.x(composer).a;
            g32.a(playlistIcon, contentDescription, h45.l(base, 22.0F), iconTint, composer, 384, 0);
            composer.p(true);
            pb4.p(composer, h45.p(base, 10.0F));
            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            k93 columnModifier = xc0.y(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, columnPolicy);
            ec4.L(composer, setLocals, columnLocals);
            nk0.v(columnHash, composer, setHash, composer);
            ec4.L(composer, setModifier, columnModifier);
            String name = playlist.name;
            qn5 nameStyle = hc0.C(composer).k;
            FontWeight semiBold = FontWeight.SemiBold;
            sm5.b(name, null, hc0.x(composer).q, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer,
                    1572864, 24960, 110522);
            String countText;
            if (count == 1) {
                countText = rs5.g(composer, 1976553409, R.string.offline_playlist_song_count_one, composer, false);
            } else {
                composer.b0(1976555917);
                countText = xb4.s(R.string.offline_playlist_song_count_many, new Object[]{count}, composer);
                composer.p(false);
            }
            qn5 countStyle = hc0.C(composer).o;
            sm5.b(countText, null, hc0.x(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, countStyle,
                    composer, 0, 24960, 110586);
            composer.p(true);
            // Lazily built and cached pencil icon
            y32 pencil = hc0.b;
            if (pencil == null) {
                x32 builder = new x32("Pencil", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                r75 fill = new r75(gc0.b(0));
                r75 stroke = new r75(gc0.c(4278190080L));
                ArrayList paths = new ArrayList<>(32);
                paths.add(new PathMoveTo(4.0F, 20.0F));
                paths.add(new PathRelativeHorizontalTo(4.0F));
                paths.add(new PathRelativeLineTo(10.5F, -10.5F));
                paths.add(new PathRelativeArcTo(1.5F, 1.5F, 0.0F, false, false, -4.0F, -4.0F));
                paths.add(new PathRelativeLineTo(-10.5F, 10.5F));
                paths.add(new PathRelativeVerticalTo(4.0F));
                x32.a(builder, paths, fill, stroke, 2.0F, 1, 1, 4.0F);
                r75 fill2 = new r75(gc0.b(0));
                r75 stroke2 = new r75(gc0.c(4278190080L));
                ArrayList paths2 = new ArrayList<>(32);
                go0.w(13.5F, 6.5F, paths2, 17.5F, 10.5F);
                x32.a(builder, paths2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
                pencil = builder.b();
                hc0.b = pencil;
            }
            IconLabel(pencil, xb4.t(composer, R.string.offline_desc_rename_playlist), hc0.x(composer).s, onRename,
                    null, 30.0F, 17.0F, composer, dirty & 0x1c00 | 0x1b0000, 16);
            // onRename, under 0x1c00, passes straight into IconLabel's onClick slot above;
            // onDelete, under 0xe000, is shifted right by 3 into the same slot here.
            IconLabel(qc4.s(), xb4.t(composer, R.string.offline_desc_delete_playlist),
                    ec0.b(0.7F, hc0.x(composer).w), onDelete, null, 30.0F, 17.0F, composer,
                    dirty >> 3 & 0x1c00 | 0x1b0000, 16);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PlaylistActionsRestart(playlist, count, onOpen, onRename, onDelete, changed, (byte) 1);
        }
    }

    /**
     * Song row for a playlist's contents: the same cover, title and subtitle layout as TrackRow,
     * with a single IconLabel wired to onRemove in place of the menu. Four arguments feed dirty,
     * checked under 0x493 against 1170. isSelected again switches the title to bold and colour a.
     */
    public static final void RemovableTrackRow(OfflineSong song, boolean isSelected, Function0 onClick, Function0 onRemove,
            Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(543530570);
        int dirty = changed | (composer.h(song) ? 4 : 2) | (composer.g(isSelected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | (composer.h(onRemove) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            nu centerVertically = y41.t;
            h93 base = h93.a;
            k93 rowModifier = qw.i0(z23.n(nb2.q(h45.f(base, 1.0F), ql4.a(12.0F)), false, null, onClick, 15), 6.0F,
                    5.0F);
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, rowModifier);
            composer.f0();
            boolean inserting = composer.S;
            g81 factory = qk2.Z;
            if (inserting) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            pg0 setPolicy = y41.N;
            ec4.L(composer, setPolicy, rowPolicy);
            pg0 setLocals = y41.M;
            ec4.L(composer, setLocals, locals);
            Integer hash = hashCode;
            pg0 setHash = y41.O;
            ec4.L(composer, setHash, hash);
            ec4.I(composer);
            pg0 setModifier = y41.L;
            ec4.L(composer, setModifier, materialized);
            SmallCover(song, 44.0F, composer, 0x1b8 | dirty & 0xe);
            pb4.p(composer, h45.p(base, 10.0F));
            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            k93 columnModifier = xc0.y(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, columnPolicy);
            ec4.L(composer, setLocals, columnLocals);
            nk0.v(columnHash, composer, setHash, composer);
            ec4.L(composer, setModifier, columnModifier);
            String trackTitle = song.title;
            qn5 titleStyle = hc0.C(composer).k;
            FontWeight fontWeight = isSelected ? FontWeight.Bold : FontWeight.Normal;
            long textColor;
            if (isSelected) {
                composer.b0(-120590645);
                textColor = hc0.x(composer).a;
            } else {
                composer.b0(-120589395);
                textColor = hc0.x(composer).q;
            }
            composer.p(false);
            sm5.b(trackTitle, null, textColor, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    0, 24960, 110522);
            String subtitle = trackSubtitle(song, composer);
            qn5 labelStyle = hc0.C(composer).o;
            sm5.b(subtitle, null, hc0.x(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle,
                    composer, 0, 24960, 110586);
            composer.p(true);
            // onRemove is the fourth argument both here and in IconLabel, so dirty & 0x1c00
            // forwards its bits without a shift.
            IconLabel(pb4.O(), xb4.t(composer, R.string.offline_desc_remove_from_playlist), hc0.x(composer).s,
                    onRemove, null, 30.0F, 17.0F, composer, dirty & 0x1c00 | 0x1b0000, 16);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RemovableTrackRowRestart(song, isSelected, onClick, onRemove, changed);
        }
    }

    /**
     * Turns a position and a duration in milliseconds into a fraction and draws it with SeekBar in
     * colours from the y23.a local. A duration below 1 is replaced by 1 before dividing, and the
     * position is held between 0 and that value. Examples: 45000 of 180000 gives 0.25; duration 0
     * with position 0 gives 0.0; duration 0 with position 500 is held to 1 and gives 1.0.
     */
    public static final void ProgressIndicator(int position, int duration, boolean isBuffering, Function1 onSeek,
            Function0 onSeekFinished, k93 modifier, Composer composition, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-1040505160);
        int dirty = changed | (composer.d(position) ? 4 : 2) | (composer.d(duration) ? 32 : 16)
                | (composer.g(isBuffering) ? 256 : 128) | (composer.h(onSeek) ? 2048 : 1024)
                | (composer.h(onSeekFinished) ? 16384 : 8192);
        // Bit 0x20 of defaults means the modifier was left out. Both bits of the modifier slot are
        // then set, and h93.a replaces the modifier on the draw path.
        int modifierDefault = defaults & 0x20;
        k93 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((changed & 0x30000) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            if (modifierDefault != 0) {
                actualModifier = h93.a;
            }
            int safeDuration;
            if (duration < 1) {
                safeDuration = 1;
            } else {
                safeDuration = duration;
            }
            float progress = (float) RangesKt.coerceIn(position, 0, safeDuration) / safeDuration;
            ProvidableCompositionLocal colors = y23.a;
            long trackColor = ec0.b(0.12F, ((w23) composer.j(colors)).a.q);
            long progressColor = ((w23) composer.j(colors)).a.a;
            // SeekFraction is rebuilt when onSeek's change bit 2048 is set or
            // composer.d(safeDuration) is true, so it holds the current callback and divisor.
            boolean seekChanged = (dirty & 0x1c00) == 2048 | composer.d(safeDuration);
            Object remembered = composer.O();
            if (seekChanged || remembered == Composer.Empty) {
                remembered = new SeekFraction(onSeek, safeDuration, (byte) 1);
                composer.m0(remembered);
            }
            // 0x7e000 keeps the onSeekFinished and modifier bits, which sit in the same slots in
            // SeekBar. dirty << 12 & 0x380000 moves isBuffering from 0x380 into SeekBar's seventh
            // slot. onSeek is replaced by the remembered SeekFraction, so its slot stays empty and
            // SeekBar compares it itself.
            SeekBar(progress, trackColor, progressColor, (Function1) remembered, onSeekFinished, actualModifier, isBuffering,
                    composer, 0x7e000 & dirty | dirty << 12 & 0x380000, 0);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ProgressIndicatorRestart(position, duration, isBuffering, onSeek, onSeekFinished, actualModifier, changed,
                    defaults);
        }
    }

    /**
     * Passes song on to SmallCoverImage with 8.0F as the second argument, h45.l(h93.a, size) as
     * the modifier and alpha 0.5F. The 8.0F is compared like an argument, so its bits sit in the
     * 0x180 slot, and dirty >> 3 & 0x70 moves them into SmallCoverImage's second slot. When bit 8
     * of changed is set, song is compared with composer.h instead of composer.f.
     */
    public static final void SmallCover(OfflineSong song, float size, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-348120091);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(song) : composer.h(song)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(8.0F) ? 256 : 128;
        }
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            SmallCoverImage(song, 8.0F, h45.l(h93.a, size), 0.5F, composer,
                    dirty & 0xe | 0xc08 | dirty >> 3 & 0x70);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SmallCoverRestart(song, size, changed);
        }
    }

    /**
     * Seek bar with no buffering and no finish callback. Both colours come from the theme's q
     * colour, the first through ec0.b with 0.12, and onSeekFinished is a NoOpCallback built only
     * when the slot is Composer.Empty. dirty << 6 & 0x1c00 moves onSeek's bits from 0x70 into
     * SeekBar's onSeek slot. 0x6000 and 0x30000 fill the onSeekFinished and modifier slots, and
     * defaults 64 selects the isBuffering default of false.
     */
    public static final void SeekBarContainer(float fraction, Function1 onSeek, k93 modifier, Composer composition,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(1239232888);
        int dirty = changed | (composer.c(fraction) ? 4 : 2) | (composer.h(onSeek) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            ProvidableCompositionLocal colors = y23.a;
            long trackColor = ec0.b(0.12F, ((w23) composer.j(colors)).a.q);
            long progressColor = ((w23) composer.j(colors)).a.q;
            Object remembered = composer.O();
            if (remembered == Composer.Empty) {
                remembered = new NoOpCallback((byte) 17);
                composer.m0(remembered);
            }
            SeekBar(fraction, trackColor, progressColor, onSeek, (Function0) remembered, modifier, false, composer,
                    dirty << 6 & 0x1c00 | (dirty & 0xe | 0x6000) | 0x30000, 64);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SeekBarContainerRestart(fraction, onSeek, modifier, changed, (byte) 1);
        }
    }

    /**
     * Returns the song's cover as a Bitmap, or null. A cover file that decodes wins. Otherwise the
     * embedded picture in the audio at song.uri is read through MediaMetadataRetriever and decoded
     * without downsampling. Exceptions in either step are caught: a failed file decode moves on to
     * the embedded picture, and a failed embedded read returns null.
     */
    public static final Bitmap loadCoverBitmap(Context context, OfflineSong song) {
        Unit unit = Unit.INSTANCE;
        File coverFile = song.coverFile;
        Object fallback = null;
        if (coverFile != null) {
            Object decoded;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                // The first pass fills only outWidth and outHeight in bounds and allocates no
                // pixels.
                BitmapFactory.decodeFile(coverFile.getAbsolutePath(), bounds);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Downsample so the shorter side ends up around 256 px
                options.inSampleSize = Math.max(1, Math.min(bounds.outWidth, bounds.outHeight) / 256);
                decoded = ResultBox.constructor_impl(BitmapFactory.decodeFile(coverFile.getAbsolutePath(), options));
            } catch (Throwable e) {
                decoded = ResultFailure.createFailure(e);
            }
            // decodeFile returns null rather than throwing for data it cannot read, so a null here
            // also falls through to the embedded picture.
            Bitmap bitmap = (Bitmap) (ResultBox.isFailure_impl(decoded) ? null : decoded);
            if (bitmap != null) {
                return bitmap;
            }
        }
        Object embedded;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                retriever.setDataSource(context, song.uri);
                byte[] embeddedPicture = retriever.getEmbeddedPicture();
                bitmap = embeddedPicture != null
                        ? BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length) : null;
            } finally {
                // release runs whether or not the read failed. Its own failure is swallowed, so it
                // cannot replace the picture result.
                try {
                    retriever.release();
                    ResultBox.constructor_impl(unit);
                } catch (Throwable e) {
                    ResultBox.constructor_impl(ResultFailure.createFailure(e));
                }
            }
            embedded = ResultBox.constructor_impl(bitmap);
        } catch (Throwable e) {
            embedded = ResultFailure.createFailure(e);
        }
        // fallback is null, so a failure anywhere in the embedded path returns null.
        return (Bitmap) (!ResultBox.isFailure_impl(embedded) ? embedded : fallback);
    }

    /**
     * Formats milliseconds as minutes and zero-padded seconds, dropping the leftover milliseconds.
     * Example: 125000 gives 125 s and "2:05"; 3725000 gives "62:05", because hours are not split
     * out here as they are in trackSubtitle. String.format uses the default locale for its digits.
     */
    public static final String formatDuration(int i) {
        int totalSeconds = i / 1000;
        return String.format(
                "%d:%02d",
                Arrays.copyOf(
                        new Object[]{
                                totalSeconds / 60,
                                totalSeconds % 60
                        },
                        2));
    }

    /**
     * Identity used by the shuffle order: id and Uri joined by a hyphen, with a null field written
     * as the text null. Two queue entries with the same id and Uri share one key, so indexOf and
     * the scan in skipTrack both land on the first of them.
     */
    public static final String trackKey(OfflineSong song) {
        return song.id + "-" + song.uri;
    }

    /**
     * Seek bar that draws the clamped fraction with SeekBarDrawing and reports input through
     * SeekBarTap and SeekBarDrag. Three values are created on the first pass: a width holder
     * starting at 0 that SeekBarWidth is given, a dragging flag shared by the tap handler and the
     * drawing, and the size callback itself. Each handler goes to if5.a with the current width
     * value as its key argument. The drawing takes the clamped fraction, both colours, isBuffering
     * and the dragging holder.
     */
    public static final void SeekBar(float fraction, long trackColor, long progressColor, Function1 onSeek,
            Function0 onSeekFinished, k93 modifier, boolean isBuffering, Composer composition, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(2052214407);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.c(fraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(trackColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(progressColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSeek) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSeekFinished) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults stands for an omitted isBuffering: its slot gets both bits, and the
        // draw path forces false.
        int bufferingDefault = defaults & 0x40;
        if (bufferingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(isBuffering) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (dirty & 0x92493) != 599186)) {
            if (bufferingDefault != 0) {
                isBuffering = false;
            }
            // Fractions outside 0..1 are passed through coerceIn before drawing and before they are
            // remembered.
            float clamped = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
            Object rememberedWidth = composer.O();
            Object empty = Composer.Empty;
            if (rememberedWidth == empty) {
                rememberedWidth = new IntStateValue(0);
                composer.m0(rememberedWidth);
            }
            MutableIntState width = (MutableIntState) rememberedWidth;
            Object rememberedDragging = composer.O();
            if (rememberedDragging == empty) {
                rememberedDragging = ic4.P(Boolean.FALSE);
                composer.m0(rememberedDragging);
            }
            MutableState dragging = (MutableState) rememberedDragging;
            k93 sized = h45.h(h45.f(modifier, 1.0F), 22.0F);
            Object rememberedSize = composer.O();
            if (rememberedSize == empty) {
                rememberedSize = new SeekBarWidth(width, (byte) 2);
                composer.m0(rememberedSize);
            }
            k93 measured = mc.I(sized, (Function1) rememberedSize);
            IntStateValue widthState = (IntStateValue) width;
            Integer widthKey = widthState.getIntValue();
            int onSeekBits = dirty & 0x1c00;
            int onSeekFinishedBits = dirty & 0xe000;
            // 2048 and 16384 are the change bits of the onSeek and onSeekFinished slots; either
            // one set replaces the SeekBarTap read back with a new one over the current callbacks.
            int callbacksChanged = (onSeekBits == 2048 ? 1 : 0) | (onSeekFinishedBits == 16384 ? 1 : 0);
            Object rememberedTap = composer.O();
            if (callbacksChanged != 0 || rememberedTap == empty) {
                rememberedTap = new SeekBarTap(onSeek, dragging, width, onSeekFinished, (byte) 0);
                composer.m0(rememberedTap);
            }
            k93 tapHandled = if5.a(measured, widthKey, (PointerInputEventHandler) rememberedTap);
            Integer dragWidthKey = widthState.getIntValue();
            int dragCallbacksChanged = (onSeekBits == 2048 ? 1 : 0) | (onSeekFinishedBits == 16384 ? 1 : 0);
            Object rememberedDrag = composer.O();
            if (dragCallbacksChanged != 0 || rememberedDrag == empty) {
                rememberedDrag = new SeekBarDrag(onSeek, onSeekFinished, width);
                composer.m0(rememberedDrag);
            }
            k93 dragHandled = if5.a(tapHandled, dragWidthKey, (PointerInputEventHandler) rememberedDrag);
            // The drawing is rebuilt when composer.c(clamped) is true or the change bit of either
            // colour (32, 256) or of isBuffering (1048576) is set. dragging is passed as a holder,
            // so its changes need no rebuild here.
            boolean drawChanged = composer.c(clamped) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
                    | (0x380000 & dirty) == 1048576;
            Object rememberedDraw = composer.O();
            if (drawChanged || rememberedDraw == empty) {
                SeekBarDrawing draw = new SeekBarDrawing(clamped, trackColor, progressColor, isBuffering, dragging);
                composer.m0(draw);
                rememberedDraw = draw;
            }
            cx.a(ks0.k(dragHandled, (Function1) rememberedDraw), composer, 0);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // modifier is cast to Modifier for the restart block, which also carries the incoming
            // changed and defaults.
            scopeUpdate.block = new ComposableInvoker(fraction, trackColor, progressColor, onSeek, onSeekFinished, (Modifier) modifier, isBuffering,
                    changed, defaults);
        }
    }

    /**
     * Builds a row's second line: artist, then album, duration and the explicit label, each after
     * " • ". Where zc5.m0(artist) holds, the unknown-artist string is used; where zc5.m0(album)
     * holds, the album is left out. A null or non-positive durationSec adds no duration. Example:
     * artist "Band", album left out, 3725 s and explicit give "Band • 1:02:05 • " followed by the
     * explicit label.
     */
    public static final String trackSubtitle(OfflineSong song, Composer composition) {
        String unknownArtist = xb4.t(composition, R.string.offline_unknown_artist);
        String explicitLabel = xb4.t(composition, R.string.offline_label_explicit);
        StringBuilder builder = new StringBuilder();
        String artist = song.artist;
        builder.append(!zc5.m0(artist) ? artist : unknownArtist);
        String album = song.album;
        if (zc5.m0(album)) {
            album = null;
        }
        if (album != null) {
            builder.append(" \u2022 ".concat(album));
        }
        Number durationSeconds = song.durationSec;
        // Hours appear only from 3600 s up: 3599 gives "59:59", 3600 gives "1:00:00" and 245 gives
        // "4:05".
        if (durationSeconds != null && durationSeconds.intValue() > 0) {
            int totalSeconds = durationSeconds.intValue();
            int hours = totalSeconds / 3600;
            int minutes = totalSeconds % 3600 / 60;
            int seconds = totalSeconds % 60;
            builder.append(" \u2022 "
                    .concat(hours > 0
                    ? String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes),
                            Integer.valueOf(seconds)}, 3))
                    : String.format("%d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2))));
        }
        if (song.explicit) {
            builder.append(" \u2022 " + explicitLabel);
        }
        return builder.toString();
    }

    /**
     * Position as a share of duration, passed through coerceIn with the bounds 0 and 1. For example,
     * 30000 of 120000 ms gives 0.25. A duration of 0 or less returns 0 instead of dividing by it.
     */
    public static final float progressFraction(MutableIntState durationState, float positionMs) {
        // Cast to IntStateValue, the type rememberIntState creates. The value is read twice, for
        // the check and for the division.
        IntStateValue duration = (IntStateValue) durationState;
        if (duration.getIntValue() <= 0) {
            return 0.0F;
        }
        return RangesKt.coerceIn(positionMs / duration.getIntValue(), 0.0F, 1.0F);
    }

    /**
     * Returns a new set and leaves the argument as it is: a present value is removed and an absent
     * one added. Example: {"mp3"} with "mp3" gives {}, and with "flac" gives {"mp3", "flac"}.
     */
    public static final Set toggleInSet(Set toggleInSet,
                                                  String value) {
        if (toggleInSet.contains(value)) {
            return SetsKt.minus(toggleInSet, value);
        }
        return SetsKt.plus(toggleInSet, value);
    }

    /**
     * Box whose modifier gets onClick through z23.n and whose width goes to h45.l; inside it,
     * g32.a draws icon at height with tint. When bit 0x20 of defaults is set, both width bits are
     * marked and width becomes 32.0F on the draw path. The 0x6000 slot gets both bits on every
     * path, so modifier is never passed to composer.f.
     */
    public static final void IconLabel(y32 icon, String description, long tint, Function0 onClick, k93 modifier,
            float width, float height, Composer composition, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-955304678);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(tint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        int fullDirty = dirty | 0x6000;
        int widthDefault = defaults & 0x20;
        if (widthDefault != 0) {
            fullDirty = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            fullDirty |= composer.c(width) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            fullDirty |= composer.c(height) ? 1048576 : 524288;
        }
        k93 actualModifier;
        if (composer.R(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            if (widthDefault != 0) {
                width = 32.0F;
            }
            h93 base = h93.a;
            k93 clickable = z23.n(nb2.q(h45.l(base, width), ql4.a), false, null, onClick, 15);
            i33 boxPolicy = cx.c(y41.k, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, clickable);
            composer.f0();
            if (composer.S) {
                composer.k(qk2.Z);
            } else {
                composer.p0();
            }
            ec4.L(composer, y41.N, boxPolicy);
            ec4.L(composer, y41.M, locals);
            Integer hash = hashCode;
            ec4.L(composer, y41.O, hash);
            ec4.I(composer);
            ec4.L(composer, y41.L, materialized);
            // fullDirty & 0x7e passes the icon and description bits. fullDirty << 3 & 0x1c00 moves
            // tint from its 0x380 slot into g32.a's fourth slot, where tint is passed.
            g32.a(icon, description, h45.l(base, height), tint, composer, fullDirty & 0x7e | fullDirty << 3 & 0x1c00,
                    0);
            composer.p(true);
            actualModifier = base;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconLabelRestart(icon, description, tint, onClick, actualModifier, width, height, changed, defaults);
        }
    }

    /**
     * Same box as IconLabel for a Painter, drawn through g32.b. There is no width default. Bit 8
     * of changed decides whether icon is compared with composer.h or composer.f, and the forwarded
     * mask sets 8 in the icon slot in every case.
     */
    public static final void IconWithLabel(Painter icon, String description, long color, Function0 onClick, k93 modifier,
            float width, float height, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-659725273);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(icon) : composer.h(icon)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.h(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            fullDirty |= composer.c(width) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            fullDirty |= composer.c(height) ? 1048576 : 524288;
        }
        k93 actualModifier;
        if (composer.R(fullDirty & 1, (0x92493 & fullDirty) != 599186)) {
            h93 base = h93.a;
            k93 clickable = z23.n(nb2.q(h45.l(base, width), ql4.a), false, null, onClick, 15);
            i33 boxPolicy = cx.c(y41.k, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, clickable);
            composer.f0();
            if (composer.S) {
                composer.k(qk2.Z);
            } else {
                composer.p0();
            }
            ec4.L(composer, y41.N, boxPolicy);
            ec4.L(composer, y41.M, locals);
            Integer hash = hashCode;
            ec4.L(composer, y41.O, hash);
            ec4.I(composer);
            ec4.L(composer, y41.L, materialized);
            g32.b(icon, description, h45.l(base, height), color, composer,
                    fullDirty & 0xe | 8 | fullDirty & 0x70 | fullDirty << 3 & 0x1c00);
            composer.p(true);
            actualModifier = base;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new RenderLambda(icon, description, color, onClick, (UiModifier) actualModifier, width, height, changed);
        }
    }

    /**
     * Draws a song's bitmap inside a box, or a tinted nc0.J() icon while the artwork holder is
     * null. The holder is recreated with null whenever composer.f reports id or uri as changed, so
     * a new song starts without the previous song's bitmap. CoverArtEffect, built over context,
     * song and the holder, is passed to mb2.f with id and uri as keys.
     */
    public static final void SmallCoverImage(OfflineSong song, float size, k93 modifier, float alpha,
            Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(803034958);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(song) : composer.h(song)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(alpha) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            String id = song.id;
            Uri uri = song.uri;
            boolean keysChanged = composer.f(id) | composer.f(uri);
            Object remembered = composer.O();
            Object empty = Composer.Empty;
            if (keysChanged || remembered == empty) {
                remembered = ic4.P(null);
                composer.m0(remembered);
            }
            MutableState artwork = (MutableState) remembered;
            String key = song.id;
            // The loader is rebuilt when artwork or context compares as changed, or when song's
            // pair reports a change: either exactly 4, or bit 8 set and composer.h(song) true.
            boolean loaderChanged = composer.f(artwork) | composer.h(context)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.h(song));
            Object loader = composer.O();
            if (loaderChanged || loader == empty) {
                loader = new CoverArtEffect(context, song, artwork, null);
                composer.m0(loader);
            }
            mb2.f(key, uri, (Function2) loader, composer);
            k93 clipped = nb2.q(modifier, ql4.a(size));
            ProvidableCompositionLocal colors = y23.a;
            k93 background = nb2.p(clipped, ec0.b(0.6F, ((w23) composer.j(colors)).a.r), mb2.r);
            i33 boxPolicy = cx.c(y41.k, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, background);
            composer.f0();
            if (composer.S) {
                composer.k(qk2.Z);
            } else {
                composer.p0();
            }
            ec4.L(composer, y41.N, boxPolicy);
            ec4.L(composer, y41.M, locals);
            Integer hash = hashCode;
            ec4.L(composer, y41.O, hash);
            ec4.I(composer);
            ec4.L(composer, y41.L, materialized);
            Bitmap coverBitmap = (Bitmap) artwork.getValue();
            h93 base = h93.a;
            // The bitmap path passes 1.0F to h45.d, while the placeholder passes alpha: 0.5F from
            // SmallCover and 0.4F from TrackCover.
            if (coverBitmap != null) {
                composer.b0(-1567092343);
                sc0.d(new ImageBitmap(coverBitmap), h45.d(base, 1.0F), composer, 25008);
                composer.p(false);
            } else {
                composer.b0(-1566853705);
                y32 icon = nc0.J();
                long iconTint = ec0.b(0.4F, ((w23) composer.j(colors)).a.s);
                g32.a(icon, null, h45.d(base, alpha), iconTint, composer, 48, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SmallCoverImageRestart(song, size, modifier, alpha, changed);
        }
    }

    /**
     * Draws a label and then one l80.b chip per (value, text) pair in options, each chip selected
     * when selectedValues contains its value. An empty options list draws nothing at all, not even
     * the label, and returns after registering its restart block. A chip click goes through
     * ChipClick, built over onValueChange and that chip's value.
     */
    public static final void FilterChipRow(String label, List options, Set selectedValues, Function1 onValueChange,
            Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(962347758);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(options) ? 32 : 16)
                | (composer.f(selectedValues) ? 256 : 128) | (composer.h(onValueChange) ? 2048 : 1024);
        RecomposeScopeImpl scopeUpdate;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (options.isEmpty()) {
                scopeUpdate = composer.t();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new FilterChipRowRestart(label, options, selectedValues, onValueChange, changed, (byte) 0);
                }
                return;
            }
            h93 base = h93.a;
            pb4.p(composer, h45.h(base, 16.0F));
            qn5 labelStyle = ((w23) composer.j(y23.a)).b.m;
            sm5.b(label, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer,
                    dirty & 0xe | 0x180000, 0, 131006);
            pb4.p(composer, h45.h(base, 8.0F));
            k93 scrollable = qw.p0(h45.f(base, 1.0F), qw.o0(composer), false);
            cm4 rowPolicy = bm4.a(new mn(8.0F, new za()), y41.q, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, scrollable);
            composer.f0();
            if (composer.S) {
                composer.k(qk2.Z);
            } else {
                composer.p0();
            }
            ec4.L(composer, y41.N, rowPolicy);
            ec4.L(composer, y41.M, locals);
            Integer hash = hashCode;
            ec4.L(composer, y41.O, hash);
            ec4.I(composer);
            ec4.L(composer, y41.L, materialized);
            composer.b0(-552348221);
            // The first component of each pair is the value matched against selectedValues and
            // given to ChipClick; the second is the text passed to ChipLabel.
            for (Pair option : (List<Pair>) options) {
                String value = (String) option.component1();
                String text = (String) option.component2();
                boolean selected = selectedValues.contains(value);
                // ChipClick is rebuilt when composer.f(value) is true or onValueChange's change
                // bit 2048 is set; otherwise the chip keeps the one read back.
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                boolean clickChanged = composer.f(value) | callbackChanged;
                Object remembered = composer.O();
                if (clickChanged || remembered == Composer.Empty) {
                    remembered = new ChipClick(onValueChange, value, (byte) 0);
                    composer.m0(remembered);
                }
                l80.b(selected, (Function0) remembered, dc0.M(438115864, new ChipLabel(text, (byte) 1), composer), null, false,
                        selectedValues.contains(value) ? yb6.G : null, null, null, null, null, null, null, composer,
                        384, 16344);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        scopeUpdate = composer.t();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new FilterChipRowRestart(label, options, selectedValues, onValueChange, changed, (byte) 1);
    }

    /**
     * Full player screen for song. It sets up an AudioManager, a volume holder and a
     * VolumePollEffect over them, an accent colour holder filled through CoverAccentEffect, a
     * ColorScheme derived from that accent, lyrics holders for LoadLyricsEffect and
     * LyricsScrollEffect, and a drag offset with a SwipeHandler over onSwipeDown. The controls are
     * built as one OfflinePlayerControls content lambda. It is drawn inside the derived scheme
     * when an accent exists and directly otherwise.
     */
    public static final void NowPlayingScreen(OfflineSong song, boolean isPlaying, int positionMs, int durationMs,
            int seekPreviewMs, Function1 onSeek, Function0 onSeekFinished, Function0 onPrevious, Function0 onPlayPause, Function0 onNext,
            Function0 onSwipeDown, Function0 onOpen, boolean shuffleOn, Function0 onToggleShuffle, RepeatMode repeatMode,
            Function0 onCycleRepeat, Function0 onOpenQueue, Function0 onAddToPlaylist, boolean canAddToPlaylist, boolean padTop,
            Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-1931327733);
        int dirty = changed | (composer.h(song) ? 4 : 2) | (composer.g(isPlaying) ? 32 : 16);
        int dirty2 = dirty | (composer.d(positionMs) ? 256 : 128) | (composer.d(durationMs) ? 2048 : 1024)
                | (composer.d(seekPreviewMs) ? 16384 : 8192);
        int dirty3 = dirty2 | (composer.h(onSeekFinished) ? 1048576 : 524288) | (composer.h(onPrevious) ? 8388608 : 4194304)
                | (composer.h(onPlayPause) ? 67108864 : 33554432);
        int dirtyMain = dirty3 | (composer.h(onNext) ? 536870912 : 268435456);
        // 0xc30c06 fills the slots of onSwipeDown, onToggleShuffle, onCycleRepeat and
        // onAddToPlaylist, so those are not compared. repeatMode is compared by its ordinal.
        // onSeek gets no bits in the main mask.
        int dirtyExtra = (composer.h(onOpen) ? 32 : 16) | 0xc30c06 | (composer.g(shuffleOn) ? 256 : 128)
                | (!composer.d(repeatMode.ordinal()) ? 8192 : 16384) | (composer.h(onOpenQueue) ? 1048576 : 524288)
                | (composer.g(canAddToPlaylist) ? 67108864 : 33554432) | (composer.g(padTop) ? 536870912 : 268435456);
        if (composer.R(dirtyMain & 1,
                (dirtyMain & 0x12492493) != 306783378 || (dirtyExtra & 0x12492493) != 306783378)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            sw0 density = (sw0) composer.j(uh0.h);
            Object rememberedManager = composer.O();
            Object empty = Composer.Empty;
            if (rememberedManager == empty) {
                // Looked up only on the first pass; "audio" is the value of Context.AUDIO_SERVICE.
                rememberedManager = (AudioManager) context.getSystemService("audio");
                composer.m0(rememberedManager);
            }
            AudioManager manager = (AudioManager) rememberedManager;
            Object rememberedMax = composer.O();
            if (rememberedMax == empty) {
                // Stream 3 is AudioManager.STREAM_MUSIC. A maximum below 1 is raised to 1, so
                // maxVolume is at least 1.
                int streamMaxVolume = manager.getStreamMaxVolume(3);
                rememberedMax = streamMaxVolume < 1 ? 1 : streamMaxVolume;
                composer.m0(rememberedMax);
            }
            int maxVolume = ((Number) rememberedMax).intValue();
            Object rememberedVolume = composer.O();
            if (rememberedVolume == empty) {
                rememberedVolume = new FloatStateImpl(0.0F);
                composer.m0(rememberedVolume);
            }
            MutableFloatState volume = (MutableFloatState) rememberedVolume;
            Integer maxVolumeKey = maxVolume;
            boolean managerChanged = composer.h(manager);
            Object volumeObserver = composer.O();
            if (managerChanged || volumeObserver == empty) {
                // VolumePollEffect receives maxVolume, the manager and the volume holder; it is
                // rebuilt when the manager compares as changed and goes to mb2.d with maxVolume as
                // key.
                volumeObserver = new VolumePollEffect(maxVolume, manager, volume, null);
                composer.m0(volumeObserver);
            }
            mb2.d(composer, (Function2) volumeObserver, maxVolumeKey);
            String id = song.id;
            Uri uri = song.uri;
            // The accent holder is recreated with null when id or uri compares as changed. Until
            // it is filled again, there is no scheme and the background brush is the plain
            // surface.
            boolean songChanged = composer.f(id) | composer.f(uri);
            Object rememberedColor = composer.O();
            if (songChanged || rememberedColor == empty) {
                rememberedColor = ic4.P(null);
                composer.m0(rememberedColor);
            }
            MutableState accentColor = (MutableState) rememberedColor;
            boolean contextChanged = composer.h(context);
            int songBits = dirtyMain & 0xe;
            boolean colorLoaderChanged = contextChanged | (songBits == 4 | composer.h(song)) | composer.f(accentColor);
            Object colorLoader = composer.O();
            if (colorLoaderChanged || colorLoader == empty) {
                colorLoader = new CoverAccentEffect(context, song, accentColor, null);
                composer.m0(colorLoader);
            }
            mb2.f(id, uri, (Function2) colorLoader, composer);
            ec0 accent = (ec0) accentColor.getValue();
            ColorScheme playerScheme;
            if (accent == null) {
                composer.b0(-801069557);
                composer.p(false);
                playerScheme = null;
            } else {
                composer.b0(-801069556);
                long seed = accent.a;
                boolean seedChanged = composer.e(seed);
                Object rememberedScheme = composer.O();
                // The scheme is rebuilt only when composer.e(seed) is true. ko5.d gives lighter
                // and darker from +30 and -30. Seed, lighter and darker are each paired with ko5.c
                // of themselves, a gc0.F blend toward white at 0.22, and white.
                if (seedChanged || rememberedScheme == empty) {
                    long lighter = ko5.d(30.0F, seed);
                    long darker = ko5.d(-30.0F, seed);
                    ColorScheme baseScheme = lc0.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, -1, 65535);
                    long onSeed = ko5.c(seed);
                    long white = ec0.c;
                    rememberedScheme = ColorScheme.a(baseScheme, seed, onSeed, gc0.F(seed, white, 0.22F), white, 0L, lighter,
                            ko5.c(lighter), gc0.F(lighter, white, 0.22F), white, darker, ko5.c(darker),
                            gc0.F(darker, white, 0.22F), white, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -8176, 65535);
                    composer.m0(rememberedScheme);
                }
                playerScheme = (ColorScheme) rememberedScheme;
                composer.p(false);
            }
            // lyricsVisible is not keyed on the song, so it keeps its value across songs. lyrics,
            // lyricsLoading and activeLine, which starts at -1, are recreated when composer.f(id)
            // is true.
            Object rememberedLyricsVisible = composer.O();
            if (rememberedLyricsVisible == empty) {
                rememberedLyricsVisible = ic4.P(Boolean.FALSE);
                composer.m0(rememberedLyricsVisible);
            }
            MutableState lyricsVisible = (MutableState) rememberedLyricsVisible;
            boolean idChanged = composer.f(id);
            Object rememberedLyrics = composer.O();
            if (idChanged || rememberedLyrics == empty) {
                rememberedLyrics = ic4.P(null);
                composer.m0(rememberedLyrics);
            }
            MutableState lyrics = (MutableState) rememberedLyrics;
            boolean idChanged2 = composer.f(id);
            Object rememberedLoading = composer.O();
            if (idChanged2 || rememberedLoading == empty) {
                rememberedLoading = ic4.P(Boolean.FALSE);
                composer.m0(rememberedLoading);
            }
            MutableState lyricsLoading = (MutableState) rememberedLoading;
            boolean idChanged3 = composer.f(id);
            Object rememberedLine = composer.O();
            if (idChanged3 || rememberedLine == empty) {
                rememberedLine = ic4.P(-1);
                composer.m0(rememberedLine);
            }
            MutableState activeLine = (MutableState) rememberedLine;
            ro2 listState = to2.a(composer);
            Boolean lyricsVisibleKey = isLyricsVisible(lyricsVisible);
            boolean lyricsLoaderChanged = composer.f(lyricsLoading) | composer.f(lyrics) | composer.h(context)
                    | (songBits == 4 | composer.h(song));
            Object lyricsLoader = composer.O();
            if (lyricsLoaderChanged || lyricsLoader == empty) {
                lyricsLoader = new LoadLyricsEffect(lyricsVisible, lyricsLoading, context, song, lyrics, null);
                composer.m0(lyricsLoader);
            }
            // mb2.f receives id and the visibility flag as keys for LoadLyricsEffect, which is
            // rebuilt when its holders, context or song compare as changed.
            mb2.f(id, lyricsVisibleKey, (Function2) lyricsLoader, composer);
            LyricsModel lyricsValue = (LyricsModel) lyrics.getValue();
            Integer positionKey = positionMs;
            Boolean visibleValue = (Boolean) lyricsVisible.getValue();
            // The scroller is rebuilt when, among other triggers, positionMs's change bit 256 is
            // set. mb2.e gets the lyrics value, the position and the visibility as keys.
            boolean scrollChanged = composer.f(lyrics) | (dirtyMain & 0x380) == 256 | composer.f(activeLine)
                    | composer.f(listState);
            Object lyricsScroller = composer.O();
            if (scrollChanged || lyricsScroller == empty) {
                lyricsScroller = new LyricsScrollEffect(positionMs, listState, lyrics, activeLine, lyricsVisible, null);
                composer.m0(lyricsScroller);
            }
            mb2.e(lyricsValue, positionKey, visibleValue, (Function2) lyricsScroller, composer);
            float topPadding;
            if (padTop) {
                composer.b0(-579992085);
                // 5 percent of the screen height in dp: an 800 dp tall screen gives 40.
                topPadding = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).screenHeightDp * 0.05F;
                composer.p(false);
            } else {
                composer.b0(-579989843);
                composer.p(false);
                topPadding = 0.0F;
            }
            float dismissThreshold = density.a0(84.0F);
            Object rememberedOffset = composer.O();
            if (rememberedOffset == empty) {
                rememberedOffset = new FloatStateImpl(0.0F);
                composer.m0(rememberedOffset);
            }
            MutableFloatState dragOffset = (MutableFloatState) rememberedOffset;
            // A non-negative preview replaces the playing position on screen; any negative
            // seekPreviewMs means no preview.
            boolean previewing = seekPreviewMs >= 0;
            int shownPosition = previewing ? seekPreviewMs : positionMs;
            ComposableLambdaImpl content = dc0.M(1778794919,
                    new OfflinePlayerControls(topPadding, song, shownPosition, durationMs, previewing, onSeek, onSeekFinished,
                            onSwipeDown, onOpen, (PlayerState) listState, lyrics, lyricsVisible, activeLine, shuffleOn,
                            onToggleShuffle, onPlayPause, onPrevious, onNext, repeatMode, onCycleRepeat, isPlaying,
                            manager, onOpenQueue, canAddToPlaylist, onAddToPlaylist, volume, maxVolume), composer);
            k93 fill = h45.d(h93.a, 1.0F);
            Object offsetLambda = composer.O();
            if (offsetLambda == empty) {
                offsetLambda = new SwipeOffset(dragOffset, (byte) 0);
                composer.m0(offsetLambda);
            }
            k93 offset = mc.y(fill, (Function1) offsetLambda);
            boolean thresholdChanged = composer.c(dismissThreshold);
            Object swipeHandler = composer.O();
            if (thresholdChanged || swipeHandler == empty) {
                swipeHandler = new SwipeHandler(dismissThreshold, onSwipeDown, dragOffset, (byte) 0);
                composer.m0(swipeHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) swipeHandler;
            k93 swipeable = if5.a(offset, Unit.INSTANCE, handler);
            ec0 gradientAccent = (ec0) accentColor.getValue();
            composer.b0(-500151041);
            long surface = ((w23) composer.j(y23.a)).a.n;
            Brush brush;
            // Without an accent the brush runs from surface to surface. With one, the stops are
            // gc0.F(surface, accent, 0.55F), gc0.F(surface, accent, 0.14F) and the surface itself.
            if (gradientAccent == null) {
                brush = hu4.q(wb0.C(new ec0[]{new ec0(surface), new ec0(surface)}));
            } else {
                ec0[] stops = new ec0[3];
                long accentValue = gradientAccent.a;
                long top = gc0.F(surface, accentValue, 0.55F);
                stops[0] = new ec0(top);
                long middle = gc0.F(surface, accentValue, 0.14F);
                stops[1] = new ec0(middle);
                stops[2] = new ec0(surface);
                brush = hu4.q(wb0.C(stops));
            }
            composer.p(false);
            k93 background = nb2.o(swipeable, brush);
            i33 boxPolicy = cx.c(y41.f, false);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, background);
            composer.f0();
            if (composer.S) {
                composer.k(qk2.Z);
            } else {
                composer.p0();
            }
            ec4.L(composer, y41.N, boxPolicy);
            ec4.L(composer, y41.M, locals);
            Integer hash = hashCode;
            ec4.L(composer, y41.O, hash);
            ec4.I(composer);
            ec4.L(composer, y41.L, materialized);
            // The content lambda is the same in both branches. With a scheme it is wrapped in
            // ThemeContent and passed to y23.b with playerScheme; without one it is invoked
            // directly with 6.
            if (playerScheme != null) {
                composer.b0(411441003);
                y23.b(playerScheme, null, null, dc0.M(1118170304, new ThemeContent(content, (byte) 4), composer), composer, 3072,
                        6);
                composer.p(false);
            } else {
                composer.b0(411515155);
                content.invoke(composer, Integer.valueOf(6));
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new NowPlayingScreenRestart(song, isPlaying, positionMs, durationMs, seekPreviewMs, onSeek, onSeekFinished,
                    onPrevious, onPlayPause, onNext, onSwipeDown, onOpen, shuffleOn, onToggleShuffle, repeatMode,
                    onCycleRepeat, onOpenQueue, onAddToPlaylist, canAddToPlaylist, padTop, changed);
        }
    }

    public static final boolean isLyricsVisible(MutableState lyricsVisibleState) {
        return (Boolean) lyricsVisibleState.getValue();
    }

    /**
     * Chip whose colours depend on count being above 0: colours y and z of hc0.x when active, h
     * and i otherwise, with u04(50.0F) on every corner. label, the content colour and the active
     * flag go to CountChipContent. onClick adds no dirty bits.
     */
    public static final void CountChip(int count, int label, Function0 onClick, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(1348130946);
        int dirty = changed | (composer.d(count) ? 4 : 2) | (composer.d(label) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            boolean active = count > 0;
            long containerColor;
            if (active) {
                composer.b0(-1526279408);
                containerColor = hc0.x(composer).y;
            } else {
                composer.b0(-1526277932);
                containerColor = hc0.x(composer).h;
            }
            composer.p(false);
            long contentColor;
            if (active) {
                composer.b0(-1526275566);
                contentColor = hc0.x(composer).z;
            } else {
                composer.b0(-1526274026);
                contentColor = hc0.x(composer).i;
            }
            composer.p(false);
            u04 corner = new u04(50.0F);
            ze5.c(onClick, null, false, new pl4(corner, corner, corner, corner), containerColor, 0L, 0.0F, null, null,
                    dc0.M(1203046861, new CountChipContent(label, contentColor, active), composer), composer, 6, 998);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CountChipRestart(count, label, onClick, changed, (byte) 0);
        }
    }

    /**
     * ks0.a gets onDismiss as its first argument and ConfirmDialogDismiss built over it;
     * ConfirmDialogButton gets the model and onConfirm, and ConfirmDialogText gets the model.
     * onDismiss adds no dirty bits, and onConfirm's pair sits at 256/128.
     */
    public static final void ActionButton(ConfirmDialogModel icon, Function0 onDismiss, Function0 onConfirm, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-483133907);
        int dirty = changed | (composer.h(icon) ? 4 : 2) | (composer.h(onConfirm) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            pl4 roundedShape = ql4.a(28.0F);
            ks0.a(onDismiss, dc0.M(668915941, new ConfirmDialogDismiss(onDismiss, (byte) 3), composer), null,
                    dc0.M(-1466967261, new ConfirmDialogButton(icon, onConfirm, (byte) 24), composer), yb6.J,
                    dc0.M(1771658880, new ConfirmDialogText(icon, (byte) 18), composer), roundedShape, 0L, 0L, 0L, 0L, null, composer,
                    1772598, 16148);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionButtonRestart(icon, onDismiss, onConfirm, changed, (byte) 7);
        }
    }

    /**
     * Draws a title, then one column per SongIssueEntry with the song title and its issues joined
     * by " · ". Where zc5.m0 holds for the title, the untitled string is shown instead. highlight
     * picks the theme's w colour for the title instead of q, and adds no dirty bits.
     */
    public static final void SongGroupList(String title, ArrayList entries, boolean highlight, Composer composition,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-1826858444);
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.f(entries) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ProvidableCompositionLocal theme = y23.a;
            qn5 titleStyle = ((w23) composer.j(theme)).b.m;
            FontWeight semiBold = FontWeight.SemiBold;
            long titleColor;
            if (highlight) {
                composer.b0(1030669945);
                titleColor = ((w23) composer.j(theme)).a.w;
            } else {
                composer.b0(1030671133);
                titleColor = ((w23) composer.j(theme)).a.q;
            }
            composer.p(false);
            sm5.b(title, null, titleColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x180000, 0, 131002);
            h93 base = h93.a;
            pb4.p(composer, h45.h(base, 4.0F));
            for (SongIssueEntry entry : (ArrayList<SongIssueEntry>) entries) {
                k93 padding = qw.j0(h45.f(base, 1.0F), 0.0F, 4.0F, 1);
                ad0 columnPolicy = yc0.a(ks0.d, y41.x, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                CompositionLocalMap locals = composer.l();
                k93 materialized = xc0.y(composer, padding);
                composer.f0();
                if (composer.S) {
                    composer.k(qk2.Z);
                } else {
                    composer.p0();
                }
                ec4.L(composer, y41.N, columnPolicy);
                ec4.L(composer, y41.M, locals);
                Integer hash = hashCode;
                ec4.L(composer, y41.O, hash);
                ec4.I(composer);
                ec4.L(composer, y41.L, materialized);
                composer.b0(-1209140935);
                String trackTitle = entry.song.title;
                if (zc5.m0(trackTitle)) {
                    trackTitle = xb4.t(composer, R.string.offline_verify_untitled);
                }
                composer.p(false);
                ProvidableCompositionLocal entryTheme = y23.a;
                sm5.b(trackTitle, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        ((w23) composer.j(entryTheme)).b.k, composer, 0, 24960, 110590);
                Set reasons = entry.issues;
                boolean contextChanged = composer.h(context);
                Object remembered = composer.O();
                if (contextChanged || remembered == Composer.Empty) {
                    remembered = new IssueLabel(context, (byte) 1);
                    composer.m0(remembered);
                }
                // joinToString with limit -1 keeps every reason. IssueLabel turns each issue into
                // text and is rebuilt when composer.h(context) is true.
                String reasonText = CollectionsKt.joinToString(reasons, " \u00b7 ", "", "", -1, "...", (Function1) remembered);
                qn5 reasonStyle = ((w23) composer.j(entryTheme)).b.o;
                sm5.b(reasonText, null, ((w23) composer.j(entryTheme)).a.s, 0L, null, null, 0L, null, 0L, 2, false, 1,
                        0, reasonStyle, composer, 0, 24960, 110586);
                composer.p(true);
            }
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SongGroupListRestart(title, entries, highlight, changed);
        }
    }

    /**
     * Compact player bar. seekPreviewMs of 0 or more replaces positionMs, as on the full screen. A
     * drag offset gets a SwipeHandler over onSwipeUp with 56 passed through a0, against 84 on
     * NowPlayingScreen. The controls are built by OfflinePlayerBar.
     */
    public static final void MiniPlayer(OfflineSong song, boolean isPlaying, int positionMs, int durationMs,
            int seekPreviewMs, Function1 onSeek, Function0 onSeekFinished, Function0 onPrevious, Function0 onPlayPause, Function0 onNext,
            Function0 onSwipeUp, Function0 onOpen, boolean shuffleOn, Function0 onToggleShuffle, RepeatMode repeatMode,
            Function0 onCycleRepeat, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(1569902744);
        int dirty = changed | (composer.h(song) ? 4 : 2) | (composer.g(isPlaying) ? 32 : 16)
                | (composer.d(positionMs) ? 256 : 128) | (composer.d(durationMs) ? 2048 : 1024)
                | (composer.d(seekPreviewMs) ? 16384 : 8192) | (composer.h(onSeekFinished) ? 1048576 : 524288)
                | (composer.h(onPrevious) ? 8388608 : 4194304) | (composer.h(onPlayPause) ? 67108864 : 33554432)
                | (composer.h(onNext) ? 536870912 : 268435456);
        // 0x30c06 fills the onSwipeUp, onToggleShuffle and onCycleRepeat slots, so those are not
        // compared. onSeek gets no bits in the main mask.
        int dirtyExtra = 0x30c06 | (composer.h(onOpen) ? 32 : 16) | (!composer.g(shuffleOn) ? 128 : 256)
                | (composer.d(repeatMode.ordinal()) ? 16384 : 8192);
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirtyExtra & 0x12493) != 74898)) {
            boolean previewing = seekPreviewMs >= 0;
            int shownPosition = previewing ? seekPreviewMs : positionMs;
            float swipeThreshold = ((sw0) composer.j(uh0.h)).a0(56.0F);
            Object rememberedOffset = composer.O();
            Object empty = Composer.Empty;
            if (rememberedOffset == empty) {
                rememberedOffset = new FloatStateImpl(0.0F);
                composer.m0(rememberedOffset);
            }
            MutableFloatState dragOffset = (MutableFloatState) rememberedOffset;
            k93 padded = qw.i0(h45.f(h93.a, 1.0F), 10.0F, 10.0F);
            Object offsetLambda = composer.O();
            if (offsetLambda == empty) {
                offsetLambda = new SwipeOffset(dragOffset, (byte) 1);
                composer.m0(offsetLambda);
            }
            k93 offset = mc.y(padded, (Function1) offsetLambda);
            boolean thresholdChanged = composer.c(swipeThreshold);
            Object swipeHandler = composer.O();
            if (thresholdChanged || swipeHandler == empty) {
                swipeHandler = new SwipeHandler(swipeThreshold, onSwipeUp, dragOffset, (byte) 1);
                composer.m0(swipeHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) swipeHandler;
            ze5.a(if5.a(offset, Unit.INSTANCE, handler), ql4.a(18.0F), ec0.b(0.97F, ((w23) composer.j(y23.a)).a.G), 0L, 4.0F,
                    6.0F, null,
                    dc0.M(216180765, new OfflinePlayerBar(shownPosition, durationMs, previewing, onSeek, onSeekFinished, shuffleOn,
                            onToggleShuffle, onPlayPause, isPlaying, onPrevious, onNext, repeatMode, onCycleRepeat,
                            onOpen, song), composer),
                    composer, 12804096, 72);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MiniPlayerRestart(song, isPlaying, positionMs, durationMs, seekPreviewMs, onSeek, onSeekFinished,
                    onPrevious, onPlayPause, onNext, onSwipeUp, onOpen, shuffleOn, onToggleShuffle, repeatMode,
                    onCycleRepeat, changed);
        }
    }

    /**
     * Hands the four option lists and four selected sets to FilterSheetContent, together with
     * onToggle, onDismiss, onClearFilters and hasFilters, which is true when any selected set is
     * non-empty. onDismiss is also hc0.i's first argument. Only the eight lists and sets feed
     * dirty.
     */
    public static final void FilterSheet(ArrayList artists, ArrayList albums, ArrayList years, ArrayList genres,
            Set artistFilter, Set albumFilter, Set yearFilter, Set genreFilter, Function2 onToggle, Function0 onClearFilters,
            Function0 onDismiss, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(1042858613);
        int dirty = changed | (composer.f(artists) ? 4 : 2) | (composer.f(albums) ? 32 : 16)
                | (composer.f(years) ? 256 : 128) | (composer.f(genres) ? 2048 : 1024)
                | (composer.f(artistFilter) ? 16384 : 8192) | (composer.f(albumFilter) ? 131072 : 65536)
                | (composer.f(yearFilter) ? 1048576 : 524288) | (composer.f(genreFilter) ? 8388608 : 4194304);
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            boolean hasFilters = !((Collection) artistFilter).isEmpty() || !((Collection) albumFilter).isEmpty()
                    || !((Collection) yearFilter).isEmpty() || !((Collection) genreFilter).isEmpty();
            hc0.i(onDismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    dc0.M(-375822889, new FilterSheetContent(artists, artistFilter, onToggle, albums, albumFilter, years, yearFilter,
                            genres, genreFilter, onDismiss, hasFilters, onClearFilters), composer),
                    composer, 6);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new FilterSheetRestart(artists, albums, years, genres, artistFilter, albumFilter, yearFilter, genreFilter,
                    onToggle, onClearFilters, onDismiss, changed);
        }
    }

    /**
     * With count above 0, the container uses the theme's a colour through ec0.b with 0.14 and the
     * border uses it with 0.5. At 0 or below, the container uses G with 0.5 and the border A with
     * 0.15. count also goes to CountBadgeContent, and only count feeds dirty.
     */
    public static final void CountBadge(int count, Function0 onClick, Composer composition, int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(825753132);
        int dirty = (composer.d(count) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            boolean activeChip = count > 0;
            u04 corner = new u04(50.0F);
            pl4 pillShape = new pl4(corner, corner, corner, corner);
            long containerColor;
            if (activeChip) {
                composer.b0(-1020182561);
                containerColor = ec0.b(0.14F, hc0.x(composer).a);
                composer.p(false);
            } else {
                composer.b0(-1020180002);
                containerColor = ec0.b(0.5F, hc0.x(composer).G);
                composer.p(false);
            }
            long borderColor;
            if (activeChip) {
                composer.b0(-1020175938);
                borderColor = ec0.b(0.5F, hc0.x(composer).a);
                composer.p(false);
            } else {
                composer.b0(-1020173697);
                borderColor = ec0.b(0.15F, hc0.x(composer).A);
                composer.p(false);
            }
            ze5.c(onClick, null, false, pillShape, containerColor, 0L, 0.0F, z23.b(1.0F, borderColor), null,
                    dc0.M(-637123327, new CountBadgeContent(activeChip, count), composer), composer, 6, 742);
        } else {
            composer.U();
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new CountBadgeRestart(count, changed, onClick);
        }
    }

    /**
     * With no lines, draws the empty-lyrics text and returns after registering its restart block.
     * Otherwise the style is read from the app's SharedPreferences through
     * LyricsStyle.Companion.from and LyricsTheme.sanitize, only when its slot is Composer.Empty,
     * and its preview style is rebuilt when composer.f(style) is true. Unsynced lyrics get a hint
     * line above the list. LyricsLinesContent builds the items from lyricsState, positionMs and
     * both styles.
     */
    public static final void LyricsPanel(LyricsModel lyricsState, int positionMs, ro2 lazyListState, k93 modifier,
            Composer composition, int changed) {
        pg0 setModifier = y41.L;
        pg0 setHash = y41.O;
        pg0 setLocals = y41.M;
        pg0 setPolicy = y41.N;
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(1818350108);
        int dirty = changed | (composer.h(lyricsState) ? 4 : 2) | (composer.d(positionMs) ? 32 : 16)
                | (composer.f(lazyListState) ? 256 : 128);
        RecomposeScopeImpl scopeUpdate;
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            boolean noLines = lyricsState.lines.isEmpty();
            g81 factory = qk2.Z;
            if (noLines) {
                composer.b0(-1954259016);
                i33 boxPolicy = cx.c(y41.k, false);
                int hashCode = Long.hashCode(composer.T);
                CompositionLocalMap locals = composer.l();
                k93 materialized = xc0.y(composer, modifier);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                ec4.L(composer, setPolicy, boxPolicy);
                ec4.L(composer, setLocals, locals);
                ec4.L(composer, setHash, hashCode);
                ec4.I(composer);
                ec4.L(composer, setModifier, materialized);
                String emptyLyricsText = xb4.t(composer, R.string.offline_lyrics_empty);
                ProvidableCompositionLocal theme = y23.a;
                qn5 textStyle = ((w23) composer.j(theme)).b.k;
                sm5.b(emptyLyricsText, null, ((w23) composer.j(theme)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, textStyle, composer, 0, 0, 131066);
                composer.p(true);
                composer.p(false);
                scopeUpdate = composer.t();
                if (scopeUpdate != null) {
                    scopeUpdate.block = new ThemeBoundLambda(lyricsState, positionMs, (LyricsPanelState) lazyListState, (UiModifier) modifier, changed, (byte) 0);
                }
                return;
            }
            composer.b0(-1953938042);
            composer.p(false);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object rememberedStyle = composer.O();
            Object empty = Composer.Empty;
            if (rememberedStyle == empty) {
                SharedPreferences lyricsPrefs = context.getSharedPreferences("spotilol_prefs", 0);
                rememberedStyle = LyricsTheme.INSTANCE.sanitize(LyricsStyle.Companion.from(lyricsPrefs));
                composer.m0(rememberedStyle);
            }
            LyricsStyle style = (LyricsStyle) rememberedStyle;
            boolean styleChanged = composer.f(style);
            Object rememberedPreview = composer.O();
            if (styleChanged || rememberedPreview == empty) {
                rememberedPreview = LyricsTheme.INSTANCE.previewStyle(style);
                composer.m0(rememberedPreview);
            }
            LyricsTheme.PreviewStyle previewStyle = (LyricsTheme.PreviewStyle) rememberedPreview;
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            k93 materialized = xc0.y(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            ec4.L(composer, setPolicy, columnPolicy);
            ec4.L(composer, setLocals, locals);
            ec4.L(composer, setHash, hashCode);
            ec4.I(composer);
            ec4.L(composer, setModifier, materialized);
            h93 base = h93.a;
            if (!lyricsState.synced) {
                composer.b0(-333018172);
                String unsyncedHint = xb4.t(composer, R.string.offline_lyrics_unsynced);
                ProvidableCompositionLocal theme = y23.a;
                qn5 hintStyle = ((w23) composer.j(theme)).b.o;
                long hintColor = ((w23) composer.j(theme)).a.s;
                k93 hintModifier = qw.l0(base, 0.0F, 0.0F, 0.0F, 8.0F, 7);
                sm5.b(unsyncedHint, hintModifier, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                        composer, 48, 0, 131064);
                composer.p(false);
            } else {
                composer.b0(-332739172);
                composer.p(false);
            }
            k93 listModifier = h45.d(base, 1.0F);
            mn spacing = new mn(2.0F, new za());
            // The items are rebuilt when positionMs's change bit 32 is set, so the lines follow
            // the playback position as it advances.
            boolean itemsChanged = (dirty & 0x70) == 32 | ((dirty & 0xe) == 4 || composer.h(lyricsState))
                    | composer.h(previewStyle) | composer.h(style);
            Object items = composer.O();
            if (itemsChanged || items == empty) {
                items = new LyricsLinesContent(lyricsState, positionMs, previewStyle, style);
                composer.m0(items);
            }
            dc0.d(dirty >> 3 & 0x70 | 0x6006, 492, null, null, spacing, composer, null, (Function1) items, lazyListState,
                    listModifier, null, false);
            composer.p(true);
        } else {
            composer.U();
        }
        scopeUpdate = composer.t();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.block = new ThemeBoundLambda(lyricsState, positionMs, (LyricsPanelState) lazyListState, (UiModifier) modifier, changed, (byte) 1);
    }

    /**
     * Root of the offline library. It creates the holders for player, library, search, filter,
     * playlist and dialog state, one MediaPlayer, a PlayerController, a search Mutex and a
     * SongSearchIndex, and derives the filter options, filtered songs, open playlist songs and the
     * set of song ids. It registers SearchEffect, IssueScanEffect, AudioFocusEffect,
     * TransportEffect, ExternalControlEffect, TrackEndEffect, LibraryLoadEffect,
     * PositionTickEffect, ShuffleSyncEffect and PlayingChangedEffect. qc4.a then draws the
     * surrounding screen, with OfflinePanelBody over this state as its content.
     */
    public static final void OfflineScreen(k93 modifier, SharedPreferences prefs, boolean isSplash, Function1 onBack,
            boolean showBack, Function1 onRetry, boolean isLoading, Function1 onSplashReady, boolean splashHidden,
            Function1 onFilesPermission, boolean canLogin, Function1 onLoadButton, String title, Function1 onConfirmCookie,
            ec0 color, Function1 onOpenGoogleInSplash, Function1 onOpenGoogleLoginFromPrompt, Function2 onCookiesChanged,
            Function1 onDismissAuthLogin, Function1 onAccountReady, Function0 onOpenMain, Function0 onBetaBypass, Function0 onGetBackup,
            boolean belowMinSdk30, Function0 onSetBackup, Function1 onPlayingChanged, Function0 onOpenVanced, Composer composition,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composition;
        composer.d0(-560686857);
        // The modifier slot is fixed at 6, so modifier is never compared; every other parameter
        // gets its own pair.
        int dirty1 = changed | 6 | (composer.h(prefs) ? 32 : 16) | (composer.g(isSplash) ? 256 : 128)
                | (composer.h(onBack) ? 2048 : 1024) | (composer.g(showBack) ? 16384 : 8192)
                | (composer.h(onRetry) ? 131072 : 65536);
        int dirty2 = dirty1 | (composer.g(isLoading) ? 1048576 : 524288);
        int dirty3 = dirty2 | (composer.h(onSplashReady) ? 8388608 : 4194304);
        int dirty4 = dirty3 | (composer.g(splashHidden) ? 67108864 : 33554432);
        int dirtyMain = dirty4 | (composer.h(onFilesPermission) ? 536870912 : 268435456);
        int dirtySecond = (composer.g(canLogin) ? 4 : 2) | (composer.h(onLoadButton) ? 32 : 16)
                | (composer.f(title) ? 256 : 128) | (composer.h(onConfirmCookie) ? 2048 : 1024)
                | (composer.f(color) ? 16384 : 8192) | (composer.h(onOpenGoogleInSplash) ? 131072 : 65536)
                | (composer.h(onOpenGoogleLoginFromPrompt) ? 1048576 : 524288)
                | (composer.h(onCookiesChanged) ? 8388608 : 4194304)
                | (composer.h(onDismissAuthLogin) ? 67108864 : 33554432)
                | (composer.h(onAccountReady) ? 536870912 : 268435456);
        int dirtyThird = (!composer.h(onOpenMain) ? 2 : 4) | (composer.h(onBetaBypass) ? 32 : 16)
                | (composer.h(onGetBackup) ? 256 : 128) | (composer.g(belowMinSdk30) ? 2048 : 1024)
                | (composer.h(onSetBackup) ? 16384 : 8192) | (composer.h(onPlayingChanged) ? 131072 : 65536)
                | (composer.h(onOpenVanced) ? 1048576 : 524288);
        k93 actualModifier;
        // composer.R gets true as its second argument when any of the three masks differs from its
        // constant under its mask.
        if (composer.R(dirtyMain & 1, (dirtyMain & 0x12492493) != 306783378
                || (dirtySecond & 0x12492493) != 306783378 || (dirtyThird & 0x92493) != 599186)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Resources resources = (Resources) composer.j(AndroidCompositionLocals_androidKt.c);
            Object remembered = composer.O();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = mb2.s(EmptyCoroutineContext.INSTANCE, composer);
                composer.m0(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            FocusManager focusManager = (FocusManager) composer.j(uh0.i);
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.j(uh0.q);
            // With OfflineMode on, the app opens on the offline library.
            MutableState offlineVisible = rememberState(composer, prefs.getBoolean("OfflineMode", false));
            // The holders below are created in a fixed order on every pass through this branch,
            // with no conditions between them.
            MutableState settingsVisible = rememberState(composer, Boolean.FALSE);
            MutableState songs = rememberState(composer, CollectionsKt.emptyList());
            MutableState loading = rememberState(composer, Boolean.TRUE);
            // currentIndex and shufflePosition start at -1, the values stopPlayback resets them
            // to. playing and duration start at false and 0, so togglePlayPause leaves the player
            // alone until playTrackAt has run.
            MutableIntState currentIndex = rememberIntState(composer, -1);
            MutableState currentTrack = rememberState(composer, null);
            MutableState playlistTarget = rememberState(composer, null);
            MutableState playerExpanded = rememberState(composer, Boolean.FALSE);
            MutableState playing = rememberState(composer, Boolean.FALSE);
            MutableIntState position = rememberIntState(composer, 0);
            MutableIntState duration = rememberIntState(composer, 0);
            MutableIntState selectedIndex = rememberIntState(composer, -1);
            MutableState shuffle = rememberState(composer, Boolean.FALSE);
            MutableState shuffledKeys = rememberState(composer, CollectionsKt.emptyList());
            MutableIntState shufflePosition = rememberIntState(composer, -1);
            MutableState repeatMode = rememberState(composer, RepeatMode.OFF);
            MutableState sheetVisible = rememberState(composer, Boolean.FALSE);
            MutableState createDialogVisible = rememberState(composer, Boolean.FALSE);
            MutableState newPlaylistName = rememberState(composer, "");
            MutableState sessionState = rememberState(composer, MediaSessionDefaults.initialState());
            // One MediaPlayer for the whole screen; the effects and OfflinePanelBody below all
            // take this instance.
            Object rememberedPlayer = composer.O();
            if (rememberedPlayer == empty) {
                rememberedPlayer = new MediaPlayer();
                composer.m0(rememberedPlayer);
            }
            MediaPlayer player = (MediaPlayer) rememberedPlayer;
            Object rememberedController = composer.O();
            if (rememberedController == empty) {
                rememberedController = new PlayerController(context);
                composer.m0(rememberedController);
            }
            PlayerController controller = (PlayerController) rememberedController;
            MutableState resumePending = rememberState(composer, Boolean.FALSE);
            MutableState query = rememberState(composer, "");
            MutableState searchActive = rememberState(composer, Boolean.FALSE);
            MutableState searchResults = rememberState(composer, null);
            MutableState libraryTab = rememberState(composer, LibraryTab.SONGS);
            MutableState playlists = rememberState(composer, CollectionsKt.emptyList());
            MutableState openPlaylist = rememberState(composer, null);
            MutableState deleteDialogVisible = rememberState(composer, Boolean.FALSE);
            MutableState playlistToRename = rememberState(composer, null);
            MutableState playlistToDelete = rememberState(composer, null);
            MutableState songToRemove = rememberState(composer, null);
            MutableState renameText = rememberState(composer, "");
            MutableState importing = rememberState(composer, Boolean.FALSE);
            MutableState importMessage = rememberState(composer, "");
            MutableState queue = rememberState(composer, CollectionsKt.emptyList());
            MutableState artistFilter = rememberState(composer, SetsKt.emptySet());
            MutableState albumFilter = rememberState(composer, SetsKt.emptySet());
            MutableState yearFilter = rememberState(composer, SetsKt.emptySet());
            MutableState genreFilter = rememberState(composer, SetsKt.emptySet());
            MutableState filterSheetVisible = rememberState(composer, Boolean.FALSE);
            MutableState verifyDialogVisible = rememberState(composer, Boolean.FALSE);
            MutableState verifying = rememberState(composer, Boolean.FALSE);
            MutableState verifyResult = rememberState(composer, null);
            MutableState verifyResultVisible = rememberState(composer, Boolean.FALSE);
            // searchMutex and searchIndex are passed to SearchEffect and TransportEffect, and both
            // rebuild checks include them.
            Object rememberedMutex = composer.O();
            if (rememberedMutex == empty) {
                rememberedMutex = MutexKt.Mutex(false);
                composer.m0(rememberedMutex);
            }
            Mutex searchMutex = (Mutex) rememberedMutex;
            Object rememberedIndex = composer.O();
            if (rememberedIndex == empty) {
                rememberedIndex = new SongSearchIndex();
                composer.m0(rememberedIndex);
            }
            SearchIndex searchIndex = (SearchIndex) rememberedIndex;
            // A new contract object is built on each pass. ImportResultCallback is rebuilt when
            // scope, context or resources compare as changed.
            OpenMultipleDocuments contract = new OpenMultipleDocuments((byte) 2);
            boolean importChanged = composer.h(scope) | composer.h(context) | composer.h(resources);
            Object importCallback = composer.O();
            if (importChanged || importCallback == empty) {
                importCallback = new ImportResultCallback(scope, importing, importMessage, context, songs, resources, (byte) 2);
                composer.m0(importCallback);
            }
            AudioImportLauncher importLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) importCallback, composer);
            // mb2.f receives the current query and song list as keys for SearchEffect, which also
            // gets searchResults, the mutex and the index.
            String queryKey = getQuery(query);
            List songsKey = getSongs(songs);
            boolean searchChanged = composer.h(searchMutex) | composer.h(searchIndex);
            Object searchEffect = composer.O();
            if (searchChanged || searchEffect == empty) {
                searchEffect = new SearchEffect(query, searchResults, searchMutex, searchIndex, songs, null);
                composer.m0(searchEffect);
            }
            mb2.f(queryKey, songsKey, (Function2) searchEffect, composer);
            // IssueScanEffect receives songs, verifyResult and verifying, and mb2.d gets the song
            // list as key.
            List verifyKey = getSongs(songs);
            boolean verifyChanged = composer.h(context);
            Object verifyEffect = composer.O();
            if (verifyChanged || verifyEffect == empty) {
                verifyEffect = new IssueScanEffect(context, songs, verifyResult, verifying, null);
                composer.m0(verifyEffect);
            }
            mb2.d(composer, (Function2) verifyEffect, verifyKey);
            // The four option lists are recomputed when composer.f reports the song list as
            // changed, and reused otherwise.
            boolean artistsChanged = composer.f(getSongs(songs));
            Object rememberedArtists = composer.O();
            if (artistsChanged || rememberedArtists == empty) {
                Iterable all = getSongs(songs);
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
                for (OfflineSong song : (Iterable<OfflineSong>) all) {
                    String artist = song.artist;
                    // Artist names fall back to ytArtist where zc5.m0 holds. The filter
                    // below applies the same substitution, so option values and song values stay
                    // comparable.
                    if (zc5.m0(artist)) {
                        artist = song.ytArtist;
                    }
                    names.add(artist);
                }
                // distinct keeps one entry per name before sorting, so many songs by one artist
                // yield a single option.
                List distinct = CollectionsKt.distinct(names);
                rememberedArtists = CollectionsKt.sortedWith(distinct, w50.y(new FilterSortKey((byte) 7), new FilterSortKey((byte) 8)));
                composer.m0(rememberedArtists);
            }
            List artistOptions = (List) rememberedArtists;
            boolean albumsChanged = composer.f(getSongs(songs));
            Object rememberedAlbums = composer.O();
            if (albumsChanged || rememberedAlbums == empty) {
                Iterable all = getSongs(songs);
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
                for (OfflineSong song : (Iterable<OfflineSong>) all) {
                    String album = song.album;
                    if (zc5.m0(album)) {
                        album = song.ytAlbum;
                    }
                    names.add(album);
                }
                List distinct = CollectionsKt.distinct(names);
                rememberedAlbums = CollectionsKt.sortedWith(distinct, w50.y(new FilterSortKey((byte) 9), new FilterSortKey((byte) 10)));
                composer.m0(rememberedAlbums);
            }
            List albumOptions = (List) rememberedAlbums;
            // Example: years 2001, 1999 and 2001, plus one song with no year, give the options
            // "1999", "2001" and "". Sorting happens on the numbers before they become text, so
            // 999 comes before 2001.
            boolean yearsChanged = composer.f(getSongs(songs));
            Object rememberedYears = composer.O();
            if (yearsChanged || rememberedYears == empty) {
                Iterable all = getSongs(songs);
                ArrayList yearValues = new ArrayList<>();
                for (OfflineSong song : (Iterable<OfflineSong>) all) {
                    Integer year = song.year;
                    if (year != null) {
                        yearValues.add(year);
                    }
                }
                List distinct = CollectionsKt.distinct(yearValues);
                Iterable sorted = CollectionsKt.sortedWith(distinct, ComparisonsKt.naturalOrder());
                ArrayList yearTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                rememberedYears = yearTexts;
                for (Number number : (Iterable<Number>) sorted) {
                    yearTexts.add(String.valueOf(number.intValue()));
                }
                // An empty entry stands for songs without a year
                List allSongs = getSongs(songs);
                for (Object item : allSongs) {
                    if (((OfflineSong) item).year == null) {
                        rememberedYears = CollectionsKt.plus(yearTexts, "");
                        break;
                    }
                }
                composer.m0(rememberedYears);
            }
            List yearOptions = (List) rememberedYears;
            boolean genresChanged = composer.f(getSongs(songs));
            Object rememberedGenres = composer.O();
            if (genresChanged || rememberedGenres == empty) {
                Iterable all = getSongs(songs);
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
                for (OfflineSong song : (Iterable<OfflineSong>) all) {
                    // Genre options come from song.format lowercased with Locale.ROOT. "MP3" and
                    // "mp3" thus become one option, and the result does not depend on the device
                    // language.
                    names.add(song.format.toLowerCase(Locale.ROOT));
                }
                List distinct = CollectionsKt.distinct(names);
                rememberedGenres = CollectionsKt.sortedWith(distinct, w50.y(new FilterSortKey((byte) 11), new FilterSortKey((byte) 12)));
                composer.m0(rememberedGenres);
            }
            List genreOptions = (List) rememberedGenres;
            boolean hasFilters;
            if (((Collection) getArtistFilter(artistFilter)).isEmpty()
                    && ((Collection) getAlbumFilter(albumFilter)).isEmpty()
                    && ((Collection) getYearFilter(yearFilter)).isEmpty()
                    && ((Collection) getGenreFilter(genreFilter)).isEmpty()) {
                hasFilters = false;
            } else {
                hasFilters = true;
            }
            List allSongsKey = getSongs(songs);
            List resultsKey = (List) searchResults.getValue();
            Set artistKey = getArtistFilter(artistFilter);
            Set albumKey = getAlbumFilter(albumFilter);
            Set yearKey = getYearFilter(yearFilter);
            Set genreKey = getGenreFilter(genreFilter);
            // The filtered list is rebuilt when the songs, the search results or any of the four
            // selected sets compare as changed.
            boolean filterChanged = composer.f(allSongsKey) | composer.f(resultsKey) | composer.f(artistKey)
                    | composer.f(albumKey) | composer.f(yearKey) | composer.f(genreKey);
            Object rememberedFiltered = composer.O();
            if (filterChanged || rememberedFiltered == empty) {
                // Search results, when not null, replace the whole library as the source, so the
                // filters narrow the search. A song must pass every non-empty category and, within
                // one, match any selected value. Example: artists {A} and years {"2001"} keep only
                // songs by A from 2001; an empty year set keeps every year.
                Iterable results = (List) searchResults.getValue();
                Iterable source = results == null ? getSongs(songs) : results;
                ArrayList filtered = new ArrayList<>();
                rememberedFiltered = filtered;
                for (Object item : source) {
                    OfflineSong song = (OfflineSong) item;
                    if (!getArtistFilter(artistFilter).isEmpty()) {
                        Set selected = getArtistFilter(artistFilter);
                        String artist = song.artist;
                        if (zc5.m0(artist)) {
                            artist = song.ytArtist;
                        }
                        if (!selected.contains(artist)) {
                            continue;
                        }
                    }
                    if (!getAlbumFilter(albumFilter).isEmpty()) {
                        Set selected = getAlbumFilter(albumFilter);
                        String album = song.album;
                        if (zc5.m0(album)) {
                            album = song.ytAlbum;
                        }
                        if (!selected.contains(album)) {
                            continue;
                        }
                    }
                    if (!getYearFilter(yearFilter).isEmpty()) {
                        Set selected = getYearFilter(yearFilter);
                        Integer year = song.year;
                        String yearText;
                        // A song without a year becomes "", which matches the empty option added
                        // to the year list.
                        if (year == null || (yearText = String.valueOf(year.intValue())) == null) {
                            yearText = "";
                        }
                        if (!selected.contains(yearText)) {
                            continue;
                        }
                    }
                    if (!getGenreFilter(genreFilter).isEmpty()) {
                        Set selected = getGenreFilter(genreFilter);
                        String genre = song.format.toLowerCase(Locale.ROOT);
                        if (!selected.contains(genre)) {
                            continue;
                        }
                    }
                    filtered.add(item);
                }
                composer.m0(rememberedFiltered);
            }
            List filteredSongs = (List) rememberedFiltered;
            // Playlist songs follow the order of songIds. Each id takes the first song with an
            // equal id, ids with no match are skipped, and an id listed twice yields its song
            // twice; the lookup is a linear scan per id. With no open playlist, the list is empty.
            PlaylistData currentPlaylist = (PlaylistData) openPlaylist.getValue();
            List playlistSongsKey = getSongs(songs);
            boolean playlistChanged = composer.f(currentPlaylist);
            boolean playlistSongsChanged = composer.f(playlistSongsKey) | playlistChanged;
            Object rememberedPlaylistSongs = composer.O();
            if (playlistSongsChanged || rememberedPlaylistSongs == empty) {
                if (currentPlaylist != null) {
                    Iterable songIds = currentPlaylist.songIds;
                    ArrayList found = new ArrayList<>();
                    rememberedPlaylistSongs = found;
                    for (String songId : (Iterable<String>) songIds) {
                        OfflineSong match = null;
                        Iterator iterator = getSongs(songs).iterator();
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            if (Intrinsics.areEqual(((OfflineSong) candidate).id, songId)) {
                                match = (OfflineSong) candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            found.add(match);
                        }
                    }
                } else {
                    rememberedPlaylistSongs = CollectionsKt.emptyList();
                }
                composer.m0(rememberedPlaylistSongs);
            }
            List playlistSongs = (List) rememberedPlaylistSongs;
            // Hash set of every song id, rebuilt with the song list and passed to
            // OfflinePanelBody.
            boolean idsChanged = composer.f(getSongs(songs));
            Object rememberedIds = composer.O();
            if (idsChanged || rememberedIds == empty) {
                Iterable all = getSongs(songs);
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(all, 10));
                for (OfflineSong song : (Iterable<OfflineSong>) all) {
                    ids.add(song.id);
                }
                rememberedIds = CollectionsKt.toHashSet(ids);
                composer.m0(rememberedIds);
            }
            HashSet songIdSet = (HashSet) rememberedIds;
            // Computed only when the slot is Composer.Empty. A failed lookup or a null versionName
            // ends up as an empty string.
            Object rememberedVersion = composer.O();
            if (rememberedVersion == empty) {
                Object versionResult;
                try {
                    versionResult = ResultBox.constructor_impl(
                            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
                } catch (Throwable e) {
                    versionResult = ResultBox.constructor_impl(ResultFailure.createFailure(e));
                }
                rememberedVersion = (String) (ResultBox.isFailure_impl(versionResult) ? null : versionResult);
                if (rememberedVersion == null) {
                    rememberedVersion = "";
                }
                composer.m0(rememberedVersion);
            }
            String versionName = (String) rememberedVersion;
            // AudioFocusEffect is rebuilt when controller, player or context compare as changed,
            // and goes to mb2.a with controller as key.
            boolean focusChanged = composer.h(controller) | composer.h(player) | composer.h(context);
            Object focusEffect = composer.O();
            if (focusChanged || focusEffect == empty) {
                focusEffect = new AudioFocusEffect(controller, playing, resumePending, player, currentTrack, context, duration,
                        position, shuffle);
                composer.m0(focusEffect);
            }
            mb2.a(controller, (Function1) focusEffect, composer);
            // Back handling is enabled while offlineVisible is true, a playlist is open, the sheet
            // or search is active, zc5.m0 does not hold for the query, or the playlists tab is
            // selected. OfflineBackAction receives the same holders.
            boolean backEnabled = (Boolean) offlineVisible.getValue() || (PlaylistData) openPlaylist.getValue() != null
                    || (Boolean) sheetVisible.getValue() || (Boolean) searchActive.getValue()
                    || !zc5.m0(getQuery(query)) || getLibraryTab(libraryTab) == LibraryTab.PLAYLISTS;
            boolean backChanged = composer.h(focusManager) | composer.f(keyboard);
            Object backHandler = composer.O();
            if (backChanged || backHandler == empty) {
                backHandler = new OfflineBackAction(focusManager, keyboard, offlineVisible, openPlaylist, sheetVisible, searchActive,
                        query, libraryTab);
                composer.m0(backHandler);
            }
            mc.b(backEnabled, (Function0) backHandler, composer, 0, 0);
            // TransportEffect takes the full playback state, including songs, queue and the
            // shuffle holders, and goes to mb2.a with Unit as key.
            boolean serviceChanged = composer.h(player) | composer.h(controller) | composer.h(context)
                    | composer.h(searchMutex) | composer.h(searchIndex);
            Object serviceEffect = composer.O();
            if (serviceChanged || serviceEffect == empty) {
                serviceEffect = new TransportEffect(searchMutex, searchIndex, playing, currentIndex, player, controller, duration,
                        currentTrack, context, position, shuffle, songs, queue, shuffledKeys, shufflePosition,
                        resumePending);
                composer.m0(serviceEffect);
            }
            Function1 serviceDisposable = (Function1) serviceEffect;
            Unit unit = Unit.INSTANCE;
            mb2.a(unit, serviceDisposable, composer);
            boolean sessionChanged = composer.h(context) | composer.h(player);
            Object sessionEffect = composer.O();
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new ExternalControlEffect(context, sessionState, player, playing, position, currentTrack, duration,
                        shuffle);
                composer.m0(sessionEffect);
            }
            mb2.a(unit, (Function1) sessionEffect, composer);
            // TrackEndEffect takes the holders playTrackAt needs plus repeatMode, and goes to
            // mb2.a with player as key.
            boolean completionChanged = composer.h(player) | composer.h(controller) | composer.h(context);
            Object completionEffect = composer.O();
            if (completionChanged || completionEffect == empty) {
                completionEffect = new TrackEndEffect(currentIndex, duration, position, shufflePosition, repeatMode, queue,
                        currentTrack, playing, shuffle, shuffledKeys, controller, context, player);
                composer.m0(completionEffect);
            }
            mb2.a(player, (Function1) completionEffect, composer);
            // LibraryLoadEffect goes to mb2.d with Unit as key and is rebuilt only when context
            // compares as changed. It receives songs, playlists and loading, which starts as true.
            boolean libraryChanged = composer.h(context);
            Object libraryLoader = composer.O();
            if (libraryChanged || libraryLoader == empty) {
                libraryLoader = new LibraryLoadEffect(context, songs, playlists, loading, null);
                composer.m0(libraryLoader);
            }
            mb2.d(composer, (Function2) libraryLoader, unit);
            // PositionTickEffect gets the playing flag, player and position holder, and mb2.f keys
            // it on the playing flag and the current index.
            Boolean playingKey = isPlaying(playing);
            Integer indexKey = currentIndex.getIntValue();
            boolean pollerChanged = composer.h(player);
            Object positionPoller = composer.O();
            if (pollerChanged || positionPoller == empty) {
                positionPoller = new PositionTickEffect(playing, player, position, null);
                composer.m0(positionPoller);
            }
            mb2.f(playingKey, indexKey, (Function2) positionPoller, composer);
            // ShuffleSyncEffect is built once over the shuffle holder; mb2.d gets the current
            // shuffle flag as key.
            Boolean shuffleKey = isShuffleOn(shuffle);
            Object shuffleEffect = composer.O();
            if (shuffleEffect == empty) {
                shuffleEffect = new ShuffleSyncEffect(shuffle, null);
                composer.m0(shuffleEffect);
            }
            mb2.d(composer, (Function2) shuffleEffect, shuffleKey);
            Boolean playingReportKey = isPlaying(playing);
            // 131072 is the change bit of onPlayingChanged's slot in dirtyThird, so a new callback
            // rebuilds PlayingChangedEffect; its key is the playing flag.
            boolean reportChanged = (dirtyThird & 0x70000) == 131072;
            Object playingReporter = composer.O();
            if (reportChanged || playingReporter == empty) {
                playingReporter = new PlayingChangedEffect(onPlayingChanged, playing, null);
                composer.m0(playingReporter);
            }
            mb2.d(composer, (Function2) playingReporter, playingReportKey);
            // FlagCallback with tag 20 over offlineVisible is built once and passed to qc4.a
            // together with the flag's current value.
            boolean offlineShown = (Boolean) offlineVisible.getValue();
            Object toggleOffline = composer.O();
            if (toggleOffline == empty) {
                toggleOffline = new FlagCallback(offlineVisible, (byte) 20);
                composer.m0(toggleOffline);
            }
            Function0 onToggleOffline = (Function0) toggleOffline;
            // FilterSortKey with tag 6 is built once and passed to qc4.a as a Function1.
            Object rememberedNoop = composer.O();
            if (rememberedNoop == empty) {
                rememberedNoop = new FilterSortKey((byte) 6);
                composer.m0(rememberedNoop);
            }
            Function1 noopCallback = (Function1) rememberedNoop;
            // BlockServiceWorker reads as true when the key is absent. BlockServiceWorkerSetter
            // over prefs is rebuilt when composer.h(prefs) is true.
            boolean blockServiceWorker = prefs.getBoolean("BlockServiceWorker", true);
            boolean prefsChanged = composer.h(prefs);
            Object rememberedPrefsWriter = composer.O();
            if (prefsChanged || rememberedPrefsWriter == empty) {
                rememberedPrefsWriter = new BlockServiceWorkerSetter(prefs, (byte) 19);
                composer.m0(rememberedPrefsWriter);
            }
            Function1 onBlockServiceWorkerChange = (Function1) rememberedPrefsWriter;
            ComposableLambdaImpl content = dc0.M(857173516,
                    new OfflinePanelBody(isLoading, belowMinSdk30, versionName, offlineVisible, onOpenVanced, player, controller,
                            context, scope, artistOptions, albumOptions, yearOptions, genreOptions, currentPlaylist,
                            playlistSongs, openPlaylist, queue, currentIndex, currentTrack, playing, duration, position,
                            shuffle, shuffledKeys, shufflePosition, libraryTab, importing, verifying, songs,
                            artistFilter, albumFilter, yearFilter, genreFilter, filterSheetVisible, verifyDialogVisible,
                            verifyResult, verifyResultVisible, playerExpanded, filteredSongs, hasFilters, loading,
                            playlists, query, importLauncher, searchActive, importMessage, renameText,
                            deleteDialogVisible, songIdSet, playlistToRename, playlistToDelete, songToRemove,
                            playlistTarget, selectedIndex, repeatMode, sheetVisible, resumePending, onSetBackup,
                            createDialogVisible, sessionState, settingsVisible, resources, searchResults,
                            newPlaylistName),
                    composer);
            // qc4.a takes offlineShown and onToggleOffline ahead of prefs, so each forwarded
            // argument sits one 3-bit slot later; shifting by 3 moves prefs from 0x70 to 0x380.
            // onFilesPermission, the top slot of dirtyMain, does not fit after the shift, so
            // dirtyMain >> 27 & 0xe moves it into the second mask's first slot: its change bit
            // 0x20000000 becomes 4. dirtySecond's top slot, onAccountReady, moves into the third
            // mask the same way.
            int shifted1 = dirtyMain << 3;
            int shifted2 = dirtySecond << 3;
            int shifted3 = dirtyThird << 3;
            // offlineShown gets no bits, and 0x30 fills onToggleOffline's slot. In the third mask,
            // 0xc06000 fills the slots of the FilterSortKey callback and the content, while
            // blockServiceWorker and its setter get none.
            qc4.a(offlineShown, onToggleOffline, prefs, isSplash, onBack, showBack, onRetry, isLoading, onSplashReady,
                    splashHidden, onFilesPermission, canLogin, onLoadButton, title, onConfirmCookie, color,
                    onOpenGoogleInSplash, onOpenGoogleLoginFromPrompt, onCookiesChanged, onDismissAuthLogin,
                    onAccountReady, onOpenMain, onBetaBypass, onGetBackup, noopCallback, blockServiceWorker,
                    onBlockServiceWorkerChange, content, composer,
                    shifted1 & 0x380 | 0x30 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000
                    | shifted1 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                    dirtyMain >> 27 & 0xe | shifted2 & 0x70 | shifted2 & 0x380 | shifted2 & 0x1c00 | 0xe000 & shifted2
                    | shifted2 & 0x70000 | shifted2 & 0x380000 | shifted2 & 0x1c00000 | shifted2 & 0xe000000
                    | shifted2 & 0x70000000,
                    dirtySecond >> 27 & 0xe | 0xc06000 | shifted3 & 0x70 | shifted3 & 0x380 | shifted3 & 0x1c00);
            // On the draw path, the restart block records h93.a in place of the modifier argument.
            actualModifier = h93.a;
        } else {
            composer.U();
            actualModifier = modifier;
        }
        RecomposeScopeImpl scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OfflineScreenRestart(actualModifier, prefs, isSplash, onBack, showBack, onRetry, isLoading,
                    onSplashReady, splashHidden, onFilesPermission, canLogin, onLoadButton, title, onConfirmCookie,
                    color, onOpenGoogleInSplash, onOpenGoogleLoginFromPrompt, onCookiesChanged, onDismissAuthLogin,
                    onAccountReady, onOpenMain, onBetaBypass, onGetBackup, belowMinSdk30, onSetBackup,
                    onPlayingChanged, onOpenVanced, changed);
        }
    }

    // Returns the remembered state holder, creating it with the given initial value on first composition
    private static MutableState rememberState(ComposerImpl composer, Object initial) {
        Object remembered = composer.O();
        if (remembered == Composer.Empty) {
            remembered = ic4.P(initial);
            composer.m0(remembered);
        }
        return (MutableState) remembered;
    }

    // Returns the remembered int state, creating it with the given initial value on first composition
    private static MutableIntState rememberIntState(ComposerImpl composer, int initial) {
        Object remembered = composer.O();
        if (remembered == Composer.Empty) {
            // IntStateValue is the concrete type that skipTrack, SeekBar and progressFraction cast
            // these holders to.
            remembered = new IntStateValue(initial);
            composer.m0(remembered);
        }
        return (MutableIntState) remembered;
    }

    /**
     * Cycles OFF to ALL, ALL to ONE and ONE back to OFF, so three calls from any mode return to
     * it.
     */
    public static final void cycleRepeatMode(MutableState repeatModeState) {
        RepeatMode current = (RepeatMode) repeatModeState.getValue();
        RepeatMode next;
        switch (current) {
            case OFF:
                next = RepeatMode.ALL;
                break;
            case ALL:
                next = RepeatMode.ONE;
                break;
            case ONE:
                next = RepeatMode.OFF;
                break;
            default:
                // Any other value calls WhenBranches.noWhenBranchMatched() and returns without changing the state.
                WhenBranches.noWhenBranchMatched();
                return;
        }
        repeatModeState.setValue(next);
    }

    /**
     * Keeps the shuffle order as a list of trackKeys with the current track first. The existing
     * order stays when it has as many keys as the queue and each of them is in the queue; in that
     * case the position is left alone. Otherwise the current track's key goes first, every other
     * key follows in random order, and the position becomes 0, or -1 when no track is current.
     * Example: queue [A, B, C, D] with index 2 gives C followed by A, B and D in random order, at
     * position 0.
     */
    public static final void shuffleQueue(MutableState queue, MutableState shuffledKeysState, MutableIntState currentIndexState,
            MutableIntState shufflePositionState) {
        Iterable currentQueue = (List) queue.getValue();
        ArrayList currentKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentQueue, 10));
        for (OfflineSong track : (Iterable<OfflineSong>) currentQueue) {
            currentKeys.add(trackKey(track));
        }
        // Keep the existing order while it still covers exactly the current queue
        if (((List) shuffledKeysState.getValue()).size() == currentKeys.size()) {
            List shuffledKeys = (List) shuffledKeysState.getValue();
            // Two empty lists, which happens with an empty queue, count as matching, so the empty
            // order is kept.
            if (shuffledKeys != null && shuffledKeys.isEmpty()) {
                return;
            }
            // Returns as soon as the iterator runs out; the first key not found in the queue exits
            // the loop and leads to the rebuild below.
            Iterator iterator = shuffledKeys.iterator();
            do {
                if (!iterator.hasNext()) {
                    return;
                }
            } while (currentKeys.contains((String) iterator.next()));
        }
        List queueList = (List) queue.getValue();
        OfflineSong currentSong = (OfflineSong) CollectionsKt.getOrNull(queueList, currentIndexState.getIntValue());
        String firstKey;
        if (currentSong != null) {
            firstKey = trackKey(currentSong);
        } else {
            firstKey = null;
        }
        List shuffledKeysBuilder = CollectionsKt.createListBuilder();
        if (firstKey != null) {
            shuffledKeysBuilder.add(firstKey);
        }
        // Every key equal to the first one is left out, so a duplicate of the current track's key
        // does not appear again later in the order.
        ArrayList remainingKeys = new ArrayList<>();
        for (Object key : currentKeys) {
            if (!Intrinsics.areEqual((String) key, firstKey)) {
                remainingKeys.add(key);
            }
        }
        List shuffledRemaining = CollectionsKt.toMutableList(remainingKeys);
        // Collections.shuffle uses its own default random source, so each rebuild can give a
        // different order.
        Collections.shuffle(shuffledRemaining);
        shuffledKeysBuilder.addAll(shuffledRemaining);
        shuffledKeysState.setValue(CollectionsKt.build(shuffledKeysBuilder));
        // Position 0 points at the current track, placed first above.
        setIndex(shufflePositionState, firstKey != null ? 0 : -1);
    }

    public static final Set getArtistFilter(MutableState artistFilter) {
        return (Set) artistFilter.getValue();
    }

    public static final Set getAlbumFilter(MutableState albumFilter) {
        return (Set) albumFilter.getValue();
    }

    public static final Set getYearFilter(MutableState yearFilter) {
        return (Set) yearFilter.getValue();
    }

    public static final Set getGenreFilter(MutableState genreFilter) {
        return (Set) genreFilter.getValue();
    }

    /**
     * isPlaying and isShuffleOn unbox the value; OfflineScreen seeds both holders with false.
     */
    public static final boolean isPlaying(MutableState playingState) {
        return (Boolean) playingState.getValue();
    }

    public static final void setPlaying(MutableState playingState, boolean value) {
        playingState.setValue(value);
    }

    public static final void setPosition(MutableIntState positionState, int value) {
        positionState.setIntValue(value);
    }

    public static final boolean isShuffleOn(MutableState shuffleState) {
        return (Boolean) shuffleState.getValue();
    }
}
