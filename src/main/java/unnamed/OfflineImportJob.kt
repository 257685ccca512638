/*
 * Runs the file import and then the song reload on the IO dispatcher, one after the other, and
 * updates the shared Compose states back on the caller's context. It then joins the added, skipped
 * and failed counts into one toast.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.project.lol.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Imports the picked files off the main thread, reloads the song list and shows a summary toast.
internal class OfflineImportJob(
    private val context: Context,
    private val uris: List<Uri>,
    private val importLabel: MutableState<String>,
    private val songs: MutableState<List<OfflineSong>>,
    private val importing: MutableState<Boolean>,
    private val resources: Resources
) {
    suspend fun run() {
        val tally = withContext(Dispatchers.IO) {
            ImportFilesCoroutine(context, uris, importLabel).run()
        }
        val all = withContext(Dispatchers.IO) {
            LoadSongsCoroutine(context).run()
        }
        // The list, the importing flag and the label change only after both background steps have
        // finished.
        songs.value = all
        importing.value = false
        importLabel.value = ""

        // Build the summary from string resources.
        val sb = StringBuilder()
        val n = tally.added
        val failed = tally.failed
        val skipped = tally.skipped
        if (n > 0) {
            // A single added file uses its own string, with no count argument.
            if (n == 1) sb.append(resources.getString(R.string.offline_import_done_one))
            else sb.append(resources.getString(R.string.offline_import_done_many, n))
        }
        if (skipped > 0) {
            // The separator goes only between parts, so 3 added and 1 failed give "<done> ·
            // <failed>".
            if (sb.isNotEmpty()) sb.append(" \u00b7 ")
            sb.append(resources.getString(R.string.offline_import_skipped, skipped))
        }
        if (failed > 0) {
            if (sb.isNotEmpty()) sb.append(" \u00b7 ")
            sb.append(resources.getString(R.string.offline_import_failed, failed))
        }
        val msg = sb.toString()
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
