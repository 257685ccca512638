/*
 * Checks, in Robolectric with StartApp's recording WebView shadow, what MainActivity puts into the
 * page under different saved preferences. Each test writes to the "spotilol_prefs" file before or
 * after building the activity. It then reads back one of three things: the flag script sent when
 * preferences change or the activity pauses, the scrollbar state after the settings switch and
 * after a new start, or the scripts a finished page load receives. loadedPage triggers a load by
 * calling the WebView client's onPageFinished directly.
 */
package com.project.lol.ui

import com.project.lol.StartApp
import com.project.lol.webview.injections.LyricsEngine
import com.project.lol.webview.injections.PageCore
import com.project.lol.webview.injections.SpotilolPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartApp.RecordingWebView::class])
class PageFlagsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)

    /** Starts the app and lets the page load: what MainActivity then put into the page. */
    private fun loadedPage(): List<String> {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Cleared after setup, so the returned list holds only what onPageFinished and its
        // follow-ups sent, not scripts from activity start.
        StartApp.evaluated.clear()
        shadowOf(a.webView!!).webViewClient.onPageFinished(a.webView!!, "http://localhost:8080/")
        return StartApp.evaluated.toList()
    }

    @Test
    fun settingsAndBackgroundReachThePageFlags() {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val web = shadowOf(c.get().webView!!)
        // These prefs are written after setup, so the assertions below expect the running activity
        // to react to the change and send the flags again.
        prefs.edit().putBoolean("HideEmptyPlayer", true).putBoolean("PlaylistSortEnabled", false)
            .putBoolean("CloseNowPlay", true).putString("CustomCss", "body{color:'red'}").commit()
        val flags = web.lastEvaluatedJavascript
        // The prefix fixes the order of the first three flags; __splBg is still false because the
        // activity is resumed.
        assertTrue(flags, flags.startsWith("window.__splBg=false;window.__splHideEmpty=true;window.__splPlaylistSortEnabled=false;"))
        assertTrue(flags, flags.contains("window.__splCloseNowPlay=true;"))
        // The custom CSS reaches the page as a double-quoted string argument with its single
        // quotes kept as they are.
        assertTrue(flags, flags.contains("(\"body{color:'red'}\")"))
        c.pause()
        // On pause only the background flag is sent, now true, rather than the full flag script.
        assertEquals("window.__splBg=true", web.lastEvaluatedJavascript)
    }

    @Test
    fun showScrollbarSwitchesTheWebViewsScrollbarsAtOnceAndAfterARestart() {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        fun scrollbars(a: MainActivity) = listOf(a.webView!!.isVerticalScrollBarEnabled, a.webView!!.isHorizontalScrollBarEnabled)
        fun flip(a: MainActivity) {
            // Setting the open state and idling the main looper is what makes the settings dialog
            // appear, so the lookup below can find it.
            a.settings.open.value = true
            shadowOf(android.os.Looper.getMainLooper()).idle()
            fun views(v: android.view.View): List<android.view.View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
            val title = a.getString(com.project.lol.R.string.settings_show_scrollbar)
            // The row is the parent of the TextView showing the setting's title; single() below
            // fails unless that row holds exactly one switch-like button.
            val row = views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is android.widget.TextView && it.text == title }.parent as android.view.View
            views(row).filterIsInstance<android.widget.CompoundButton>().single().performClick()
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(true, true), scrollbars(a))
        flip(a)
        assertEquals(listOf(false, false), scrollbars(a))
        // A second activity reads the same prefs, so the flipped setting must hold from its first
        // frame.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(false, false), scrollbars(again))
        flip(again)
        assertEquals(listOf(true, true), scrollbars(again))
    }

    @Test
    fun theOriginalPlayerModeLeavesThePageItsOwnPlayer() {
        // Robolectric starts each test with fresh preferences, so only PlayerMode differs from the
        // defaults here.
        prefs.edit().putString("PlayerMode", "original").commit()
        val page = loadedPage()
        assertTrue(PageCore.CONTENT in page)
        assertFalse(SpotilolPlayer.CONTENT in page)
    }

    @Test
    fun spicyLyricsOffLeavesTheLyricsUnstyled() {
        prefs.edit().putBoolean("SpicyLyrics", false).commit()
        val page = loadedPage()
        assertTrue(PageCore.CONTENT in page)
        assertFalse(LyricsEngine.CONTENT in page)
        // "spl-lyrics-style" marks the lyrics style script, so no injected script may mention it.
        assertFalse(page.any { it.contains("spl-lyrics-style") })
    }
}
