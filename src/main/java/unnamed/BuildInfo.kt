package unnamed

import android.os.Build

/** The system build the app runs on, for the log export header. */
object BuildInfo {
    /** Build id and type, e.g. "AP3A.240905.015 (user)". */
    @JvmStatic
    fun describe(): String = "${Build.DISPLAY} (${Build.TYPE})"
}
