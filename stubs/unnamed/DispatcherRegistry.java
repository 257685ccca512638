package unnamed;

/** Stand-in for kotlinx.coroutines.Dispatchers: the default dispatcher. */
public final class DispatcherRegistry {
    public static final CoroutineDispatcherBase defaultDispatcher = new CoroutineDispatcherBase(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
