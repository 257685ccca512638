package unnamed

class LyricsOffsetScroller(
    private val host: ScrollHost,
    private val calculatedOffset: Int
) {
    /**
     * Animates the scroll position to [calculatedOffset] using the host's animation spec.
     */
    suspend fun run() {
        val scrollState = host.scroller
        val animSpec = host.spec
        // Scrolls by the difference from the current offset, e.g. target 300 from 120 scrolls 180.
        ScrollAnimator.animateScroll(
            scrollState, calculatedOffset - scrollState.state.firstOffset(), animSpec)
    }
}
