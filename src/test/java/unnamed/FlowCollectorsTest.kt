/*
 * Tests four small flow pieces directly: DistinctOperator, FirstMatchCollector, FirstEmitCollector
 * and LatestTransformFlow. Each test runs a short upstream under runBlocking and compares what
 * comes out, or what was seen upstream.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowCollectorsTest {
    @Test
    fun distinctDropsOnlyRepeatsOfThePreviousElement() = runBlocking {
        // Only consecutive repeats are dropped: the second null and the second 1 go, while the
        // last 1 stays because 2 came between.
        assertEquals(listOf(null, 1, 2, 1), DistinctOperator(flowOf(null, null, 1, 1, 2, 1)).toList())
    }

    @Test
    fun firstMatchStopsTheUpstream() = runBlocking {
        val seen = mutableListOf<Any?>()
        val match = Ref.ObjectRef<Any?>()
        val collector = FirstMatchCollector({ (it as Int) > 2 }, match)
        try {
            flowOf(1, 2, 3, 4, 5).onEach { seen += it }.collect(collector)
        } catch (e: AbortFlowException) {
            // The abort records the collector that threw it; an abort from any other owner is
            // rethrown.
            if (e.owner !== collector) throw e
        }
        assertEquals(3, match.element)
        // The upstream stops at 3, the first value over 2, so 4 and 5 are never emitted.
        assertEquals(listOf(1, 2, 3), seen)
    }

    @Test
    fun firstEmitSendsStartOnceOnAPositiveCount() = runBlocking {
        val commands = mutableListOf<Any?>()
        // The zeros send nothing; the first positive value, 1, sends START, and the BooleanRef
        // keeps 2 from sending it again.
        flowOf(0, 1, 0, 2).collect(FirstEmitCollector(Ref.BooleanRef(), FlowCollector { commands += it }))
        assertEquals(listOf(SharingCommand.START), commands)
    }

    @Test
    fun latestCancelsTheTransformOfAnEarlierValue() = runBlocking {
        val upstream = flow {
            emit("a")
            emit("b")
            delay(50)
            emit("c")
        }
        val out = LatestTransformFlow(upstream) { value ->
            emit("start $value")
            delay(20)
            emit("end $value")
        }.toList()
        // b arrives before a's 20 ms delay ends, so a's transform is cancelled before "end a"; c
        // arrives 50 ms later, after b has finished.
        assertEquals(listOf("start a", "start b", "end b", "start c", "end c"), out)
    }
}
