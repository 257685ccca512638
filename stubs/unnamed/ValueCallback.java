package unnamed;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under the settings screen's names: the pieces declare
 * parameters as ValueCallback, ValueHandler or ValueListener, and SuspendFunction1 and UnaryCallback
 * extend them (see ComposeSettingsNames.kt).
 */
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
}
