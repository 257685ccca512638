/*
 * Drives the settings dialog that SettingsHost shows over a plain Robolectric activity, finding
 * views by walking the view tree of every showing dialog and clicking them by their visible text.
 * Each test opens the host by setting its open state and idling the main looper. It then taps
 * tabs, rows and dialog buttons, and checks the texts on screen, the "spotilol_prefs" preferences,
 * and which of the three clear callbacks ran. A few tests call DebugUnlockAction and LogExporter
 * directly instead of going through the screen.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.project.lol.R
import com.project.lol.ui.SettingsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh activity, and
     * the host reads this activity's preferences file.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("spotilol_prefs", 0)
    /**
     * Collects the label of each clear callback that has run; the clear-action test expects it to
     * stay empty until a confirm button is pressed.
     */
    private val cleared = mutableListOf<String>()
    /**
     * The last three arguments are the cache, all-data and third-party clear actions, matched to
     * the labels that eachClearActionRunsAfterItsConfirmOnly expects; each one only appends its
     * label to cleared.
     */
    private val host = SettingsHost(activity, prefs, { cleared += "cache" }, { cleared += "all" }, { cleared += "third" })

    /**
     * Runs the queued main-looper work, so that the state changed by a click or by setText reaches
     * the views before the next lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Lists a view and all its descendants in pre-order; a view that is not a ViewGroup
     * contributes only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    /**
     * Only dialogs that are still showing are walked, so a cancelled or dismissed sheet drops out
     * of every lookup; window!! expects each shown dialog to have a window.
     */
    private fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { views(it.window!!.decorView) }
    private fun texts() = shown().filterIsInstance<TextView>().map { it.text.toString() }
    /**
     * Clicks a TextView whose text equals the given text exactly, then idles the looper so the
     * result is on screen before the caller checks it.
     */
    private fun tap(text: String, first: Boolean = false) {
        val matches = shown().filterIsInstance<TextView>().filter { it.text.toString() == text }
        // With several matches, the last one in walk order is taken; first = true takes the
        // earliest instead, which the tab taps use to hit the tab row's label. A text that is
        // neither a Button nor clickable passes the click to its nearest clickable ancestor, and
        // the search throws if no ancestor is clickable.
        val v = if (first) matches.first() else matches.last()
        (if (v is Button || v.hasOnClickListeners()) v else generateSequence(v.parent as View?) { it.parent as? View }.first { it.hasOnClickListeners() }).performClick()
        idle()
    }
    private fun s(id: Int) = activity.getString(id)

    /**
     * Setting the open state alone does not show the dialog; it appears only after the looper
     * runs.
     */
    private fun open() { host.open.value = true; idle() }

    @Test
    fun eachTabOpensItsSections() {
        open()
        // Lists the section titles expected for each tab; every tab must show its own titles and
        // none of the titles listed for the other tabs.
        val sections = mapOf(
            SettingsTab.Appearance to listOf(R.string.settings_section_appearance),
            SettingsTab.Playback to listOf(R.string.settings_section_player, R.string.settings_section_bluetooth),
            SettingsTab.Content to listOf(R.string.settings_section_offline, R.string.settings_section_downloads, R.string.settings_section_accounts),
            SettingsTab.Advanced to listOf(R.string.settings_section_system, R.string.settings_section_privacy),
            SettingsTab.About to listOf(R.string.settings_section_about),
        )
        for ((tab, titles) in sections) {
            tap(tab.name, first = true)
            // The tab row's labels come first; the rest is the open tab.
            val t = texts().drop(SettingsTab.entries.size)
            for (id in titles) assertTrue("${tab.name}: ${s(id)}", s(id) in t)
            // The negative check runs against the same slice of text after the tab row, so a title
            // from another tab may still appear in the tab row itself.
            for ((other, otherTitles) in sections) if (other != tab) for (id in otherTitles) assertFalse("${tab.name} shows ${s(id)}", s(id) in t)
        }
    }

    @Test
    fun theBluetoothBadgeOpensItsSheetAndTheLyricsPanelTakesEachChange() {
        open()
        tap(SettingsTab.Playback.name, first = true)
        // The Bluetooth badge is found by its "Info" tag, not by its text, and is clicked
        // directly.
        shown().first { it.tag == "Info" }.performClick()
        idle()
        assertTrue(s(R.string.settings_bluetooth_info) in texts())
        tap(s(R.string.settings_lyrics_style))
        tap(s(R.string.settings_lyrics_style_classic))
        // After choosing the classic style, the lyrics row's subtitle must begin with that style's
        // name followed by " · ", which shows the panel took the change.
        assertTrue(texts().any { it.startsWith(s(R.string.settings_lyrics_style_classic) + " · ") })
    }

    @Test
    fun aLyricsPresetIsSavedUnderItsNameAndTheNameDialogIsDismissed() {
        open()
        tap(SettingsTab.Playback.name, first = true)
        tap(s(R.string.settings_lyrics_style))
        // The first tap opens the dialog for the preset name.
        tap(s(R.string.settings_lyrics_save_preset))
        shown().filterIsInstance<android.widget.EditText>().last().setText("Night")
        idle()
        // The text now matches the button in the name dialog as well, and tap takes the last
        // match, so this press saves the preset under "Night".
        tap(s(R.string.settings_lyrics_save_preset))
        assertTrue("Night" in texts())
        // A third press opens the name dialog again, so that cancelling it can be checked.
        tap(s(R.string.settings_lyrics_save_preset))
        val open = ShadowDialog.getShownDialogs().count { it.isShowing }
        // Cancelling the topmost showing dialog must close exactly one dialog, leaving the panel
        // under it open.
        ShadowDialog.getShownDialogs().last { it.isShowing }.cancel()
        idle()
        assertEquals(open - 1, ShadowDialog.getShownDialogs().count { it.isShowing })
        // Dismissed, it opens again.
        tap(s(R.string.settings_lyrics_save_preset))
        assertEquals(open, ShadowDialog.getShownDialogs().count { it.isShowing })
    }

    @Test
    fun eachClearActionRunsAfterItsConfirmOnly() {
        open()
        tap(SettingsTab.Advanced.name)
        // Each triple holds the row label, the confirm button label and the label expected in
        // cleared. For the third-party row, the row and the confirm button share one string, which
        // is why the confirm click below filters to Buttons.
        val rows = listOf(
            Triple(R.string.settings_empty_cache, R.string.settings_clear_cache, "cache"),
            Triple(R.string.settings_clear_third_party, R.string.settings_clear_third_party, "third"),
            Triple(R.string.settings_empty_cache_data, R.string.settings_clear_all_data, "all"),
        )
        for ((row, confirm, action) in rows) {
            tap(s(row))
            assertTrue(s(row), s(confirm) in texts())
            // Cancel must run no clear action.
            tap(s(R.string.settings_cancel))
            assertEquals(emptyList<String>(), cleared)
            tap(s(row))
            shown().filterIsInstance<Button>().last { it.text.toString() == s(confirm) }.performClick()
            idle()
            assertEquals(listOf(action), cleared)
            // After confirming, the confirm dialog is closed, so its cancel label is no longer
            // shown.
            assertFalse(s(R.string.settings_cancel) in texts())
            // Resets the log so that the next row's check sees only its own action.
            cleared.clear()
        }
    }

    @Test
    fun hideActionLocksTheExperimentalSection() {
        // Stores the unlocked flag first, so that hiding has a saved value to reset.
        prefs.edit().putBoolean("DebugUnlocked", true).apply()
        // The tap count starts at 3 so the check can show that hiding resets it to 0.
        val taps = StateFactory.mutableStateOf<Any?>(3)
        val unlocked = StateFactory.mutableStateOf<Any?>(true)
        val logging = StateFactory.mutableStateOf<Any?>(true)
        val told = mutableListOf<Any?>()
        // The Function1 records every value passed to it; hiding must pass false exactly once.
        val hide = DebugUnlockAction(prefs, activity, object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? { told += p1; return Unit } },
            activity.resources, taps, unlocked, logging)
        hide.invoke()
        assertEquals(0, taps.value)
        assertEquals(false, unlocked.value)
        assertFalse(prefs.getBoolean("DebugUnlocked", true))
        assertEquals(false, logging.value)
        assertEquals(listOf<Any?>(false), told)
        assertEquals(s(R.string.settings_debug_hidden), ShadowToast.getTextOfLatestToast())
        // A second invoke, with the section already hidden, shows a different toast.
        hide.invoke()
        assertEquals(s(R.string.settings_debug_is_hidden), ShadowToast.getTextOfLatestToast())
    }

    /** The subtitle under a row's title (the last text so titled: a section's header comes before its rows). */
    private fun rowValue(title: String): String {
        // The lookup throws NoSuchElementException when no showing TextView has that title.
        val t = shown().filterIsInstance<TextView>().last { it.text.toString() == title }
        val row = t.parent as ViewGroup
        // The subtitle must be the title's next sibling in the same row and must be a TextView;
        // otherwise the index or the cast fails.
        return (row.getChildAt(row.indexOfChild(t) + 1) as TextView).text.toString()
    }

    @Test
    fun theFolderDialogsButtonsDoWhatTheySayAndTheRowShowsTheFolderAtOnce() {
        open()
        tap(SettingsTab.Content.name, first = true)
        val folder = s(R.string.settings_download_folder)
        tap(folder)
        tap(s(R.string.settings_download_folder_pick))
        // The pick button must start a document-tree picker for a result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE, pick.intent.action)
        val tree = android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic%2FLol")
        // The tree URI comes back as an OK result; the row must show the new folder without the
        // dialog being reopened.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(tree))
        idle()
        // The row shows the tree as a file path under external storage, while the preferences keep
        // the raw URI string.
        val picked = java.io.File(android.os.Environment.getExternalStorageDirectory(), "Music/Lol").path
        assertEquals(picked, rowValue(folder))
        assertEquals(tree.toString(), Prefs.downloadFolderUri(activity))

        tap(folder)
        tap(s(R.string.settings_download_folder_default))
        assertEquals(Storage.displayName(activity), rowValue(folder))
        // Choosing the default resets the saved URI to an empty string and shows
        // Storage.displayName in the row.
        assertEquals("", Prefs.downloadFolderUri(activity))
        // Either choice closes the folder dialog.
        assertFalse(s(R.string.settings_download_folder_pick) in texts())
    }

    @Test
    fun theAccountRowShowsTheSavedName() {
        open()
        tap(SettingsTab.Content.name, first = true)
        // Tapping the accounts title opens a dialog with a text field, and the last EditText shown
        // is the one filled in.
        tap(s(R.string.settings_section_accounts))
        shown().filterIsInstance<android.widget.EditText>().last().setText("Mira")
        idle()
        tap(s(R.string.settings_save_account))
        assertEquals("Mira", rowValue(s(R.string.settings_section_accounts)))
    }

    @Test
    fun theCustomCssRowShowsWhatTheStyleEditorSaves() {
        open()
        // No tab is tapped first, because the style editor row is on the tab that is open when the
        // dialog first appears.
        tap(s(R.string.settings_style_editor))
        shown().filterIsInstance<android.widget.EditText>().last().setText("body{color:red}")
        idle()
        // No save button is pressed: the text reaches "CustomCss" once the looper idles after
        // setText.
        assertEquals("body{color:red}", prefs.getString("CustomCss", null))
        assertEquals("body{color:red}", rowValue(s(R.string.settings_custom_css)))
    }

    @Test
    fun aboutShowsTheVersionTheLogExportNamesAndDeviceInfo() {
        open()
        tap(SettingsTab.About.name, first = true)
        val version = rowValue(s(R.string.settings_version))
        // Even with an empty log, zero and an empty string, the export holds a "# app:" line
        // followed by the same version text the About row shows and then a space.
        assertTrue(version, LogExporter.buildExport(emptyList<LogEntry>(), 0, "", null).contains("\n# app: $version "))
        tap(s(R.string.settings_device_info))
        assertTrue(ShadowToast.getTextOfLatestToast().contains(android.os.Build.MODEL))
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        // The device-info action copies the same text it toasts, including Build.MODEL, as the
        // clipboard's first item.
        assertEquals(ShadowToast.getTextOfLatestToast(), clip.getItemAt(0).text.toString())
    }
}
