package unnamed;

/** Stand-in for an unidentified runtime handle (a type only: ManagedResource and ValueHolder hold one). */
public class Handle {
}
