package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the name the fragments use. */
public interface SuspendFunction1 extends ro1, ValueListener {
}
