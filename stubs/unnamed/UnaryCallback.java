package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 as a callback taking one argument. */
public interface UnaryCallback extends kotlin.jvm.functions.Function1, ValueListener {
}
