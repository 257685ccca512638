package unnamed

import android.content.Context
import java.io.File

/** The InnerTube HTTP cache as the settings show it: the size choices and the space it takes now. */
object InnertubeCache {
    /** Cache sizes the settings offer, in megabytes; 0 = unlimited, 50 the default. */
    @JvmField
    val SIZE_OPTIONS_MB: List<Int> = listOf(0, 25, 50, 100, 250, 500)

    /** Bytes the cache's files take (the directory InnerTubeSetup gives the client). */
    @JvmStatic
    fun usedBytes(context: Context): Long = sizeOf(File(context.cacheDir, "innertube"))

    private fun sizeOf(f: File): Long = if (f.isDirectory) f.listFiles()?.sumOf { sizeOf(it) } ?: 0L else f.length()
}
