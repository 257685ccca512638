/*
 * Composes ThemePanelContent into a MainActivity under Robolectric and drives it through view
 * walks: typing into the search field, clicking theme rows and hue swatches, and pressing the
 * Reset, Export and Import buttons. Checks read the "spotilol_prefs" preferences, ThemeManager's
 * flows, ThemePresets' custom list, or the colours drawn on tagged views. Export and import go
 * through activity results fed back with streams registered on Robolectric's content resolver. The
 * last test opens the panel through AppearanceBody instead.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.project.lol.R
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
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
    /**
     * Field initialisers run in order, so the preferences are cleared and hold only the start URL
     * before the activity is built on the next line.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0).also {
        it.edit().clear().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
    }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private var closed = false
    /**
     * The close callback only sets closed; idling lets the first composition finish before any
     * test reads its views.
     */
    private val root = composeInto(activity, ThemePanelContent(activity) { closed = true }).root.also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    /**
     * Buttons and EditTexts are TextView subclasses and are left out here, so the search
     * placeholder checked below has to be a separate TextView.
     */
    private fun texts() = views(root).filterIsInstance<TextView>().filter { it !is Button && it !is EditText }.map { it.text.toString() }
    /**
     * The first clickable ViewGroup in pre-order that contains the exact title, which makes it the
     * outermost such ancestor.
     */
    private fun row(title: String) = views(root).first { v -> v is ViewGroup && v.hasOnClickListeners() && views(v).any { it is TextView && it.text == title } }
    /**
     * Swatches are identified as clickable ViewGroups with no children.
     */
    private fun swatches() = views(root).filter { it is ViewGroup && it.childCount == 0 && it.hasOnClickListeners() }
    /**
     * single throws unless exactly one Button carries the label.
     */
    private fun button(label: String) = views(root).filterIsInstance<Button>().single { it.text == label }

    @Test
    fun searchingAndChoosingAThemeSavesItAndRecoloursTheScreens() {
        views(root).filterIsInstance<EditText>().single().setText("mocha")
        idle()
        // "mocha" does not appear in "Catppuccin", so the search matches something other than the
        // title, and it still leaves Dracula out.
        assertTrue(texts().contains("Catppuccin"))
        assertFalse(texts().contains("Dracula"))
        row("Catppuccin").performClick()
        idle()
        assertEquals("catppuccin", prefs.getString("ThemePreset", null))
        // The open screen's theme follows: the chosen row's check mark is in the new accent.
        val check = views(root).single { it.tag == "Check" }
        assertEquals(Colors.argb(ThemePresets.findPalette("catppuccin").accent), (check.background as GradientDrawable).color!!.defaultColor)
        // The preview card's first "Aa" sample sits on the chosen theme's accent.
        val sample = views(root).first { it is TextView && it.text == "Aa" }.parent as View
        assertEquals(Colors.argb(ThemePresets.findPalette("catppuccin").accent), (sample.background as GradientDrawable).color!!.defaultColor)
        views(root).filterIsInstance<EditText>().single().setText("zzz")
        idle()
        // A query that matches nothing shows the no-results text.
        assertTrue(texts().contains(activity.getString(com.project.lol.R.string.theme_no_results)))
    }

    @Test
    fun theSearchFieldShowsItsIconAndItsPlaceholderUntilTyped() {
        val placeholder = activity.getString(com.project.lol.R.string.theme_search)
        // Before typing, both the placeholder text and a view tagged "Search" are present; once
        // text is entered, the placeholder is gone.
        assertTrue(placeholder in texts() && views(root).any { it.tag == "Search" })
        views(root).filterIsInstance<EditText>().single().setText("mocha")
        idle()
        assertFalse(placeholder in texts())
    }

    @Test
    fun aHueSwatchSetsTheSecondaryColourAndResetRemovesIt() {
        val reset = button("Reset")
        // Reset starts disabled, since no secondary colour is set yet.
        assertFalse(reset.isEnabled)
        val swatches = swatches()
        // One swatch exists for each entry in PRESET_HUES.
        assertEquals(ThemePanelContent.PRESET_HUES.size, swatches.size)
        swatches[3].performClick()
        idle()
        val picked = ThemeManager.secondaryFlow.value as ThemeColor
        // No preset has been chosen, so the fourth swatch's colour is expected from hue 120 and
        // 0.6, computed against the "spotilol" palette's alt colour.
        assertEquals(HueColors.fromHue(120f, 0.6f, ThemePresets.findPalette("spotilol").alt), picked.argb)
        // The colour is saved as formatColor text under "ThemeSecondary".
        assertEquals(MathUtils.formatColor(picked.argb), prefs.getString("ThemeSecondary", null))
        assertTrue(button("Reset").isEnabled)
        // Laid over the theme's own secondary colour, and read back at the next start.
        assertEquals(picked.argb, ThemeManager.currentColors().alt)
        ThemeManager.load(activity, prefs)
        // Reloading from the preferences gives back an equal ThemeColor, so the saved form and the
        // loaded form agree.
        assertEquals(picked, ThemeManager.secondaryFlow.value)

        button("Reset").performClick()
        idle()
        assertNull(ThemeManager.secondaryFlow.value)
        assertFalse(prefs.contains("ThemeSecondary"))
        // Reset clears the flow, removes the key and disables itself again.
        assertFalse(button("Reset").isEnabled)
    }

    @Test
    fun exportWritesTheChosenThemeAndImportBringsItBack() {
        row("Nord").performClick()
        idle()
        swatches()[0].performClick()
        idle()
        val picked = ThemeManager.secondaryFlow.value as ThemeColor
        button("Export").performClick()
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.intent.action)
        assertEquals("nord-polar-night.spotilol.json", create.intent.getStringExtra(Intent.EXTRA_TITLE))
        val doc = Uri.parse("content://documents/nord.json")
        val written = ByteArrayOutputStream()
        // The content resolver hands written to the panel for doc, so the bytes the export writes
        // can be fed back to the import later.
        shadowOf(activity.contentResolver).registerOutputStream(doc, written)
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(doc))
        // the file is written on an IO thread, the toast comes back to the main thread
        for (i in 0 until 100) { if (ShadowToast.getTextOfLatestToast() != null) break; Thread.sleep(20); idle() }
        assertEquals(activity.getString(R.string.theme_export_done), ShadowToast.getTextOfLatestToast())

        // Switching to Dracula before the import shows that the import itself sets the preset back
        // to "nord".
        row("Dracula").performClick()
        button("Import").performClick()
        val open = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.intent.action)
        shadowOf(activity.contentResolver).registerInputStream(doc, ByteArrayInputStream(written.toByteArray()))
        shadowOf(activity).receiveResult(open.intent, Activity.RESULT_OK, Intent().setData(doc))
        idle()
        // The import toast reports the number of themes read, here 1.
        assertEquals(activity.getString(R.string.theme_import_done, 1), ShadowToast.getTextOfLatestToast())
        assertEquals("nord", ThemeManager.presetFlow.value)
        // the export has the secondary colour baked in
        val nord = ThemePresets.presets.first { (it as ThemePreset).id == "nord" } as ThemePreset
        assertEquals(nord.copy(colors = withSecondary(nord.colors, picked)), ThemePresets.customPresets.single())
        // The imported theme is listed with its subtitle followed by " · Custom".
        assertTrue(texts().contains("Polar Night \u00b7 Custom"))
    }

    @Test
    fun deletingACustomThemeThatOverrodeABuiltInBringsTheBuiltInBack() {
        // Keeps the built-in palette to compare with after the delete.
        val builtIn = ThemePresets.findPalette("dracula")
        // a file without the optional colours: onAlt falls back to bg
        val text = ThemeFileCodec.serializeThemes(listOf(ThemePreset("dracula", "Mine", "", ThemePresets.findPalette("nord"))))
            .replace("\"onAlt\"", "\"ignored\"")
        assertTrue(ThemeImport.importText(activity, text))
        idle()
        val custom = ThemePresets.getMergedPresets()["dracula"] as ThemePreset
        // The file gives an empty subtitle, and both fields read "Mine", so a missing subtitle
        // takes the title.
        assertEquals(listOf("Mine", "Mine"), listOf(custom.title, custom.subtitle))
        assertEquals(ThemePresets.findPalette("nord").bg, custom.colors.onAlt)
        // The custom theme replaces the built-in dracula under the same id, so the merged count
        // equals the built-in count.
        assertEquals(ThemePresets.presets.size, ThemePresets.getMergedPresets().size)
        // Importing makes the imported theme the current preset.
        assertEquals("dracula", ThemeManager.presetFlow.value)

        // The delete icon is found by its content description, and its parent takes the click.
        views(root).single { it.contentDescription == activity.getString(R.string.theme_delete) }.parent.let { (it as View).performClick() }
        idle()
        assertTrue(ThemePresets.customPresets.isEmpty())
        assertEquals(builtIn, ThemePresets.findPalette("dracula"))
        // After the delete, the current preset is still "dracula", now the built-in one, and the
        // custom-themes key is removed from the preferences.
        assertEquals("dracula", ThemeManager.presetFlow.value)
        assertFalse(prefs.contains(ThemeManager.CUSTOM_THEMES_KEY))
        assertTrue(texts().contains("Dracula"))
    }

    @Test
    fun theSettingsThemeRowOpensThePanelAndItsCloseButtonClosesIt() {
        // openTheme must be non-null here, or the !! throws; invoking it shows the theme panel as
        // a dialog.
        AppearanceBody.openTheme!!.invoke()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val panel = views(dialog.window!!.decorView)
        assertTrue(panel.any { it is TextView && it.text == activity.getString(R.string.settings_theme) })
        // The close icon is found by its "Close" tag, and its parent takes the click.
        panel.single { it.tag == "Close" }.let { (it.parent as View).performClick() }
        idle()
        assertFalse(dialog.isShowing)
    }
}
