package unnamed;

/** Stand-in for kotlinx.coroutines.MainCoroutineDispatcher, which can also serve delays. */
public abstract class MainThreadDispatcher implements DelaySource {
    public MainThreadDispatcher immediateDispatcher;
}
