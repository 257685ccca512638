package com.project.lol.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaDescription
import android.media.MediaMetadata
import android.media.browse.MediaBrowser.MediaItem
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.service.media.MediaBrowserService
import com.project.lol.R
import org.json.JSONArray
import org.json.JSONObject
import java.net.URL

/**
 * The media service for web playback that MainActivity starts once its web view exists: a foreground
 * service with a framework MediaSession and media notification fed by the page's media status, whose
 * buttons call the page's actions, and the media browser Android Auto browses and plays through the page (a spoken
 * search plays the page's first result) while the `AndAuto` setting is on. It also writes the status into [STATE_PREFS] for the widget.
 */
class WebMediaService : MediaBrowserService() {
    /** One status as the page's updMedia sends it (`repeat`: 0 off, 1 all, 2 one). */
    data class Status(
        val track: String, val artist: String, val album: String, val playing: Boolean, val repeat: Int,
        val fav: Boolean, val shuffle: Boolean, val duration: Long, val position: Long, val cover: String,
    ) {
        companion object {
            fun parse(json: String): Status = JSONObject(json).run {
                Status(optString("track"), optString("artist"), optString("album"), optBoolean("playing"),
                    optInt("repeat"), optBoolean("fav"), optBoolean("shuffle"), optLong("duration"),
                    optLong("position"), optString("cover"))
            }
        }
    }

    lateinit var session: MediaSession
        private set
    var notification: Notification? = null
        private set
    private var coverUrl: String? = null
    private var coverArt: Bitmap? = null
    private var foreground = false
    private val pendingChildren = mutableMapOf<String, MutableList<(List<MediaItem>) -> Unit>>()
    private val pendingSearch = mutableMapOf<String, MutableList<(List<MediaItem>) -> Unit>>()

    /** The session's buttons (and the notification's, which come as intents): the page's actions. */
    private val callback = object : MediaSession.Callback() {
        override fun onPlay() = runPage("actPlayPause(true)")
        override fun onPause() = runPage("actPlayPause(false)")
        override fun onSkipToNext() = runPage("actSkipForward()")
        override fun onSkipToPrevious() = runPage("actSkipBack()")
        override fun onStop() = runPage("actPlayPause(false)")
        override fun onPlayFromMediaId(mediaId: String, extras: Bundle?) = runPage("playFromUri(${JSONObject.quote(mediaId)})")
        override fun onPlayFromSearch(query: String, extras: Bundle?) {
            // A spoken search: the page searches, the first result plays.
            if (query.isBlank()) runPage("actPlayPause(true)")
            else search(query) { items -> items.firstOrNull()?.let { runPage("playFromUri(${JSONObject.quote(it.mediaId)})") } }
        }
        override fun onCustomAction(action: String, extras: Bundle?) = when (action) {
            ACTION_LIKE -> runPage("actAddToFav()")
            ACTION_SHUFFLE -> runPage("var b=splShuffleBtn();if(b)b.click()")
            ACTION_REPEAT -> runPage("actRepeat()")
            else -> Unit
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        session = MediaSession(this, "WebMediaService")
        session.setCallback(callback)
        session.isActive = true
        sessionToken = session.sessionToken
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel(CHANNEL, getString(R.string.web_media_channel), NotificationManager.IMPORTANCE_LOW))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY_PAUSE -> if (current?.playing == true) callback.onPause() else callback.onPlay()
            ACTION_NEXT -> callback.onSkipToNext()
            ACTION_PREV -> callback.onSkipToPrevious()
            ACTION_LIKE -> callback.onCustomAction(ACTION_LIKE, null)
        }
        // The notification (and the foreground state) comes with the first status of the page.
        if (intent?.action == null) current?.let { show(it) }
        return START_NOT_STICKY
    }

    private fun runPage(js: String) { page?.invoke(js) }

    /** Swiped away from the recent apps: with SwipeStop on, the page's playback stops and so does the service. */
    override fun onTaskRemoved(rootIntent: Intent?) {
        if (getSharedPreferences(PREFS, 0).getBoolean("SwipeStop", true)) { callback.onStop(); stopSelf() }
    }

    override fun onDestroy() {
        session.release()
        if (instance === this) instance = null
        super.onDestroy()
    }

    /** A new status: session metadata and state, the notification and the widget's store. */
    fun show(s: Status) {
        if (s.cover != coverUrl) { coverUrl = s.cover; coverArt = null; loadCover(s.cover) }
        session.setMetadata(MediaMetadata.Builder()
            .putString(MediaMetadata.METADATA_KEY_TITLE, s.track)
            .putString(MediaMetadata.METADATA_KEY_ARTIST, s.artist)
            .putString(MediaMetadata.METADATA_KEY_ALBUM, s.album)
            .putLong(MediaMetadata.METADATA_KEY_DURATION, s.duration)
            .putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, s.cover)
            .apply { coverArt?.let { putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, it) } }
            .build())
        setState(s, s.position)
        val n = buildNotification(s)
        notification = n
        if (!foreground) {
            startForeground(NOTIFICATION_ID, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            foreground = true
        } else (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, n)
    }

    /** Only the position moved: the playback state, nothing else. */
    fun position(ms: Long) { current?.let { setState(it, ms) } }

    private fun setState(s: Status, pos: Long) {
        session.setPlaybackState(PlaybackState.Builder()
            .setState(if (s.playing) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED, pos,
                if (s.playing) 1f else 0f, SystemClock.elapsedRealtime())
            .setActions(PlaybackState.ACTION_PLAY or PlaybackState.ACTION_PAUSE or PlaybackState.ACTION_PLAY_PAUSE or
                PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS or
                PlaybackState.ACTION_PLAY_FROM_MEDIA_ID or PlaybackState.ACTION_PLAY_FROM_SEARCH)
            .addCustomAction(ACTION_LIKE, "Like", if (s.fav) R.drawable.ic_heart_on else R.drawable.ic_heart_off)
            .addCustomAction(ACTION_SHUFFLE, "Shuffle", if (s.shuffle) R.drawable.ic_shuffle_active else R.drawable.ic_shuffle)
            .addCustomAction(ACTION_REPEAT, "Repeat", when (s.repeat) {
                1 -> R.drawable.ic_repeat
                2 -> R.drawable.ic_repeat_one
                else -> R.drawable.ic_repeat_off
            })
            .build())
    }

    private fun action(icon: Int, title: String, act: String, code: Int) = Notification.Action.Builder(
        android.graphics.drawable.Icon.createWithResource(this, icon), title,
        PendingIntent.getService(this, code, Intent(this, WebMediaService::class.java).setAction(act), PendingIntent.FLAG_IMMUTABLE),
    ).build()

    private fun buildNotification(s: Status): Notification {
        val open = packageManager.getLaunchIntentForPackage(packageName)
            ?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_media_play)
            .setContentTitle(s.track)
            .setContentText(s.artist)
            .setLargeIcon(coverArt)
            .setContentIntent(open)
            .setOngoing(s.playing)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .addAction(action(android.R.drawable.ic_media_previous, "Previous", ACTION_PREV, 1))
            .addAction(if (s.playing) action(android.R.drawable.ic_media_pause, "Pause", ACTION_PLAY_PAUSE, 2)
                else action(android.R.drawable.ic_media_play, "Play", ACTION_PLAY_PAUSE, 2))
            .addAction(action(android.R.drawable.ic_media_next, "Next", ACTION_NEXT, 3))
            .addAction(action(if (s.fav) R.drawable.ic_heart_on else R.drawable.ic_heart_off, "Like", ACTION_LIKE, 4))
            .setStyle(Notification.MediaStyle().setMediaSession(session.sessionToken).setShowActionsInCompactView(0, 1, 2))
            .build()
    }

    /** The cover, fetched off the main thread; the status is shown again once it is here. */
    private fun loadCover(url: String) {
        if (!url.startsWith("http")) return
        Thread {
            val bmp = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull() ?: return@Thread
            main.post { if (coverUrl == url) { coverArt = bmp; current?.let { show(it) } } }
        }.start()
    }

    // Android Auto: the page browses and searches, its answers come back through the bridge.

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? =
        if (getSharedPreferences(PREFS, 0).getBoolean("AndAuto", true)) BrowserRoot(ROOT, null) else null

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaItem>>) {
        result.detach()
        loadChildren(parentId) { result.sendResult(it.toMutableList()) }
    }

    /** The root's categories at once; any other id asks the page (`fetchMediaItems`). */
    fun loadChildren(parentId: String, send: (List<MediaItem>) -> Unit) {
        if (parentId == ROOT) {
            send(listOf("playlists" to R.string.auto_playlists, "albums" to R.string.auto_albums,
                "artists" to R.string.auto_artists, "podcasts" to R.string.auto_podcasts,
                LIKED to R.string.auto_liked).map { (id, label) ->
                MediaItem(MediaDescription.Builder().setMediaId(id).setTitle(getString(label)).build(), MediaItem.FLAG_BROWSABLE)
            })
            return
        }
        ask(pendingChildren, parentId, send, "fetchMediaItems")
    }

    /** A search in the page (`searchMediaItems`), answered through `onSearchCompleted`. */
    fun search(query: String, send: (List<MediaItem>) -> Unit) = ask(pendingSearch, query, send, "searchMediaItems")

    private fun ask(pending: MutableMap<String, MutableList<(List<MediaItem>) -> Unit>>, key: String,
                    send: (List<MediaItem>) -> Unit, fn: String) {
        val run = page ?: return send(emptyList())
        val first = pending[key] == null
        pending.getOrPut(key) { mutableListOf() } += send
        if (first) run("$fn(${JSONObject.quote(key)})")
    }

    /** The page's answer for a browse (`onMediaItemsLoaded`) or a search (`onSearchCompleted`); repeats are dropped.
     *  A library category's items are a grid, also in the page's first answer (checkMediaLib's), which has no `isGrid`. */
    fun deliver(search: Boolean, key: String, json: String) {
        val waiting = (if (search) pendingSearch else pendingChildren).remove(key) ?: return
        val items = runCatching { items(JSONArray(json), !search && key in GRID_PARENTS) }.getOrDefault(emptyList())
        waiting.forEach { it(items) }
    }

    private fun items(a: JSONArray, grid: Boolean): List<MediaItem> = (0 until a.length()).map { i ->
        val o = a.getJSONObject(i)
        val artists = o.optJSONArray("artists")?.let { l -> (0 until l.length()).map { l.optString(it) } } ?: emptyList()
        val d = MediaDescription.Builder().setMediaId(o.getString("id")).setTitle(o.optString("name"))
            .setSubtitle(artists.joinToString(", "))
        if (!o.isNull("image")) d.setIconUri(Uri.parse(o.getString("image")))
        if (o.optBoolean("isGrid", grid)) d.setExtras(Bundle().apply { putInt(GRID_HINT, 2) })
        MediaItem(d.build(), if (o.optBoolean("browsable")) MediaItem.FLAG_BROWSABLE else MediaItem.FLAG_PLAYABLE)
    }

    companion object {
        const val PREFS = "spotilol_prefs"
        /** The widget's store: the last web media status. */
        const val STATE_PREFS = "web_media_state"
        const val ROOT = "root"
        const val LIKED = "spotify:collection:tracks"
        const val CHANNEL = "web_playback"
        const val NOTIFICATION_ID = 12
        const val ACTION_PLAY_PAUSE = "com.project.lol.web.PLAY_PAUSE"
        const val ACTION_NEXT = "com.project.lol.web.NEXT"
        const val ACTION_PREV = "com.project.lol.web.PREV"
        const val ACTION_LIKE = "com.project.lol.web.LIKE"
        const val ACTION_SHUFFLE = "com.project.lol.web.SHUFFLE"
        const val ACTION_REPEAT = "com.project.lol.web.REPEAT"
        private const val GRID_HINT = "android.media.browse.CONTENT_STYLE_SINGLE_ITEM_HINT"
        private val GRID_PARENTS = setOf("playlists", "albums", "artists", "podcasts")
        private val main = Handler(Looper.getMainLooper())

        /** The running service, if any. */
        var instance: WebMediaService? = null
            private set
        /** The last status the page sent. */
        var current: Status? = null
            private set
        /** Runs a script in the page: MainActivity's web view, while it exists. */
        var page: ((String) -> Unit)? = null

        /** A status from the page (main thread): kept for the widget and shown by the service, if it runs. */
        fun onStatus(ctx: Context, s: Status) {
            current = s
            ctx.getSharedPreferences(STATE_PREFS, 0).edit()
                .putString("title", s.track).putString("artist", s.artist).putString("album", s.album)
                .putBoolean("playing", s.playing).putString("cover", s.cover).putLong("duration", s.duration)
                .apply()
            unnamed.WidgetUpdater.refresh(ctx)
            instance?.show(s)
        }

        fun onPosition(ms: Long) {
            current = current?.copy(position = ms)
            instance?.position(ms)
        }
    }
}
