/*
 * Suspending extension that forwards the scope, context and widget ids to this updater's update.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal suspend fun AppWidgetUpdater2.updateWidgets(scope: CoroutineScope, context: Context, appWidgetIds: IntArray) {
    update(scope, context, appWidgetIds)
}
