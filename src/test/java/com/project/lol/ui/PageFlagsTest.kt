package com.project.lol.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageFlagsTest {
    @Test
    fun settingsAndBackgroundReachThePageFlags() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val web = shadowOf(c.get().webView!!)
        prefs.edit().putBoolean("HideEmptyPlayer", true).putBoolean("PlaylistSortEnabled", false)
            .putString("CustomCss", "body{color:'red'}").commit()
        val flags = web.lastEvaluatedJavascript
        assertTrue(flags, flags.startsWith("window.__splBg=false;window.__splHideEmpty=true;window.__splPlaylistSortEnabled=false;"))
        assertTrue(flags, flags.contains("(\"body{color:'red'}\")"))
        c.pause()
        assertEquals("window.__splBg=true", web.lastEvaluatedJavascript)
    }
}
