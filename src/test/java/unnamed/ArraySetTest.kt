/*
 * Exercises ArraySet as a Set against the standard hash sets, and MapKeySet as a live key view
 * over an IndexedMap. Each test builds a fresh collection, drives it through adds, removes and
 * bulk operations, then checks it by equality, hash code and iteration order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ArraySetTest {
    /** Distinct keys that share one hash, to exercise the probe around equal hashes. */
    private data class Collide(val name: String) {
        /**
         * Equality still comes from the data class's name, so two Collide("y") count as one
         * element while Collide("x") and Collide("y") stay distinct.
         */
        override fun hashCode() = 7
    }

    @Test
    fun behavesAsASet() {
        val set = ArraySet(0)
        assertTrue(set.add("b"))
        assertTrue(set.add(null))
        assertTrue(set.add(Collide("x")))
        assertTrue(set.add(Collide("y")))
        assertFalse(set.add("b"))
        assertFalse(set.add(Collide("y")))
        assertEquals(4, set.size)
        assertTrue(set.contains(null) && set.contains(Collide("x")) && !set.contains(Collide("z")))
        // Equality is checked in both directions, since each side runs its own equals.
        assertEquals(hashSetOf("b", null, Collide("x"), Collide("y")), set)
        assertEquals(set, hashSetOf("b", null, Collide("x"), Collide("y")))
        assertEquals(hashSetOf("b", null, Collide("x"), Collide("y")).hashCode(), set.hashCode())
        assertTrue(set.remove(Collide("x")))
        assertFalse(set.remove(Collide("x")))
        assertTrue(set.retainAll(listOf("b", Collide("y"))))
        assertEquals(setOf("b", Collide("y")), set.toSet())
        // Adding the set to itself makes toString meet itself; it prints "(this Set)" there
        // instead of recursing.
        set.add(set)
        assertTrue(set.toString().contains("(this Set)"))
    }

    @Test
    fun growsAndShrinksKeepingItsElements() {
        val set = ArraySet(0)
        assertTrue(set.addAll((0 until 40).toList()))
        assertEquals((0 until 40).toSet(), set)
        val iterator = set.iterator()
        // Removing through the iterator keeps only the multiples of ten: 0, 10, 20 and 30.
        while (iterator.hasNext()) if ((iterator.next() as Int) % 10 != 0) iterator.remove()
        assertEquals(setOf(0, 10, 20, 30), set)
        // After 36 removals the backing hashes array is shorter than 40, so removal shrinks the
        // storage.
        assertTrue(set.hashes.size < 40)
        // A zero-length target array still receives all four elements, in the order 0, 10, 20, 30.
        assertEquals(listOf(0, 10, 20, 30), set.toArray(arrayOfNulls<Any>(0)).toList())
        // An empty set prints as "{}" even when built with capacity 4.
        assertEquals("{}", ArraySet(4).toString())
    }

    @Test
    fun keySetIsALiveViewOfItsMap() {
        val map = IndexedMap()
        map.put("a", 1)
        map.put("b", 2)
        map.put("c", 3)
        val keys = MapKeySet(map)
        assertEquals(setOf("a", "b", "c"), keys)
        assertEquals(setOf("a", "b", "c").hashCode(), keys.hashCode())
        // The view rejects add, but remove and retainAll reach through to the map.
        assertTrue(runCatching { keys.add("d") }.exceptionOrNull() is UnsupportedOperationException)
        assertTrue(keys.remove("b"))
        assertFalse(map.containsKey("b"))
        map.put("d", 4)
        assertEquals(setOf("a", "c", "d"), keys)
        assertTrue(keys.retainAll(setOf("a", "d")))
        // Only a and d remain, listed in that order.
        assertEquals(listOf("a", "d"), keys.toTypedArray().toList())
        // With unequal sizes, the view is not equal to a one-element set.
        assertFalse(keys == setOf("a"))
    }
}
