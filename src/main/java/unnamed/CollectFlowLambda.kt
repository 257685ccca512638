package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * CollectFlowLambda — suspend lambda that collects the owner's [FlowHolder]
 * with a [FlowBlock] writing into a fresh [MutableBuffer].
 */
class CollectFlowLambda(
    private val owner: CheckIndicatorNode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation gets its own buffer, so runs share no collected data.
        val buffer = MutableBuffer()
        // Throws ClassCastException unless owner.interactionSource is a FlowHolderOwner.
        val holder = (owner.interactionSource as FlowHolderOwner).holder
        FlowHolder.collect(holder, FlowBlock(buffer, owner, 3))
    }
}
