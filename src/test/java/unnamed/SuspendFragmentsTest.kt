/*
 * Tests several coroutine and I/O helpers directly, with no views involved: a sequential suspend
 * fold, a buffer filler over okio sources, a DataStore-backed state flow and snapshot coroutine, a
 * lifecycle-bound coroutine scope, and the choice of delay executor from a system property. Most
 * tests run inside runBlocking and check returned values, logs and final states.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okio.Buffer
import okio.Source
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendFragmentsTest {
    @Test
    fun foldRunsEachItemOnceInOrder() = runBlocking {
        val log = mutableListOf<String>()
        // Each step logs the value it received and proceeds with a suffixed value, so the log
        // shows every step sees the previous step's output: "x" becomes "x+1", then "x+1+2".
        val fold = SequentialSuspendFold(
            "owner",
            listOf(
                { f, v -> log += "1:$v"; f.proceedWith("$v+1") },
                { f, v -> log += "2:$v"; f.proceedWith("$v+2") },
            ),
            "", EmptyCoroutineContext,
        )
        assertEquals("x+1+2", fold.execute("x"))
        assertEquals(listOf("1:x", "2:x+1"), log)
        // After a run, proceed() returns the completed value, and the same fold can then execute
        // again on new input.
        assertEquals("x+1+2", fold.proceed())
        assertEquals("y+1+2", fold.execute("y"))
    }

    @Test
    fun fillerReadsToTheEndOrRethrowsTheOwnerFailure() = runBlocking {
        val owner = RealSource(Buffer().writeUtf8("abc"))
        // The limit of 10 is above the 3 bytes the source holds, so the fill stops at the end of
        // the source, leaving the state EXHAUSTED and the job completed.
        BufferFiller(owner, 10).fill()
        assertEquals("abc", owner.buffer.readUtf8())
        assertSame(SourceState.EXHAUSTED, owner.state)
        assertTrue(owner.job.isCompleted)
        val failing = object : Source {
            override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("reset")
            override fun timeout() = Timeout.NONE
            override fun close() {}
        }
        // Reading throws an IOException, but the fill surfaces the owner's preset cause message
        // instead.
        val broken = RealSource(failing).apply { cause = IllegalStateException("closed by peer") }
        assertEquals("closed by peer", runCatching { BufferFiller(broken, 1).fill() }.exceptionOrNull()?.message)
    }

    @Test
    fun dataStoreStatesStartFromTheCurrentValue() = runBlocking {
        var stored = "v1"
        val source = DataStoreSource { stored }
        val states = PlaylistStateCollector(source).states()
        // take(1) shows that the first emitted state is the value stored when collection starts.
        assertEquals(listOf("v1"), states.take(1).toList())
        val failing = DataStoreSource { throw IOException("unreadable") }
        assertEquals("unreadable", runCatching { PlaylistStateCollector(failing).states().toList() }.exceptionOrNull()?.message)
        var reads = 0
        // The first read succeeds and later reads throw, so an error that comes after a first
        // value still ends the flow with that exception.
        val failsLater = DataStoreSource { if (reads++ == 0) "v1" else throw IOException("gone") }
        assertEquals("gone", runCatching { PlaylistStateCollector(failsLater).states().toList() }.exceptionOrNull()?.message)
        // The single callback appends "!" to the current data, so running the coroutine on "v1"
        // yields "v1!", and the holder's callbacks are null afterwards.
        val holder = SnapshotHolder(listOf({ scope -> scope.updateData { "$it!" } }))
        val result = CollectSnapshotCoroutine(source, holder).run()
        assertEquals("v1!", result.b)
        // hash is the hashCode of the updated string.
        assertEquals("v1!".hashCode(), result.hash)
        assertEquals(null, holder.callbacks)
    }

    @Test
    fun lifecycleScopeIsCancelledOnceDestroyed() {
        val lifecycle = LifecycleImpl()
        val job = Job()
        val scope = LifecycleCoroutineScopeImpl(lifecycle, job)
        // The scope must be registered as an observer, so that the destroy check below can see it
        // removed.
        lifecycle.addObserver(scope)
        lifecycle.state = LifecycleState.RESUMED
        scope.onStateChanged(TestOwner(lifecycle), androidx.lifecycle.Lifecycle.Event.ON_RESUME)
        assertFalse(job.isCancelled)
        // Moving to DESTROYED and sending ON_DESTROY must cancel the job and remove the scope from
        // the lifecycle's observers.
        lifecycle.state = LifecycleState.DESTROYED
        scope.onStateChanged(TestOwner(lifecycle), androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
        assertTrue(job.isCancelled)
        assertTrue(lifecycle.observers.isEmpty())
        // A scope built on a lifecycle that is already DESTROYED cancels its job as soon as it is
        // created.
        assertTrue(Job().also { LifecycleCoroutineScopeImpl(lifecycle, it) }.isCancelled)
    }

    @Test
    fun mainDelayPropertyWithoutAMainDispatcherFallsBackToTheDefaultExecutor() {
        // System properties are shared across the JVM, so the finally block clears this one before
        // other tests run.
        System.setProperty("kotlinx.coroutines.main.delay", "true")
        try {
            assertSame(DefaultDelayExecutor.INSTANCE, MainDispatcherHolder.DELAY)
        } finally {
            System.clearProperty("kotlinx.coroutines.main.delay")
        }
    }

    /**
     * Owner that only hands the given lifecycle to onStateChanged.
     */
    private class TestOwner(override val lifecycle: androidx.lifecycle.Lifecycle) : androidx.lifecycle.LifecycleOwner
}
