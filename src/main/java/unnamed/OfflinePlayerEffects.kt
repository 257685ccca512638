package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.project.lol.service.OfflineMediaService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The effects of OfflinePlayerKt's screen (LaunchedEffect and DisposableEffect bodies): each class is
// one obfuscated lambda the screen constructs, under its name, doing what its call site implies.

/** A LaunchedEffect body: invoked by the runtime as a suspend lambda of the effect's scope. */
abstract class OfflineEffect : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: Any?, cont: Any?): Any? {
        val body: suspend () -> Unit = { run(scope as CoroutineScope) }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)
    }
}

/** Loads the song's cached lyrics while they are shown: LoadLyricsLambda. */
class LoadLyricsEffect(private val visible: MutableState<Boolean>, private val loaded: MutableState<Boolean>, private val context: Context,
          private val song: OfflineSong, private val lyrics: MutableState<LyricsModel?>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) = LoadLyricsLambda(visible, loaded, context, song, lyrics).invoke(scope)
}

/** Keeps the active lyrics line on the position: LyricsScrollSync. */
class LyricsScrollEffect(private val positionMs: Int, private val list: ro2, private val lyrics: MutableState<LyricsModel?>,
          private val activeLine: MutableState<Int>, private val visible: MutableState<Boolean>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) =
        LyricsScrollSync(positionMs, list, lyrics, activeLine, visible).run()
}

/** Polls the music stream's volume: VolumeFractionPoller. */
class VolumePollEffect(private val maxVolume: Int, private val manager: AudioManager, private val volume: MutableFloatState, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) = VolumeFractionPoller(maxVolume, manager, volume).run()
}

/** The first load of the library: LibraryLoader. */
class LibraryLoadEffect(private val context: Context, private val songs: MutableState<List<OfflineSong>>, private val playlists: MutableState<List<PlaylistData>>,
          private val loading: MutableState<Boolean>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) = LibraryLoader().load(context, songs,
        playlists, loading)
}

/** launchLoad's body: the library's songs as the queue, then the flag cleared. */
class QueueLoadEffect(private val context: Context, private val queue: MutableState<List<OfflineSong>>, private val flag: MutableState<Boolean>,
          cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        queue.value = withContext(Dispatchers.IO) { SongCatalog.loadSongs(context) }
        flag.value = false
    }
}

/**
 * The search index: each song's title, artist, album and YouTube fields, lower-cased,
 * kept per song and rebuilt for songs it has not seen.
 */
interface SearchIndex {
    fun search(query: String, songs: List<OfflineSong>): List<OfflineSong>
}
class SongSearchIndex : SearchIndex {
    private val texts = HashMap<OfflineSong, String>()
    override fun search(query: String, songs: List<OfflineSong>): List<OfflineSong> {
        val words = query.trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        return songs.filter { song ->
            val text = texts.getOrPut(song) {
                listOf(song.title, song.artist, song.album, song.ytTitle, song.ytArtist, song.ytAlbum).joinToString(" ").lowercase()
            }
            words.all { it in text }
        }
    }
}

/** Search: a blank query clears the results (all songs show); else every word must match, case-insensitively. */
class SearchEffect(private val query: MutableState<String>, private val results: MutableState<List<OfflineSong>?>, private val mutex: Mutex,
          private val index: SearchIndex, private val songs: MutableState<List<OfflineSong>>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val q = query.value
        if (q.isBlank()) { results.value = null; return }
        val all = songs.value
        val found = withContext(Dispatchers.Default) { mutex.withLock { index.search(q, all) } }
        results.value = found
    }
}

/** The library's issue scan, again whenever the songs change. */
class IssueScanEffect(private val context: Context, private val songs: MutableState<List<OfflineSong>>, private val result: MutableState<Any?>,
          private val verifying: MutableState<Boolean>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val list = songs.value
        if (list.isEmpty()) { result.value = null; return }
        verifying.value = true
        try {
            result.value = withContext(Dispatchers.IO) { scanSongIssues(list, context, null) }
        } finally {
            verifying.value = false
        }
    }
}

/** The song's cover, decoded off the main thread. */
class CoverArtEffect(private val context: Context, private val song: OfflineSong, private val artwork: MutableState<Bitmap?>,
          cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        artwork.value = withContext(Dispatchers.IO) { OfflinePlayerKt.loadCoverBitmap(context, song) }
    }
}

/** The accent colour of the song's cover: its average colour, or none without a cover. */
class CoverAccentEffect(private val context: Context, private val song: OfflineSong, private val accent: MutableState<ec0?>,
          cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        accent.value = withContext(Dispatchers.IO) {
            OfflinePlayerKt.loadCoverBitmap(context, song)?.let { bmp ->
                val one = Bitmap.createScaledBitmap(bmp, 1, 1, true)
                ec0(Colors.pack(one.getPixel(0, 0) or (0xff shl 24)))
            }
        }
    }
}

/** Keeps the position current while playing. */
class PositionTickEffect(private val playing: MutableState<Boolean>, private val player: MediaPlayer, private val position: MutableIntState,
          cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        while (scope.isActive && playing.value) {
            runCatching { OfflinePlayerKt.setPosition(position, player.currentPosition) }
            delay(500)
        }
    }
}

/** A shuffle change reaches the media notification. */
class ShuffleSyncEffect(private val shuffle: MutableState<Boolean>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        val service = OfflineMediaService.instance ?: return
        service.shuffle = shuffle.value
        service.refreshNotification()
    }
}

/** Tells the host whether the offline player plays. */
class PlayingChangedEffect(private val onPlayingChanged: Function1<Any?, Any?>, private val playing: MutableState<Boolean>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) { onPlayingChanged.invoke(playing.value) }
}

// ---- DisposableEffect bodies: each gives back its onDispose ---------------------------------------

/** Audio focus: a loss pauses (and remembers to resume when it was playing), a gain resumes. */
class AudioFocusEffect(private val controller: PlayerController, private val playing: MutableState<Boolean>, private val resumePending: MutableState<Boolean>,
          private val player: MediaPlayer, private val track: MutableState<OfflineSong?>, private val context: Context,
          private val duration: MutableIntState, private val position: MutableIntState, private val shuffle: MutableState<Boolean>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        controller.onFocusChange = { change ->
            when (change) {
                AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> if (runCatching { player.isPlaying }.getOrDefault(false)) {
                    runCatching { player.pause() }
                    resumePending.value = change != AudioManager.AUDIOFOCUS_LOSS
                    OfflinePlayerKt.setPlaying(playing, false)
                    runCatching { OfflinePlayerKt.setPosition(position, player.currentPosition) }
                    OfflinePlayerKt.updateNotification(track, context, duration, playing, position, shuffle)
                }
                AudioManager.AUDIOFOCUS_GAIN -> if (resumePending.value) {
                    resumePending.value = false
                    runCatching { player.start() }
                    OfflinePlayerKt.setPlaying(playing, true)
                    OfflinePlayerKt.updateNotification(track, context, duration, playing, position, shuffle)
                }
            }
        }
        return { controller.onFocusChange = null; Unit }
    }
}

/** At a track's end: ONE plays it again, ALL goes on (wrapping), OFF goes on unless it was the last. */
class TrackEndEffect(private val currentIndex: MutableIntState, private val duration: MutableIntState, private val position: MutableIntState, private val shufflePosition: MutableIntState,
          private val repeatMode: MutableState<RepeatMode>, private val queue: MutableState<List<OfflineSong>>, private val track: MutableState<OfflineSong?>,
          private val playing: MutableState<Boolean>, private val shuffle: MutableState<Boolean>, private val shuffledKeys: MutableState<List<String>>,
          private val controller: PlayerController, private val context: Context, private val player: MediaPlayer) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        player.setOnCompletionListener {
            val index = currentIndex.intValue
            when (repeatMode.value) {
                RepeatMode.ONE -> OfflinePlayerKt.playTrackAt(index, currentIndex, duration, position, shufflePosition, queue,
                    track, playing, shuffle, shuffledKeys, controller, context, player)
                RepeatMode.ALL -> next()
                else -> {
                    val last = if (shuffle.value) shufflePosition.intValue >= shuffledKeys.value.size - 1
                        else index >= queue.value.size - 1
                    if (last) {
                        OfflinePlayerKt.setPlaying(playing, false)
                        OfflinePlayerKt.setPosition(position, duration.intValue)
                        OfflinePlayerKt.updateNotification(track, context, duration, playing, position, shuffle)
                    } else next()
                }
            }
        }
        return { player.setOnCompletionListener(null); Unit }
    }

    private fun next() = OfflinePlayerKt.skipTrack(1, currentIndex, shufflePosition, duration, position, queue, shuffle,
        shuffledKeys, track, playing, controller, context, player)
}

/**
 * The media service's transport while the screen shows (play, next, previous, seek, stop reach this
 * player); stop (the notification's Close) ends the player as the panel's close does and sends QUIT,
 * which takes the notification away. On leaving, playback stops and the player is released.
 */
class TransportEffect(private val mutex: Mutex, private val index: SearchIndex, private val playing: MutableState<Boolean>, private val currentIndex: MutableIntState,
          private val player: MediaPlayer, private val controller: PlayerController, private val duration: MutableIntState,
          private val track: MutableState<OfflineSong?>, private val context: Context, private val position: MutableIntState,
          private val shuffle: MutableState<Boolean>, private val songs: MutableState<List<OfflineSong>>, private val queue: MutableState<List<OfflineSong>>,
          private val shuffledKeys: MutableState<List<String>>, private val shufflePosition: MutableIntState, private val resumePending: MutableState<Boolean>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val transport = object : OfflineMediaService.Transport {
            override fun play() {
                if (!playing.value) OfflinePlayerKt.togglePlayPause(player, controller, playing, duration, track, context, position, shuffle)
            }
            override fun next() = skip(1)
            override fun previous() = skip(-1)
            override fun seek(ms: Long) = OfflinePlayerKt.seekPlayer(duration, player, position, ms)
            override fun stop() {
                track.value = null
                OfflinePlayerKt.stopPlayback(controller, player, resumePending, playing, currentIndex, position,
                    duration, queue, shuffledKeys, shufflePosition, context)
                PlaybackControls.send(PlaybackControls.Action.QUIT)
            }
        }
        OfflineMediaService.transport = transport
        return {
            if (OfflineMediaService.transport === transport) OfflineMediaService.transport = null
            transport.stop()
            runCatching { player.release() }
            Unit
        }
    }

    private fun skip(direction: Int) = OfflinePlayerKt.skipTrack(direction, currentIndex, shufflePosition, duration, position,
        queue, shuffle, shuffledKeys, track, playing, controller, context, player)
}

/** The player's pause/quit handler from outside (notification, sleep timer): DebugUnlockAction's kind 1. */
class ExternalControlEffect(private val context: Context, private val session: MutableState<Any?>, private val player: MediaPlayer, private val playing: MutableState<Boolean>,
          private val position: MutableIntState, private val track: MutableState<OfflineSong?>, private val duration: MutableIntState, private val shuffle: MutableState<Boolean>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val handler = DebugUnlockAction(context, player, playing as MutableState<*>, position, track as MutableState<*>,
            duration, shuffle as MutableState<*>)
        PlaybackControls.listener = handler
        return { if (PlaybackControls.listener === handler) PlaybackControls.listener = null; Unit }
    }
}
