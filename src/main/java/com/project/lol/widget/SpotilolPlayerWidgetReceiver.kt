package com.project.lol.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import unnamed.GlanceAppWidgetReceiver
import unnamed.PlayerWidget
import unnamed.WidgetUpdater

/** The player widget's receiver: its updates and its buttons' actions go to [PlayerWidget]. */
class SpotilolPlayerWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = PlayerWidget()

    /** Renders the widgets, then brings the playing track into them (a newly placed widget has none yet). */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        WidgetUpdater.refresh(context)
    }
}
