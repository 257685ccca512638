package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsDialogsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("spotilol_prefs", 0)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun dialogViews() = views(ShadowDialog.getLatestDialog().window!!.decorView)
    private fun texts() = dialogViews().filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }
    private fun button(label: String) = dialogViews().filterIsInstance<Button>().first { it.text.toString() == label }
    private fun content(block: (cq1) -> Unit) = object : TwoArgLambda {
        override fun invoke(c: Any?, changed: Any?): Any? { block(c as cq1); return Unit }
    }

    @Test
    fun singleChoicePersistsTheChosenKeyAndCloses() {
        val mode = StateFactory.mutableStateOf<Any?>("disabled")
        val open = StateFactory.mutableStateOf<Any?>(true)
        val options = listOf(KeyLabel("disabled", "Disabled"), KeyLabel("onetime", "Once"), KeyLabel("permanent", "Always"))
        composeInto(activity, content { c ->
            c.startReplaceGroup(1)
            if (open.value == true) SettingsDialogs.singleChoice(c, "Autoplay", options, mode.value as String,
                PrefStateSetter(prefs, mode, 14), ClickHandlerImpl(open, 5))
            c.endReplaceGroup()
        })
        idle()
        assertEquals(listOf("Autoplay", "\u25C9", "Disabled", "\u25CB", "Once", "\u25CB", "Always"), texts())
        (dialogViews().first { it is TextView && it.text == "Once" }.parent as View).performClick()
        idle()
        assertEquals("onetime", prefs.getString("APlayMode", null))
        assertEquals("onetime", mode.value)
        assertEquals(false, open.value)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loggerFiltersByLevelAndClears() {
        AppLogger.clear()
        AppLogger.log(LogLevel.INFO, "Net", "connected", null)
        AppLogger.log(LogLevel.ERROR, "Db", "write failed", null)
        composeInto(activity, content { c -> SettingsDialogs.logger(c) {} })
        idle()
        assertTrue(texts().contains("2 of 2 lines"))
        button("Error").performClick()
        idle()
        val lines = texts().filter { it.contains("/") }
        assertEquals(1, lines.size)
        assertTrue(lines[0], lines[0].endsWith("E/Db: write failed"))
        assertTrue(texts().contains("1 of 2 lines"))
        button("Clear").performClick()
        idle()
        assertTrue(texts().contains("0 of 0 lines"))
        assertTrue(AppLogger.entries().isEmpty())
    }
}
