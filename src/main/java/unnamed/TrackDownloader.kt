package unnamed

import android.content.Context
import io.ktor.client.request.get
import io.ktor.client.statement.readRawBytes
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The downloader behind the web player's download control (AndBridge `downloadTrack`): finds the
 * playing track on the video service, saves its audio in the download folder in the chosen format,
 * writes its tags and lyrics as the download settings say, adds it to the offline library and
 * reports the save.
 */
object TrackDownloader {
    private const val TAG = "Spl-DL"

    /** The playing track as the page describes it: the music service's track id, name, artist, album. */
    class Track(val trackId: String?, val name: String, val artist: String, val album: String) {
        companion object {
            fun fromJson(json: String): Track {
                val o = JSONObject(json)
                return Track(o.optString("id").ifBlank { null }, o.optString("name"), o.optString("artist"), o.optString("album"))
            }
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var job: Job? = null

    init {
        Logger.getLogger("org.jaudiotagger").level = Level.WARNING
    }

    /** Starts downloading [track] unless a download is running; [onRunning] hears it start and end. */
    @Synchronized
    fun start(context: Context, track: Track, onRunning: (Boolean) -> Unit): Boolean {
        if (job?.isActive == true) return false
        val app = context.applicationContext
        job = scope.launch {
            onRunning(true)
            try {
                download(app, track)
            } catch (e: CancellationException) {
                AppLogger.log(TAG, "download cancelled: ${track.name}")
            } catch (e: Exception) {
                AppLogger.log(TAG, "download failed for ${track.name}: ${e.message}")
            } finally {
                onRunning(false)
            }
        }
        return true
    }

    fun cancel() {
        job?.cancel()
    }

    /**
     * Downloads [track] into the offline library; returns its song id there (the video id). Cancelled or failed, it
     * takes back the files it added, so the folder and the index stay as they were.
     */
    suspend fun download(context: Context, track: Track): String {
        val added = ArrayList<File>()
        try {
            return save(context, track, added)
        } catch (e: Throwable) {
            added.forEach { it.delete() }
            throw e
        }
    }

    private suspend fun save(context: Context, track: Track, added: MutableList<File>): String {
        val prefs = context.getSharedPreferences("spotilol_prefs", 0)
        val song = findSong(track)
        val player = InnerTubeRepository.fetchPlayerResponse(
            song.id, null, YouTubeClient.DEFAULT, null, UUID.randomUUID().toString(),
        ).getOrThrow()
        val filled = withContext(Dispatchers.IO) { InnerTubeRepository.fillSubtitleNames(song.id, player) }
            ?: throw IOException("no streams for ${song.id}")
        val format = bestAudio(filled) ?: throw IOException("no audio stream for ${song.id}")

        val dir = Storage.downloadDir(context).apply { mkdirs() }
        // A track downloaded again replaces its earlier file (and its lyrics beside it) once the new one is in the index.
        val earlier = OfflineLibrary.loadIndex(context).optJSONObject(song.id)?.optString("path")?.takeIf { it.isNotEmpty() }?.let(::File)
        val base = "${song.artists.firstOrNull() ?: track.artist} - ${song.title}".replace(Regex("[\\\\/:*?\"<>|]"), "_")
        val extension = if (format.mimeType.startsWith("audio/webm")) "webm" else "m4a"
        var audio = OfflineLibrary.uniqueFile(dir, "$base.$extension", dir.list().orEmpty().toSet())
        val part = File(dir, audio.name + ".part")
        try {
            part.writeBytes(fetch(format.url!!))
            if (!part.renameTo(audio)) throw IOException("cannot save ${audio.name}")
            added += audio
        } finally {
            part.delete()
        }
        AppLogger.log(TAG, "saved ${audio.name} (itag ${format.itag})")

        if (prefs.getString("DlFormat", "M4A") == "MP3") {
            val mp3 = File(dir, audio.nameWithoutExtension + ".mp3")
            if (AudioTranscoder.toMp3(audio, mp3)) {
                added += mp3
                audio.delete()
                audio = mp3
            } else {
                AppLogger.log(TAG, "no MP3 encoder in this build: kept ${audio.name}")
            }
        }

        val lyrics = if (prefs.getBoolean("DlLyrics", false)) {
            fetchLyrics(track, song, LyricsSourceCompanion.fromId(prefs.getString("DlLyricsSource", null)))
        } else null
        if (lyrics != null) {
            // Where the offline player reads them, and beside the audio when asked.
            File(context.filesDir, "lyrics/${song.id}.lrc").apply { parentFile?.mkdirs() }.writeText(lyrics.lrcText)
            if (prefs.getBoolean("DlLyricsSidecar", false)) File(dir, audio.nameWithoutExtension + ".lrc").also { added += it }.writeText(lyrics.lrcText)
            AppLogger.log(TAG, "lyrics: ${lyrics.count} lines from ${lyrics.source}")
        }
        if (prefs.getBoolean("DlTags", true)) {
            val embedded = lyrics?.lrcText?.takeIf { prefs.getBoolean("DlLyricsEmbed", true) }
            try {
                writeTags(audio, track, song, embedded)
            } catch (e: Exception) {
                AppLogger.log(TAG, "tags not written to ${audio.name}: ${e.message}")
            }
        }
        song.thumbnailUrl?.let { url ->
            runCatching { fetch(url) }.onSuccess { OfflineLibrary.saveArtwork(context, song.id, it) }
                .onFailure { if (it is CancellationException) throw it }
        }

        // Read again: an import may have changed the index while this download ran.
        val index = OfflineLibrary.loadIndex(context)
        index.put(song.id, JSONObject().apply {
            put("file", audio.name)
            put("path", audio.absolutePath)
            put("title", track.name.ifBlank { song.title })
            put("artist", track.artist.ifBlank { song.artists.joinToString(", ") })
            put("album", track.album.ifBlank { song.album.orEmpty() })
            song.durationSec?.let { put("durationSec", it) }
            put("addedAt", System.currentTimeMillis())
            put("videoId", song.id)
            put("ytTitle", song.title)
            put("ytArtist", song.artists.joinToString(", "))
            put("ytAlbum", song.album.orEmpty())
            song.thumbnailUrl?.let { put("ytThumbnail", it) }
            put("shareLink", "https://music.youtube.com/watch?v=${song.id}")
            put("format", audio.extension)
            track.trackId?.let { put("trackId", it) }
        })
        OfflineLibrary.saveIndex(context, index)
        earlier?.let { listOf(it, File(it.parentFile, it.nameWithoutExtension + ".lrc")) }.orEmpty().filter { it !in added }.forEach { it.delete() }
        SaveStatusNotifier(context).notifySaved()
        return song.id
    }

    /** The search result that is the track: same title and artist, else same title, else the first. */
    private suspend fun findSong(track: Track): SongItem {
        val items = InnerTubeRepository.searchSongs("${track.name} ${track.artist}".trim(), "").getOrThrow().items
        return items.firstOrNull { it.title.equals(track.name, true) && it.artists.any { a -> a.equals(track.artist, true) } }
            ?: items.firstOrNull { it.title.equals(track.name, true) }
            ?: items.firstOrNull()
            ?: throw IOException("not found on the video service: ${track.name} / ${track.artist}")
    }

    /** The audio stream to save: M4A (audio/mp4) before others, then the highest bitrate. */
    private fun bestAudio(player: PlayerResponse): StreamFormat? {
        val data = player.streamingData ?: return null
        return (data.adaptiveFormats + data.formats.orEmpty())
            .filter { it.url != null && it.mimeType.startsWith("audio/") }
            .sortedWith(compareByDescending<StreamFormat> { it.mimeType.startsWith("audio/mp4") }.thenByDescending { it.bitrate })
            .firstOrNull()
    }

    private suspend fun fetch(url: String): ByteArray {
        val response = InnerTubeRepository.httpClient.requestClient.get(url)
        if (!response.status.isSuccess()) throw IOException("HTTP ${response.status.value} for $url")
        return response.readRawBytes()
    }

    /** Lyrics by [source]; AUTO takes the music service's when the track id is known, else or then the video service's. */
    private suspend fun fetchLyrics(track: Track, song: SongItem, source: LyricsSource): LyricsResult? {
        val spotify = suspend {
            withContext(Dispatchers.IO) {
                LyricsFetcher.parseSpotifyLyrics(track.trackId, song.durationSec ?: 0, track.artist, track.name)
            }
        }
        return when (source) {
            LyricsSource.SPOTIFY -> spotify()
            LyricsSource.YOUTUBE -> LyricsFetcher.fetchLyrics(song.id)
            LyricsSource.AUTO -> spotify() ?: LyricsFetcher.fetchLyrics(song.id)
        }
    }

    private fun writeTags(file: File, track: Track, song: SongItem, lyrics: String?) {
        val audioFile = AudioFileIO.read(file)
        val tag = audioFile.tagOrCreateAndSetDefault
        tag.setField(FieldKey.TITLE, track.name.ifBlank { song.title })
        tag.setField(FieldKey.ARTIST, track.artist.ifBlank { song.artists.joinToString(", ") })
        (track.album.ifBlank { song.album.orEmpty() }).takeIf { it.isNotEmpty() }?.let { tag.setField(FieldKey.ALBUM, it) }
        lyrics?.let { tag.setField(FieldKey.LYRICS, it) }
        audioFile.commit()
    }
}
