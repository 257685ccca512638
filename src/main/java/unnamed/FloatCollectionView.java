/*
 * Declares a float collection view type adding nothing to FloatCollectionBase.
 */
package unnamed;

public interface FloatCollectionView extends FloatCollectionBase {
}
