package unnamed;

/** Stand-in for kotlin.jvm.functions.Function2 under the name ComposeContentLambda implements. */
public interface TwoArgLambda extends kotlin.jvm.functions.Function2 {
}
