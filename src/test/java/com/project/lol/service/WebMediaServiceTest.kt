/*
 * Runs MainActivity and WebMediaService together under Robolectric and links them through the page
 * bridge registered as AndBridge. Tests call the bridge as the page would, idle the main looper so
 * posted work runs, and then check what the RecordingSession shadow kept. They also check the
 * foreground notification, the stored state and the last script run in the web view. JUnit builds
 * a fresh instance for each test, so each test gets its own activity and service, and the service
 * is destroyed afterwards.
 */
package com.project.lol.service

import android.app.Notification
import android.media.MediaMetadata
import android.media.browse.MediaBrowser.MediaItem
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Handler
import android.os.Looper
import com.project.lol.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaSession

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebMediaServiceTest.RecordingSession::class])
class WebMediaServiceTest {
    /** Robolectric's session keeps nothing it is given: this one keeps metadata, state and callback. */
    @Implements(MediaSession::class)
    class RecordingSession : ShadowMediaSession() {
        /**
         * Each field holds only the last value the service set.
         */
        var meta: MediaMetadata? = null
        var state: PlaybackState? = null
        var callback: MediaSession.Callback? = null
        @Implementation fun setMetadata(m: MediaMetadata?) { meta = m }
        @Implementation fun setPlaybackState(s: PlaybackState?) { state = s }
        @Implementation fun setCallback(c: MediaSession.Callback?, h: Handler?) { callback = c }
    }

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0)
    private val activity: MainActivity = run {
        // The start URL is stored before the activity is built, so its web view points at
        // localhost.
        prefs.edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    /**
     * The bridge object is the one the activity registered on its web view, cast to
     * MainActivity.Bridge.
     */
    private val bridge = shadowOf(activity.webView!!).getJavascriptInterface("AndBridge") as MainActivity.Bridge
    private val controller: ServiceController<WebMediaService> = Robolectric.buildService(WebMediaService::class.java).create()
    private val service = controller.get()
    private val session: RecordingSession = Shadow.extract(service.session)

    @After
    fun stop() { controller.destroy() }

    /**
     * The service posts its work to the main looper, so tests idle it after each call before
     * asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Only the most recent script is returned, so each assertion checks the last page call.
     */
    private fun pageRan() = shadowOf(activity.webView!!).lastEvaluatedJavascript

    /**
     * The durations and positions here are in milliseconds. The test expects 201000 and 5000 to
     * reach the session unchanged.
     */
    private val status = """{"artist":"Nora Vale","track":"Morning Tide","album":"Harbour Lights","playing":true,
        "repeat":2,"fav":false,"shuffle":false,"duration":201000,"position":5000,"cover":""}"""

    @Test
    fun mediaStatusUpdatesSessionAndNotificationAndItsButtonCallsThePage() {
        bridge.recMediaStatus(status)
        idle()
        assertEquals("Morning Tide", session.meta!!.getString(MediaMetadata.METADATA_KEY_TITLE))
        assertEquals(201000L, session.meta!!.getLong(MediaMetadata.METADATA_KEY_DURATION))
        assertEquals(PlaybackState.STATE_PLAYING, session.state!!.state)
        assertEquals(5000L, session.state!!.position)
        val shown = shadowOf(service).lastForegroundNotification
        assertEquals("Morning Tide", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Nora Vale", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Morning Tide", activity.getSharedPreferences(WebMediaService.STATE_PREFS, 0).getString("title", null))

        // The page sends the position as a double, and 9000.0 must reach the session as 9000L.
        bridge.recMediaPosition(9000.0)
        idle()
        assertEquals(9000L, session.state!!.position)

        // The notification's middle button is Pause while playing.
        val pause = shadowOf(shown.actions[1].actionIntent).savedIntent
        // The PendingIntent's saved intent is delivered straight to onStartCommand. While playing,
        // it must make the page run actPlayPause(false).
        service.onStartCommand(pause, 0, 2)
        idle()
        assertEquals("actPlayPause(false)", pageRan())
    }

    @Test
    fun androidAutoBrowsingReturnsTheItemsThePageSends() {
        val answers = mutableListOf<List<MediaItem>>()
        // For a non-root id, the service asks the page through fetchMediaItems with the id quoted.
        service.loadChildren("spotify:playlist:p1") { answers += it }
        idle()
        assertEquals("fetchMediaItems(\"spotify:playlist:p1\")", pageRan())
        // Artists are joined with a comma and a space, and browsable false means playable. The
        // image becomes the icon URI.
        bridge.onMediaItemsLoaded("spotify:playlist:p1", """[
            {"id":"spotify:track:t1","name":"Zephyr","image":null,"artists":["A","B"],"browsable":false},
            {"id":"spotify:album:x","name":"Paper Moons","image":"http://localhost/c.svg","artists":[],"browsable":true,"isGrid":true}]""")
        // checkMediaLib may answer the same id again: nobody waits for it any more.
        bridge.onMediaItemsLoaded("spotify:playlist:p1", "[]")
        idle()
        // Only the first answer for an id is delivered, so the later empty list is dropped.
        assertEquals(1, answers.size)
        val (track, album) = answers[0]
        assertEquals("Zephyr", track.description.title)
        assertEquals("A, B", track.description.subtitle)
        assertEquals(true, track.isPlayable)
        assertEquals(true, album.isBrowsable)
        assertEquals("http://localhost/c.svg", album.description.iconUri.toString())
    }

    @Test
    fun aCategorysFirstLoadReachesTheCarAsAGrid() {
        val answers = mutableListOf<List<MediaItem>>()
        service.loadChildren("albums") { answers += it }
        idle()
        // The page answers first from checkMediaLib, without isGrid, then from fetchMediaItems with it.
        val album = """{"id":"spotify:album:x","name":"Paper Moons","image":null,"artists":["Nora Vale"],"browsable":true"""
        bridge.onMediaItemsLoaded("albums", "[$album}]")
        // The single answer must carry grid hint 2 on the album, so the first answer without
        // isGrid must not reach the car on its own.
        bridge.onMediaItemsLoaded("albums", "[$album,\"isGrid\":true}]")
        idle()
        assertEquals(2, answers.single().single().description.extras!!.getInt("android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT"))
    }

    @Test
    fun rootListsTheCategoriesWithoutThePage() {
        var root: List<MediaItem>? = null
        // The root is answered at once, with no idle step and no page call, as five category ids
        // in this order.
        service.loadChildren(WebMediaService.ROOT) { root = it }
        assertEquals(listOf("playlists", "albums", "artists", "podcasts", "spotify:collection:tracks"), root!!.map { it.mediaId })
    }

    @Test
    fun aSpokenSearchPlaysThePagesFirstResult() {
        // A spoken search goes to the page's searchMediaItems. When the results arrive, the first
        // one's id is played with playFromUri.
        session.callback!!.onPlayFromSearch("zephyr", null)
        idle()
        assertEquals("searchMediaItems(\"zephyr\")", pageRan())
        bridge.onSearchCompleted("zephyr", """[{"id":"spotify:track:t1","name":"Zephyr","artists":[],"type":"Song","browsable":false}]""")
        idle()
        assertEquals("playFromUri(\"spotify:track:t1\")", pageRan())
    }

    @Test
    fun swipeFromTheRecentAppsPausesThePageAndStopsTheService() {
        // Removing the task pauses the page through actPlayPause(false) and makes the service stop
        // itself.
        service.onTaskRemoved(null)
        idle()
        assertEquals("actPlayPause(false)", pageRan())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun androidAutoIsOffWhileTheSettingIs() {
        // A root is given while the AndAuto setting is absent and withheld once it is stored as
        // false.
        assertNotNull(service.onGetRoot("car", 1, null))
        prefs.edit().putBoolean("AndAuto", false).commit()
        assertNull(service.onGetRoot("car", 1, null))
    }
}
