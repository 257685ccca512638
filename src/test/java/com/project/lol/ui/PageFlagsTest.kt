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

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartApp.RecordingWebView::class])
class PageFlagsTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)

    /** Starts the app and lets the page load: what MainActivity then put into the page. */
    private fun loadedPage(): List<String> {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartApp.evaluated.clear()
        shadowOf(a.webView!!).webViewClient.onPageFinished(a.webView!!, "http://localhost:8080/")
        return StartApp.evaluated.toList()
    }

    @Test
    fun settingsAndBackgroundReachThePageFlags() {
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val web = shadowOf(c.get().webView!!)
        prefs.edit().putBoolean("HideEmptyPlayer", true).putBoolean("PlaylistSortEnabled", false)
            .putBoolean("CloseNowPlay", true).putString("CustomCss", "body{color:'red'}").commit()
        val flags = web.lastEvaluatedJavascript
        assertTrue(flags, flags.startsWith("window.__splBg=false;window.__splHideEmpty=true;window.__splPlaylistSortEnabled=false;"))
        assertTrue(flags, flags.contains("window.__splCloseNowPlay=true;"))
        assertTrue(flags, flags.contains("(\"body{color:'red'}\")"))
        c.pause()
        assertEquals("window.__splBg=true", web.lastEvaluatedJavascript)
    }

    @Test
    fun theOriginalPlayerModeLeavesThePageItsOwnPlayer() {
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
        assertFalse(page.any { it.contains("spl-lyrics-style") })
    }
}
