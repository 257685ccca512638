/*
 * Zero-argument action that finds currentSong's position in songs by id and uri. It then either
 * toggles play and pause on the player or starts a new queue from that position through
 * OfflinePlayerKt, passing along the shared Compose states it captured. When autoplay is set and
 * the player is already active, it only toggles; otherwise it starts the queue, provided the song
 * was found.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaySongAction implements Function0 {
    public final List songs;
    public final boolean autoplay;
    public final MediaPlayer player;
    public final OfflineSong currentSong;
    public final MutableIntState playbackState;
    public final PlayerController volumeState;
    public final MutableState titleState;
    public final MutableState artistState;
    public final Context context;
    public final MutableIntState repeatState;
    public final MutableState shuffleState;
    public final MutableState progressState;
    public final MutableIntState speedState;
    public final MutableState errorState;
    public final MutableIntState lyricsState;

    public PlaySongAction(List songs, boolean autoplay, MediaPlayer player, OfflineSong currentSong, MutableIntState playbackState,
                        PlayerController volumeState, MutableState titleState, MutableState artistState, Context context,
                        MutableIntState repeatState, MutableState shuffleState, MutableState progressState,
                        MutableIntState speedState, MutableState errorState, MutableIntState lyricsState) {
        this.songs = songs;
        this.autoplay = autoplay;
        this.player = player;
        this.currentSong = currentSong;
        this.playbackState = playbackState;
        this.volumeState = volumeState;
        this.titleState = titleState;
        this.artistState = artistState;
        this.context = context;
        this.repeatState = repeatState;
        this.shuffleState = shuffleState;
        this.progressState = progressState;
        this.speedState = speedState;
        this.errorState = errorState;
        this.lyricsState = lyricsState;
    }

    @Override
    public final Object invoke() {
        // Linear search: index counts the songs before the first match and ends at -1 when the
        // list runs out. With songs [A, B, C] and currentSong matching B, index ends at 1.
        Iterator it = this.songs.iterator();
        int index = 0;
        while (true) {
            if (it.hasNext()) {
                OfflineSong song = (OfflineSong) it.next();
                String id = song.id;
                OfflineSong current = this.currentSong;
                // A song matches only when both its id and its uri equal currentSong's; the same
                // id with a different uri keeps the search going.
                if (!Equality.areEqual(id, current.id) || !song.uri.equals(current.uri)) {
                    index++;
                } else {
                    break;
                }
            } else {
                index = -1;
                break;
            }
        }
        int startIndex = index;
        boolean autoplay = this.autoplay;
        MutableState shuffle = this.shuffleState;
        MutableState title = this.titleState;
        if (autoplay) {
            int playbackValue = playbackState.getIntValue();
            MediaPlayer player = this.player;
            // A positive playback state, or a player reporting isPlaying, counts as active; the
            // toggle then ignores startIndex entirely.
            if (playbackValue > 0 || player.isPlaying()) {
                Context ctx = this.context;
                MutableIntState repeat = this.repeatState;
                OfflinePlayerKt.togglePlayPause(player, volumeState, title, playbackState, artistState, ctx, repeat, shuffle);
            } else if (startIndex >= 0) {
                MutableIntState lyrics = this.lyricsState;
                List list = this.songs;
                OfflinePlayerKt.setQueueAndPlay(progressState, volumeState, player, this.context, speedState,
                        artistState, title, playbackState, repeatState, shuffle, errorState, lyrics, list, startIndex);
            }
        } else if (startIndex >= 0) {
            MutableIntState lyrics = this.lyricsState;
            List list = this.songs;
            OfflinePlayerKt.setQueueAndPlay(progressState, volumeState, player, this.context, speedState,
                    artistState, title, playbackState, repeatState, shuffle, errorState, lyrics, list, startIndex);
        }
        return Unit.INSTANCE;
    }
}
