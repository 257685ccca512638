package unnamed

import android.content.Context
import android.content.pm.PackageInfo

object PackageUtils {
    /** The app's own package info, or null when the lookup fails. */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()
}
