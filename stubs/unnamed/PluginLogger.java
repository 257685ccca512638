package unnamed;

/** Stand-in for a ktor plugin's logger; holds the slf4j logger ktor creates. */
public final class PluginLogger {
    public final org.slf4j.Logger logger;

    public PluginLogger(org.slf4j.Logger logger) {
        this.logger = logger;
    }
}
