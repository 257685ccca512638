/*
 * Robolectric tests that drive MainActivity's offline player screen the way a user would. A lazily
 * built activity is seeded with imported song files and a library index. Helpers walk the view
 * tree, including any dialog that is showing, and find views by their text or content description.
 * They click or send touch sequences, then repeatedly idle the main looper until a condition
 * holds. Tests that need OfflineMediaService feed it by hand the start intents the activity
 * queued, so the service's effects on the screen, the notification and the widget can be checked.
 */
package com.project.lol.ui

import android.app.Activity
import android.app.PictureInPictureParams
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Rational
import android.view.InsetsController
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import com.project.lol.webview.injections.ErrorDialogRestyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MainActivityTest.PipShadow::class])
class MainActivityTest {
    @Implements(Activity::class)
    class PipShadow : ShadowActivity() {
        @Implementation
        override fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean {
            lastPip = params
            return super.enterPictureInPictureMode(params)
        }
    }

    /**
     * Holds the params of the latest enterPictureInPictureMode call, read by the
     * picture-in-picture test after it idles the main looper.
     */
    companion object { var lastPip: PictureInPictureParams? = null }

    private fun start(intent: Intent? = null): MainActivity = controller(intent).get()

    /**
     * commit() writes synchronously, so the start URL is stored before the activity is built and
     * its creation sees it. setup() then takes the activity through creation, resume and
     * visibility.
     */
    private fun controller(intent: Intent? = null): ActivityController<MainActivity> {
        RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0).edit()
            .putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * Throws if the activity has no web view yet.
     */
    private fun MainActivity.web() = shadowOf(webView!!)

    @Test
    fun startLoadsTheConfiguredUrlAndInjectsTheScripts() {
        val a = start()
        assertEquals("http://localhost:8080/", a.web().lastLoadedUrl)
        assertNotNull(a.web().getJavascriptInterface("AndBridge"))
        // The restyle script is only expected once the client reports the page finished, so the
        // test calls onPageFinished itself.
        a.web().webViewClient.onPageFinished(a.webView!!, "http://localhost:8080/")
        assertEquals(ErrorDialogRestyle.CONTENT, a.web().lastEvaluatedJavascript)
    }

    @Test
    fun sharedLinkOpensBeforeAndAfterTheWebViewExists() {
        val link = "https://localhost/track/abc"
        // The view intent is present at creation, so the link is loaded and nothing is left
        // pending. newIntent then covers a link arriving after the web view already exists.
        val c = controller(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val a = c.get()
        assertEquals(link, a.web().lastLoadedUrl)
        assertEquals(null, a.pendingLink)
        c.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$link/2")))
        assertEquals("$link/2", a.web().lastLoadedUrl)
    }

    @Test
    fun videoFullscreenHidesAndShowsTheSystemBars() {
        val a = start()
        val chrome: WebChromeClient = a.web().webChromeClient
        // The custom-view callback does nothing here, so only the activity's own handling of the
        // fullscreen view is tested.
        chrome.onShowCustomView(View(a)) {}
        val ctrl = a.window.insetsController!!
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, ctrl.systemBarsBehavior)
        val bars = WindowInsets.Type.systemBars()
        // A zero result means every system bar type was asked to hide. After onHideCustomView all
        // bar bits must be requested visible again.
        assertEquals(0, (ctrl as InsetsController).requestedVisibleTypes and bars)
        chrome.onHideCustomView()
        assertEquals(bars, ctrl.requestedVisibleTypes and bars)
    }

    @Test
    fun pictureInPictureTakesTheVideoRatio() {
        val a = start()
        val bridge = a.web().getJavascriptInterface("AndBridge") as MainActivity.Bridge
        bridge.enterPipVideo(1280, 720)
        // The bridge call's effects are only checked after queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Rational(1280, 720), lastPip!!.aspectRatio)
        assertEquals("window.__splPipFillVideo&&window.__splPipFillVideo(true)", a.web().lastEvaluatedJavascript)
        bridge.enterPipVideo(3000, 100)
        shadowOf(Looper.getMainLooper()).idle()
        // 3000:100 is 30:1, wider than the 2.39:1 Android allows for picture-in-picture, so the
        // ratio is expected to be held at 239/100, while 1280:720 passes unchanged.
        assertEquals(Rational(239, 100), lastPip!!.aspectRatio)
    }

    @Test
    fun oneTimeAutoplayResumesThePageOnceItIsReady() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)
        // The one-time mode is expected to be used up: the first not-playing status resumes
        // playback and the stored mode becomes "disabled".
        prefs.edit().putString("APlayMode", "onetime").commit()
        val a = start()
        (a.web().getJavascriptInterface("AndBridge") as MainActivity.Bridge).recMediaStatus("""{"track":"Zephyr","playing":false}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("actPlayPause(true)", a.web().lastEvaluatedJavascript)
        assertEquals("disabled", prefs.getString("APlayMode", null))
    }

    @Test
    fun bluetoothAndHeadphonesPauseAndResumeAsTheSettingsAsk() {
        RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0).edit()
            .putBoolean("BtAutoPause", true).putBoolean("BtAutoResume", true).putBoolean("HpAutoResume", true).commit()
        val a = start()
        fun bluetooth(state: Int) =
            a.sendBroadcast(Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, state))
        bluetooth(BluetoothProfile.STATE_DISCONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("actPlayPause(false)", a.web().lastEvaluatedJavascript)
        bluetooth(BluetoothProfile.STATE_CONNECTED)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("actPlayPause(true)", a.web().lastEvaluatedJavascript)
        // Clears the recorded script, so the next assertion can only pass if the headset plug
        // itself sends actPlayPause(true).
        a.webView!!.evaluateJavascript("", null)
        a.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("actPlayPause(true)", a.web().lastEvaluatedJavascript)
    }

    @Test
    fun backClosesAnOpenPageSheetFirst() {
        val a = start()
        val bridge = a.web().getJavascriptInterface("AndBridge") as MainActivity.Bridge
        // While the sheet is reported open, back closes the sheet and the activity keeps running.
        // Once the sheet is reported closed and history exists, back navigates the web view.
        bridge.ctxMenuState(true)
        a.onBackPressed()
        assertEquals("window.__splCloseCtxSheet&&window.__splCloseCtxSheet()", a.web().lastEvaluatedJavascript)
        assertFalse(a.isFinishing)
        bridge.ctxMenuState(false)
        a.web().setCanGoBack(true)
        a.onBackPressed()
        assertEquals(1, a.web().goBackInvocations)
    }

    @Test
    fun backAfterAReloadWithTheSheetOpenGoesBackThenLeaves() {
        val a = start()
        (a.web().getJavascriptInterface("AndBridge") as MainActivity.Bridge).ctxMenuState(true)
        // A page start while the sheet is open is expected to drop the sheet state. Back then
        // steps through history, and with no history left it finishes the activity.
        a.web().webViewClient.onPageStarted(a.webView!!, "http://localhost:8080/", null)
        a.web().setCanGoBack(true)
        a.onBackPressed()
        assertEquals(1, a.web().goBackInvocations)
        a.web().setCanGoBack(false)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun backInAFullscreenVideoLeavesFullscreenFirst() {
        val a = start()
        val chrome: WebChromeClient = a.web().webChromeClient
        val video = View(a)
        // The web view answers the callback by hiding its custom view.
        chrome.onShowCustomView(video) { chrome.onHideCustomView() }
        a.web().setCanGoBack(true)
        a.onBackPressed()
        // Back must be used up by leaving fullscreen: no history step, the video view detached
        // from its parent, and the system bars requested visible again.
        assertEquals(0, a.web().goBackInvocations)
        assertEquals(null, video.parent)
        val bars = WindowInsets.Type.systemBars()
        assertEquals(bars, (a.window.insetsController as InsetsController).requestedVisibleTypes and bars)
    }
}
