/*
 * Imports a batch of picked content uris into an app-private "imported" folder and records each
 * one in the offline index. It reads the index once to collect existing name:size keys, then
 * copies each uri, checks that the copy reads as audio, and writes a new index entry and its
 * artwork. Index keys and used file names grow as the loop runs, so later files in the same batch
 * see earlier ones. The label shows progress per file and is cleared at the end.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.MutableState
import java.io.File
import java.util.HashSet
import org.json.JSONObject

// Copies and persists every selected audio uri, returning success, skipped duplicate, and failure totals.
internal class ImportFilesCoroutine(
    private val context: Context,
    private val uris: List<Uri>,
    private val importLabel: MutableState<String>
) {
    suspend fun run(): ImportTally {
        // The index is a JSON object keyed by song id; each entry may carry a "key" field that is
        // used for dedupe.
        val map = OfflineLibrary.loadIndex(context)
        // One pass builds the dedupe set so duplicate detection is O(1) per picked file.
        val existingKeys = HashSet<String>(map.length() * 2)
        run {
            val keys = map.keys()
            while (keys.hasNext()) {
                // Entries with no "key" or a blank one are left out of the set, so they never
                // cause a skip.
                val key = map.optJSONObject(keys.next())?.optString("key")?.takeIf { it.isNotBlank() }
                if (key != null) existingKeys.add(key)
            }
        }
        val dest = File(context.filesDir, "imported").apply { mkdirs() }
        // Names already in the folder seed the set that uniqueFile checks; if listing fails, it
        // starts empty.
        val usedFiles = dest.list()?.toHashSet() ?: HashSet<String>()

        var added = 0
        var skipped = 0
        var failed = 0
        var done = 0
        for (uri in uris) {
            // index is zero-based and only feeds the fallback name; done is one-based for the
            // label.
            val index = done
            done++
            val name = runCatching {
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { c ->
                        if (c.moveToFirst()) c.getString(0)?.takeIf { it.isNotBlank() } else null
                    }
            }.getOrNull() ?: ("import_" + System.currentTimeMillis() + "_" + index)
            updateLabel(importLabel, done, uris.size, name)
            try {
                // Dedupe by a key of display name and size before copying.
                val size = OfflineLibrary.contentSize(context, uri)
                val key = "$name:$size"
                // A negative size means it is unknown, so that file is never skipped as a
                // duplicate.
                if (size >= 0 && key in existingKeys) { skipped++; continue }

                val out = OfflineLibrary.uniqueFile(dest, name, usedFiles)
                val copy = runCatching {
                    val inp = context.contentResolver.openInputStream(uri)
                        ?: error("openInputStream returned null")
                    inp.use { input -> out.outputStream().use { output -> input.copyTo(output) } }
                }
                if (copy.exceptionOrNull() != null) {
                    AppLogger.log(LogLevel.WARN, "Spl-DL", "import: copy failed for $name: ${copy.exceptionOrNull()?.message}", null)
                    // The partial copy is removed so no orphan file stays in the folder.
                    runCatching { out.delete() }; failed++; continue
                }

                val info = OfflineLibrary.readAudioInfo(out)
                if (info == null) {
                    AppLogger.log(LogLevel.WARN, "Spl-DL", "import: not playable audio, dropping $name", null)
                    runCatching { out.delete() }; failed++; continue
                }

                // The id comes from the name:size key, so the same key maps to the same id and put
                // replaces that entry; with an unknown size the copied file's name joins the key.
                val songId = "imp-spotilol-" + OfflineLibrary.hashKey(if (size >= 0) key else key + ":" + out.name)
                val e = JSONObject().apply {
                    put("file", out.name)
                    put("title", info.title)
                    put("artist", info.artist)
                    put("album", info.album)
                    put("durationSec", info.durationSec)
                    info.year?.let { put("year", it) }
                    put("key", key)
                    put("addedAt", System.currentTimeMillis())
                }
                map.put(songId, e)
                // Saving after each file keeps earlier imports in the index even if a later one
                // fails.
                OfflineLibrary.saveIndex(context, map)
                // Adding the key now lets a second identical pick in the same batch be skipped.
                existingKeys.add(key)
                usedFiles.add(out.name)

                // Embedded artwork of the picked file (may be null).
                OfflineLibrary.saveArtwork(context, songId, info.artwork)
                added++
            } catch (t: Throwable) {
                AppLogger.log(LogLevel.WARN, "Spl-DL", "import: failed for $name: ${t.message}", null)
                failed++
            }
        }
        // A blank file name makes updateLabel clear the label.
        updateLabel(importLabel, uris.size, uris.size, "")
        return ImportTally(added, skipped, failed)
    }

    private fun updateLabel(label: MutableState<String>, i: Int, total: Int, file: String) {
        // For example, i=2, total=5 and "song.mp3" give "2/5 · song.mp3".
        val text = if (file.isBlank()) "" else "$i/$total \u00b7 $file"
        label.value = text
    }
}
