/*
 * Stateless zero-argument function, shared as INSTANCE, that always returns a null ProvidedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullValueProvider extends Lambda implements Function0 {
    public static final NullValueProvider INSTANCE = new NullValueProvider();

    public NullValueProvider() {
        super(0);
    }

    @Override
    public final ProvidedValue invoke() {
        return null;
    }
}
