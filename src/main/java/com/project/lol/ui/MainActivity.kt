package com.project.lol.ui

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast
import unnamed.AppLogger
import unnamed.LogLevel
import com.project.lol.webview.helpers.LyricsStyle
import com.project.lol.webview.helpers.LyricsTheme
import unnamed.LyricsPresetStore
import unnamed.SpotifyLyricsApi
import com.project.lol.service.WebMediaService
import android.content.SharedPreferences
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile
import com.project.lol.service.OfflineMediaService
import org.json.JSONObject

/** The launcher activity: the web player in a web view, with the page scripts and the AndBridge interface. */
class MainActivity : Activity() {
    var webView: WebView? = null
    var pendingLink: String? = null
    private var ctxSheetOpen = false
    private var fullscreenView: View? = null
    private var fullscreenExit: WebChromeClient.CustomViewCallback? = null

    private val main = Handler(Looper.getMainLooper())
    private val prefs by lazy { getSharedPreferences("spotilol_prefs", 0) }
    private var inBackground = false
    /**
     * A setting that changes the page reaches it at once: the page flags, the scrollbars, and the lyrics style when it changes;
     * the player mode and SpicyLyrics choose the scripts, so the page loads again with them.
     */
    private val prefsChanged = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
        webView?.evaluateJavascript(pageFlags(), null)
        showScrollbars()
        if (key in LyricsStyle.PREF_KEYS && p.getBoolean("SpicyLyrics", true))
            webView?.evaluateJavascript(LyricsTheme.styleScript(LyricsStyle.from(p)), null)
        if (key == "PlayerMode" || key == "SpicyLyrics") webView?.reload()
        // The Bluetooth connection broadcasts come only with this permission.
        if ((key == "BtAutoPause" || key == "BtAutoResume") && p.getBoolean(key, false) && android.os.Build.VERSION.SDK_INT >= 31)
            requestPermissions(arrayOf(android.Manifest.permission.BLUETOOTH_CONNECT), 0)
    }
    /** The volume and sleep-timer dialogs; the timer pauses the page's player. */
    val dialogs by lazy { PlayerDialogs(this, ::pausePlayback) }
    /** The offline library over the page (its open button while closed); the page pauses while it plays. */
    val offline by lazy {
        unnamed.composeInto(this, unnamed.OfflineScreenHost(prefs) { playing ->
            if (playing) { offlineLast = true; webView?.evaluateJavascript("actPlayPause(false)", null) }
        })
    }
    /** Whether the offline player played last (else the page's): the one a resume starts again. */
    private var offlineLast = false

    /** Bluetooth audio going or coming and wired headphones plugged in: pause or resume as the settings ask. */
    private val audioDevices = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val key = when {
                isInitialStickyBroadcast -> null
                intent.action == Intent.ACTION_HEADSET_PLUG -> "HpAutoResume".takeIf { intent.getIntExtra("state", 0) == 1 }
                else -> when (intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1)) {
                    BluetoothProfile.STATE_DISCONNECTED -> "BtAutoPause"
                    BluetoothProfile.STATE_CONNECTED -> "BtAutoResume"
                    else -> null
                }
            }
            if (key == null || !prefs.getBoolean(key, false)) return
            when {
                key == "BtAutoPause" -> pausePlayback()
                offlineLast -> OfflineMediaService.transport?.play()
                else -> webView?.evaluateJavascript("actPlayPause(true)", null)
            }
        }
    }

    /** Pauses what plays: the page's player and the offline one. */
    private fun pausePlayback() {
        webView?.evaluateJavascript("actPlayPause(false)", null)
        unnamed.PlaybackControls.send(unnamed.PlaybackControls.Action.PAUSE)
    }

    /** The autoplay mode (APlayMode) at start: the page plays once it first reports its player. */
    private var autoplayDue = false

    /** The settings screen, opened from the offline library's header, with the clear actions below. */
    val settings by lazy { SettingsHost(this, prefs, ::clearCache, ::clearAllData, ::clearThirdPartyData) }

    /** The in-app language (settings) over the system's. */
    override fun attachBaseContext(base: android.content.Context) = super.attachBaseContext(unnamed.BaseContextWrapper.wrap(base))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unnamed.AppLogger.init(this)
        LyricsPresetStore.load(prefs)
        unnamed.ThemeManager.load(this, prefs)
        unnamed.ThemePanelDialog.install(this)
        SpotifyLyricsApi.preferences = prefs
        pendingLink = linkOf(intent)
        unnamed.InnerTubeSetup.apply(this)
        val app = applicationContext
        unnamed.LogHolder.onStatus = { msg -> Handler(Looper.getMainLooper()).post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() } }
        val root = FrameLayout(this)
        val web = WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.mediaPlaybackRequiresUserGesture = false
        web.addJavascriptInterface(Bridge(), "AndBridge")
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: android.graphics.Bitmap?) {
                ctxSheetOpen = false // a page that starts loading has no sheet open
                // PlaylistSort rewrites the page's own first requests, so it goes in as early as it can,
                // right after the core, whose fetch hook it wraps.
                for (s in PageScripts.atStart) view.evaluateJavascript(s, null)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                if (prefs.getBoolean("SpicyLyrics", true)) view.evaluateJavascript(LyricsTheme.styleScript(LyricsStyle.from(prefs)), null)
                injectScripts(view)
            }
        }
        web.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                fullscreenView = view
                fullscreenExit = callback
                root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                ApplyFullscreenCoroutine(this@MainActivity, true)()
            }

            override fun onHideCustomView() {
                fullscreenView?.let { root.removeView(it) }
                fullscreenView = null
                fullscreenExit = null
                ApplyFullscreenCoroutine(this@MainActivity, false)()
            }
        }
        root.addView(web)
        root.addView(offline.root)
        unnamed.OfflineHost.onSleepTimer = { dialogs.timerOpen.value = true }
        OfflineMediaService.onTrack = { dialogs.timer.onTrack(it) }
        unnamed.OfflineHost.onSettings = { settings.open.value = true }
        unnamed.OfflineHost.onPictureInPicture = { enterPip(null, null) }
        setContentView(root)
        webView = web
        showScrollbars()
        WebMediaService.page = { js -> main.post { webView?.evaluateJavascript(js, null) } }
        prefs.registerOnSharedPreferenceChangeListener(prefsChanged)
        autoplayDue = prefs.getString("APlayMode", "disabled") != "disabled"
        registerReceiver(audioDevices,
            IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).apply { addAction(Intent.ACTION_HEADSET_PLUG) })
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
        view.evaluateJavascript(pageFlags(), null)
        for (s in PageScripts.atLoad(prefs.getBoolean("AndAuto", true), prefs.getString("PlayerMode", "spotilol") != "original",
            prefs.getBoolean("SpicyLyrics", true))) view.evaluateJavascript(s, null)
    }

    /** The page flags the scripts read, from the settings, the custom CSS and the theme's accent. */
    private fun pageFlags(): String =
        "window.__splBg=$inBackground;window.__splHideEmpty=${prefs.getBoolean("HideEmptyPlayer", false)};" +
            "window.__splPlaylistSortEnabled=${prefs.getBoolean("PlaylistSortEnabled", true)};" +
            "window.__splWebCanvas=${prefs.getBoolean("WebCanvas", true)};window.__splWebVideos=${prefs.getBoolean("WebVideos", true)};" +
            "window.__splCloseNowPlay=${prefs.getBoolean("CloseNowPlay", false)};" +
            "(function(c){var s=document.getElementById('spl-custom-css');if(!s){s=document.createElement('style');" +
            "s.id='spl-custom-css';(document.head||document.documentElement).appendChild(s);}s.textContent=c;})" +
            "(${JSONObject.quote(prefs.getString("CustomCss", "") ?: "")});" +
            "window.splApplyEmpty&&window.splApplyEmpty();" + unnamed.ThemeManager.buildAccentCss(this)

    /** The web view's scrollbars, shown while ShowScrollbar is on. */
    private fun showScrollbars() = webView?.run { isVerticalScrollBarEnabled = prefs.getBoolean("ShowScrollbar", true); isHorizontalScrollBarEnabled = isVerticalScrollBarEnabled }

    private fun setBackground(bg: Boolean) {
        inBackground = bg
        webView?.evaluateJavascript("window.__splBg=$bg", null)
    }

    override fun onResume() {
        super.onResume()
        setBackground(false)
    }

    override fun onPause() {
        setBackground(true)
        super.onPause()
    }

    override fun onDestroy() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsChanged)
        unregisterReceiver(audioDevices)
        // Closed (swiped away from the recent apps) with SwipeStop on: the page's playback ends with the activity and
        // cannot start the web media service again; the media services stop themselves (onTaskRemoved).
        if (prefs.getBoolean("SwipeStop", true)) webView?.destroy()
        WebMediaService.page = null
        offline.dispose()
        super.onDestroy()
    }

    // The settings screen's clear actions (its onClearCache, onClearThirdParty and onClearData).
    /** Cached files: the web view's cache and the app's cache folder (the InnerTube cache is in it). */
    fun clearCache() {
        webView?.clearCache(true)
        runCatching { unnamed.InnerTubeRepository.httpClient.cache.evictAll() }
        cacheDir.listFiles()?.filter { it.name != "innertube" }?.forEach { it.deleteRecursively() }
    }

    /** What the web services stored: cookies (the sign-in) and the pages' web storage. */
    fun clearThirdPartyData() {
        android.webkit.CookieManager.getInstance().removeAllCookies(null)
        android.webkit.WebStorage.getInstance().deleteAllData()
        webView?.reload()
    }

    /** All the app's data; the system ends the app afterwards. */
    fun clearAllData() {
        (getSystemService(ACTIVITY_SERVICE) as android.app.ActivityManager).clearApplicationUserData()
    }

    fun startMediaService() {
        startService(Intent(this, WebMediaService::class.java))
    }

    private fun enterPip(ratio: Rational?, fill: String?) {
        val params = PictureInPictureParams.Builder()
        if (ratio != null) params.setAspectRatio(ratio)
        if (enterPictureInPictureMode(params.build()) && fill != null) webView?.evaluateJavascript("window.$fill&&window.$fill(true)", null)
    }

    override fun onPictureInPictureModeChanged(inPip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(inPip, newConfig)
        if (!inPip) webView?.evaluateJavascript(
            "window.__splPipFillVideo&&window.__splPipFillVideo(false);window.__splPipFillLyrics&&window.__splPipFillLyrics(false)", null)
    }

    @Deprecated("The offline screen's picker answers here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!unnamed.ActivityResults.deliver(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data)
    }

    @Deprecated("Back is handled here for the page sheet and the web view's history")
    override fun onBackPressed() {
        val web = webView
        when {
            fullscreenExit != null -> fullscreenExit?.onCustomViewHidden() // the web view then hides the custom view
            unnamed.BackHandlers.handle() -> Unit
            ctxSheetOpen -> web?.evaluateJavascript("window.__splCloseCtxSheet&&window.__splCloseCtxSheet()", null)
            web != null && web.canGoBack() -> web.goBack()
            else -> super.onBackPressed()
        }
    }

    /** The page's calls into the app; they arrive on the web view's bridge thread. */
    inner class Bridge {
        @JavascriptInterface fun enterPip() { main.post { enterPip(null, null) } }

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

        /** A page script's log line; its level letter: e error, w warning, s status, i info, else debug. */
        @JavascriptInterface fun dbg(level: String, msg: String) {
            val l = when (level) { "e" -> LogLevel.ERROR; "w" -> LogLevel.WARN; "s" -> LogLevel.SYS; "i" -> LogLevel.INFO; else -> LogLevel.DEBUG }
            AppLogger.log(l, "Page", msg, null)
        }

        @JavascriptInterface fun openVolumeDialog() { main.post { dialogs.volumeOpen.value = true } }
        @JavascriptInterface fun openTimerDialog() { main.post { dialogs.timerOpen.value = true } }

        @JavascriptInterface fun recMediaStatus(json: String) {
            val status = WebMediaService.Status.parse(json)
            main.post {
                if (status.playing) offlineLast = false
                dialogs.timer.onTrack(status.track + "\u0000" + status.artist)
                WebMediaService.onStatus(this@MainActivity, status)
                if (WebMediaService.instance == null) StartMediaServiceCoroutine(this@MainActivity)()
                if (autoplayDue) {
                    autoplayDue = false
                    if (prefs.getString("APlayMode", null) == "onetime") prefs.edit().putString("APlayMode", "disabled").apply()
                    webView?.evaluateJavascript("actPlayPause(true)", null)
                }
            }
        }

        @JavascriptInterface fun recMediaPosition(position: Double) { main.post { WebMediaService.onPosition(position.toLong()) } }

        @JavascriptInterface fun onMediaItemsLoaded(parentId: String, json: String) {
            main.post { WebMediaService.instance?.deliver(false, parentId, json) }
        }

        @JavascriptInterface fun onSearchCompleted(query: String, json: String) {
            main.post { WebMediaService.instance?.deliver(true, query, json) }
        }

        // The custom player's download button (JSON {id, uri, name, artist, album, cover}) and its cancel
        // button: the downloader saves the playing track for offline play; the page hears it run and end.
        @JavascriptInterface fun downloadTrack(json: String) {
            unnamed.TrackDownloader.start(this@MainActivity, unnamed.TrackDownloader.Track.fromJson(json)) { running ->
                main.post { webView?.evaluateJavascript("window.splDownloadState&&window.splDownloadState($running)", null) }
            }
        }
        @JavascriptInterface fun cancelDownload() { unnamed.TrackDownloader.cancel() }
    }

    companion object {
        const val PREF_START_URL = "StartUrl"
        const val DEFAULT_START_URL = "https://open.spotify.com/"
    }
}
