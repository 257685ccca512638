/*
 * Adapts two Kotlin function objects to CallbackSet. transform passes its input to the
 * one-argument callback, and applyWith passes the scope and argument to the two-argument callback.
 * Each returns whatever its callback returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CallbackPair implements CallbackSet {
    public final Function2 twoArgCallback;
    public final Function1 oneArgCallback;

    public CallbackPair(Function2 twoArgCallback, Function1 oneArgCallback) {
        this.twoArgCallback = twoArgCallback;
        this.oneArgCallback = oneArgCallback;
    }

    @Override
    public final Object transform(Object input) {
        return this.oneArgCallback.invoke(input);
    }

    @Override
    public final Object applyWith(ScopeActive scope, Object arg) {
        return this.twoArgCallback.invoke(scope, arg);
    }
}
