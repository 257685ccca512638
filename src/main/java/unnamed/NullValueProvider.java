package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullValueProvider extends LambdaBase implements Function0 {
    /**
     * Shared stateless instance; invoke always returns null.
     */
    public static final NullValueProvider INSTANCE = new NullValueProvider();

    public NullValueProvider() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final ProvidedValue invoke() {
        return null;
    }
}
