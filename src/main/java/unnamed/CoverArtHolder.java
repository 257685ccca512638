/*
 * Immutable holder that carries a single LongPair of settings.
 */
package unnamed;

public final class CoverArtHolder {
    public final LongPair settings;

    public CoverArtHolder(LongPair settings) {
        this.settings = settings;
    }
}
