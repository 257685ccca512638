/*
 * Drives small node, modifier, animation and back-handling classes directly, without a running
 * composition, to pin down their behaviour. Coroutine tests run under runBlocking and yield after
 * each emit, so launched collectors run before the assertions. The snapshot-backed test sends
 * apply notifications by hand to make state writes visible to observers.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ComposeFragmentsTest {
    @Test
    fun thumbCountsPressesFromItsInteractionSource() = runBlocking {
        val source = InteractionFlow<HolderEvent>()
        val node = ThumbElement(source, true, TweenSpec(0)).create() as CheckIndicatorNode
        // attach starts the node's work in this coroutine context; the yield lets it start
        // collecting before the first emit.
        node.attach(coroutineContext)
        yield()
        val press = ItemHolder()
        // After an ItemHolder is emitted on the source, the node reports pressed.
        source.emit(press); yield()
        assertTrue(node.pressed)
        @Suppress("UNCHECKED_CAST")
        press.emitPress(source as MutableFlow<Any?>); yield()
        assertFalse(node.pressed)
        val second = ItemHolder()
        source.emit(second); yield()
        // A second press, released this time through ForwardEventJob and an InteractionOwner, also
        // ends with pressed false.
        ForwardEventJob(InteractionOwner(source), second).run(); yield()
        assertFalse(node.pressed)
        // The count of 4 equals the number of times pressed changed: on, off, on, off.
        assertEquals(4, node.measureRequests)
        node.detach()
    }

    @Test
    fun hoverEnterAndExitBecomeInteractions() = runBlocking {
        val source = InteractionFlow<HolderEvent>()
        val seen = mutableListOf<Any?>()
        // The collector starts before the node exists, so no interaction it emits is missed.
        val collector = launch { source.interactions.collect { seen += it } }
        yield()
        val node = PlaybackController().apply { eventChannel = source }
        node.attach(coroutineContext)
        node.onInputEvent(TouchEvent(4), TouchPass.Main, 0L); yield()
        node.onInputEvent(TouchEvent(5), TouchPass.Initial, 0L); yield()
        node.onInputEvent(TouchEvent(5), TouchPass.Main, 0L); yield()
        node.onInputEvent(TouchEvent(4), TouchPass.Main, 0L); yield()
        node.detach(); yield()
        // There are four interactions in all; each ItemEvent holds the interaction just before it
        // as its enter, so seen forms two pairs.
        assertEquals(4, seen.size)
        assertSame(seen[0], (seen[1] as ItemEvent).enter)
        assertSame(seen[2], (seen[3] as ItemEvent).enter)
        collector.cancel()
    }

    @Test
    fun thumbMeasuresItsStateAndItsElementBuildsTheAnimations() {
        val element = ThumbElement(InteractionFlow<HolderEvent>(), false, TweenSpec(0))
        val node = element.create() as CheckIndicatorNode
        // A fresh Job on the Unconfined dispatcher lets attach run outside any coroutine.
        node.attach(Job() + Dispatchers.Unconfined)
        var placeable = Placeable(0, 0)
        val child = object : Measurable {
            override fun maxIntrinsicHeight(width: Int) = 0
            override fun maxIntrinsicWidth(height: Int) = 0
            override fun measure(constraints: Long) =
                Placeable(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints)).also { placeable = it }
        }
        // MeasureScope(2f) gives two pixels per dp, so the 8dp inset measures as 16 px.
        val scope = MeasureScope(2f)
        val result = node.measureIcon(scope, child, ConstraintsFactory.create(0, 200, 0, 200))
        result.placeChildren(PlacementContext())
        // Unchecked and empty: a 16dp thumb centred in the 32dp track, 8dp in.
        assertEquals(32, result.width)
        assertEquals(16, placeable.x)
        // After update, the animations hold 32 and 16, the same size and offset that measureIcon
        // just used.
        element.update(node)
        assertEquals(32f, node.sizeAnimation.value)
        assertEquals(16f, node.offsetAnimation.value)
        node.sizeAnimation = null
        node.offsetAnimation = null
        node.pressed = true
        node.measureIcon(scope, child, ConstraintsFactory.create(0, 200, 0, 200)).placeChildren(PlacementContext())
        // Pressed and unchecked: 28dp at the 2dp outline.
        assertEquals(56, placeable.width)
        assertEquals(4, placeable.x)
        node.detach()
    }

    @Test
    fun selectableElementEqualityUpdateAndClick() {
        var clicks = 0
        val onClick = { clicks++ }
        val source = InteractionFlow<HolderEvent>()
        val element = ToggleableElement(false, source, null, true, Role.RadioButton, onClick)
        // Role(3) compares equal to Role.RadioButton, so the two elements are equal and hash
        // alike.
        val same = ToggleableElement(false, source, null, true, Role(3), onClick)
        assertEquals(element, same)
        assertEquals(element.hashCode(), same.hashCode())
        // A different lambda instance makes the elements unequal, so onClick takes part in
        // equality.
        assertNotEquals(element, ToggleableElement(false, source, null, true, Role.RadioButton, { }))
        val node = element.create() as ToggleableNode
        // While enabled, performClick returns true and runs onClick once.
        assertTrue(node.performClick())
        element.update(node)
        // Updating from an equal element requests no semantics change.
        assertEquals(0, node.semanticsRequests)
        // Changing value and enabled requests one semantics update; once disabled, performClick
        // returns false and skips onClick, so clicks stays 1.
        ToggleableElement(true, source, null, false, Role.RadioButton, onClick).update(node)
        assertTrue(node.value)
        assertEquals(1, node.semanticsRequests)
        assertFalse(node.performClick())
        assertEquals(1, clicks)
    }

    @Test
    fun lyricsOffsetScrollAnimatesByTheDifference() = runBlocking {
        val scroller = ListScroller(120)
        val before = mutableListOf<Float>()
        val clock = object : MonotonicFrameClock {
            var now = 0L
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
                before += scroller.state.offset
                // The offset is recorded before each frame runs, and each frame moves the clock
                // forward 16 ms.
                return onFrame(now).also { now += 16_000_000L }
            }
        }
        withContext(clock) { LyricsOffsetScroller(ScrollHost(scroller, TweenSpec(64)), 300).run() }
        // The frame at time 0 moves nothing, so 120 appears twice; each later 16 ms frame adds 180
        // × 16 / 64 = 45, and the frame at 64 ms lands on 300.
        assertEquals(listOf(120f, 120f, 165f, 210f, 255f), before)
        assertEquals(300, scroller.state.firstOffset())
    }

    @Test
    fun startDelayHoldsTheInitialValueThenPlaysTheDelegate() {
        val spec = DelayingFactory(TweenSpec(100), 50_000_000L)
        val anim = spec.create(FloatConverter)
        // The 50 ms delay plus the 100 ms tween gives 150 ms in total.
        assertEquals(150_000_000L, anim.durationNanos())
        // During the delay the start value 0 holds; at 100 ms the tween is 50 ms in, halfway from
        // 0 to 10, so the value is 5.
        assertEquals(0f, anim.valueAt(40_000_000L, 0f, 10f))
        assertEquals(5f, anim.valueAt(100_000_000L, 0f, 10f))
        assertEquals(spec, DelayingFactory(TweenSpec(100), 50_000_000L))
        assertNotEquals(spec, DelayingFactory(TweenSpec(100), 1L))
    }

    @Test
    fun contextMenuIsHeldUntilItsSessionCloses() = runBlocking {
        val holder = ReactiveStateHolder(object : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? = null
        })
        val shown = launch {
            // present receives the raw continuation wrapped in ContinuationFrame, so the launched
            // coroutine stays suspended until the content closes.
            suspendCoroutineUninterceptedOrReturn<Any?> { holder.present(ContentRequest("selection"), ContinuationFrame(it)) }
        }
        yield()
        val active = holder.stateHolder.value as ActiveContent
        assertEquals("selection", active.request.data)
        // Closing the active content resumes the suspended call, and after join the holder's state
        // is null again.
        active.close()
        shown.join()
        assertNull(holder.stateHolder.value)
    }

    @Test
    fun backProgressGoesToTheGestureCallbackElseTheLastEnabled() {
        val got = mutableListOf<String>()
        fun callback(name: String, enabled: Boolean) = object : BackHandlerCallback(enabled) {
            override fun handleBack(event: BackEvent) { got += name }
        }
        val dispatcher = BackDispatcher()
        // a and b are enabled and c is not; with no gesture callback set, progress goes to b, the
        // last enabled callback.
        dispatcher.callbacks += listOf(callback("a", true), callback("b", true), callback("c", false))
        NavigationEventHandler(dispatcher).invoke(BackEvent(0.5f, 0))
        // Once a gesture callback is set it receives the progress, even though it is disabled.
        dispatcher.inProgressCallback = callback("held", false)
        NavigationEventHandler(dispatcher).invoke(BackEvent(0.6f, 0))
        assertEquals(listOf("b", "held"), got)
        val compose = ComposeBackCallback(false) {}
        var seenEnabled = false
        compose.onEnabledChanged = { seenEnabled = compose.isEnabled }
        // seenEnabled is true, so isEnabled already holds the new value when onEnabledChanged
        // runs.
        BackCallbackEnabler(compose, true).invoke()
        assertTrue(seenEnabled)
    }

    @Test
    fun inputSessionFollowsTheWritableFlagAndEndsWhenCancelled() = runBlocking {
        val state = OpState().apply { hasFocus = true }
        val writeable = WriteableDelegate(true)
        val service = TextInputService()
        val receiver = object : WithReceiver { override suspend fun refresh() {} }
        val job = launch { TextFieldSessionLambda(state, writeable, service, receiver, ImeOptions()).invoke() }
        yield()
        val first = state.inputSession!!
        assertTrue(first.isOpen)
        writeable.value = false
        // Snapshot writes reach observers only after sendApplyNotifications, and the two yields
        // let the session loop react to the write.
        Snapshot.sendApplyNotifications(); yield(); yield()
        assertFalse(first.isOpen)
        writeable.value = true
        Snapshot.sendApplyNotifications(); yield(); yield()
        // Setting the flag back to writable opens a new session.
        val second = state.inputSession!!
        // Cancelling the job closes the current session and clears inputSession.
        job.cancel(); job.join()
        assertFalse(second.isOpen)
        assertNull(state.inputSession)
    }
}
