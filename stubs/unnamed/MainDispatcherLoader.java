package unnamed;

/** Stand-in for kotlinx.coroutines' MainDispatcherLoader: the loaded main dispatcher, none on a plain JVM. */
public final class MainDispatcherLoader {
    public static final MainThreadDispatcher dispatcher = null;

    private MainDispatcherLoader() {
    }
}
