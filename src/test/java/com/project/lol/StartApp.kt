/*
 * Builds MainActivity under Robolectric as a launch would, then drives the web view client's page
 * callbacks by hand. A shadow WebView records every script passed to evaluateJavascript. The test
 * prints the view tree, the loaded URL, the bridge class and the injected scripts in order. It
 * asserts nothing; its output is the result.
 */
package com.project.lol

import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import com.project.lol.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * Starts the app as the launcher does, with Robolectric as its host, and prints what its screen shows.
 * Run: mvn -q test -Dtest=StartApp [-Dstart.url=http://localhost:8080/]
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartApp.RecordingWebView::class])
class StartApp {
    @Implements(WebView::class)
    class RecordingWebView : ShadowWebView() {
        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            // Each script is recorded before it is passed on, so the list keeps call order. The
            // list lives in the companion object and is never cleared.
            evaluated += script
            super.evaluateJavascript(script, callback)
        }
    }

    companion object { val evaluated = mutableListOf<String>() }

    @Test
    fun start() {
        // The URL is stored before the activity is built, so the activity's setup can already read
        // it.
        System.getProperty("start.url")?.let {
            RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0).edit()
                .putString(MainActivity.PREF_START_URL, it).commit()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val web = shadowOf(activity.webView!!)
        // The shadow web view loads no page, so the client's start and finish callbacks are called
        // directly with the last loaded URL. This lets any scripts injected there reach the
        // recording.
        web.webViewClient.onPageStarted(activity.webView!!, web.lastLoadedUrl, null)
        web.webViewClient.onPageFinished(activity.webView!!, web.lastLoadedUrl)
        println("== Screen")
        printTree(activity.window.decorView, "")
        println("== Web view loads: ${web.lastLoadedUrl}")
        println("== Bridge: AndBridge = ${web.getJavascriptInterface("AndBridge")?.javaClass?.name}")
        println("== Scripts injected, in order:")
        for (s in evaluated) println("   " + (scriptName(s) ?: s.take(60)))
    }

    private fun printTree(v: View, indent: String) {
        val text = (v as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName} ${v.width}x${v.height}$text" + if (v.visibility == View.VISIBLE) "" else " (hidden)")
        if (v is ViewGroup) for (i in 0 until v.childCount) printTree(v.getChildAt(i), "$indent  ")
    }

    /**
     * Compares the script with each listed injection class's static CONTENT field, read by
     * reflection. When nothing matches, the caller prints the first 60 characters instead.
     */
    private fun scriptName(script: String): String? =
        listOf("PageCore", "PlaylistSort", "SearchOverlay", "NpHeaderFix", "SpotilolPlayer", "MediaUpdater", "AndroidAuto", "PlaylistLookupSheet",
            "LyricsEngine", "LyricsSyncFix", "LyricsPip", "ErrorDialogRestyle").firstOrNull {
            Class.forName("com.project.lol.webview.injections.$it").getField("CONTENT").get(null) == script
        }
}
