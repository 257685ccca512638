/*
 * Activity that edits one placed player widget, or all of them, and pushes a chosen WidgetConfig
 * to each. onCreate turns off light status and navigation bars, marks the result as cancelled, and
 * resolves the target ids and the noMinWidth flag. It then hands itself to the composed
 * WidgetStudioContent. updateWidgets goes through the given ids one at a time, writing the config
 * for each widget that still has installed info.
 */
package com.project.lol.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle

import unnamed.AppWidgetId
import unnamed.BaseContextWrapper
import unnamed.ComponentActivity
import unnamed.ComponentActivityKt
import unnamed.ComposableLambdaImpl
import unnamed.EdgeToEdge
import unnamed.GlanceAppWidgetManager
import unnamed.InsetsControllerImpl
import unnamed.InsetsControllerImpl20
import unnamed.InsetsControllerImpl30
import unnamed.InsetsControllerImpl35
import unnamed.PlayerWidget
import unnamed.SoftwareKeyboardControllerCompat
import unnamed.WidgetConfig
import unnamed.WidgetStudioContent
import unnamed.dc0

class WidgetStudioActivity : ComponentActivity() {

    /**
     * Target ids, filled in once by onCreate. The list is empty when no player widget is placed or
     * the lookup fails.
     */
    var widgetIds       = emptyList<Int>()
    /**
     * True only when a single id was given and its options report a minimum width of zero or less,
     * or cannot be read.
     */
    var noMinWidth      = false

    override fun attachBaseContext(base: Context) =
        super.attachBaseContext(BaseContextWrapper.wrap(base))

    override fun onCreate(savedInstanceState: Bundle?) {
        EdgeToEdge.enable(this)

        val w = window; val keyboard = SoftwareKeyboardControllerCompat(w.decorView)
        val ctrl: InsetsControllerImpl = if (Build.VERSION.SDK_INT >= 35) InsetsControllerImpl35(w, keyboard)
        else if (Build.VERSION.SDK_INT >= 30) InsetsControllerImpl30(w, keyboard) else InsetsControllerImpl20(w, keyboard)
        ctrl.apply {
                setLightStatusBars(false)
                setLightNavigationBars(false)
            }

        super.onCreate(savedInstanceState)
        // For a widget configuration launch, leaving with this result tells the host not to keep
        // the widget.
        setResult(RESULT_CANCELED)

        val mgr      = AppWidgetManager.getInstance(this)
        val singleId = intent?.extras
            ?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Without a specific widget ID, every placed player widget is edited
        widgetIds = if (singleId == AppWidgetManager.INVALID_APPWIDGET_ID)
            // A failure in getAppWidgetIds gives an empty list instead of crashing onCreate.
            runCatching {
                mgr.getAppWidgetIds(
                    ComponentName(this, SpotilolPlayerWidgetReceiver::class.java)
                ).toList()
            }.getOrDefault(emptyList())
        else listOf(singleId)

        // For example: min width 0 gives true, options that cannot be read give true, 120 gives
        // false, and no id gives false.
        noMinWidth = singleId != AppWidgetManager.INVALID_APPWIDGET_ID &&
                    (runCatching { mgr.getAppWidgetOptions(singleId) }
                        .getOrNull()
                        ?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) ?: 0) <= 0

        ComponentActivityKt.setContent(this, ComposableLambdaImpl(-155850665, true, WidgetStudioContent(this, 0)))
    }

    suspend fun updateWidgets(ctx: Context, ids: List<Int>, config: WidgetConfig) {
        val mgr      = GlanceAppWidgetManager(ctx)
        val provider = PlayerWidget()

        // A failing widget is skipped so the remaining ones still get updated
        for (id in ids) runCatching {
            // Ids with no widget info, such as those of removed widgets, are rejected before any
            // state is written for them.
            if (mgr.appWidgetManager.getAppWidgetInfo(id) == null) throw IllegalArgumentException("Invalid AppWidget ID.")

            // Glance addresses a widget through this wrapper around the platform id.
            val glanceId = AppWidgetId(id)
            dc0.V(ctx, glanceId) { it.writeWidgetStyle(config) }
            provider.e(ctx, glanceId)
        }
    }
}
