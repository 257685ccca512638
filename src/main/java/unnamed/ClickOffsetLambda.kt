/*
 * Reports a click at the stored local offset to the owner's optional onClick handler, then
 * provides the data provider.
 */
package unnamed

class ClickOffsetLambda(
    private val pointerInputScope: ClickOwner,
    private val localClickOffset: Long,
    private val provider: ClickProvider,
    private val dataProvider: ClickDataProvider,
) {
    suspend operator fun invoke() {
        pointerInputScope.onClick?.invoke(ClickOffset(localClickOffset))
        provider.provide(dataProvider)
    }
}
