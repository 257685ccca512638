// Stands in for Compose UI's host side over plain Android views: androidx.activity's ComponentActivity
// and setContent, the view Applier, and the Recomposer driven on the main thread with
// a main-looper frame clock. A snapshot state written on any thread is applied and redrawn on the
// main thread.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/** Runs coroutines on the main looper; their delays are the looper's too. */
@OptIn(InternalCoroutinesApi::class)
object MainLooperDispatcher : CoroutineDispatcher(), Delay {
    private val handler = Handler(Looper.getMainLooper())
    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val resume = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        handler.postDelayed(resume, timeMillis)
        continuation.invokeOnCancellation { handler.removeCallbacks(resume) }
    }
}

/** A frame clock whose frames are main-looper turns. */
class MainLooperFrameClock : MonotonicFrameClock {
    private val handler = Handler(Looper.getMainLooper())
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        handler.post { cont.resumeWith(runCatching { onFrame(System.nanoTime()) }) }
    }
}

/** The Applier: nodes are views, children go into view groups in order. */
class ViewApplier(root: ViewGroup) : AbstractApplier<View>(root) {
    override fun insertTopDown(index: Int, instance: View) {}
    override fun insertBottomUp(index: Int, instance: View) {
        (current as ViewGroup).addView(instance, index)
    }
    override fun remove(index: Int, count: Int) { (current as ViewGroup).removeViews(index, count) }
    override fun move(from: Int, to: Int, count: Int) {
        val group = current as ViewGroup
        val dest = if (from > to) to else to - count
        val moved = (0 until count).map { group.getChildAt(from) .also { group.removeViewAt(from) } }
        moved.forEachIndexed { i, v -> group.addView(v, dest + i) }
    }
    override fun onClear() { (root as ViewGroup).removeAllViews() }
}

/**
 * A composition shown in a view group, with its own Recomposer on the main thread. Locals of the
 * context (LocalContext, LocalConfiguration, LocalResources) are provided at its root.
 */
class ComposeHost(val root: ViewGroup) {
    private val scope = CoroutineScope(MainLooperDispatcher + MainLooperFrameClock())
    val recomposer = Recomposer(scope.coroutineContext)
    val composition: Composition = Composition(ViewApplier(root), recomposer)
    private val writes: ObserverHandle

    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        writes = GlobalWrites.register()
    }

    fun setContent(content: Function2<*, *, *>) {
        // under the app's theme (the theme local), which a theme change provides anew
        ComposeBridge.setContent(composition, ComposeLocals.provided(root.context), AppThemes.themed(content))
    }

    fun dispose() {
        writes.dispose()
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}

/** Sends the global snapshot's changes, made on any thread, to the recomposers from the main thread. */
internal object GlobalWrites {
    private val handler = Handler(Looper.getMainLooper())

    fun register(): ObserverHandle = Snapshot.registerGlobalWriteObserver {
        handler.post { Snapshot.sendApplyNotifications() }
    }
}

/** ComponentActivity over the framework activity. */
open class ComponentActivity : Activity() {
    @JvmField var composeHost: ComposeHost? = null

    override fun onDestroy() {
        composeHost?.dispose()
        composeHost = null
        super.onDestroy()
    }
}

/** ComponentActivity.setContent: shows the composition as the activity's content view. */
object ComponentActivityKt {
    @JvmStatic
    fun setContent(activity: Activity, content: Function2<*, *, *>) {
        val host = (activity as? ComponentActivity)?.composeHost ?: ComposeHost(NodeLayout(activity).apply { policy = BoxPolicy(null) }).also { h ->
            (activity as? ComponentActivity)?.composeHost = h
            activity.setContentView(h.root)
        }
        host.setContent(content)
    }
}

/** A view group composed on its own, for hosts that are not a ComponentActivity (the dialogs over MainActivity). */
fun composeInto(context: Context, content: Function2<*, *, *>): ComposeHost =
    ComposeHost(NodeLayout(context).apply { policy = BoxPolicy(null) }).also { it.setContent(content) }
