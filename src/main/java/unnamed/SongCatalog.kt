package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.Locale

/** The songs of the offline library, built from its index. */
object SongCatalog {
    /** Every indexed song, newest first; the cover is the saved artwork when there is one. */
    @JvmStatic
    fun loadSongs(context: Context): List<OfflineSong> {
        val index = OfflineLibrary.loadIndex(context)
        val dir = File(context.filesDir, "imported")
        val songs = ArrayList<Pair<Long, OfflineSong>>()
        for (id in index.keys()) {
            val e = index.optJSONObject(id) ?: continue
            val name = e.optString("file").takeIf { it.isNotBlank() } ?: continue
            val cover = OfflineLibrary.artworkFile(context, id).takeIf { it.isFile }
            val song = OfflineSong(
                // A downloaded song (TrackDownloader) has its file at "path" in the download folder, and its video fields.
                id, e.optString("title"), e.optString("artist"), Uri.fromFile(e.optString("path").ifEmpty { null }?.let(::File) ?: File(dir, name)), cover,
                e.optString("album"), if (e.has("durationSec")) e.optInt("durationSec") else null, false,
                e.optString("videoId").ifEmpty { null }, e.optString("ytTitle"), e.optString("ytArtist"), e.optString("ytAlbum"),
                e.optString("ytThumbnail").ifEmpty { null }, e.optString("shareLink").ifEmpty { null }, if (e.has("year")) e.optInt("year") else null,
                name.substringAfterLast('.', "").lowercase(Locale.ROOT)
            )
            songs += e.optLong("addedAt") to song
        }
        return songs.sortedByDescending { it.first }.map { it.second }
    }
}
