package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Declares no members of its own; it only gives CoroutineScope a screen-specific type.
 */
public interface OfflineScreenContext extends CoroutineScope {
}
