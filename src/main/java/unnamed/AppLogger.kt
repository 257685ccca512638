package unnamed

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale

/** One line of the app log. */
data class LogEntry(
    @JvmField val level: LogLevel,
    @JvmField val time: String,
    @JvmField val tag: String,
    @JvmField val message: String,
    @JvmField val details: String?
)

/**
 * The app log: the latest entries kept in memory (for the log screen) and each one written to logcat.
 * VERBOSE and DEBUG entries are kept only while debug logging is on (setting `DebugLogging`).
 */
object AppLogger {
    private const val CAPACITY = 2000
    const val PREF_DEBUG = "DebugLogging"
    @Volatile private var debugEnabled = false
    private val buffer = ArrayDeque<LogEntry>()
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    @JvmStatic
    fun log(tag: String, message: String) = log(LogLevel.DEBUG, tag, message, null)

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        if (level < LogLevel.INFO && !debugEnabled) return
        val details = error?.let { Log.getStackTraceString(it) }
        runCatching { Log.println(level.priority, tag, if (details == null) message else "$message\n$details") }
        synchronized(buffer) {
            if (buffer.size == CAPACITY) buffer.removeFirst()
            buffer.addLast(LogEntry(level, timeFormat.format(Date()), tag, message, details))
        }
    }

    /** The kept entries, oldest first. */
    @JvmStatic
    fun entries(): List<LogEntry> = synchronized(buffer) { buffer.toList() }

    /** Reads the debug-logging setting; called once at start. */
    @JvmStatic
    fun init(context: Context) {
        debugEnabled = Prefs.sharedPrefs(context).getBoolean(PREF_DEBUG, false)
    }

    /** True while debug logging is on. */
    @JvmStatic
    fun isDebugBuild(): Boolean = debugEnabled

    /** Turns debug logging on or off and keeps the choice. */
    @JvmStatic
    fun setDebugEnabled(context: Context, enabled: Boolean) {
        debugEnabled = enabled
        Prefs.sharedPrefs(context).edit().putBoolean(PREF_DEBUG, enabled).apply()
        log(LogLevel.SYS, "AppLogger", "debug logging " + if (enabled) "on" else "off", null)
    }

    /** Empties the kept entries. */
    @JvmStatic
    fun clear() = synchronized(buffer) { buffer.clear() }
}
