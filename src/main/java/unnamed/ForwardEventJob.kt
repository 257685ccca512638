/*
 * Wraps the item in a FlowValue and emits it on the owner's events flow, if that flow is set.
 */
package unnamed

class ForwardEventJob(
    private val owner: InteractionOwner,
    private val item: ItemHolder
) {
    suspend fun run() {
        owner.events?.emit(FlowValue(item))
    }
}
