// Stands in for the app logger (AppLogger, written with the offline library, issue 4) until it is in
// the build, with only the call the lyrics code makes: a line to logcat. Delete this file then.
package unnamed

import android.util.Log

object AppLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
