/*
 * Sets the decayer's active value first, then runs the block on its scope state.
 */
package unnamed

class BlockScopeCoroutine(private val decayer: FlingDecayer, private val block: suspend ScopeState.() -> Unit) {
    suspend operator fun invoke(value: ScopeValue) {
        decayer.activeValue = value;
        block(decayer.scopeState)
    }
}
