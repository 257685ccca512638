package unnamed;

/** Stand-in for ktor's KtorSimpleLogger(name). */
public final class PluginLoggers {
    private PluginLoggers() {
    }

    public static PluginLogger create(String name) {
        return new PluginLogger(io.ktor.util.logging.KtorSimpleLoggerJvmKt.KtorSimpleLogger(name));
    }
}
