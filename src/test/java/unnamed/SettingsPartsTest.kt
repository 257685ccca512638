/*
 * Renders settings pieces into a plain Activity with composeInto and drives them as Android views.
 * Dialog contents are read from ShadowDialog's latest dialog. After each action, idle runs the
 * main looper so that recomposition and dialog changes land before the asserts. Each test then
 * checks the state objects it passed in and the shared preferences file. Where relevant, it also
 * checks AppLogger, the clipboard, toasts or the JavaScript sent to the page.
 */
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
import com.project.lol.webview.helpers.LyricsStyle
import com.project.lol.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
class SettingsPartsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("spotilol_prefs", 0)

    /**
     * Runs the pending main-looper tasks, which is where recomposition and dialog updates happen.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Flattens a view tree depth-first, parent before children, so the helpers can search every
     * view.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    private fun dialogViews() = views(ShadowDialog.getLatestDialog().window!!.decorView)
    /**
     * Returns the texts of non-button views in tree order, so headings and option labels come out
     * as separate entries.
     */
    private fun texts() = dialogViews().filterIsInstance<TextView>().filter { it !is Button }.map { it.text.toString() }
    private fun button(label: String) = dialogViews().filterIsInstance<Button>().first { it.text.toString() == label }
    /**
     * Adapts a block to the (composer, changed) function shape that composeInto calls, returning
     * Unit.
     */
    private fun content(block: (ComposerImpl) -> Unit) = object : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? { block(c as ComposerImpl); return Unit }
    }

    @Test
    fun singleChoicePersistsTheChosenKeyAndCloses() {
        val mode = StateFactory.mutableStateOf<Any?>("disabled")
        val open = StateFactory.mutableStateOf<Any?>(true)
        val options = listOf(KeyLabel("disabled", "Disabled"), KeyLabel("onetime", "Once"), KeyLabel("permanent", "Always"))
        composeInto(activity, content { c ->
            c.startReplaceGroup(1)
            // The setter built here writes the chosen key both to APlayMode and into mode, as the
            // asserts below check.
            if (open.value == true) SettingsDialogs.singleChoice(c, "Autoplay", options, mode.value as String,
                PrefStateSetter(prefs, mode, 14), ClickHandlerImpl(open, 5))
            c.endReplaceGroup()
        })
        idle()
        assertEquals(listOf("Autoplay", "\u25C9", "Disabled", "\u25CB", "Once", "\u25CB", "Always"), texts())
        (dialogViews().first { it is TextView && it.text == "Once" }.parent as View).performClick()
        // The click above went to the label's parent row, which holds the handler.
        idle()
        assertEquals("onetime", prefs.getString("APlayMode", null))
        assertEquals("onetime", mode.value)
        assertEquals(false, open.value)
        // Choosing an option closes the dialog as well as saving the choice.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loggerFiltersByLevelAndTextCopiesALineExportsAndClears() {
        // Starts from an empty log so the counts below are exact.
        AppLogger.clear()
        AppLogger.log(LogLevel.INFO, "Net", "connected", null)
        AppLogger.log(LogLevel.ERROR, "Db", "write failed", null)
        composeInto(activity, content { c -> SettingsScreenKt.LoggerScreen({ Unit }, c, 0) })
        idle()
        // Clicks the nearest ancestor that has a click listener, because labels sit inside
        // clickable rows, then idles.
        fun tap(v: View) { generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick(); idle() }
        // A shown log line contains a slash, as in E/Db, which separates log lines from the other
        // texts.
        fun lines() = texts().filter { it.contains("/") }
        // The counter reads as shown lines of total lines.
        assertTrue(texts().contains("2 of 2 lines"))
        // Each part of a line in its own colour: the message in its level's.
        fun colour(message: String) = dialogViews().filterIsInstance<TextView>().first { it.text.endsWith(message) }.text
            .let { (it as android.text.Spanned).getSpans(it.length - 1, it.length, android.text.style.ForegroundColorSpan::class.java).last().foregroundColor }
        // colour reads the last ForegroundColorSpan covering the final character, which is where
        // the message is drawn.
        assertEquals(Colors.argb(SettingsScreenKt.levelColor(LogLevel.ERROR)), colour("write failed"))
        assertEquals(Colors.argb(SettingsScreenKt.levelColor(LogLevel.INFO)), colour("connected"))
        tap(dialogViews().first { it is TextView && it.text == "Error" })
        assertEquals(1, lines().size)
        // The Error filter keeps only the ERROR entry, shown as level letter, tag and message.
        assertTrue(lines()[0], lines()[0].endsWith("E/Db: write failed"))
        assertTrue(texts().contains("1 of 2 lines"))
        tap(dialogViews().first { it is TextView && it.text == "All" })
        // The text filter matches the tag Net although it is typed in lower case.
        dialogViews().filterIsInstance<android.widget.EditText>().single().setText("net")
        idle()
        assertTrue(lines().single().endsWith("I/Net: connected"))
        tap(dialogViews().single { it.tag == "ContentCopy" })
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().endsWith("I/Net: connected"))
        tap(dialogViews().single { it.tag == "Share" })
        // The toast names the saved file, whose header counts the filtered entries against all
        // entries.
        val saved = org.robolectric.shadows.ShadowToast.getTextOfLatestToast().toString().substringAfter("Logs saved to ")
        assertTrue(java.io.File(saved).readText().contains("# entries: 1 of 2"))
        // Clear empties both the screen and AppLogger itself.
        tap(dialogViews().single { it.contentDescription == "Clear" })
        assertTrue(texts().contains("0 of 0 lines"))
        assertTrue(AppLogger.entries().isEmpty())
    }

    @Test
    fun sevenVersionTapsUnlockExperimentalAndALongPressLocksIt() {
        val unlocked = StateFactory.mutableStateOf<Any?>(false)
        val taps = StateFactory.mutableStateOf<Any?>(0)
        val body = AboutBody(activity, "1.2.4", null, prefs, activity.resources, null, StateFactory.mutableStateOf(false),
            unlocked, taps, StateFactory.mutableStateOf(false))
        val host = composeInto(activity, content { c -> body.invoke(null, c, 0) })
        idle()
        // The clickable row is the parent of the version text.
        val version = views(host.root).first { it is TextView && it.text == "1.2.4" }.parent as View
        // Six taps are one short of the seven needed.
        repeat(6) { version.performClick() }
        assertEquals(false, unlocked.value)
        assertFalse(prefs.getBoolean("DebugUnlocked", false))
        version.performClick()
        assertEquals(true, unlocked.value)
        assertTrue(prefs.getBoolean("DebugUnlocked", false))
        // A long press locks the section again and resets the tap count.
        version.performLongClick()
        assertEquals(false, unlocked.value)
        // The default of true here shows that false was written, not that the key was removed.
        assertFalse(prefs.getBoolean("DebugUnlocked", true))
        assertEquals(0, taps.value)
    }

    @Test
    fun saveAsPresetKeepsTheCurrentLyricsLookAndSelectsIt() {
        LyricsPresetStore.load(prefs)
        val style = StateFactory.mutableStateOf<Any?>("compact")
        val scale = FloatStateImpl(1.25f)
        val spacing = FloatStateImpl(1.5f)
        val align = StateFactory.mutableStateOf<Any?>("center")
        val animate = StateFactory.mutableStateOf<Any?>(false)
        val presetId = StateFactory.mutableStateOf<Any?>("compact")
        // The name is trimmed, and the preset is built from the current style, scale, spacing,
        // alignment and animation states.
        LyricsStyleBody(prefs, style, scale, spacing, align, animate, presetId, 1).invoke("  Night  ")
        val saved = LyricsPresetStore.presets.single() as LyricsPreset
        assertEquals("Night", saved.name)
        assertEquals(LyricsStyle("compact", 1.25f, 1.5f, "center", false), saved.style)
        assertEquals(saved.id, presetId.value)
        // The new preset is selected both in the state and in the preferences.
        assertEquals(saved.id, prefs.getString(LyricsStyle.PREF_PRESET_ID, null))
        LyricsPresetStore.load(prefs)
        // After a reload the stored preset equals the one created, so it was persisted.
        assertEquals(saved, LyricsPresetStore.presets.single())
    }

    @Test
    fun eachLyricsControlSetsItsOwnSettingAndThePreviewShowsThePreset() {
        LyricsPresetStore.load(prefs)
        val big = LyricsPresetStore.createPreset("Big", LyricsStyle("compact", 1.4f, 1f, "end", true))
        val style = StateFactory.mutableStateOf<Any?>("compact")
        val scale = FloatStateImpl(1.4f)
        val spacing = FloatStateImpl(1f)
        val align = StateFactory.mutableStateOf<Any?>("end")
        val animate = StateFactory.mutableStateOf<Any?>(true)
        val presetId = StateFactory.mutableStateOf<Any?>(big.id)
        // The arguments in the order the settings screen hands them over.
        composeInto(activity, content { c ->
            SettingsScreenKt.LyricsSettingsScreen(big.id, "compact", 1.4f, 1f, "end", true, DrawBody(prefs, style, presetId, 0),
                LyricsStyleBody(prefs, style, scale, spacing, align, animate, presetId, 0), DrawBody(prefs, presetId, style, 1),
                LyricsStyleBody(prefs, style, scale, spacing, align, animate, presetId, 1), FloatBody(prefs, scale, 0),
                FloatBody(prefs, spacing, 1), PrefStateSetter(prefs, align, 16), PrefStateSetter(prefs, animate, 17),
                ClickHandlerImpl(StateFactory.mutableStateOf<Any?>(true), 7), c, 0)
        })
        idle()
        val sp = activity.resources.displayMetrics.scaledDensity
        fun line() = dialogViews().filterIsInstance<TextView>().single { it.text == "Passed line" }
        // 22.4 is 16 × 1.4: the preview text grows with the preset's scale of 1.4.
        assertEquals(22.4f * sp, line().textSize, 0.01f)
        assertEquals(android.view.Gravity.END, line().gravity and android.view.Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK)
        fun chip(label: String) = ((dialogViews().first { it is TextView && it.text == label }.parent as View).background as
            android.graphics.drawable.GradientDrawable).color!!.defaultColor
        // The selected End chip has a different fill from the two unselected chips, which share a
        // colour.
        assertTrue(chip("End") != chip("Start") && chip("Start") == chip("Center"))

        // Moves a seek bar to its maximum and ends the touch, as a user's drag would.
        fun drag(i: Int) {
            val bar = dialogViews().filterIsInstance<android.widget.SeekBar>()[i]
            shadowOf(bar).onSeekBarChangeListener.apply { onProgressChanged(bar, bar.max, true); onStopTrackingTouch(bar) }
            idle()
        }
        drag(0)
        // The scale bar's maximum stores 1.6 and writes only the scale key, so spacing is still
        // unset.
        assertEquals(1.6f, prefs.getFloat(LyricsStyle.PREF_SCALE, 0f))
        assertFalse(prefs.contains(LyricsStyle.PREF_SPACING))
        // 25.6 is 16 × 1.6, so the preview follows the new scale.
        assertEquals(25.6f * sp, line().textSize, 0.01f)
        drag(1)
        // The spacing bar's maximum stores 2.2, and the scale saved before is kept.
        assertEquals(2.2f, prefs.getFloat(LyricsStyle.PREF_SPACING, 0f))
        assertEquals(1.6f, prefs.getFloat(LyricsStyle.PREF_SCALE, 0f))
        (dialogViews().first { it is TextView && it.text == "Center" }.parent as View).performClick()
        // Clicking the Center chip's row saves the lower-case key.
        assertEquals("center", prefs.getString(LyricsStyle.PREF_ALIGN, null))
        // The last switch is the animation toggle, turned from on to off.
        dialogViews().filterIsInstance<android.widget.Switch>().last().performClick()
        assertFalse(prefs.getBoolean(LyricsStyle.PREF_ANIMATE, true))
    }

    @Test
    fun playerToggleIsKeptAndReachesThePageAtOnce() {
        // A real MainActivity is built because the toggle sends JavaScript to its webView.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val hide = StateFactory.mutableStateOf<Any?>(false)
        ToggleCallback(main.getSharedPreferences("spotilol_prefs", 0), hide, 6).invoke(true)
        assertEquals(true, hide.value)
        assertTrue(main.getSharedPreferences("spotilol_prefs", 0).getBoolean("HideEmptyPlayer", false))
        // The page receives the new value at once through evaluated JavaScript.
        assertTrue(shadowOf(main.webView).lastEvaluatedJavascript.contains("window.__splHideEmpty=true;"))
    }

    @Test
    fun exportedPresetsImportAndTheFirstIsApplied() {
        LyricsPresetStore.load(prefs)
        LyricsPresetStore.createPreset("Night", LyricsStyle("classic", 1.1f, 1.2f, "end", true))
        val doc = android.net.Uri.parse("content://documents/presets.json")
        val written = java.io.ByteArrayOutputStream()
        // The export writes into this stream, and its bytes are read back below for the import.
        shadowOf(activity.contentResolver).registerOutputStream(doc, written)
        val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
        FileResultHandler(LyricsPresetStore.presets, scope, activity, 20).invoke(doc)
        val end = System.currentTimeMillis() + 5000
        // The export may finish off the main thread, so the loop idles and polls for the toast for
        // up to 5 s.
        while (org.robolectric.shadows.ShadowToast.shownToastCount() == 0 && System.currentTimeMillis() < end) { Thread.sleep(10); idle() }
        assertEquals(activity.getString(com.project.lol.R.string.settings_lyrics_exported), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // Clears only the in-memory list, so the import below can be checked on its own.
        LyricsPresetStore.presets.clear()
        shadowOf(activity.contentResolver).registerInputStream(doc, java.io.ByteArrayInputStream(written.toByteArray()))
        var applied: Any? = null
        // The import handler passes the first imported preset to this callback.
        FileResultHandler(scope, activity, { p: Any? -> applied = p }, 21).invoke(doc)
        // This wait has its own deadline, 5 s after the first one.
        while (applied == null && System.currentTimeMillis() < end + 5000) { Thread.sleep(10); idle() }
        assertEquals("Night", (applied as LyricsPreset).name)
        assertEquals(LyricsStyle("classic", 1.1f, 1.2f, "end", true), (applied as LyricsPreset).style)
        // The imported preset lands in the store's list as its only entry.
        assertEquals(listOf(applied), LyricsPresetStore.presets.toList())
    }

    @Test
    fun experimentalSwitchTurnsDebugLoggingOnAndTellsTheScreen() {
        // Debug logging starts off, so the switch click turns it on.
        AppLogger.setDebugEnabled(activity, false)
        val told = mutableListOf<Any?>()
        val debug = StateFactory.mutableStateOf<Any?>(false)
        val logs = StateFactory.mutableStateOf<Any?>(false)
        val body = SectionBody(activity, { v: Any? -> told.add(v) }, debug, logs, 3)
        val host = composeInto(activity, content { c -> body.invoke(null, c, 0) })
        idle()
        views(host.root).filterIsInstance<android.widget.Switch>().single().performClick()
        idle()
        // The screen is told the new value through the callback.
        assertEquals(listOf<Any?>(true), told)
        assertTrue(AppLogger.isDebugBuild())
        assertTrue(prefs.getBoolean("DebugLogging", false))
        // Resets debug logging so later tests start with it off.
        AppLogger.setDebugEnabled(activity, false)
    }
}
