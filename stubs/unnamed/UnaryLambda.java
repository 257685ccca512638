package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the name NavigationEventHandler implements (raw, beside a Lambda base). */
public interface UnaryLambda extends kotlin.jvm.functions.Function1 {
}
