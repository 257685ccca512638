package unnamed;

/** Stand-in for the (unidentified) base class of DefaultInstance. */
public class Base {
}
