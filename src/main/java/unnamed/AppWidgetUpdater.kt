/*
 * Builds the update for one app widget. It checks that the ID is registered, declares four
 * required sizes and loads the stored state. It then derives the config, the widget state and an
 * optional bitmap from that state, using defaults wherever loading failed.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class AppWidgetUpdater(
    private val context: Context,
    private val appWidgetId: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): WidgetUpdate {
        val updateResult = runCatching {
            val helper = GlanceAppWidgetManager(context)
            // A missing AppWidgetInfo throws inside runCatching, so an unknown ID produces the
            // default state instead of an exception.
            requireNotNull(helper.appWidgetManager.getAppWidgetInfo(appWidgetId)) {
                "Invalid AppWidget ID."
            }
            val requiredSizes = setOf(
                SizeBox(packSize(180f, 48f)),
                SizeBox(packSize(250f, 72f)),
                SizeBox(packSize(250f, 110f)),
                SizeBox(packSize(250f, 190f)),
            )
            SizeSetHolder(requiredSizes)
            WidgetStateStore.loadState(context, WidgetStateDefinition.DEFAULT, MutableStateKeys.create(appWidgetId))
        }

        // Any failure while loading the state falls back to the defaults below.
        val state = updateResult.getOrNull()
        val widgetState = state?.toWidgetState() ?: AppWidgetState()
        // When no size is stored, 0L is what the bitmap loader receives.
        val size = state?.get(WidgetKeys.size) ?: 0L
        val config = state?.let(ConfigHolder::from) ?: ConfigHolder.DEFAULT
        val bitmap = WidgetBitmaps.load(context, size)?.let(::ImageHolder)

        return WidgetUpdate(config, widgetState, bitmap)
    }
}
