/*
 * Abstract SessionHolder base that passes null for both constructor arguments.
 */
package unnamed;

public abstract class EmptySessionHolder extends SessionHolder {
    protected EmptySessionHolder() {
        super(null, null);
    }
}
