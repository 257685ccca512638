package unnamed;

/** Stand-in for kotlin.jvm.internal.Lambda under the name the back-handling fragments extend. */
public abstract class AbstractLambda<R> extends LambdaBase<R> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
