package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under the name the fragments use. */
public interface SuspendFunction2 extends uo1 {
}
