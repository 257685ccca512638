package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// The smallest hook for ThemeManager.updateWidgets until the player widget (issue 11) brings its own
// WidgetUpdater: the widget's version of this file takes its place.

/** Where widget refreshes run: off the main thread, outliving any screen. */
object WidgetUpdater {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}

/**
 * Repaints every widget of the app after a theme change: each of the app's widget providers gets
 * the platform's update broadcast with the ids of its placed widgets, so it draws them again with
 * the new accent.
 */
class WidgetUpdateBlock(private val context: Context, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        for (info in manager.getInstalledProvidersForPackage(context.packageName, null)) {
            val ids = manager.getAppWidgetIds(info.provider)
            if (ids.isEmpty()) continue
            context.sendBroadcast(
                Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(info.provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            )
        }
    }
}
