package unnamed;

/** Stand-in for kotlinx.coroutines.Delay: what delay() and timeouts are scheduled on. */
public interface DelaySource {
}
