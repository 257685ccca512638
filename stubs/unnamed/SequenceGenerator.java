package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's GeneratorSequence: a seed function and a next-value function. */
public final class SequenceGenerator {
    public final Function0 seedFunction;
    public final kotlin.jvm.functions.Function1<Object, Object> nextFunction;

    public SequenceGenerator(Function0 seedFunction, kotlin.jvm.functions.Function1<Object, Object> nextFunction) {
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }
}
