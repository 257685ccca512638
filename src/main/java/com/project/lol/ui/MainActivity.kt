package com.project.lol.ui

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import com.project.lol.service.WebMediaService
import com.project.lol.webview.injections.AndroidAuto
import com.project.lol.webview.injections.ErrorDialogRestyle
import com.project.lol.webview.injections.LyricsEngine
import com.project.lol.webview.injections.LyricsPip
import com.project.lol.webview.injections.LyricsSyncFix
import com.project.lol.webview.injections.MediaUpdater
import com.project.lol.webview.injections.NpHeaderFix
import com.project.lol.webview.injections.PlaylistLookupSheet
import com.project.lol.webview.injections.PlaylistSort
import com.project.lol.webview.injections.SearchOverlay

/** The launcher activity: the web player in a web view, with the page scripts and the AndBridge interface. */
class MainActivity : Activity() {
    var webView: WebView? = null
    var pendingLink: String? = null
    private var ctxSheetOpen = false
    private var fullscreenView: View? = null
    private val main = Handler(Looper.getMainLooper())
    private val prefs by lazy { getSharedPreferences("spotilol_prefs", 0) }
    /** The volume and sleep-timer dialogs; the timer pauses the page's player. */
    val dialogs by lazy { PlayerDialogs(this) { webView?.evaluateJavascript("actPlayPause(false)", null) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingLink = linkOf(intent)
        val root = FrameLayout(this)
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.mediaPlaybackRequiresUserGesture = false
        web.addJavascriptInterface(Bridge(), "AndBridge")
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
                // PlaylistSort rewrites the page's own first requests, so it goes in as early as it can.
                view.evaluateJavascript(PlaylistSort.CONTENT, null)
            }

            override fun onPageFinished(view: WebView, url: String?) = injectScripts(view)
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                fullscreenView = view
                root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                ApplyFullscreenCoroutine(this@MainActivity, true)()
            }

            override fun onHideCustomView() {
                fullscreenView?.let { root.removeView(it) }
                fullscreenView = null
                ApplyFullscreenCoroutine(this@MainActivity, false)()
            }
        }
        root.addView(web)
        setContentView(root)
        webView = web
        if (pendingLink == null) web.loadUrl(prefs.getString(PREF_START_URL, DEFAULT_START_URL)!!)
        LoadPendingLinkCoroutine(this)()
        StartMediaServiceCoroutine(this)()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        linkOf(intent)?.let { pendingLink = it; LoadPendingLinkCoroutine(this)() }
    }

    private fun linkOf(intent: Intent?): String? =
        if (intent?.action == Intent.ACTION_VIEW) intent.dataString else null

    /** The page scripts in the order their guards and dependencies ask for. */
    private fun injectScripts(view: WebView) {
        val scripts = mutableListOf(PlaylistSort.CONTENT, SearchOverlay.CONTENT, NpHeaderFix.CONTENT, MediaUpdater.CONTENT)
        if (prefs.getBoolean("AndAuto", true)) scripts += AndroidAuto.CONTENT
        scripts += listOf(PlaylistLookupSheet.CONTENT, LyricsEngine.CONTENT, LyricsSyncFix.CONTENT, LyricsPip.CONTENT,
            ErrorDialogRestyle.CONTENT)
        for (s in scripts) view.evaluateJavascript(s, null)
    }

    fun startMediaService() {
        startService(Intent(this, WebMediaService::class.java))
    }

    private fun enterPip(ratio: Rational?, fill: String) {
        val params = PictureInPictureParams.Builder()
        if (ratio != null) params.setAspectRatio(ratio)
        if (enterPictureInPictureMode(params.build())) webView?.evaluateJavascript("window.$fill&&window.$fill(true)", null)
    }

    override fun onPictureInPictureModeChanged(inPip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(inPip, newConfig)
        if (!inPip) webView?.evaluateJavascript(
            "window.__splPipFillVideo&&window.__splPipFillVideo(false);window.__splPipFillLyrics&&window.__splPipFillLyrics(false)", null)
    }

    @Deprecated("Back is handled here for the page sheet and the web view's history")
    override fun onBackPressed() {
        val web = webView
        when {
            ctxSheetOpen -> web?.evaluateJavascript("window.__splCloseCtxSheet&&window.__splCloseCtxSheet()", null)
            web != null && web.canGoBack() -> web.goBack()
            else -> super.onBackPressed()
        }
    }

    /** The page's calls into the app; they arrive on the web view's bridge thread. */
    inner class Bridge {
        @JavascriptInterface fun enterPip() { main.post { enterPip(null, "__splPipFillVideo") } }

        /** The video's ratio, held inside the range the platform takes; 16:9 when the size is unknown. */
        @JavascriptInterface fun enterPipVideo(w: Int, h: Int) {
            val ratio = when {
                w <= 0 || h <= 0 -> Rational(16, 9)
                w * 100 > h * 239 -> Rational(239, 100)
                h * 100 > w * 239 -> Rational(100, 239)
                else -> Rational(w, h)
            }
            main.post { enterPip(ratio, "__splPipFillVideo") }
        }

        @JavascriptInterface fun enterLyricsPip() { main.post { enterPip(null, "__splPipFillLyrics") } }

        @JavascriptInterface fun ctxMenuState(open: Boolean) { ctxSheetOpen = open }

        @JavascriptInterface fun deferMessage(msg: String) {
            main.post { Toast.makeText(this@MainActivity, msg, Toast.LENGTH_SHORT).show() }
        }

        @JavascriptInterface fun dbg(level: String, msg: String) { Log.d("AndBridge", "$level $msg") }

        // Completed by the issues that bring their parts: media status, Android Auto.
        @JavascriptInterface fun openVolumeDialog() { main.post { dialogs.volumeOpen.value = true } }
        @JavascriptInterface fun openTimerDialog() { main.post { dialogs.timerOpen.value = true } }
        @JavascriptInterface fun recMediaStatus(json: String) {}
        @JavascriptInterface fun recMediaPosition(position: Double) {}
        @JavascriptInterface fun onMediaItemsLoaded(parentId: String, json: String) {}
        @JavascriptInterface fun onSearchCompleted(query: String, json: String) {}
    }

    companion object {
        const val PREF_START_URL = "StartUrl"
        const val DEFAULT_START_URL = "https://open.spotify.com/"
    }
}
