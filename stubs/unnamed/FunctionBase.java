package unnamed;

/** Stand-in for kotlin.Function as TriFunction extends it. */
public interface FunctionBase extends CallableFunction {
}
