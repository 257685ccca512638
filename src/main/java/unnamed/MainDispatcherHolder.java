/*
 * Picks once, at class load, where delays run: the main dispatcher only when the
 * kotlinx.coroutines.main.delay property parses as true and a main dispatcher is loaded, otherwise
 * DefaultDelayExecutor.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final DelaySource DELAY;

    static {
        String property = null;
        // A SecurityException leaves the property null, which selects the default executor.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        DelaySource delay;
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            delay = DefaultDelayExecutor.INSTANCE;
        } else {
            MainThreadDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            delay = mainDispatcher;
            if (delay == null) {
                delay = DefaultDelayExecutor.INSTANCE;
            }
        }
        DELAY = delay;
    }
}
