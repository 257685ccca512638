package unnamed;

/** Stand-in for kotlinx.coroutines.DefaultExecutor, the delay source used when no main dispatcher serves delays. */
public final class DefaultDelayExecutor implements DelaySource {
    public static final DefaultDelayExecutor INSTANCE = new DefaultDelayExecutor();

    private DefaultDelayExecutor() {
    }
}
