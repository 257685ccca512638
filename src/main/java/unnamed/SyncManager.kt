package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Why a sync was asked for. */
data class SyncRequest(val reason: String)

/** Brings what the app shows outside itself up to date: its home-screen widgets. */
object SyncManager {
    /** Asks each of the app's widget providers to update all its placed widgets. */
    @JvmStatic
    fun sync(context: Context, request: SyncRequest) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.installedProviders) {
            val provider: ComponentName = info.provider
            if (provider.packageName != context.packageName) continue
            val ids = manager.getAppWidgetIds(provider)
            if (ids.isEmpty()) continue
            AppLogger.log(LogLevel.DEBUG, "Spl-Sync", "sync (${request.reason}): ${ids.size} widget(s) of ${provider.className}", null)
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
