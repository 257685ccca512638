// Stands in for Glance (androidx.glance appwidget, state and action; Google Maven only), the Preferences of
// androidx.datastore it keeps each widget's state in, and androidx.activity's EdgeToEdge. A GlanceAppWidget
// here renders framework RemoteViews and pushes them through AppWidgetManager; a widget's Preferences state is the
// SharedPreferences file "appWidget-<id>"; a widget action is a broadcast to the receiver, run by its key through
// the widget's action session.
package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.glance.session.SessionWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** GlanceAppWidgetManager: the AppWidgetManager of the widgets placed. */
open class GlanceAppWidgetManager(context: Context) {
    val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
}

/** Glance AppWidgetId: the GlanceId of one placed widget. */
data class AppWidgetId(val appWidgetId: Int)

/** datastore Preferences.Key: a typed name. */
class PrefKey<T>(val name: String)

/** datastore Preferences: read-only typed values. */
open class Preferences(internal val values: MutableMap<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PrefKey<T>): T? = values[key.name] as T?
    operator fun contains(key: PrefKey<*>) = key.name in values
}

/** datastore MutablePreferences. */
class MutablePreferences(values: MutableMap<String, Any?>) : Preferences(values) {
    operator fun <T> set(key: PrefKey<T>, value: T?) {
        if (value == null) values.remove(key.name) else values[key.name] = value
    }
}

/** PreferencesGlanceStateDefinition: a state is the SharedPreferences file of its key. */
class WidgetStateDefinition private constructor() {
    fun read(context: Context, key: String): Preferences =
        Preferences(HashMap(context.getSharedPreferences(key, 0).all))

    fun write(context: Context, key: String, prefs: Preferences) {
        val e = context.getSharedPreferences(key, 0).edit().clear()
        for ((k, v) in prefs.values) when (v) {
            is String -> e.putString(k, v)
            is Boolean -> e.putBoolean(k, v)
            is Long -> e.putLong(k, v)
            is Int -> e.putInt(k, v)
            is Float -> e.putFloat(k, v)
        }
        e.commit()
    }

    companion object { @JvmField val DEFAULT = WidgetStateDefinition() }
}

/** createUniqueRemoteUiName: the state key of a widget. */
object MutableStateKeys {
    @JvmStatic fun create(appWidgetId: Int) = "appWidget-$appWidgetId"
}

/** getAppWidgetState: a widget's state as it is stored. */
object WidgetStateStore {
    suspend fun loadState(context: Context, definition: WidgetStateDefinition, key: String): Preferences =
        writes.withLock { definition.read(context, key) }
    internal val writes = Mutex()
}

/** The static holder of `updateAppWidgetState` (`V`). */
object dc0 {
    /** updateAppWidgetState(context, glanceId) { prefs -> }: edits and stores the widget's state. */
    @JvmStatic
    suspend fun V(context: Context, glanceId: AppWidgetId, block: suspend (MutablePreferences) -> Unit): Preferences =
        WidgetStateStore.writes.withLock {
            val key = MutableStateKeys.create(glanceId.appWidgetId)
            val prefs = MutablePreferences(WidgetStateDefinition.DEFAULT.read(context, key).values)
            block(prefs)
            WidgetStateDefinition.DEFAULT.write(context, key, prefs)
            prefs
        }

    /** rememberComposableLambda (`dc0.M`), the play icon (`dc0.A`) and LazyColumn (`dc0.d`) of OfflinePlayerKt. */
    @JvmStatic fun M(key: Int, block: Function2<*, *, *>, c: ComposerImpl): ComposableLambdaImpl = ComposeRuntime.rememberLambda(key, block, c)
    @JvmStatic fun A(): y32 = VectorIcon("PlayArrow")

    /** LazyColumn(changed, default, _, _, arrangement, c, _, content, state, modifier, padding, _): every item, scrolled to the state's first visible item. */
    @JvmStatic fun d(changed: Int, defaults: Int, a: Any?, b: Any?, arrangement: kn?, c: ComposerImpl, e: Any?, content: Function1<Any?, Any?>,
                     state: ro2?, m: k93?, padding: Any?, reverse: Boolean) = LazyColumnView.show(c, arrangement, content, state, m, padding)
}

/** DpSize(w.dp, h.dp) as its packed Long. */
fun packSize(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

/** DpSize. */
data class SizeBox(val packed: Long) {
    val width: Float get() = Float.fromBits((packed ushr 32).toInt())
    val height: Float get() = Float.fromBits(packed.toInt())
}

/** SizeMode.Responsive(sizes): the sizes a widget's views are made in; the last set declared is the one in effect. */
class SizeSetHolder(val sizes: Set<SizeBox>) {
    init { declared = sizes }
    companion object { @Volatile @JvmStatic var declared: Set<SizeBox> = emptySet() }
}

/** ImageProvider(bitmap). */
class ImageHolder(val bitmap: Bitmap)

/** A widget action's handler (Glance ActionCallback). */
fun interface ActionHandler {
    suspend fun onAction(context: Context, glanceId: AppWidgetId)
}

/** Glance ActionContext: where an action runs. */
open class ActionContext(val context: Context, val glanceId: AppWidgetId)

/** ActionContextImpl: the context with the widget's action handlers by key. */
class ActionContextImpl(context: Context, glanceId: AppWidgetId, val handlers: Map<String, ActionHandler>) : ActionContext(context, glanceId)

/** A request to run the action of a key. */
class ActionRequest(val key: String)

/** AppWidgetSession's action side: runs the handler registered under a request's key (none: nothing). */
class ActionSession(private val actionContext: ActionContextImpl) {
    suspend fun send(request: ActionRequest) {
        SessionLookup(SessionWorker(request.key)).lookup(actionContext)
            ?.onAction(actionContext.context, actionContext.glanceId)
    }
}

/** GlanceAppWidget: renders one placed widget. */
abstract class GlanceAppWidget {
    /** The widget's views (RemoteViews stand in for Glance's composition). */
    abstract suspend fun provideGlance(context: Context, id: AppWidgetId): RemoteViews

    /** The widget's actions by key; its views' clicks send them (see [actionIntent]). */
    open val actions: Map<String, ActionHandler> get() = emptyMap()

    /** update(context, id): renders and pushes the views of one widget. */
    suspend fun e(context: Context, id: AppWidgetId) {
        val views = provideGlance(context, id)
        AppWidgetManager.getInstance(context).updateAppWidget(id.appWidgetId, views)
    }

    companion object {
        const val ACTION_RUN = "unnamed.glance.RUN_ACTION"
        const val EXTRA_KEY = "unnamed.glance.ACTION_KEY"

        /** The click intent of an action: a broadcast to the widget's receiver naming the widget and the key. */
        fun actionIntent(context: Context, receiver: Class<*>, appWidgetId: Int, key: String): PendingIntent =
            PendingIntent.getBroadcast(context, 0,
                Intent(context, receiver).setAction(ACTION_RUN).setData(Uri.parse("glance-action://$appWidgetId/$key"))
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId).putExtra(EXTRA_KEY, key),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}

/** The update pass of GlanceAppWidgetReceiver.onUpdate: every id is updated in the scope. */
class AppWidgetUpdater2(private val widget: GlanceAppWidget) {
    suspend fun update(scope: CoroutineScope, context: Context, appWidgetIds: IntArray) {
        appWidgetIds.map { id -> scope.launch { runCatching { widget.e(context, AppWidgetId(id)) } } }.joinAll()
    }
}

/** GlanceAppWidgetReceiver: updates its widgets and runs their actions on the main looper. */
abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val pending = goAsync()
        val ctx = context.applicationContext
        scope.launch {
            try { AppWidgetUpdater2(glanceAppWidget).updateWidgets(this, ctx, appWidgetIds) } finally { pending?.finish() }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_RUN_KEY) return super.onReceive(context, intent)
        val key = intent.getStringExtra(GlanceAppWidget.EXTRA_KEY) ?: return
        val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val pending = goAsync()
        val ctx = context.applicationContext
        scope.launch {
            try { ActionDispatchCoroutine(key).run(ActionSession(ActionContextImpl(ctx, AppWidgetId(id), glanceAppWidget.actions))) }
            finally { pending?.finish() }
        }
    }

    companion object {
        private const val ACTION_RUN_KEY = GlanceAppWidget.ACTION_RUN
        @JvmField val scope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)
    }
}

/** EdgeToEdge.enable: the activity draws behind transparent system bars. */
object EdgeToEdge {
    @JvmStatic
    fun enable(activity: Activity) {
        val w = activity.window
        if (Build.VERSION.SDK_INT >= 30) w.setDecorFitsSystemWindows(false)
        @Suppress("DEPRECATION")
        run { w.statusBarColor = Color.TRANSPARENT; w.navigationBarColor = Color.TRANSPARENT }
    }
}
