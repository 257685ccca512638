/*
 * Covers AttributeIterator over an AttributeMap, MultiModeIterator in its generator and
 * linked-entry modes, and the ByteScanLambda scan over a ByteTable's control words. The attributes
 * helper fills the map's parallel key and value arrays directly and then sets size.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FragmentIteratorsTest {
    private fun attributes(vararg pairs: Pair<String, String>) = AttributeMap().apply {
        pairs.forEachIndexed { i, (k, v) -> keys[i] = k; values[i] = v }
        size = pairs.size
    }

    @Test
    fun attributeIteratorSkipsInternalKeysAndRemovesTheLastEntry() {
        val map = attributes("/hidden" to "x", "id" to "a", "class" to "b")
        val iterator = AttributeIterator(map)
        val seen = mutableListOf<String>()
        while (iterator.hasNext()) {
            val entry = iterator.next() as AttributeEntry
            seen += entry.key
            // Removing during iteration drops the entry just returned, and iteration continues on
            // to "class".
            if (entry.key == "id") iterator.remove()
        }
        assertEquals(listOf("id", "class"), seen)
        // "/hidden" was never yielded, yet it remains in the map next to "class".
        assertEquals(listOf("/hidden", "class"), map.keys.take(map.size))
        val stale = AttributeIterator(map)
        map.removeAt(0)
        // Changing the map outside an iterator after the iterator was created makes its hasNext
        // throw.
        assertTrue(runCatching { stale.hasNext() }.exceptionOrNull() is ConcurrentModificationException)
    }

    @Test
    fun multiModeIteratorWalksAGeneratorAndLinkedEntries() {
        val seed = object : Function0<Any?> { override fun invoke(): Any? = 1 }
        // The generator starts at 1 and doubles while the value is below 4, giving 1, 2, 4; then
        // null ends it.
        val generated = MultiModeIterator(SequenceGenerator(seed) { (it as Int).let { n -> if (n < 4) n * 2 else null } })
        assertEquals(listOf(1, 2, 4), generated.asSequence().toList())
        // Once the generator ends, next throws NoSuchElementException.
        assertTrue(runCatching { generated.next() }.exceptionOrNull() is NoSuchElementException)
        val links = linkedMapOf("a" to LinkedEntry(null, "b"), "b" to LinkedEntry("a", "c"), "c" to LinkedEntry("b", null))
        // The walk starts at "a" and follows each entry's next key until it reaches null.
        assertEquals(listOf("a", "b", "c"), MultiModeIterator("a", links).asSequence().toList())
        // "a" points to "x", which is not in the map, so the second next throws and remove is
        // unsupported.
        val broken = MultiModeIterator("a", mapOf("a" to LinkedEntry(null, "x"), "b" to LinkedEntry("a", null)))
        broken.next()
        assertTrue(runCatching { broken.next() }.exceptionOrNull() is ConcurrentModificationException)
        assertTrue(runCatching { broken.remove() }.exceptionOrNull() is UnsupportedOperationException)
    }

    @Test
    fun scatterScanYieldsTheOccupiedSlotsOfTheTable() {
        // One group of 7 slots: control bytes 0x01 and 0x05 are full, 0x80 empty, 0xFE deleted, 0xFF the sentinel.
        val control = longArrayOf(0xFF_80_80_FE_80_05_80_01uL.toLong(), -1L)
        val table = ByteTable(arrayOf("a", null, "c", "d", null, null, null), control)
        val owner = ByteScanOwner(table)
        // The stored "d" is not yielded, so the scan goes by the control bytes and not by which
        // elements are non-null.
        assertEquals(listOf("a", "c"), sequence { with(ByteScanLambda(owner)) { invoke() } }.toList())
        // An element that is the table itself prints as "(this)".
        assertEquals("(this)", ElementToString(table).invoke(table))
    }
}
