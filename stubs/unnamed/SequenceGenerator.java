package unnamed;

/** Stand-in for Kotlin's GeneratorSequence: a seed function and a next-value function. */
public final class SequenceGenerator {
    public final ClickHandler seedFunction;
    public final kotlin.jvm.functions.Function1<Object, Object> nextFunction;

    public SequenceGenerator(ClickHandler seedFunction, kotlin.jvm.functions.Function1<Object, Object> nextFunction) {
        this.seedFunction = seedFunction;
        this.nextFunction = nextFunction;
    }
}
