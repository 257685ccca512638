package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.project.lol.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemePanelTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0).also {
        it.edit().clear().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private var closed = false
    private val root = composeInto(activity, ThemePanelContent(activity) { closed = true }).root.also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    private fun texts() = views(root).filterIsInstance<TextView>().filter { it !is Button && it !is EditText }.map { it.text.toString() }
    private fun row(title: String) = views(root).first { v -> v is ViewGroup && v.hasOnClickListeners() && views(v).any { it is TextView && it.text == title } }
    private fun button(label: String) = views(root).filterIsInstance<Button>().single { it.text == label }

    @Test
    fun searchingAndChoosingAThemeSavesItAndRecoloursTheScreens() {
        views(root).filterIsInstance<EditText>().single().setText("mocha")
        idle()
        assertTrue(texts().contains("Catppuccin"))
        assertFalse(texts().contains("Dracula"))
        row("Catppuccin").performClick()
        idle()
        assertEquals("catppuccin", prefs.getString("ThemePreset", null))
        // The open screen's theme follows: the chosen row's check mark is in the new accent.
        val check = views(root).single { it.tag == "Check" }
        assertEquals(Colors.argb(ThemePresets.findPalette("catppuccin").accent), (check.background as GradientDrawable).color!!.defaultColor)
        views(root).filterIsInstance<EditText>().single().setText("zzz")
        idle()
        assertTrue(texts().contains(activity.getString(com.project.lol.R.string.theme_no_results)))
    }

    @Test
    fun aHueSwatchSetsTheSecondaryColourAndResetRemovesIt() {
        val reset = button("Reset")
        assertFalse(reset.isEnabled)
        val swatches = views(root).filter { it is ViewGroup && it.childCount == 0 && it.hasOnClickListeners() }
        assertEquals(ThemePanelContent.PRESET_HUES.size, swatches.size)
        swatches[3].performClick()
        idle()
        val picked = ThemeManager.secondaryFlow.value as ThemeColor
        assertEquals(HueColors.fromHue(120f, 0.6f, ThemePresets.findPalette("spotilol").alt), picked.argb)
        assertEquals(MathUtils.formatColor(picked.argb), prefs.getString("ThemeSecondary", null))
        assertTrue(button("Reset").isEnabled)

        button("Reset").performClick()
        idle()
        assertNull(ThemeManager.secondaryFlow.value)
        assertFalse(prefs.contains("ThemeSecondary"))
        assertFalse(button("Reset").isEnabled)
    }
}
