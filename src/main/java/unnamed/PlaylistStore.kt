/*
 * Every change reads the whole file through load, edits that list, and writes the full list back
 * through save; nothing is cached, so each call sees the file as it is. All public methods lock
 * this object, so one read-modify-write finishes before the next starts in the process.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import java.io.File
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * The offline playlists, kept as a JSON array in the app's files dir:
 * `[{"id": "...", "name": "...", "songIds": ["...", ...]}, ...]`.
 */
object PlaylistStore {
    private const val FILE_NAME = "playlists.json"

    private fun file(context: Context) = AtomicFile(File(context.filesDir, FILE_NAME))

    /** All playlists in creation order; none when the file does not exist yet. */
    @JvmStatic
    @Synchronized
    fun load(context: Context): List<PlaylistData> {
        val file = file(context)
        // A missing file reads as no playlists; a file that is not a JSON array makes the parse
        // below throw.
        if (!file.baseFile.exists()) return emptyList()
        val array = JSONArray(String(file.readFully(), Charsets.UTF_8))
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val ids = o.optJSONArray("songIds") ?: JSONArray()
            // A missing songIds gives an empty list and a missing name an empty string, but a
            // missing id throws.
            PlaylistData(o.getString("id"), o.optString("name"), (0 until ids.length()).map { ids.getString(it) })
        }
    }

    @JvmStatic
    @Synchronized
    fun create(context: Context, name: String): PlaylistData {
        // The name is trimmed and may end up empty; the UUID keeps ids distinct.
        val playlist = PlaylistData("pl-" + UUID.randomUUID(), name.trim(), emptyList())
        save(context, load(context) + playlist)
        return playlist
    }

    @JvmStatic
    @Synchronized
    fun rename(context: Context, id: String, name: String) =
        update(context, id) { it.copy(name = name.trim()) }

    @JvmStatic
    @Synchronized
    fun delete(context: Context, id: String) = save(context, load(context).filter { it.id != id })

    /** Appends the song unless the playlist already holds it. */
    @JvmStatic
    @Synchronized
    fun addSong(context: Context, id: String, songId: String) =
        update(context, id) { if (songId in it.songIds) it else it.copy(songIds = it.songIds + songId) }

    /**
     * List minus an element drops only its first occurrence; addSong never appends a duplicate.
     */
    @JvmStatic
    @Synchronized
    fun removeSong(context: Context, id: String, songId: String) =
        update(context, id) { it.copy(songIds = it.songIds - songId) }

    /**
     * An id that matches no playlist leaves the list as it was, yet the file is still rewritten.
     */
    private fun update(context: Context, id: String, change: (PlaylistData) -> PlaylistData) =
        save(context, load(context).map { if (it.id == id) change(it) else it })

    private fun save(context: Context, playlists: List<PlaylistData>) {
        val array = JSONArray()
        for (p in playlists) {
            array.put(JSONObject().put("id", p.id).put("name", p.name).put("songIds", JSONArray(p.songIds)))
        }
        file(context).writeUtf8(array.toString())
    }
}
