package unnamed

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where downloads are saved: the folder set in the download settings (`DlFolder`, a path), else
 * the app's music folder on external storage, else `downloads` in the app's files.
 */
object Storage {
    const val PREF_FOLDER = "DlFolder"

    @JvmStatic
    fun downloadDir(context: Context): File =
        context.getSharedPreferences("spotilol_prefs", 0).getString(PREF_FOLDER, null)?.takeIf { it.isNotBlank() }?.let(::File)
            ?: context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)
            ?: File(context.filesDir, "downloads")

    /** The download folder as the save status names it. */
    @JvmStatic
    fun displayName(context: Context): String = downloadDir(context).absolutePath
}
