/*
 * Suspending extension that emits a PressInteraction wrapping this holder into the given flow.
 */
package unnamed

internal suspend fun ItemHolder.emitPress(interactionSource: MutableFlow<Any?>) = interactionSource.emit(PressInteraction(this))
