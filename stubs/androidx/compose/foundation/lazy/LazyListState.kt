// Stands in for foundation's LazyListState over the ListView of the layer's LazyColumn: the first
// visible row (a snapshot state, so readers recompose) and scrolling to a row.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.mutableIntStateOf
import unnamed.LazyListView

open class LazyListState {
    internal val firstVisible = mutableIntStateOf(0)
    internal var list: LazyListView? = null

    val firstVisibleItemIndex: Int get() = firstVisible.intValue

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        list?.setSelection(index)
        firstVisible.intValue = index
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        list?.smoothScrollToPosition(index)
        firstVisible.intValue = index
    }
}
