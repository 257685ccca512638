/*
 * Runs real compositions inside a Robolectric activity through composeInto and reads back the
 * TextView texts. The tests check that a state write causes a redraw, that remember keeps its
 * value across redraws, and that a restart scope reruns only its own function. idle drains the
 * main looper, where redraws run, before each assertion.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The runtime behaviour the screens rest on, through ComposeContentLambda's slots. */
@RunWith(RobolectricTestRunner::class)
class ComposeLayerTest {
    /**
     * Robolectric builds and starts an activity to host the composed views.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Collects the text of every TextView depth-first, in child order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Wraps a block in the two-argument function form that the composer calls; the second argument
     * is ignored.
     */
    private fun content(block: (ComposerImpl) -> Unit) = object : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? { block(c as ComposerImpl); return Unit }
    }

    @Test
    fun stateChangeRedrawsAndRemovedBranchGoes() {
        val volume = StateFactory.mutableStateOf(true)
        val host = composeInto(activity, content { c ->
            if (volume.value) {
                // The distinct replace-group keys 1 and 2 keep the two branches apart, so
                // switching branches removes the first branch's views.
                c.startReplaceGroup(1); ComposeContentLambda(27).invoke(c, 0); c.endReplaceGroup()
            } else {
                c.startReplaceGroup(2); ComposeContentLambda(19).invoke(c, 0); c.endReplaceGroup()
            }
        })
        assertEquals(listOf("Volume"), texts(host.root))
        // Written off the main thread, as the loaders do; redrawn on the main thread.
        Thread { volume.value = false }.apply { start(); join() }
        idle()
        // Only the second branch's two texts remain.
        assertEquals(listOf("End of song", "Stop playback when the current song ends"), texts(host.root))
    }

    @Test
    fun rememberedValueSurvivesRedraw() {
        val label = StateFactory.mutableStateOf("a")
        var made = 0
        val host = composeInto(activity, content { c ->
            val id = Ui.remember(c) { ++made }
            Ui.text(c, "${label.value}$id", null, 0L, Float.NaN, null, null, 0, null)
        })
        label.value = "b"
        idle()
        assertEquals(listOf("b1"), texts(host.root))
        assertEquals(1, made)
        assertTrue(host.root.getChildAt(0) is TextView)
    }

    /** A restartable function as the decompiled files write one: its scope reruns it alone. */
    private fun label(arg: String, state: MutableState<String>, ctx: Composer, changed: Int, runs: IntArray) {
        val c = (ctx as ComposerImpl).startRestartGroup(0x1ab)
        // When changed has no bits under mask 6, arg is compared with the stored value: dirty gets
        // 4 if it changed and 2 if it did not.
        val dirty = if (changed and 6 == 0) changed or (if (c.changed(arg)) 4 else 2) else changed
        // The body runs when bit 1 is set or when arg is not marked unchanged; otherwise the group
        // is skipped.
        if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            runs[0]++
            Ui.text(c, arg + state.value, null, 0L, Float.NaN, null, null, 0, null)
        } else c.skipToGroupEnd()
        // The restart block calls label again with bit 1 added to changed, so the rerun is not
        // skipped.
        c.endRestartGroup()?.block = object : Function2<Any?, Any?, Any?> {
            override fun invoke(c2: Any?, ch: Any?): Any? { label(arg, state, c2 as Composer, changed or 1, runs); return Unit }
        }
    }

    @Test
    fun restartScopeRedrawsOnlyItsFunction() {
        val state = StateFactory.mutableStateOf("x")
        val outer = IntArray(1); val inner = IntArray(1)
        // outer counts runs of the whole content, and inner counts runs of label's body.
        val host = composeInto(activity, content { c -> outer[0]++; label("a", state, c, 0, inner) })
        state.value = "y"
        idle()
        assertEquals(listOf("ay"), texts(host.root))
        // outer stays at 1 while inner reaches 2, so the state write reran only label's scope.
        assertEquals(1, outer[0])
        assertEquals(2, inner[0])
    }
}
