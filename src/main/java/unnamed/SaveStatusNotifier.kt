/*
 * Sends a localized "saved to" message that names the storage location to the status callback, if
 * one is registered.
 */
package unnamed

import android.content.Context
import com.project.lol.R

class SaveStatusNotifier(private val appContext: Context) {
    fun notifySaved() {
        LogHolder.onStatus?.invoke(
            appContext.getString(
                R.string.dl_status_saved_to,
                Storage.displayName(appContext)
            )
        )
    }
}
