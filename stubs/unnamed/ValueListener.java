package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the settings screen's name (see ValueCallback). */
public interface ValueListener extends ValueHandler {
}
