package unnamed

import android.util.Log

/** Levels of the app log, lowest first; [priority] is the logcat priority each one is written with. */
enum class LogLevel(val label: String, val priority: Int) {
    VERBOSE("Verbose", Log.VERBOSE),
    DEBUG("Debug", Log.DEBUG),
    INFO("Info", Log.INFO),
    // App-level notices (start, settings changes): logged at INFO priority in logcat.
    SYS("System", Log.INFO),
    WARN("Warning", Log.WARN),
    ERROR("Error", Log.ERROR);

    /** The level's letter in a log line, as in "W/Tag". */
    val letter: Char get() = name[0]
}
