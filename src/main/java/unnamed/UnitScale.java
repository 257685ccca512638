/*
 * A ScaleProvider whose horizontal and vertical scales are always 1.
 */
package unnamed;

public final class UnitScale implements ScaleProvider {
    @Override
    public final float scaleX() {
        return 1.0f;
    }

    @Override
    public final float scaleY() {
        return 1.0f;
    }
}
