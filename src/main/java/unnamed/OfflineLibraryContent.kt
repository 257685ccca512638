/*
 * Builds the click handlers and lazy-list content lambdas that the offline library screens pass to
 * Compose, each class implementing a Function interface so it can serve as a click or a content
 * slot. The content classes read shared MutableState holders (current track, queue, shuffle keys,
 * playlists) during composition. They hand those holders on to a PlaySongAction or PlaybackAction
 * built fresh for each row. Dialogs, sheets and the open playlist are switched by Click handlers
 * writing those same states, which the screens read on their next composition.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.project.lol.R
import kotlinx.coroutines.CoroutineScope

// The pieces OfflineContentScreen, OfflinePlayerControls and OfflinePlayerBar construct: the lazy
// list contents of the library's lists, their clicks, the artwork box and the volume slider.

/** Something the screen can launch (the import picker). */
abstract class ActionTrigger { abstract fun launch() }

/** The empty library's Import button: starts the picker unless an import runs. */
class DownloadClickAction(private val trigger: ActionTrigger, private val busy: MutableState<Boolean>, variant: Byte) : Function0<Any?> {
    /**
     * The busy flag keeps a second picker from opening while an import runs, so a tap during an
     * import does nothing.
     */
    override fun invoke(): Any? { if (!busy.value) trigger.launch(); return Unit }
}

/** Toggles a flag (variant 18: the lyrics button). */
class StateAction(private val state: MutableState<Boolean>, variant: Byte) : Function0<Any?> {
    /**
     * Readers of the shared flag see the flipped value on their next composition.
     */
    override fun invoke(): Any? { state.value = !state.value; return Unit }
}

/** The volume slider: the music stream's volume at the fraction. */
class VolumeChangeHandler(private val maxVolume: Int, private val manager: AudioManager, private val volume: MutableFloatState) : Function1<Any?, Any?> {
    override fun invoke(fraction: Any?): Any? {
        // The cast throws if anything but a Float arrives; clamping keeps a slider overshoot from
        // going past the stream's range.
        val f = (fraction as Float).coerceIn(0f, 1f)
        // Rounds to the nearest volume step: with maxVolume 15 and f 0.5, 7.5 becomes 8. A failure
        // of setStreamVolume is swallowed, so the slider state below still updates.
        runCatching { manager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(f * maxVolume), 0) }
        // The slider keeps the unrounded fraction, which can differ slightly from the step the
        // stream was set to.
        volume.floatValue = f
        return Unit
    }
}

/** The full player's artwork box: the lyrics panel while lyrics are shown (none loaded: its no-lyrics text), else the cover. */
class PlayerArtworkContent(private val listState: PlayerState, private val track: OfflineSong, private val lyrics: MutableState<LyricsModel?>,
                           private val lyricsVisible: MutableState<Boolean>, private val activeLine: MutableState<Int>) :
    Function3<Any?, Any?, Any?, Any?>, Function2<Any?, Any?, Any?> {
    /** As the box's content slot, which hands it no scope. */
    override fun invoke(c0: Any?, changed: Any?): Any? = invoke(null, c0, changed)

    /**
     * The two-argument invoke forwards here with a null box.
     */
    override fun invoke(box: Any?, c0: Any?, changed: Any?): Any? {
        val c = ComposeRuntime.wrap(c0)
        // Without loaded lyrics an empty unsynced model is passed, so LyricsPanel still draws and
        // shows its no-lyrics text.
        val model = lyrics.value ?: LyricsModel(emptyList(), false, null)
        if (lyricsVisible.value) {
            // Separate replace-group keys keep each branch's slot state apart when the lyrics
            // toggle flips.
            c.startReplaceGroup(0x5f0d1)
            OfflinePlayerKt.LyricsPanel(model, model.lines.getOrNull(activeLine.value)?.startTimeMs?.toInt() ?: 0, listState, SizeModifiers.fillSize(null, 1f), c, 0)
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(0x5f0d2)
            OfflinePlayerKt.TrackCover(track, c, 0)
            c.endReplaceGroup()
        }
        return Unit
    }
}

/** An open playlist's rows: its header (back, play, shuffle-play), then removable rows that play on click. */
class PlaylistTracksContent(
    private val tracks: List<*>, private val player: MediaPlayer, private val controller: PlayerController, private val context: Context,
    private val scope: CoroutineScope, private val playlist: PlaylistData?, private val playing: MutableState<*>, private val duration: MutableIntState,
    private val position: MutableIntState, private val currentTrack: MutableState<*>, private val shuffle: MutableState<*>,
    private val currentIndex: MutableIntState, private val queue: MutableState<*>, private val shuffledKeys: MutableState<*>,
    private val shufflePosition: MutableIntState, private val playlists: MutableState<*>, private val openPlaylist: MutableState<*>,
) : Function1<Any?, Any?> {
    override fun invoke(scope0: Any?): Any? {
        val list = scope0 as LazyListScope
        // Without an open playlist the list gets no items at all.
        val p = playlist ?: return Unit
        // The header's count is tracks.size, which includes entries of any type, while the rows
        // below list only OfflineSong entries. The back click clears openPlaylist.
        list.item { c ->
            OfflinePlayerKt.PlaylistActions(p, tracks.size, Click { (openPlaylist as MutableState<Any?>).value = null },
                PlaybackAction(tracks, queue, controller, player, context, currentIndex, currentTrack,
                    playing, duration, position, shuffle, shuffledKeys, shufflePosition),
                PlaybackAction(tracks, shuffle, queue, controller, player, context, currentIndex,
                    currentTrack, playing, duration, position, shuffledKeys, shufflePosition),
                c, 0)
        }
        list.items(tracks.filterIsInstance<OfflineSong>()) { c, _, song ->
            val current = currentTrack.value as OfflineSong?
            val isCurrent = current != null && current.id == song.id && current.uri == song.uri
            OfflinePlayerKt.RemovableTrackRow(song, isCurrent, playSong(tracks, isCurrent, song),
                Click { (scope as? OfflineScope)?.askRemove?.invoke(song) }, c, 0)
        }
        return Unit
    }

    /**
     * Each row's action gets the whole list, not just its song, along with all the shared playback
     * states.
     */
    private fun playSong(list: List<*>, isCurrent: Boolean, song: OfflineSong) = PlaySongAction(list, isCurrent, player, song, duration,
        controller, playing, currentTrack, context, position, shuffle,
        queue, currentIndex, shuffledKeys, shufflePosition)
}

/** The playlists tab's rows (variant 1): New playlist, then each playlist's open, rename, delete; the count is of songs still in the library. */
class PlaylistsContent(private val playlists: MutableState<*>, private val songIds: java.util.HashSet<*>,
                       private val openPlaylist: MutableState<*>, private val createDialogVisible: MutableState<*>,
                       private val toRename: MutableState<*>, private val toDelete: MutableState<*>, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(scope0: Any?): Any? {
        (scope0 as LazyListScope).item { c -> ActionButtons.button(Click { (createDialogVisible as MutableState<Any?>).value = true }, null, false,
            CornerSizes.rounded(24f), ThemeAccess.colors(c).accent, 0L, 0f, null, null, ButtonContents.playlistsButtonContent, c, 6, 998) }
        // The count keeps only ids still in the library: a playlist of 5 ids with 2 of its songs
        // deleted shows 3.
        scope0.items((playlists.value as List<*>).filterIsInstance<PlaylistData>()) { c, _, p ->
            OfflinePlayerKt.PlaylistActionsEdit(p, p.songIds.count { it in songIds }, Click { (openPlaylist as MutableState<Any?>).value = p },
                Click { (toRename as MutableState<Any?>).value = p },
                Click { (toDelete as MutableState<Any?>).value = p }, c, 0)
        }
        return Unit
    }
}

/** The songs tab's rows: a click plays the list from that song (or toggles the current one); the menu adds to a playlist. */
class SearchResultsContent(
    private val results: List<*>, private val player: MediaPlayer, private val controller: PlayerController, private val context: Context,
    private val songs: MutableState<*>, private val playing: MutableState<*>, private val duration: MutableIntState, private val position: MutableIntState,
    private val currentTrack: MutableState<*>, private val shuffle: MutableState<*>, private val currentIndex: MutableIntState,
    private val queue: MutableState<*>, private val shuffledKeys: MutableState<*>, private val shufflePosition: MutableIntState,
    private val playlistTarget: MutableState<*>, private val sheetVisible: MutableState<*>,
) : Function1<Any?, Any?> {
    override fun invoke(scope0: Any?): Any? {
        (scope0 as LazyListScope).items(results.filterIsInstance<OfflineSong>()) { c, _, song ->
            val current = currentTrack.value as OfflineSong?
            val isCurrent = current != null && current.id == song.id && current.uri == song.uri
            // The same action is passed twice to TrackRow, for the row click and for the fourth
            // callback.
            val play = PlaySongAction(results, isCurrent, player, song, duration, controller, playing,
                currentTrack, context, position, shuffle, queue, currentIndex,
                shuffledKeys, shufflePosition)
            OfflinePlayerKt.TrackRow(song, isCurrent, play,
                Click { (playlistTarget as MutableState<Any?>).value = song; (sheetVisible as MutableState<Any?>).value = true },
                Click { share(song) }, play, c, 0)
        }
        return Unit
    }

    private fun share(song: OfflineSong) {
        // Without a share link the text is the title, an en dash and the artist, for example "Song
        // – Artist".
        val text = song.shareLink ?: "${song.title} \u2013 ${song.artist}"
        val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an activity.
        // Any failure to start it is swallowed.
        runCatching { context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)) }
    }
}
