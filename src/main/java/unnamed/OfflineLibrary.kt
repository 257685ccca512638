package unnamed

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import android.util.AtomicFile
import java.io.File
import java.security.MessageDigest
import org.json.JSONObject

/**
 * The offline library's song index and the file work of importing into it.
 *
 * The index is one JSON object kept in the app's files dir, song id -> entry; an imported song's entry is
 * `{"file", "title", "artist", "album", "durationSec", "year"?, "key", "addedAt"}`, its audio file in
 * `imported/` and its artwork, when it had one, in `artwork/<song id>`.
 */
object OfflineLibrary {
    private const val INDEX_FILE = "offline_library.json"
    private const val ARTWORK_DIR = "artwork"

    /** Tags of an audio file, as the import indexes them. */
    class AudioInfo(
        val title: String,
        val artist: String,
        val album: String,
        val durationSec: Int,
        val year: Int?,
        val artwork: ByteArray?
    )

    private fun indexFile(context: Context) = AtomicFile(File(context.filesDir, INDEX_FILE))

    /** The index; empty when there is none yet or it cannot be read. */
    @JvmStatic
    @Synchronized
    fun loadIndex(context: Context): JSONObject {
        val file = indexFile(context)
        if (!file.baseFile.exists()) return JSONObject()
        return try {
            JSONObject(String(file.readFully(), Charsets.UTF_8))
        } catch (e: Exception) {
            AppLogger.log(LogLevel.WARN, "Spl-DL", "library index unreadable: ${e.message}", e)
            JSONObject()
        }
    }

    /** Replaces the index file; a failed write leaves the previous one in place. */
    @JvmStatic
    @Synchronized
    fun saveIndex(context: Context, index: JSONObject) {
        indexFile(context).writeUtf8(index.toString())
    }

    /** Size in bytes of the content behind [uri]; negative when it is not known. */
    @JvmStatic
    fun contentSize(context: Context, uri: Uri): Long {
        val queried = runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { c ->
                if (c.moveToFirst() && !c.isNull(0)) c.getLong(0) else null
            }
        }.getOrNull()
        if (queried != null) return queried
        return runCatching {
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
        }.getOrNull() ?: -1L
    }

    /**
     * A file in [dir] named [name], or "name (2).ext", "name (3).ext"... when that name is in [used] or
     * already exists.
     */
    @JvmStatic
    fun uniqueFile(dir: File, name: String, used: Set<String>): File {
        val safe = name.replace('/', '_')
        val dot = safe.lastIndexOf('.')
        val base = if (dot > 0) safe.substring(0, dot) else safe
        val ext = if (dot > 0) safe.substring(dot) else ""
        var candidate = safe
        var n = 2
        while (candidate in used || File(dir, candidate).exists()) {
            candidate = "$base ($n)$ext"
            n++
        }
        return File(dir, candidate)
    }

    /** The file's tags, or null when it holds no playable audio. A missing title falls back to the file name. */
    @JvmStatic
    fun readAudioInfo(file: File): AudioInfo? = probe({ it.setDataSource(file.absolutePath) }) { r ->
        val year = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR)?.trim()?.toIntOrNull()
            ?: r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE)?.take(4)?.toIntOrNull()
        AudioInfo(
            title = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)?.takeIf { it.isNotBlank() }
                ?: file.name.substringBeforeLast('.'),
            artist = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST).orEmpty(),
            album = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM).orEmpty(),
            durationSec = ((r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L) / 1000).toInt(),
            year = year?.takeIf { it > 0 },
            artwork = r.embeddedPicture
        )
    }

    /** Whether the song's audio can be opened and decoded. */
    @JvmStatic
    fun isReadable(context: Context, song: OfflineSong): Boolean {
        val uri = song.uri
        return probe({ if (uri.scheme == "file") it.setDataSource(uri.path) else it.setDataSource(context, uri) }) { true } ?: false
    }

    /** Stable hex digest of an index key, used in song ids. */
    @JvmStatic
    fun hashKey(key: String): String =
        MessageDigest.getInstance("SHA-1").digest(key.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** The file that holds a song's saved artwork (it may not exist). */
    @JvmStatic
    fun artworkFile(context: Context, songId: String) = File(File(context.filesDir, ARTWORK_DIR), songId)

    /** Saves the song's embedded artwork as its cover file; nothing to do without artwork. */
    @JvmStatic
    fun saveArtwork(context: Context, songId: String, artwork: ByteArray?) {
        if (artwork == null) return
        val file = artworkFile(context, songId)
        file.parentFile?.mkdirs()
        file.writeBytes(artwork)
    }

    /** Opens a source in a metadata retriever; [read] runs only when the source holds audio. */
    private fun <T> probe(open: (MediaMetadataRetriever) -> Unit, read: (MediaMetadataRetriever) -> T): T? {
        val r = MediaMetadataRetriever()
        return try {
            open(r)
            val hasAudio = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) == "yes" ||
                r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)?.startsWith("audio/") == true
            if (hasAudio) read(r) else null
        } catch (e: Exception) {
            null
        } finally {
            runCatching { r.release() }
        }
    }
}

/** Replaces the file's content with [text]; a failed write leaves the previous content in place. */
internal fun AtomicFile.writeUtf8(text: String) {
    val out = startWrite()
    try {
        out.write(text.toByteArray(Charsets.UTF_8))
        finishWrite(out)
    } catch (t: Throwable) {
        failWrite(out)
        throw t
    }
}
