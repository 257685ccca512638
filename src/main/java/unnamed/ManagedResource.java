/*
 * A Closeable holder of several providers, a handle and a state. Closing it fetches a
 * ResourceHandle from resourceProvider and closes only that handle.
 */
package unnamed;

import java.io.Closeable;
import javax.inject.Provider;

public final class ManagedResource implements Closeable {

    public Provider primaryProvider;
    public Handle handle;
    public Provider fallbackProvider;
    public State state;
    public Provider secondaryProvider;
    public Provider resourceProvider;
    public Provider tertiaryProvider;

    @Override
    public final void close() {
        ((ResourceHandle) resourceProvider.get()).close();
    }
}
