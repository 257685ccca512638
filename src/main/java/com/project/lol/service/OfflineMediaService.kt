package com.project.lol.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.IBinder
import android.os.SystemClock
import com.project.lol.R
import kotlinx.coroutines.launch
import unnamed.OfflineSyncLambda
import unnamed.PlaybackControls
import unnamed.WidgetPlayers
import unnamed.WidgetUpdater
import java.io.File

/**
 * The offline player's media service: a foreground service showing the playing song (from the extras
 * OfflinePlayerKt.updateNotification sends) in a media notification and a framework MediaSession.
 * Its pause goes to the player through PlaybackControls (the player's pause/quit handler); play,
 * next, previous, seek and stop through [transport], which the offline screen sets while it shows.
 */
class OfflineMediaService : Service() {
    /** The player's transport as the offline screen hands it to the service. */
    interface Transport {
        fun play()
        fun next()
        fun previous()
        fun seek(ms: Long)
        fun stop()
    }

    lateinit var session: MediaSession
        private set
    var notification: Notification? = null
        private set
    @JvmField var title = ""
    @JvmField var artist = ""
    @JvmField var album = ""
    @JvmField var durationMs = 0L
    @JvmField var positionMs = 0L
    @JvmField var playing = false
    @JvmField var shuffle = false
    private var coverPath: String? = null
    private var cover: Bitmap? = null
    private var foreground = false

    private val callback = object : MediaSession.Callback() {
        override fun onPlay() { transport?.play() }
        override fun onPause() = PlaybackControls.send(PlaybackControls.Action.PAUSE)
        override fun onSkipToNext() { transport?.next() }
        override fun onSkipToPrevious() { transport?.previous() }
        override fun onSeekTo(pos: Long) { transport?.seek(pos) }
        override fun onStop() { transport?.stop() }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        session = MediaSession(this, "OfflineMediaService")
        session.setCallback(callback)
        session.isActive = true
        WidgetPlayers.offlineControl = { ctx, action ->
            ctx.startService(Intent(ctx, OfflineMediaService::class.java).setAction(WIDGET_ACTIONS[action]))
        }
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL, getString(R.string.offline_now_playing), NotificationManager.IMPORTANCE_LOW))
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY_PAUSE -> if (playing) callback.onPause() else callback.onPlay()
            ACTION_NEXT -> callback.onSkipToNext()
            ACTION_PREV -> callback.onSkipToPrevious()
            ACTION_STOP -> callback.onStop()
            null -> if (intent != null && intent.hasExtra("title")) {
                title = intent.getStringExtra("title") ?: ""
                artist = intent.getStringExtra("artist") ?: ""
                album = intent.getStringExtra("album") ?: ""
                durationMs = intent.getLongExtra("duration", 0L)
                positionMs = intent.getLongExtra("position", 0L)
                playing = intent.getBooleanExtra("playing", false)
                shuffle = intent.getBooleanExtra("shuffle", false)
                val path = intent.getStringExtra("coverPath")
                if (path != coverPath) { coverPath = path; cover = path?.let { BitmapFactory.decodeFile(it) } }
                publishMetadata()
                publishState()
                updateNotification(true)
                publishToWidgets(true)
                onTrack?.invoke(title + "\u0000" + artist)
            }
        }
        // A start without a song yet must still enter the foreground state.
        if (!foreground) updateForeground(false)
        return START_NOT_STICKY
    }

    /** Swiped away from the recent apps: with SwipeStop on, the player stops and so does the service. */
    override fun onTaskRemoved(rootIntent: Intent?) {
        if (getSharedPreferences("spotilol_prefs", 0).getBoolean("SwipeStop", true)) { callback.onStop(); stopSelf() }
    }

    override fun onDestroy() {
        publishToWidgets(false)
        session.release()
        if (instance === this) instance = null
        super.onDestroy()
    }

    private fun publishMetadata() {
        session.setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, title)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, artist)
            .putString(MediaMetadata.METADATA_KEY_ALBUM, album)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, durationMs)
            .apply { cover?.let { putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, it) } }
            .build())
    }

    /** The session's playback state: playing or paused at positionMs. */
    fun publishState() {
        session.setPlaybackState(PlaybackState.Builder()
            .setState(if (playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED, positionMs,
                if (playing) 1f else 0f, SystemClock.elapsedRealtime())
            .setActions(PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE or
                PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS or
                PlaybackState.ACTION_SEEK_TO or PlaybackState.ACTION_STOP)
            .build())
    }

    fun refreshPlaybackState() = publishState()

    /**
     * The song, while there is one, where the widget reads the offline player (WidgetPlayers.OFFLINE_PREFS); a change
     * starts an offline sync, which updates the widgets.
     */
    private fun publishToWidgets(hasSong: Boolean) {
        val store = getSharedPreferences(WidgetPlayers.OFFLINE_PREFS, 0)
        val before = store.all
        store.edit().clear().apply {
            if (hasSong) putString("title", title).putString("artist", artist).putString("album", album)
                .putBoolean("playing", playing).putString("cover", coverPath?.let { File(it).toURI().toString() } ?: "")
        }.commit()
        if (store.all != before) WidgetUpdater.scope.launch(block = OfflineSyncLambda(applicationContext))
    }

    /** Posts the notification again with the current song and state. */
    fun refreshNotification() {
        val n = buildNotification()
        notification = n
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, n)
    }

    /** Reposts the notification; with foregroundChange the foreground state follows playing too. */
    fun updateNotification(foregroundChange: Boolean) {
        refreshNotification()
        if (foregroundChange) updateForeground(!playing)
    }

    /** In the foreground while playing; paused with mayLeave, out of it, the notification kept. */
    fun updateForeground(mayLeave: Boolean) {
        val n = notification ?: buildNotification().also { notification = it }
        if (playing || !mayLeave) {
            startForeground(NOTIFICATION_ID, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            foreground = true
        } else if (foreground) {
            stopForeground(STOP_FOREGROUND_DETACH)
            foreground = false
        }
    }

    private fun action(icon: Int, title: String, act: String, code: Int) = Notification.Action.Builder(
        android.graphics.drawable.Icon.createWithResource(this, icon), title,
        PendingIntent.getService(this, code, Intent(this, OfflineMediaService::class.java).setAction(act), PendingIntent.FLAG_IMMUTABLE),
    ).build()

    private fun buildNotification(): Notification {
        val open = packageManager.getLaunchIntentForPackage(packageName)
            ?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(title)
            .setContentText(artist)
            .setLargeIcon(cover)
            .setContentIntent(open)
            .setOngoing(playing)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .addAction(action(android.R.drawable.ic_media_previous, getString(R.string.offline_desc_previous), ACTION_PREV, 1))
            .addAction(if (playing) action(android.R.drawable.ic_media_pause, getString(R.string.offline_desc_pause), ACTION_PLAY_PAUSE, 2)
                else action(android.R.drawable.ic_media_play, getString(R.string.offline_desc_play), ACTION_PLAY_PAUSE, 2))
            .addAction(action(android.R.drawable.ic_media_next, getString(R.string.offline_desc_next), ACTION_NEXT, 3))
            .addAction(action(android.R.drawable.ic_menu_close_clear_cancel, getString(R.string.offline_desc_close_player), ACTION_STOP, 4))
            .setStyle(Notification.MediaStyle().setMediaSession(session.sessionToken).setShowActionsInCompactView(0, 1, 2))
            .build()
    }

    companion object {
        const val CHANNEL = "offline_playback"
        const val NOTIFICATION_ID = 13
        const val ACTION_PLAY_PAUSE = "com.project.lol.offline.PLAY_PAUSE"
        const val ACTION_NEXT = "com.project.lol.offline.NEXT"
        const val ACTION_PREV = "com.project.lol.offline.PREV"
        const val ACTION_STOP = "com.project.lol.offline.STOP"
        /** The widget's buttons (the web service's actions) as this service's. */
        private val WIDGET_ACTIONS = mapOf(WebMediaService.ACTION_PLAY_PAUSE to ACTION_PLAY_PAUSE,
            WebMediaService.ACTION_NEXT to ACTION_NEXT, WebMediaService.ACTION_PREV to ACTION_PREV)

        /** The running service, or null. */
        @JvmField var instance: OfflineMediaService? = null
        /** The offline player's transport while its screen shows. */
        @JvmField var transport: Transport? = null
        /** Hears the song each update carries (title and artist), as the sleep timer hears the page's: MainActivity's. */
        @JvmField var onTrack: ((String) -> Unit)? = null
    }
}
