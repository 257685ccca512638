package unnamed;

/**
 * Declares no members of its own; it only gives TaskScope a screen-specific type.
 */
public interface OfflineScreenContext extends TaskScope {
}
