package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The app's settings file and the download-folder settings read from it. */
object Prefs {
    const val FILE = "spotilol_prefs"
    /** The document tree the user picked for downloads (a content URI), or none. */
    const val PREF_FOLDER_URI = "DlFolderUri"

    @JvmStatic
    fun sharedPrefs(context: Context): SharedPreferences = context.applicationContext.getSharedPreferences(FILE, 0)

    /** The download folder as the settings row shows it: the picked folder's name, else the default folder's path. */
    @JvmStatic
    fun downloadFolder(context: Context): String =
        sharedPrefs(context).getString(Storage.PREF_FOLDER, null)?.takeIf { it.isNotBlank() } ?: Storage.displayName(context)

    /** The picked folder's URI, or "" while downloads go to the default folder. */
    @JvmStatic
    fun downloadFolderUri(context: Context): String = sharedPrefs(context).getString(PREF_FOLDER_URI, null) ?: ""
}
