package unnamed

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale

/** One line of the app log. */
data class LogEntry(
    val level: LogLevel,
    val time: String,
    val tag: String,
    val message: String,
    val details: String?
)

/** The app log: the latest entries kept in memory (for the log screen) and each one written to logcat. */
object AppLogger {
    private const val CAPACITY = 2000
    private val buffer = ArrayDeque<LogEntry>()
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    @JvmStatic
    fun log(tag: String, message: String) = log(LogLevel.DEBUG, tag, message, null)

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
        val details = error?.let { Log.getStackTraceString(it) }
        runCatching { Log.println(level.priority, tag, if (details == null) message else "$message\n$details") }
        synchronized(buffer) {
            if (buffer.size == CAPACITY) buffer.removeFirst()
            buffer.addLast(LogEntry(level, timeFormat.format(Date()), tag, message, details))
        }
    }

    /** Turns debug logging on or off; persisted in the app's settings (DebugLogging). */
    @JvmStatic
    fun setDebugEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences("spotilol_prefs", 0).edit().putBoolean("DebugLogging", enabled).apply()
    }

    /** The kept entries, oldest first. */
    @JvmStatic
    fun entries(): List<LogEntry> = synchronized(buffer) { buffer.toList() }
}
