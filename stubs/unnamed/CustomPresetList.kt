// Stands in for Compose's SnapshotStateList (mutableStateListOf) under the names the decompiled files
// give it: CustomPresetList, its list iterator CustomPresetListIterator, and SnapshotLists.readable(list)
// whose `items` is the list's current content. Each change replaces the content (a snapshot state, so
// compositions that read it recompose), so a reader's copy never changes under it.
package unnamed

class CustomPresetList<T> : AbstractMutableList<T>() {
    /** A snapshot state, as in SnapshotStateList: a composition that read the list recomposes when it changes. */
    private val state = androidx.compose.runtime.mutableStateOf(emptyList<T>())
    internal var content: List<T>
        get() = state.value
        set(value) { state.value = value }

    override val size: Int get() = content.size

    override fun get(index: Int): T = content[index]

    @Synchronized
    override fun add(index: Int, element: T) {
        content = content.toMutableList().apply { add(index, element) }
    }

    @Synchronized
    override fun removeAt(index: Int): T {
        val old = content[index]
        content = content.toMutableList().apply { removeAt(index) }
        return old
    }

    @Synchronized
    override fun set(index: Int, element: T): T {
        val old = content[index]
        content = content.toMutableList().apply { set(index, element) }
        return old
    }

    override fun iterator(): MutableIterator<T> = CustomPresetListIterator(this, 0)

    override fun listIterator(): CustomPresetListIterator<T> = CustomPresetListIterator(this, 0)

    override fun listIterator(index: Int): CustomPresetListIterator<T> = CustomPresetListIterator(this, index)
}

class CustomPresetListIterator<T>(private val list: CustomPresetList<T>, private var next: Int) : MutableListIterator<T> {
    private var last = -1

    override fun hasNext() = next < list.size
    override fun hasPrevious() = next > 0
    override fun nextIndex() = next
    override fun previousIndex() = next - 1

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        last = next++
        return list[last]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        last = --next
        return list[last]
    }

    override fun remove() {
        check(last >= 0)
        list.removeAt(last)
        next = last
        last = -1
    }

    override fun set(element: T) {
        check(last >= 0)
        list[last] = element
    }

    override fun add(element: T) {
        list.add(next++, element)
        last = -1
    }
}

object SnapshotLists {
    class Record<T>(@JvmField val items: List<T>)

    @JvmStatic
    fun <T> readable(list: CustomPresetList<T>): Record<T> = Record(list.content)
}
