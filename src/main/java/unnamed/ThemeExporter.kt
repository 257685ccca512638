/*
 * Exports the preset, with its secondary color replaced by the current one, as a file holding that
 * one theme at the Uri. It then shows a toast saying whether the write succeeded.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.project.lol.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemeExporter(
    private val preset: ThemePreset,
    private val context: Context,
    private val secondary: MutableState<ThemeColor>,
    private val uri: Uri
) {
    suspend fun export() {
        val payload = ThemeFileCodec.serializeThemes(
            listOf(
                preset.copy(colors = withSecondary(preset.colors, secondary.value))
            )
        )
        // runCatching turns any failure to open or write the file into the failure toast instead
        // of an exception.
        val ok = runCatching {
            withContext(Dispatchers.IO) {
                // Mode "wt" truncates the file so no older, longer content is left after the
                // payload.
                val out = context.contentResolver.openOutputStream(uri, "wt")
                    ?: error("cannot open the destination file")
                out.use { it.write(payload.toByteArray()) }
            }
        }.isSuccess
        Toast.makeText(
            context,
            if (ok) R.string.theme_export_done else R.string.theme_export_failed,
            Toast.LENGTH_SHORT
        ).show()
    }
}
