package unnamed;

/** Stand-in for kotlinx.coroutines.Deferred as AwaitAll holds them. */
public interface DeferredValue extends kotlinx.coroutines.Deferred<Object> {
}
