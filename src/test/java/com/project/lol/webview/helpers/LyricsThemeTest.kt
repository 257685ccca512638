/*
 * Tests LyricsTheme's style handling and how MainActivity feeds the lyrics CSS to the page. The
 * first two tests call LyricsTheme directly: sanitize clamps or resets each LyricsStyle field,
 * previewStyle turns a style into preview sizes, and css produces the selectors the page scripts
 * mark with data-spl-lyr. The third runs MainActivity under a WebView shadow that records every
 * evaluated script into a shared list. It checks that the style script comes with the page load,
 * comes again when a lyrics pref changes, and stops after the activity is destroyed.
 */
package com.project.lol.webview.helpers

import android.webkit.ValueCallback
import android.webkit.WebView
import com.project.lol.ui.MainActivity
import com.project.lol.webview.injections.LyricsEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LyricsThemeTest.RecordingWebView::class])
class LyricsThemeTest {
    /** Keeps every script the page is given. */
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        /**
         * The script is recorded and then passed on to ShadowWebView, so the shadow's own tracking
         * still works.
         */
        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts += script
            super.evaluateJavascript(script, callback)
        }
    }

    /**
     * Static, so it outlives a single activity; tests clear it before each check.
     */
    companion object { val scripts = mutableListOf<String>() }

    /**
     * The "spl-lyrics-style" marker separates lyrics style scripts from the other injected
     * scripts.
     */
    private fun lyricsScripts() = scripts.filter { it.contains("spl-lyrics-style") }

    @Test
    fun sanitizesAndPreviewsAStyle() {
        // An unknown preset becomes "fullscreen", scale 3 is clamped to 1.6, NaN spacing becomes 1
        // and "justify" becomes "start".
        val s = LyricsTheme.sanitize(LyricsStyle("neon", 3f, Float.NaN, "justify", false))
        assertEquals(LyricsStyle("fullscreen", 1.6f, 1f, "start", false), s)
        // At the low end, scale 0.1 is raised to 0.75 and spacing 0 to 0.8, while a valid align
        // and animate pass through unchanged.
        assertEquals(LyricsStyle("classic", 0.75f, 0.8f, "end", true),
            LyricsTheme.sanitize(LyricsStyle("classic", 0.1f, 0f, "end", true)))

        val big = LyricsTheme.previewStyle(LyricsStyle(scale = 1.5f, spacing = 2f))
        val base = LyricsTheme.previewStyle(LyricsStyle())
        assertEquals(base.baseSp * 1.5f, big.baseSp, 0.001f)
        // Line height grows with both scale and spacing: 1.5 × 2 gives three times the default.
        assertEquals(base.lineHeight * 3f, big.lineHeight, 0.001f)
        assertTrue(base.activeWeight > base.weight && base.activeScale > 1f)
        // Animation is off in s, so the active line is not enlarged.
        assertEquals(1f, LyricsTheme.previewStyle(s).activeScale)
        assertTrue(LyricsTheme.STYLE_OPTIONS.map { it.first }.containsAll(listOf("fullscreen", "classic", "compact")))
    }

    @Test
    fun theCssFollowsTheStyle() {
        val css = LyricsTheme.css(LyricsStyle(preset = "compact", scale = 1.5f, align = "center", animate = false))
        // Compact at scale 1.5 yields 24px and 30px, so its base is 16px and 20px. Center
        // alignment sets the transform origin to 50% 50%, and with animation off the transition is
        // none.
        assertTrue(css, css.contains("[data-spl-lyr]{font-size:24px!important;line-height:30px!important;text-align:center!important;font-weight:400!important;transform-origin:50% 50%;transition:none!important}"))
        assertTrue(css, css.contains("[data-spl-lyr=\"a\"]{opacity:1!important;font-weight:600!important;transform:scale(1)}"))
        assertTrue(css, css.contains("[data-spl-lyr=\"p\"]{opacity:0.5!important}"))
        assertTrue(css, css.contains("[data-spl-lyr-root]{background-color:var(--spl-lyr-bg,transparent);scroll-behavior:auto}"))
    }

    @Test
    fun thePageGetsTheLyricsCssWithTheScriptsAndWhenTheStyleChanges() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)
        // clear() drops prefs left by earlier work in the run, so only align differs from the
        // defaults.
        prefs.edit().clear().putString(MainActivity.PREF_START_URL, "http://localhost:8080/")
            .putString(LyricsStyle.PREF_ALIGN, "end").commit()
        val c = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = c.get()
        // Cleared after setup so only scripts sent for the page load are checked.
        scripts.clear()
        a.webView!!.webViewClient.onPageFinished(a.webView!!, "http://localhost:8080/")
        assertTrue(scripts.contains(LyricsTheme.styleScript(LyricsStyle(align = "end"))))
        assertTrue(scripts.contains(LyricsEngine.CONTENT))

        scripts.clear()
        prefs.edit().putFloat(LyricsStyle.PREF_SCALE, 1.25f).putString("Unrelated", "x").commit()
        // Exactly one script: the scale change sends a style carrying both the new scale and the
        // stored align, and the unrelated key sends nothing.
        assertEquals(listOf(LyricsTheme.styleScript(LyricsStyle(scale = 1.25f, align = "end"))), lyricsScripts())

        c.destroy()
        scripts.clear()
        prefs.edit().putFloat(LyricsStyle.PREF_SCALE, 1f).commit()
        // After destroy a lyrics pref change must send no script, so the activity no longer reacts
        // to pref changes.
        assertEquals(emptyList<String>(), lyricsScripts())
    }
}
