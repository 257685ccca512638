package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the name the fragments use. */
public interface SuspendFunction1 extends kotlin.jvm.functions.Function1, ValueListener {
}
