package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.project.lol.service.WebMediaService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/** What the widget shows of the playing track; `offline` when the offline player plays it. */
data class AppWidgetState(
    val title: String = "",
    val artist: String = "",
    val playing: Boolean = false,
    val offline: Boolean = false,
)

/** The track's keys in a widget's state; `size` is the key of the saved cover bitmap (0 = none). */
object WidgetKeys {
    @JvmField val title = PrefKey<String>("title")
    @JvmField val artist = PrefKey<String>("artist")
    @JvmField val playing = PrefKey<Boolean>("playing")
    @JvmField val offline = PrefKey<Boolean>("offline")
    @JvmField val size = PrefKey<Long>("size")
}

fun Preferences.toWidgetState() = AppWidgetState(
    this[WidgetKeys.title] ?: "", this[WidgetKeys.artist] ?: "",
    this[WidgetKeys.playing] ?: false, this[WidgetKeys.offline] ?: false,
)

/** Stores the track in a widget's state, with the key of its saved cover. */
fun MutablePreferences.writeWidgetState(state: AppWidgetState, coverKey: Long) {
    this[WidgetKeys.title] = state.title
    this[WidgetKeys.artist] = state.artist
    this[WidgetKeys.playing] = state.playing
    this[WidgetKeys.offline] = state.offline
    this[WidgetKeys.size] = coverKey
}

/** What renders a widget: its style, its track and the cover. */
data class WidgetUpdate(val config: WidgetConfig, val state: AppWidgetState, val cover: ImageHolder?)

/** The covers the widgets show, saved in the cache directory under a key made from the cover's address. */
object WidgetBitmaps {
    fun key(url: String): Long = if (url.isBlank()) 0L else (url.hashCode().toLong() and 0xffffffffL) or (1L shl 32)

    private fun file(context: Context, key: Long) = File(context.cacheDir, "widget_cover_$key.png")

    /** The saved cover of a key, or null (none saved, or the key is 0). */
    fun load(context: Context, key: Long): Bitmap? =
        if (key == 0L) null else file(context, key).takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.path) }

    /** Fetches and saves the cover at [url] unless it is saved; its key, or 0 when it can't be had. */
    suspend fun save(context: Context, url: String): Long {
        val key = key(url)
        if (key == 0L) return 0L
        val f = file(context, key)
        if (f.isFile) return key
        return withContext(Dispatchers.IO) {
            runCatching {
                val bmp = URL(url).openStream().use { BitmapFactory.decodeStream(it) }!!
                f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                key
            }.getOrDefault(0L)
        }
    }
}

/**
 * The players the widget shows and controls: the web player (WebMediaService's status in
 * [WebMediaService.STATE_PREFS], its buttons the service's actions) and the offline player.
 *
 * The offline player (OfflineMediaService) keeps its song in the SharedPreferences [OFFLINE_PREFS] under the web
 * store's keys (`title`, `artist`, `album`, `playing`, `cover`) while it has one, and sets [offlineControl] (a function
 * taking WebMediaService.ACTION_PLAY_PAUSE / ACTION_NEXT / ACTION_PREV). While it has a song and the web player does
 * not play, the widget shows that song with the Offline badge and its buttons go to [offlineControl].
 */
object WidgetPlayers {
    const val OFFLINE_PREFS = "offline_media_state"
    @JvmField var offlineControl: ((Context, String) -> Unit)? = null

    class Now(val state: AppWidgetState, val cover: String)

    private fun offlinePlaying(context: Context) = context.getSharedPreferences(OFFLINE_PREFS, 0).contains("title") &&
        !context.getSharedPreferences(WebMediaService.STATE_PREFS, 0).getBoolean("playing", false)

    /** The player that plays: the offline one while it has a song and the web one does not play, else the web one. */
    fun current(context: Context): Now {
        val offline = offlinePlaying(context)
        val p = context.getSharedPreferences(if (offline) OFFLINE_PREFS else WebMediaService.STATE_PREFS, 0)
        return Now(AppWidgetState(p.getString("title", "") ?: "", p.getString("artist", "") ?: "",
            p.getBoolean("playing", false), offline), p.getString("cover", "") ?: "")
    }

    /** A widget button: to the offline player while the widget shows it, else to the web player's service. */
    fun control(context: Context, action: String) {
        if (offlinePlaying(context)) offlineControl?.invoke(context, action)
        else context.startService(Intent(context, WebMediaService::class.java).setAction(action))
    }
}
