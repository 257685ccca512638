package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for the listener type ListenerHolder keeps: called with the holder. */
public interface ListenerCallback extends Function1 {
}
