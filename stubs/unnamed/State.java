package unnamed;

/** Stand-in for an unidentified runtime state object that ManagedResource holds (a type only). */
public class State {
}
