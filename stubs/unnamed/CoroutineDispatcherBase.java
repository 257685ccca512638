package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineDispatcher as DispatcherRegistry holds it. */
public final class CoroutineDispatcherBase {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public CoroutineDispatcherBase(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
