package unnamed;

/** Stand-in for the listener type ListenerHolder keeps: called with the holder. */
public interface ListenerCallback extends UnaryCallback {
}
