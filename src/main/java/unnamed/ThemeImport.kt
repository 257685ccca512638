package unnamed

import android.content.Context
import android.net.Uri
import android.widget.Toast
import com.project.lol.R

/** The theme panel's import: a picked theme file's themes become custom themes, the first one chosen. */
object ThemeImport {
    /** Reads the document at [uri] and imports it; false (with the reason toasted) when that fails. */
    @JvmStatic
    fun importFrom(context: Context, uri: Uri): Boolean {
        val text = try {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("cannot open the file")
        } catch (e: Exception) {
            return failed(context, e)
        }
        return importText(context, text)
    }

    /** Imports the themes of a theme file's text and toasts how many, or why none. */
    @JvmStatic
    fun importText(context: Context, text: String): Boolean {
        val count = try {
            ThemeManager.importThemes(text).size
        } catch (e: RuntimeException) {
            // IllegalStateException from the file checks, IllegalArgumentException from a colour
            return failed(context, e)
        }
        Toast.makeText(context, context.getString(R.string.theme_import_done, count), Toast.LENGTH_SHORT).show()
        return true
    }

    private fun failed(context: Context, e: Exception): Boolean {
        Toast.makeText(context, context.getString(R.string.theme_import_failed, e.message ?: e.toString()), Toast.LENGTH_LONG).show()
        return false
    }
}
