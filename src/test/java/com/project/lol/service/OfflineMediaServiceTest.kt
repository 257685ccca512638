/*
 * Robolectric tests of OfflineMediaService. Each test swaps one of the service's static hooks,
 * PlaybackControls.listener or OfflineMediaService.transport, for a recorder. It checks what the
 * service does through that hook and sets the hook back to null at the end.
 */
package com.project.lol.service

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.PlaybackControls

@RunWith(RobolectricTestRunner::class)
class OfflineMediaServiceTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun notificationShowsTheSongAndItsPauseReachesThePlayer() {
        val heard = mutableListOf<PlaybackControls.Action?>()
        // Each time the listener fires it records PlaybackControls.pendingAction, so the test sees
        // which action the service set before notifying.
        PlaybackControls.listener = object : Function0<Any?> { override fun invoke(): Any? { heard += PlaybackControls.pendingAction; return Unit } }
        val start = Intent(ctx, OfflineMediaService::class.java).putExtra("title", "Morning Tide").putExtra("artist", "Nora Vale")
            .putExtra("album", "Harbour").putExtra("duration", 200_000L).putExtra("playing", true).putExtra("position", 5_000L)
        // Creating the service and delivering the start intent with the song's extras is what
        // posts the notification checked below.
        val controller = Robolectric.buildService(OfflineMediaService::class.java, start).create().startCommand(0, 1)
        val nm = shadowOf(ctx.getSystemService(NotificationManager::class.java))
        val n = nm.getNotification(OfflineMediaService.NOTIFICATION_ID)
        assertEquals("Morning Tide", n.extras.getString("android.title"))
        assertEquals("Nora Vale", n.extras.getString("android.text"))

        // The song started with playing true, so a play/pause command must produce exactly one
        // PAUSE.
        controller.withIntent(Intent(ctx, OfflineMediaService::class.java).setAction(OfflineMediaService.ACTION_PLAY_PAUSE)).startCommand(0, 2)
        assertEquals(listOf(PlaybackControls.Action.PAUSE), heard)
        PlaybackControls.listener = null
        controller.destroy()
    }

    @Test
    fun swipeFromTheRecentAppsStopsThePlayerAndTheService() {
        var stopped = false
        OfflineMediaService.transport = object : OfflineMediaService.Transport {
            override fun play() {}
            override fun next() {}
            override fun previous() {}
            override fun seek(ms: Long) {}
            override fun stop() { stopped = true }
        }
        val service = Robolectric.buildService(OfflineMediaService::class.java).create().get()
        // A null intent is enough here. The service must call transport.stop and also stop itself.
        service.onTaskRemoved(null)
        assertTrue(stopped)
        assertTrue(shadowOf(service).isStoppedBySelf)
        OfflineMediaService.transport = null
    }
}
