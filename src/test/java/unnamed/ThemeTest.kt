package unnamed

import android.net.Uri
import com.project.lol.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("spotilol_prefs", 0)

    @Before
    fun setUp() {
        prefs.edit().clear().commit()
        ThemeManager.load(app, prefs)
    }

    private fun hex(color: Long) = MathUtils.formatColor(color)

    @Test
    fun choosingAPresetSavesItAndAnUnknownIdFallsBackToSpotilol() {
        ThemeManager.setThemePreset("dracula")
        assertEquals("dracula", prefs.getString("ThemePreset", null))
        ThemeManager.load(app, prefs)
        assertEquals("dracula", ThemeManager.presetFlow.value)

        ThemeManager.setThemePreset("no_such_theme")
        assertEquals("spotilol", ThemeManager.presetFlow.value)
        prefs.edit().putString("ThemePreset", "gone").commit()
        ThemeManager.load(app, prefs)
        assertEquals("spotilol", ThemeManager.presetFlow.value)
    }

    @Test
    fun theCustomColourIsLaidOverThePresetSavedAndReset() {
        ThemeManager.setThemePreset("nord")
        val nord = ThemePresets.findPalette("nord")
        ThemeManager.setSecondaryColor(ThemeColor(DurationParser.parseColor("#80FF8800")))
        assertEquals("#FF8800", prefs.getString("ThemeSecondary", null))
        assertEquals("#FF8800", hex(ThemeManager.currentColors().alt))
        assertEquals(nord.accent, ThemeManager.currentColors().accent)
        ThemeManager.load(app, prefs)
        assertEquals("#FF8800", hex((ThemeManager.secondaryFlow.value as ThemeColor).argb))

        ThemeManager.setSecondaryColor(null)
        assertFalse(prefs.contains("ThemeSecondary"))
        assertEquals(nord, ThemeManager.currentColors())
    }

    @Test
    fun anExportedThemeImportsBackWithItsSecondaryColour() {
        ThemeManager.setThemePreset("catppuccin")
        ThemeManager.setSecondaryColor(ThemeColor(DurationParser.parseColor("#123456")))
        val launched = ArrayList<Any?>()
        val launcher = object : FileLauncher() { override fun launch(input: Any?) { launched += input } }
        ThemeExportAction(launcher, StateFactory.mutableStateOf("catppuccin"), 2.toByte()).invoke()
        assertEquals(listOf<Any?>("catppuccin-mocha.spotilol.json"), launched)

        val file = Uri.parse("content://documents/catppuccin-mocha.spotilol.json")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(file, written)
        val preset = ThemePresets.getMergedPresets()["catppuccin"] as ThemePreset
        @Suppress("UNCHECKED_CAST")
        runBlocking { ThemeExporter(preset, app, ThemeManager.secondaryFlow as StateDelegate<ThemeColor>, file).export() }
        assertEquals(app.getString(R.string.theme_export_done), ShadowToast.getTextOfLatestToast())

        ThemeManager.setSecondaryColor(null)
        ThemeManager.setThemePreset("spotilol")
        shadowOf(app.contentResolver).registerInputStream(file, ByteArrayInputStream(written.toByteArray()))
        assertTrue(ThemeImport.importFrom(app, file))
        assertEquals(app.getString(R.string.theme_import_done, 1), ShadowToast.getTextOfLatestToast())
        val imported = ThemePresets.customPresets.single() as ThemePreset
        assertEquals("catppuccin", ThemeManager.presetFlow.value)
        assertEquals(preset.copy(colors = withSecondary(preset.colors, ThemeColor(DurationParser.parseColor("#123456")))), imported)
        ThemeManager.load(app, prefs)
        assertEquals(listOf(imported), ThemePresets.customPresets.toList())
    }

    @Test
    fun aFileThatIsNotAThemeFileShowsTheErrorAndAddsNothing() {
        for ((text, why) in listOf(
            "{\"hello\":1}" to "not a theme file",
            "{\"format\":\"other\",\"version\":1,\"themes\":[]}" to "unsupported theme file",
            "{\"format\":\"spotilol.theme\",\"version\":2,\"themes\":[]}" to "theme file is newer than this build",
            "{\"format\":\"spotilol.theme\",\"version\":1,\"themes\":[]}" to "theme file has no themes",
        )) {
            assertFalse(ThemeImport.importText(app, text))
            assertEquals(app.getString(R.string.theme_import_failed, why), ShadowToast.getTextOfLatestToast())
        }
        val badColour = ThemeFileCodec.serializeThemes(listOf(ThemePresets.presets[1])).replace("#CBA6F7", "#CBA6F")
        assertFalse(ThemeImport.importText(app, badColour))
        assertTrue(ThemePresets.customPresets.isEmpty())
        assertEquals("spotilol", ThemeManager.presetFlow.value)
    }

    @Test
    fun deletingACustomThemeThatOverrodeABuiltInBringsTheBuiltInBack() {
        val builtIn = ThemePresets.findPalette("dracula")
        val text = ThemeFileCodec.serializeThemes(listOf(ThemePreset("dracula", "Mine", "", ThemePresets.findPalette("nord"))))
            .replace("\"onAlt\"", "\"ignored\"")
        assertTrue(ThemeImport.importText(app, text))
        val custom = ThemePresets.getMergedPresets()["dracula"] as ThemePreset
        assertEquals("Mine", custom.subtitle)
        assertEquals(ThemePresets.findPalette("nord").bg, custom.colors.onAlt)
        assertEquals(ThemePresets.presets.size, ThemePresets.getMergedPresets().size)
        assertEquals("dracula", ThemeManager.presetFlow.value)

        assertTrue(ThemeManager.deleteCustomTheme("dracula"))
        assertFalse(ThemeManager.deleteCustomTheme("dracula"))
        assertEquals(builtIn, ThemePresets.findPalette("dracula"))
        assertEquals("dracula", ThemeManager.presetFlow.value)
        assertNull(prefs.getString(ThemeManager.CUSTOM_THEMES_KEY, null))
    }

    @Test
    fun theAccentCssCarriesTheChosenColour() {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val web = shadowOf(Robolectric.buildActivity(MainActivity::class.java).setup().get().webView!!)
        ThemeManager.setThemePreset("catppuccin")
        val css = web.lastEvaluatedJavascript
        assertTrue(css, css.contains("setProperty('--spl-accent','#CBA6F7')"))
        // each channel 12% of the way to 255, truncated: CB→D1, A6→B0, F7→F7
        assertTrue(css, css.contains("setProperty('--spl-accent-bright','#D1B0F7')"))
        assertTrue(css, css.contains("setProperty('--spl-accent-rgb','203,166,247')"))
    }
}
