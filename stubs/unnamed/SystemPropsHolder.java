package unnamed;

/** Stand-in for kotlinx.coroutines' system-props holder (its processor count). */
public final class SystemPropsHolder {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private SystemPropsHolder() {
    }
}
