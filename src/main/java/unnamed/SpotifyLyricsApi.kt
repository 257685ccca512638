package unnamed

import android.content.SharedPreferences
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The Spotify lyrics service LyricsFetcher reads. Its base URL is the setting [PREF_BASE_URL]
 * (in the app's preferences, set with [preferences]); without one nothing is fetched.
 */
object SpotifyLyricsApi {
    const val PREF_BASE_URL = "SpotifyLyricsUrl"

    @JvmField
    @Volatile
    var preferences: SharedPreferences? = null

    /**
     * Blocking: the JSON body the service holds for [trackId] (`{"lyrics":{"syncType",
     * "lines":[{"startTimeMs","endTimeMs","words"}]}}`), asked as `<base>/track/<trackId>` with
     * the track's length and names as a hint. Null when no base URL is set, the service has no
     * lyrics for the track (any status but 200) or answers with an empty body.
     */
    fun fetchPayload(trackId: String, lengthSeconds: Int, artist: String, title: String): String? {
        val base = preferences?.getString(PREF_BASE_URL, null)?.trim()?.trimEnd('/')
        if (base.isNullOrEmpty()) return null
        fun enc(s: String) = URLEncoder.encode(s, "UTF-8")
        val url = URL("$base/track/${enc(trackId)}?length=$lengthSeconds&artist=${enc(artist)}&title=${enc(title)}")
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.connectTimeout = 10_000
            conn.readTimeout = 15_000
            conn.setRequestProperty("Accept", "application/json")
            if (conn.responseCode != HttpURLConnection.HTTP_OK) return null
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            return body.takeIf { it.isNotBlank() }
        } finally {
            conn.disconnect()
        }
    }
}
