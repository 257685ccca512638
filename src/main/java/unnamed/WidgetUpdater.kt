package unnamed

import android.content.ComponentName
import android.content.Context
import androidx.work.impl.WorkManagerImpl
import com.project.lol.widget.SpotilolPlayerWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Re-renders the placed player widgets with the playing track: after a media status (WebMediaService, the
 * offline player) and after a theme change (ThemeManager.updateWidgets launches [WidgetUpdateBlock] on [scope]).
 * Each widget's render is unique work named by its state key; while one is pending or running another is not
 * queued, since the pending one reads the newest state when it runs.
 */
object WidgetUpdater {
    @JvmField val scope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)

    fun refresh(context: Context) {
        val ctx = context.applicationContext
        scope.launch { refreshAll(ctx) }
    }

    suspend fun refreshAll(context: Context) {
        val ids = runCatching {
            GlanceAppWidgetManager(context).appWidgetManager.getAppWidgetIds(ComponentName(context, SpotilolPlayerWidgetReceiver::class.java))
        }.getOrNull() ?: return
        for (id in ids) {
            val name = MutableStateKeys.create(id)
            if (WorkStatusChecker().hasActiveWork(context, name)) continue
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(name, scope) { render(context, id) }
        }
    }

    /** Writes the playing track into one widget's state and renders it. */
    suspend fun render(context: Context, appWidgetId: Int) {
        val now = WidgetPlayers.current(context)
        val coverKey = WidgetBitmaps.save(context, now.cover)
        val id = AppWidgetId(appWidgetId)
        dc0.V(context, id) { it.writeWidgetState(now.state, coverKey) }
        PlayerWidget().e(context, id)
    }
}

/** The widget refresh coroutine body ThemeManager launches: (scope, continuation) -> refreshAll(context). */
class WidgetUpdateBlock(private val context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend Context.() -> Unit = { WidgetUpdater.refreshAll(this) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(context, continuation)
}
