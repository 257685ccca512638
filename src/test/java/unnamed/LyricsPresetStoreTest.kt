/*
 * Exercises LyricsPresetStore against the shared preferences. createPreset turns a display name
 * into a unique custom_ id, deletePreset and importPresets change the list, and load rereads what
 * was persisted. setUp clears the preferences and reloads, so each test begins with an empty
 * store.
 */
package unnamed

import com.project.lol.webview.helpers.LyricsStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LyricsPresetStoreTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)

    @Before
    fun setUp() {
        prefs.edit().clear().commit()
        LyricsPresetStore.load(prefs)
    }

    /**
     * presets holds untyped elements, so each one is cast to read its id.
     */
    private fun ids() = LyricsPresetStore.presets.map { (it as LyricsPreset).id }

    @Test
    fun sameNamedPresetsGetOwnIdsAndTheListIsDeletedFromExportedAndImported() {
        // The name is trimmed for display and slugged to custom_my_style, and the scale 9 is held
        // to 1.6.
        val a = LyricsPresetStore.createPreset("  My Style! ", LyricsStyle(scale = 9f))
        // The slug custom_my_style is already taken, so the id gains _2.
        val b = LyricsPresetStore.createPreset("My Style!", LyricsStyle(preset = "classic"))
        assertEquals(listOf("custom_my_style", "custom_my_style_2"), ids())
        assertEquals(listOf("My Style!", "My Style!"), listOf(a.name, b.name))
        assertEquals(1.6f, a.style.scale)
        // The export runs before the delete, so the text still carries both presets.
        val exported = LyricsPresetStore.exportPresets()

        assertTrue(LyricsPresetStore.deletePreset(a.id))
        assertFalse(LyricsPresetStore.deletePreset(a.id))
        LyricsPresetStore.load(prefs)
        assertEquals(listOf(b), LyricsPresetStore.presets.toList())

        val imported = LyricsPresetStore.importPresets(exported)
        // custom_my_style is free again after the delete, but b's own id is still held and _2 is
        // taken, so b's copy gets _3.
        assertEquals(listOf("custom_my_style", "custom_my_style_3"), imported.map { it.id })
        assertEquals(listOf(a.style, b.style), imported.map { it.style })
        LyricsPresetStore.load(prefs)
        // The imported presets follow the existing one in export order and are persisted.
        assertEquals(listOf("custom_my_style_2", "custom_my_style", "custom_my_style_3"), ids())
    }

    @Test
    fun namesWithoutLettersAndUnreadableListsKeepTheStoreUsable() {
        // When nothing is left after slugging, the slug falls back to preset; a blank name falls
        // back to the display name Preset.
        assertEquals("custom_preset", LyricsPresetStore.createPreset("!!!", LyricsStyle()).id)
        assertEquals("Preset", LyricsPresetStore.createPreset("   ", LyricsStyle()).name)
        assertEquals(listOf("custom_preset", "custom_preset_2"), ids())
        // A single JSON object in place of a list is rejected with IllegalArgumentException and
        // adds nothing.
        assertTrue(runCatching { LyricsPresetStore.importPresets("{\"id\":1}") }.exceptionOrNull() is IllegalArgumentException)
        assertEquals(2, LyricsPresetStore.presets.size)

        // When the stored text cannot be parsed, load starts from an empty list instead of
        // throwing.
        prefs.edit().putString("CustomLyricsPresets", "not json").commit()
        LyricsPresetStore.load(prefs)
        assertTrue(LyricsPresetStore.presets.isEmpty())
    }
}
