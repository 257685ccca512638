/*
 * Animates the state to Expanded with its animationSpec, but only if confirmChange accepts that
 * target.
 */
package unnamed

class ExpandStateCoroutine(private val state: ExpandState) {
    suspend operator fun invoke() {
        val expandState = state
        if (expandState.confirmChange(ExpandStatus.Expanded)) expandState.animateTo(ExpandStatus.Expanded, expandState.animationSpec)
    }
}
