package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.SizeF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import android.widget.TextView
import com.project.lol.R
import com.project.lol.service.WebMediaService
import com.project.lol.widget.SpotilolPlayerWidgetReceiver
import kotlinx.coroutines.coroutineScope

/**
 * The home-screen player widget: the playing track's cover, title, artist and play state, the Offline badge while
 * the offline player plays, and previous / play-pause / next buttons for the player that plays. It is made in each
 * size AppWidgetUpdater declares (the largest with a big cover) and styled with the widget's saved WidgetConfig.
 */
class PlayerWidget : GlanceAppWidget() {

    override val actions: Map<String, ActionHandler> = mapOf(
        KEY_PLAY_PAUSE to control(WebMediaService.ACTION_PLAY_PAUSE),
        KEY_NEXT to control(WebMediaService.ACTION_NEXT),
        KEY_PREV to control(WebMediaService.ACTION_PREV),
    )

    private fun control(action: String) = ActionHandler { ctx, _ -> WidgetPlayers.control(ctx, action) }

    override suspend fun provideGlance(context: Context, id: AppWidgetId): RemoteViews {
        val update = coroutineScope { AppWidgetUpdater(context, id.appWidgetId)(this) }
        val sizes = SizeSetHolder.declared.ifEmpty { setOf(SizeBox(packSize(180f, 48f))) }
        val largest = sizes.maxByOrNull { it.width * it.height }
        val badge = if (update.state.offline) offlineBadge(context) else null
        // Views by size need API 31; below it the widget has the smallest size's views.
        if (Build.VERSION.SDK_INT < 31) return views(context, id.appWidgetId, update, sizes.minByOrNull { it.width * it.height }!!, false, badge)
        return RemoteViews(sizes.associate { s ->
            SizeF(s.width, s.height) to views(context, id.appWidgetId, update, s, s == largest && sizes.size > 1, badge)
        })
    }

    private fun views(context: Context, appWidgetId: Int, u: WidgetUpdate, size: SizeBox, large: Boolean, badge: TextView?): RemoteViews {
        val rv = RemoteViews(context.packageName, if (large) R.layout.widget_player_large else R.layout.widget_player)
        val config = u.config
        val state = u.state
        val compact = size.height < 72f
        rv.setInt(R.id.widget_root, "setBackgroundColor", Color.argb((config.opacity.coerceIn(0f, 1f) * 255).toInt(), 0x12, 0x12, 0x12))
        if (Build.VERSION.SDK_INT >= 31) {
            rv.setViewOutlinePreferredRadius(R.id.widget_root, config.cornerRadius, TypedValue.COMPLEX_UNIT_DIP)
            rv.setBoolean(R.id.widget_root, "setClipToOutline", true)
        }

        rv.setTextViewText(R.id.widget_title, state.title)
        rv.setTextViewText(R.id.widget_artist, state.artist)
        rv.setViewVisibility(R.id.widget_artist, if (compact && !large) View.GONE else View.VISIBLE)
        rv.setViewVisibility(R.id.widget_badge, if (state.offline) View.VISIBLE else View.GONE)
        if (badge != null) {
            rv.setTextViewText(R.id.widget_badge, badge.text)
            rv.setTextColor(R.id.widget_badge, badge.currentTextColor)
            rv.setTextViewTextSize(R.id.widget_badge, TypedValue.COMPLEX_UNIT_PX, badge.textSize)
        }

        val cover = u.cover
        rv.setViewVisibility(R.id.widget_cover, if (config.showCover && (large || !compact)) View.VISIBLE else View.GONE)
        if (cover != null) rv.setImageViewBitmap(R.id.widget_cover, cover.bitmap)
        else rv.setImageViewResource(R.id.widget_cover, android.R.drawable.ic_menu_gallery)

        rv.setImageViewResource(R.id.widget_play,
            if (state.playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        rv.setContentDescription(R.id.widget_play, if (state.playing) "Pause" else "Play")
        // Transparent (no tint) with the accent off: the host may keep the views of an earlier update.
        rv.setInt(R.id.widget_play, "setColorFilter", if (config.accentButtons) accent(context) else 0)
        // The smallest size keeps only the play button.
        val skips = if (compact && !large) View.GONE else View.VISIBLE
        rv.setViewVisibility(R.id.widget_prev, skips)
        rv.setViewVisibility(R.id.widget_next, skips)

        val receiver = SpotilolPlayerWidgetReceiver::class.java
        rv.setOnClickPendingIntent(R.id.widget_play, actionIntent(context, receiver, appWidgetId, KEY_PLAY_PAUSE))
        rv.setOnClickPendingIntent(R.id.widget_next, actionIntent(context, receiver, appWidgetId, KEY_NEXT))
        rv.setOnClickPendingIntent(R.id.widget_prev, actionIntent(context, receiver, appWidgetId, KEY_PREV))
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            rv.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE))
        }
        return rv
    }

    /** The chosen theme's accent (ARGB), which the play button takes; the theme is read when the app has not loaded it. */
    private fun accent(context: Context): Int {
        if (ThemeManager.prefs == null) ThemeManager.load(context, context.getSharedPreferences("spotilol_prefs", 0))
        return Colors.argb(ThemeManager.getAccentArgb(context))
    }

    /** The Offline badge as the app composes it (ComposeContentLambda case 24), for its text, colour and size. */
    private fun offlineBadge(context: Context): TextView {
        val host = composeInto(context, ComposeContentLambda(24))
        fun View.texts(): List<TextView> = if (this is TextView) listOf(this)
            else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
        return host.root.texts().first().also { host.dispose() }
    }

    companion object {
        const val KEY_PLAY_PAUSE = "play_pause"
        const val KEY_NEXT = "next"
        const val KEY_PREV = "prev"
    }
}
