/*
 * Checks how ThemeManager stores and falls back on presets, how ThemeImport rejects bad files, and
 * that choosing a preset sends accent CSS to MainActivity's WebView. Preferences are cleared and
 * ThemeManager is reloaded before each test.
 */
package unnamed

import com.project.lol.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.project.lol.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("spotilol_prefs", 0)

    @Before
    fun setUp() {
        // commit() finishes writing before load, so every test starts ThemeManager from empty
        // preferences.
        prefs.edit().clear().commit()
        ThemeManager.load(app, prefs)
    }

    @Test
    fun choosingAPresetSavesItAndAnUnknownIdFallsBackToSpotilol() {
        ThemeManager.setThemePreset("dracula")
        assertEquals("dracula", prefs.getString("ThemePreset", null))
        ThemeManager.load(app, prefs)
        assertEquals("dracula", ThemeManager.presetFlow.value)

        // An unknown id falls back to "spotilol", whether it is passed to setThemePreset or read
        // from the preferences at load.
        ThemeManager.setThemePreset("no_such_theme")
        assertEquals("spotilol", ThemeManager.presetFlow.value)
        prefs.edit().putString("ThemePreset", "gone").commit()
        ThemeManager.load(app, prefs)
        assertEquals("spotilol", ThemeManager.presetFlow.value)
    }

    @Test
    fun aFileThatIsNotAThemeFileShowsTheErrorAndAddsNothing() {
        // Each pair holds a file text and the reason its failure toast must carry: a missing
        // format, another format, a version above 1, or an empty themes list.
        for ((text, why) in listOf(
            "{\"hello\":1}" to "not a theme file",
            "{\"format\":\"other\",\"version\":1,\"themes\":[]}" to "unsupported theme file",
            "{\"format\":\"spotilol.theme\",\"version\":2,\"themes\":[]}" to "theme file is newer than this build",
            "{\"format\":\"spotilol.theme\",\"version\":1,\"themes\":[]}" to "theme file has no themes",
        )) {
            assertFalse(ThemeImport.importText(app, text))
            assertEquals(app.getString(R.string.theme_import_failed, why), ShadowToast.getTextOfLatestToast())
        }
        // Dropping a digit makes the colour malformed; the import must fail, add no custom preset
        // and leave the current preset as it was.
        val badColour = ThemeFileCodec.serializeThemes(listOf(ThemePresets.presets[1])).replace("#CBA6F7", "#CBA6F")
        assertFalse(ThemeImport.importText(app, badColour))
        assertTrue(ThemePresets.customPresets.isEmpty())
        assertEquals("spotilol", ThemeManager.presetFlow.value)
    }

    @Test
    fun theAccentCssCarriesTheChosenColour() {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        // The shadow WebView records the last script evaluated, which is read right after the
        // preset change.
        val web = shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get().webView!!)
        ThemeManager.setThemePreset("catppuccin")
        val css = web.lastEvaluatedJavascript
        assertTrue(css, css.contains("setProperty('--spl-accent','#CBA6F7')"))
        // each channel 12% of the way to 255, truncated: CB→D1, A6→B0, F7→F7
        assertTrue(css, css.contains("setProperty('--spl-accent-bright','#D1B0F7')"))
        // The same accent is also sent as its three channels in decimal.
        assertTrue(css, css.contains("setProperty('--spl-accent-rgb','203,166,247')"))
    }
}
