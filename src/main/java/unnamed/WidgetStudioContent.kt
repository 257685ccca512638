/*
 * Renders the widget studio screen and keeps the user's edits in one remembered WidgetConfig. Each
 * slider and switch callback replaces that state with a copy that changes one field, and the
 * change recomposes the screen with the new values. Save passes the current value to the
 * activity's updateWidgets on WidgetUpdater's scope, sets the result and finishes. The starting
 * style is read from the first widget id's stored state.
 */
package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import com.project.lol.R
import com.project.lol.widget.WidgetStudioActivity
import kotlinx.coroutines.launch

/**
 * The widget studio's content (case 0): close button, the style's controls (background opacity, corner radius,
 * cover, accent play button) starting from the first edited widget's saved style, and Save. Save writes the style
 * to every edited widget and re-renders them, then finishes with RESULT_OK; Close finishes with the activity's
 * RESULT_CANCELED. Other cases emit nothing.
 */
class WidgetStudioContent(private val activity: WidgetStudioActivity, private val caseId: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The composer is cast to ComposerImpl and the changed flags are ignored; every case returns
     * Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (caseId.toInt() == 0) studio(composer as ComposerImpl)
        return Unit
    }

    /**
     * With no widget ids the defaults are used. Otherwise only the first id's state is read, so
     * editing widgets 5 and 9 together starts from widget 5's style. ConfigHolder.from returns
     * null when no opacity is stored, and a widget that was never styled then also gets the
     * defaults.
     */
    private fun initialStyle(): WidgetConfig {
        val first = activity.widgetIds.firstOrNull() ?: return ConfigHolder.DEFAULT
        val prefs = WidgetStateDefinition.DEFAULT.read(activity, MutableStateKeys.create(first))
        return ConfigHolder.from(prefs) ?: ConfigHolder.DEFAULT
    }

    private fun studio(c: ComposerImpl) {
        // The studio draws edge to edge: its content keeps clear of the system bars.
        activity.findViewById<android.view.View>(android.R.id.content)?.fitsSystemWindows = true
        // Because the state is remembered, initialStyle runs only on the first composition, so a
        // redraw does not reset the user's edits.
        val style = Ui.remember(c) { StateFactory.mutableStateOf(initialStyle()) }
        // The snapshot is only for drawing. The callbacks read style.value, so two quick edits in
        // a row each build on the newest value.
        val s = style.value
        val label = { id: Int -> Ui.text(c, activity.getString(id), null, 0L, Float.NaN, null, null, 1, null) }
        Ui.layout(c, ColumnPolicy(SpacedArrangement(12f, null), null), Paddings.padding(SizeModifiers.fillWidth(null, 1f), 20f, 16f)) {
            Ui.layout(c, RowMeasure(SpacedArrangement(12f, null), UiStatics.rowAlignment), SizeModifiers.fillWidth(null, 1f)) {
                // Finishing here skips save, so no style is written to any widget.
                Ui.layout(c, ColumnPolicy(null, null), null.plus(ClickElement(true) { activity.finish() })) {
                    ComposeContentLambda(28).invoke(c, 0)
                }
                Ui.text(c, activity.getString(R.string.widget_studio_title), null, 0L, 20f, null, null, 1, null)
            }
            label(R.string.widget_studio_opacity)
            Ui.slider(c, s.opacity, true, SizeModifiers.fillWidth(null, 1f), { f: Float -> style.value = style.value.copy(opacity = f) }, null)
            label(R.string.widget_studio_radius)
            // The slider works in 0..1 and the radius is scaled by MAX_RADIUS. A stored radius of
            // 16 shows as 0.5, and moving the slider to 0.25 stores 8 dp.
            Ui.slider(c, s.cornerRadius / MAX_RADIUS, true, SizeModifiers.fillWidth(null, 1f),
                { f: Float -> style.value = style.value.copy(cornerRadius = f * MAX_RADIUS) }, null)
            Ui.layout(c, RowMeasure(SpacedArrangement(8f, null), UiStatics.rowAlignment), null) {
                Ui.switch(c, s.showCover, true, null) { b: Boolean -> style.value = style.value.copy(showCover = b) }
                label(R.string.widget_studio_cover)
            }
            Ui.layout(c, RowMeasure(SpacedArrangement(8f, null), UiStatics.rowAlignment), null) {
                Ui.switch(c, s.accentButtons, true, null) { b: Boolean -> style.value = style.value.copy(accentButtons = b) }
                label(R.string.widget_studio_accent)
            }
            Ui.button(c, activity.getString(R.string.widget_studio_save), true, SizeModifiers.fillWidth(null, 1f)) { save(style.value) }
        }
    }

    private fun save(config: WidgetConfig) {
        val ids = activity.widgetIds
        val ctx = activity.applicationContext
        // The update runs on WidgetUpdater's long-lived scope with the application context, so it
        // can keep going after the activity finishes two steps later.
        WidgetUpdater.scope.launch { activity.updateWidgets(ctx, ids, config) }
        // The id goes into the result only when exactly one widget was edited. With none or
        // several, INVALID_APPWIDGET_ID is sent.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
            ids.singleOrNull() ?: AppWidgetManager.INVALID_APPWIDGET_ID))
        activity.finish()
    }

    companion object { const val MAX_RADIUS = 32f }
}
