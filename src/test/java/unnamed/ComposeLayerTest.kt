package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun content(block: (cq1) -> Unit) = object : TwoArgLambda {
        override fun invoke(c: Any?, changed: Any?): Any? { block(c as cq1); return Unit }
    }

    @Test
    fun stateChangeRedrawsAndRemovedBranchGoes() {
        val volume = StateFactory.mutableStateOf(true)
        val host = composeInto(activity, content { c ->
            if (volume.value) {
                c.startReplaceGroup(1); ComposeContentLambda(27).invoke(c, 0); c.endReplaceGroup()
            } else {
                c.startReplaceGroup(2); ComposeContentLambda(19).invoke(c, 0); c.endReplaceGroup()
            }
        })
        assertEquals(listOf("Volume"), texts(host.root))
        // Written off the main thread, as the loaders do; redrawn on the main thread.
        Thread { volume.value = false }.apply { start(); join() }
        idle()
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
}
