package unnamed

import android.util.Log

/** The app's logger (issue 4 gives it levels and the in-memory log); here the tagged line to logcat. */
object AppLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
