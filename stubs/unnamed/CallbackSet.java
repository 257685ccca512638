package unnamed;

/** Stand-in for the adapter interface CallbackPair implements (unidentified). */
public interface CallbackSet {
    Object transform(Object input);

    Object applyWith(ScopeActive scope, Object arg);
}
