package unnamed;

/** Stand-in for the scope CallbackPair hands to its two-argument callback (a type only here). */
public interface ScopeActive {
}
