package unnamed

import android.content.Context
import java.io.File

/**
 * Gives the InnerTube client its settings (`spotilol_prefs`): the service's base URL
 * (`InnertubeBaseUrl`), the cache directory under the app's cache dir and the cache size
 * (`InnertubeCacheMb`: megabytes, 0 = unlimited, default 50).
 */
object InnerTubeSetup {
    const val PREF_BASE_URL = "InnertubeBaseUrl"
    const val PREF_CACHE_MB = "InnertubeCacheMb"

    fun apply(context: Context) {
        val prefs = context.applicationContext.getSharedPreferences("spotilol_prefs", 0)
        val client = InnerTubeRepository.httpClient
        client.baseUrl = prefs.getString(PREF_BASE_URL, null) ?: YouTube.DEFAULT_BASE_URL
        if (client.cacheDir == null) {
            client.cacheDir = File(context.cacheDir, "innertube")
            client.cache.close()
            client.cache = client.buildCache()
        }
        InnerTubeRepository.setCacheLimit(cacheBytes(prefs.getInt(PREF_CACHE_MB, 50)))
    }

    /** Bytes for a cache size in megabytes as the settings store it. */
    fun cacheBytes(mb: Int): Long = when {
        mb == 0 -> Long.MAX_VALUE
        mb < 0 -> 50L * 1024 * 1024
        else -> mb * 1024L * 1024
    }
}
