// Stands in for the Compose names of the offline library and player (OfflinePlayerKt and the files
// beside it; ui-names.md §15/§17): foundation's LazyListState and lazy column, and the R8 and
// readable holders these files call, handing on to the plain composables of Ui.
package unnamed

import androidx.compose.runtime.mutableIntStateOf

/**
 * LazyListState (R8 `ro2`; readable LyricsPanelState, PlayerState, LazyListState): the first
 * visible item of a lazy column; scrolling sets it and the column's view follows.
 */
open class ro2 {
    private val first = mutableIntStateOf(0)
    var firstVisibleItemIndex: Int
        get() = first.intValue
        set(v) { first.intValue = v }
    suspend fun scrollToItem(index: Int) { firstVisibleItemIndex = index }
    suspend fun animateScrollToItem(index: Int) { firstVisibleItemIndex = index }
}
open class LyricsPanelState : ro2()
open class PlayerState : LyricsPanelState()
class LazyListState : PlayerState()
