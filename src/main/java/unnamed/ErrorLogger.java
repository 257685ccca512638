package unnamed;

/** Logs unexpected failures to the app log; also holds the string hash step of the app's value types. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        AppLogger.log(LogLevel.ERROR, "Spl-Err", String.valueOf(error), error);
    }

    /** The same, as DebugUnlockAction calls it. */
    public static void logError(Throwable error) {
        log(error);
    }

    /** One step of a value type's hash: (hash + value's hash) * factor. */
    public static int hashString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
