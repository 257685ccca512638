package com.project.lol.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.os.Bundle

import unnamed.BaseContextWrapper
import unnamed.PlayerWidget
import unnamed.WidgetConfig
import unnamed.WidgetStudioContent
import unnamed.dc0
import unnamed.js1
import unnamed.kf0
import unnamed.km
import unnamed.lf0
import unnamed.mc4
import unnamed.pp4
import unnamed.t41
import unnamed.u76
import unnamed.v76
import unnamed.vf0
import unnamed.x76

class WidgetStudioActivity : kf0() {

    var widgetIds       = emptyList<Int>()
    var noMinWidth      = false

    override fun attachBaseContext(base: Context) =
        super.attachBaseContext(BaseContextWrapper.wrap(base))

    override fun onCreate(savedInstanceState: Bundle?) {
        t41.a(this)

        val w = window; val keyboard = pp4(w.decorView)
        // The controller type is chosen by SDK level, as in the fullscreen path.
        val ctrl: mc4 = if (Build.VERSION.SDK_INT >= 35) x76(w, keyboard)
        else if (Build.VERSION.SDK_INT >= 30) v76(w, keyboard) else u76(w, keyboard)
        ctrl.apply {
                C(false)
                B(false)
            }

        super.onCreate(savedInstanceState)
        // This is set first, so leaving before any save reports cancellation to the widget host.
        setResult(RESULT_CANCELED)

        val mgr      = AppWidgetManager.getInstance(this)
        // Missing extras and a missing key both give INVALID_APPWIDGET_ID.
        val singleId = intent?.extras
            ?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // Without a specific widget ID, every placed player widget is edited
        widgetIds = if (singleId == AppWidgetManager.INVALID_APPWIDGET_ID)
            // If the lookup fails, the list is empty and no widget is edited.
            runCatching {
                mgr.getAppWidgetIds(
                    ComponentName(this, SpotilolPlayerWidgetReceiver::class.java)
                ).toList()
            }.getOrDefault(emptyList())
        else listOf(singleId)

        // True only for one given widget whose minimum width is zero or less, including when its
        // options can't be read.
        noMinWidth = singleId != AppWidgetManager.INVALID_APPWIDGET_ID &&
                    (runCatching { mgr.getAppWidgetOptions(singleId) }
                        .getOrNull()
                        ?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) ?: 0) <= 0

        lf0.a(this, vf0(-155850665, true, WidgetStudioContent(this, 0)))
    }

    suspend fun updateWidgets(ctx: Context, ids: List<Int>, config: WidgetConfig) {
        val mgr      = js1(ctx)
        val provider = PlayerWidget()

        // A failing widget is skipped so the remaining ones still get updated
        for (id in ids) runCatching {
            // Unknown IDs throw here, and runCatching skips them.
            if (mgr.appWidgetManager.getAppWidgetInfo(id) == null) throw IllegalArgumentException("Invalid AppWidget ID.")

            val glanceId = km(id)
            // The style is written before provider.e runs for the same ID.
            dc0.V(ctx, glanceId) { it.writeWidgetStyle(config) }
            provider.e(ctx, glanceId)
        }
    }
}
