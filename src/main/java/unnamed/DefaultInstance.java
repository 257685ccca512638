/*
 * Exposes one shared DefaultInstance through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends Base {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
