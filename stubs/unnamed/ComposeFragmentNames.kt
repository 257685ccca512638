// Stands in for the Compose foundation, material3, ui and Glance internals (not served for Android)
// that the library fragments name: the Modifier.Node framework (nodes, elements, measure and
// placement), interaction sources and their interactions, animation specs and the Animatable, the
// scroll, back-dispatch, text-input and content-capture pieces. Each is small, with only the members
// the fragments call; the runtime parts hand on to androidx.compose.runtime and kotlinx-coroutines.
package unnamed

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToInt

// ---- Kotlin function and runtime names ---------------------------------------------------------

/** kotlin.Unit as PlacementBlock and PointerInputHandler return it; its value is not read. */
object NoResult

/** A coroutine's continuation under the fragments' names (ContinuationFrame, SuspendContinuation). */
open class ContinuationFrame<T>(@JvmField val delegate: Continuation<T>) : Continuation<T> by delegate
class SuspendContinuation<T>(delegate: Continuation<T>) : ContinuationFrame<T>(delegate)

/** BuildersKt.launch$default(scope, context, start, block, mask). */
object CoroutineRunner {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, defaults: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}

/** The marker a fragment's block cancels its scope with. */
class CancelSignal : java.util.concurrent.CancellationException("block finished")

/** kotlin's Intrinsics.areEqual and require/check failures under the fragments' names. */
object EqualityUtil { @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b }
object TextUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    /** clip and background(colour, shape), as OfflinePlayerControls calls them on this holder. */
    @JvmStatic fun clip(m: k93?, shape: pl4): UiModifier = nb2.q(m, shape)
    @JvmStatic fun background(m: k93?, color: Long, shape: Any?): UiModifier = nb2.p(m, color, shape)
}
object Checks { @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** One step of a data class hash over a boolean: (hash + value's hash) * factor. */
object HashCombiner {
    @JvmStatic fun combine(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun hashCombine(hash: Int, factor: Int, value: Boolean): Int = combine(hash, factor, value)
    /** stringResource(id) in a group of its own, as OfflineContentScreen calls it on this holder. */
    @JvmStatic fun groupedString(c: ComposerImpl, key: Int, id: Int, c2: ComposerImpl, changed: Boolean): String = c.context.getString(id)
}

/** updateChangedFlags of a restart lambda: keeps the "same" bits, turns "different" into "static-different". */
object ChangedFlags {
    private const val LOW = 0x49249249 and 0x7ffffffe
    private const val HIGH = LOW shl 1
    @JvmStatic
    fun update(flags: Int): Int {
        val low = flags and LOW
        val high = flags and HIGH
        return (flags and (LOW or HIGH).inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }
}

// ---- Snapshot state names ----------------------------------------------------------------------

/** A state holder's marker interface (BooleanStateHolder). */
interface StateHolder2

/** A counter the runtime moves while a derived state is computed (ObservedScopeMap.deriveStateScopeCount). */
class CountedState { @JvmField var count = 0 }

/** compositionLocalOf's provided value; NullValueProvider's default is none. */
open class ProvidedValue

/** A Compose animation Transition's running state: target, current, start time and the running flag. */
class TransitionState<S>(initial: S) {
    @JvmField val targetState: androidx.compose.runtime.MutableState<S> = mutableStateOf(initial)
    private val current = mutableStateOf(initial)
    @JvmField val startTime: androidx.compose.runtime.MutableLongState = mutableLongStateOf(Long.MIN_VALUE)
    @JvmField val running: androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(false)
    /** Play-time lengths of the transition's animations, in nanoseconds. */
    @JvmField val durationsNanos = ArrayList<Long>()
    fun getCurrentState(): S = current.value
    fun setCurrentState(value: S) { current.value = value }
    /** The transition's total duration: its longest animation. */
    fun evaluate(): Long = durationsNanos.maxOrNull() ?: 0L
}

// ---- Animation ---------------------------------------------------------------------------------

/** TwoWayConverter between a value and its animation vector (one float here). */
interface ContextFactory {
    fun toVector(value: Any?): Float
    fun fromVector(vector: Float): Any?
}
object FloatConverter : ContextFactory {
    override fun toVector(value: Any?): Float = (value as Number).toFloat()
    override fun fromVector(vector: Float): Any? = vector
}

/** VectorizedAnimationSpec: the value at a play time between an initial and a target value. */
interface CreatedContext {
    fun durationNanos(): Long
    fun valueAt(playTimeNanos: Long, initial: Float, target: Float): Float
}

/** StartDelayVectorizedAnimationSpec: holds the initial value for the delay, then plays the delegate. */
class DelayedContext(@JvmField val delegate: CreatedContext, @JvmField val delayNanos: Long) : CreatedContext {
    override fun durationNanos(): Long = delayNanos + delegate.durationNanos()
    override fun valueAt(playTimeNanos: Long, initial: Float, target: Float): Float =
        if (playTimeNanos < delayNanos) initial else delegate.valueAt(playTimeNanos - delayNanos, initial, target)
}

/** AnimationSpec under the fragments' names (ContextProvider, DelegateProvider, AnimSpec). */
interface ContextProvider { fun create(converter: ContextFactory): CreatedContext }
interface DelegateProvider : ContextProvider
interface AnimSpec : DelegateProvider

/** tween(durationMillis) with linear easing. */
data class TweenSpec(val durationMillis: Int) : AnimSpec {
    override fun create(converter: ContextFactory): CreatedContext = object : CreatedContext {
        override fun durationNanos(): Long = durationMillis * 1_000_000L
        override fun valueAt(playTimeNanos: Long, initial: Float, target: Float): Float {
            val d = durationNanos()
            val f = if (d == 0L) 1f else (playTimeNanos.toFloat() / d).coerceIn(0f, 1f)
            return initial + (target - initial) * f
        }
    }
}

/** Plays an animation frame by frame: on the context's frame clock, else on 16 ms delays. */
internal object Frames {
    private const val FRAME_NANOS = 16_000_000L

    suspend fun play(spec: AnimSpec?, initial: Float, target: Float, onValue: (Float) -> Unit) {
        val anim = (spec ?: TweenSpec(0)).create(FloatConverter)
        val clock = coroutineContext[MonotonicFrameClock]
        var start = -1L
        var playTime = 0L
        while (true) {
            if (clock != null) {
                val now = clock.withFrameNanos { it }
                if (start < 0) start = now
                playTime = now - start
            } else if (start < 0) {
                start = 0
            } else {
                delay(FRAME_NANOS / 1_000_000L)
                playTime += FRAME_NANOS
            }
            if (playTime >= anim.durationNanos()) break
            onValue(anim.valueAt(playTime, initial, target))
        }
        onValue(target)
    }
}

/** Animatable<Float>: its value (boxed, as the compiled Animatable returns it) and its target state. */
class FloatAnimatable(initial: Float) {
    private val current = mutableFloatStateOf(initial)
    @JvmField val targetValueState: androidx.compose.runtime.MutableState<Float> = mutableStateOf(initial)
    val value: Any get() = current.floatValue

    suspend fun animateTo(target: Float, spec: AnimSpec?) {
        targetValueState.value = target
        Frames.play(spec, current.floatValue, target) { current.floatValue = it }
    }
}

/** Animatable(initialValue) as ThumbElement builds it. */
object Animatables {
    @JvmStatic fun toAnimatable(initial: Float): FloatAnimatable = FloatAnimatable(initial)
}

// ---- Modifier.Node framework ------------------------------------------------------------------

/**
 * Modifier.Node (ElementNode; ModifierNode, NodeState and BaseController are its names in other
 * fragments): a coroutine scope while attached, the lifecycle hooks under the fragments' names
 * (launchAnimations = onAttach, resetAnimations = onReset), and the invalidations it asks its owner for.
 */
abstract class ElementNode {
    private var scope: CoroutineScope? = null
    @JvmField var isAttached = false
    /** How many measure and semantics passes the node has asked for. */
    var measureRequests = 0; private set
    var semanticsRequests = 0; private set

    val coroutineScope: CoroutineScope get() = scope ?: error("node is not attached")
    fun coroutineScope(): CoroutineScope = coroutineScope

    open fun shouldAutoInvalidate(): Boolean = true
    open fun launchAnimations() {}
    open fun resetAnimations() {}
    open fun onDetach() {}

    /** Attaches the node under a parent context: its scope is a child job of that context. */
    fun attach(context: CoroutineContext) {
        scope = CoroutineScope(context + Job(context[Job]))
        isAttached = true
        launchAnimations()
    }

    fun detach() {
        onDetach()
        scope?.cancel()
        scope = null
        isAttached = false
    }

    fun invalidateMeasurement() { measureRequests++ }
    fun invalidateSemantics() { semanticsRequests++ }
}
abstract class ModifierNode : ElementNode()
abstract class NodeState : ElementNode()
abstract class BaseController : ElementNode()

/** ModifierNodeElement as ThumbElement, LegacyAdapting… and QueueModifierElement extend it (create = createNode). */
abstract class NodeElement {
    open fun create(): ElementNode = createNode()
    open fun createNode(): ElementNode = create()
    open fun update(node: ElementNode) { updateNode(node) }
    open fun updateNode(node: ElementNode) { update(node) }
}

/** ModifierNodeElement as SelectableKeyNode and SnapshotNode extend it. */
abstract class NodeBase {
    abstract fun create(): NodeState
    abstract fun update(node: NodeState)
}

/** ModifierNodeElement as ToggleableElement extends it. */
abstract class ModifierElement {
    abstract fun create(): ModifierNode
    abstract fun update(node: ModifierNode)
}

/** GlanceModifier.Element (CornerRadiusModifier). */
interface GlanceModifierElement

/** invalidateSemantics(node). */
object SemanticsInvalidator {
    @JvmStatic fun invalidateSemantics(node: ElementNode) = node.invalidateSemantics()
}

/** LayoutModifierNode.measure under CheckIndicatorNode's name. */
interface LayoutModifierNode {
    fun measureIcon(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

/** LayoutAwareModifierNode.onRemeasured(IntSize). */
interface ValueChangeListener { fun onValueChanged(value: Long) }

/** IntSize: width in the high, height in the low 32 bits. */
class PackedSize(@JvmField val packed: Long) {
    val width: Int get() = (packed shr 32).toInt()
    val height: Int get() = packed.toInt()
    override fun equals(other: Any?) = other is PackedSize && other.packed == packed
    override fun hashCode() = packed.hashCode()
    companion object {
        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b
        @JvmStatic fun of(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** Constraints packed into a long: min/max width and height, 16 bits each; 0xffff is unbounded. */
object ConstraintsFactory {
    const val INFINITY = 0xffff
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        minWidth.toLong() or (maxWidth.toLong() shl 16) or (minHeight.toLong() shl 32) or (maxHeight.toLong() shl 48)
}
object ConstraintsUtil {
    @JvmStatic fun minWidth(c: Long): Int = (c and 0xffff).toInt()
    @JvmStatic fun maxWidth(c: Long): Int = ((c shr 16) and 0xffff).toInt()
    @JvmStatic fun minHeight(c: Long): Int = ((c shr 32) and 0xffff).toInt()
    @JvmStatic fun maxHeight(c: Long): Int = ((c shr 48) and 0xffff).toInt()
}

/** A measured child (Placeable; PlaceableItem in PlacementBlock) and where it was placed. */
open class PlaceableItem(@JvmField val width: Int, @JvmField val height: Int) {
    var x = 0; private set
    var y = 0; private set
    var zIndex = 0f; private set
    internal fun placeAt(x: Int, y: Int, z: Float) { this.x = x; this.y = y; zIndex = z }
}
class Placeable(width: Int, height: Int) : PlaceableItem(width, height)

/** Placeable.PlacementScope. */
open class PlacementContext {
    fun place(placeable: PlaceableItem, x: Int, y: Int, zIndex: Float) = placeable.placeAt(x, y, zIndex)
}

/** A child a layout node measures. */
interface Measurable {
    fun maxIntrinsicHeight(width: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun measure(constraints: Long): Placeable
}

/** The measure result: its size and the block that places the children. */
class MeasureResult(@JvmField val width: Int, @JvmField val height: Int, private val placement: Function1<Any?, Any?>) {
    fun placeChildren(context: PlacementContext) { placement.invoke(context) }
}

/** MeasureScope: dp and px at a density, and layout(width, height) { place }. */
open class MeasureScope(@JvmField val density: Float) {
    fun toPx(dp: Float): Float = dp * density
    fun toDp(px: Float): Float = px / density
    companion object {
        @JvmStatic
        fun layout(scope: MeasureScope, width: Int, height: Int, placement: Function1<*, *>): MeasureResult {
            @Suppress("UNCHECKED_CAST")
            return MeasureResult(width, height, placement as Function1<Any?, Any?>)
        }
    }
}

/** ZIndexNode: the z index its placement block places with. */
class PlacementNode(@JvmField var placementValue: Float) : ModifierNode()

// ---- Interactions ------------------------------------------------------------------------------

/** Interaction: what an interaction source emits. */
interface HolderEvent
/** PressInteraction.Press. */
class ItemHolder : HolderEvent
/** PressInteraction.Release of a press. */
class PressInteraction(@JvmField val press: ItemHolder) : HolderEvent
/** PressInteraction.Cancel of a press. */
class FlowValue(@JvmField val press: ItemHolder) : HolderEvent
/** HoverInteraction.Enter. */
class ChannelItem : HolderEvent
/** HoverInteraction.Exit of an enter. */
class ItemEvent(@JvmField val enter: ChannelItem) : HolderEvent

/** InteractionSource: its interactions (the holder of the flow CollectFlowLambda collects). */
interface FlowHolderOwner { val holder: Flow<Any?> }
interface InteractionSource : FlowHolderOwner {
    val interactions: Flow<Any?>
    override val holder: Flow<Any?> get() = interactions
}
interface InteractionSourceHandle : InteractionSource
/** MutableInteractionSource as QueueModifierElement's field type. */
interface TintColor

/** MutableInteractionSource: emits interactions to its collectors. */
interface MutableFlow<T> : InteractionSourceHandle, TintColor {
    suspend fun emit(interaction: T)
    fun tryEmit(interaction: T): Boolean
}

/** MutableInteractionSource(): a shared flow keeping the latest 16 interactions for slow collectors. */
class InteractionFlow<T> : MutableFlow<T> {
    private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val interactions: Flow<Any?> get() = flow
    override suspend fun emit(interaction: T) = flow.emit(interaction)
    override fun tryEmit(interaction: T): Boolean = flow.tryEmit(interaction)
}

/** Flow.collect(collector) as CollectFlowLambda calls it. */
object FlowHolder {
    suspend fun collect(flow: Flow<Any?>, collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** Ref.IntRef: the press count of one collection. */
class MutableBuffer { @JvmField var element = 0 }

/**
 * The switch thumb's interaction collector: counts presses (a press up, its release or cancel
 * down) and re-measures the node when "pressed" changes.
 */
class FlowBlock(private val presses: MutableBuffer, private val node: CheckIndicatorNode, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ItemHolder -> presses.element++
            is PressInteraction, is FlowValue -> presses.element--
        }
        val pressed = presses.element > 0
        if (node.pressed != pressed) {
            node.pressed = pressed
            node.invalidateMeasurement()
        }
    }
}

/** IndicationNodeFactory (the ripple of a selectable). */
interface IndicationFactory

/** Role: its int value (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5, DropdownList 6). */
class Role(@JvmField val value: Int) {
    override fun equals(other: Any?) = other is Role && other.value == value
    override fun hashCode() = value
    companion object {
        @JvmField val Checkbox = Role(1)
        @JvmField val Switch = Role(2)
        @JvmField val RadioButton = Role(3)
    }
}

// ---- Nodes the elements build --------------------------------------------------------------

/** The switch thumb's size and offset animations, launched by its measure pass. */
class AnimateSizeLambda(private val node: CheckIndicatorNode, private val target: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { node.sizeAnimation?.animateTo(target, if (node.pressed) null else node.state) }
}
class AnimateOffsetLambda(private val node: CheckIndicatorNode, private val target: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { node.offsetAnimation?.animateTo(target, if (node.pressed) null else node.state) }
}

/** Places the thumb at its animated offset, or at the target offset while it has no animation. */
class AnimateFrame(private val placeable: Placeable, private val node: CheckIndicatorNode, private val offset: Float) : Function1<Any?, Any?> {
    override fun invoke(context: Any?): Any? {
        val x = (node.offsetAnimation?.value as Float?) ?: offset
        (context as PlacementContext).place(placeable, x.toInt(), 0, 0f)
        return NoResult
    }
}

/** SelectableNode: the selectable's state; a semantics click runs onClick while enabled. */
class ToggleableNode(
    interactionSource: MutableFlow<*>?, indication: IndicationFactory?, useLocalIndication: Boolean, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: Function0<*>,
) : ModifierNode() {
    @JvmField var value = false
    var interactionSource = interactionSource; private set
    var indication = indication; private set
    var enabled = enabled; private set
    var role = role; private set
    var onClick = onClick; private set

    fun updateNode(interactionSource: MutableFlow<*>?, indication: IndicationFactory?, useLocalIndication: Boolean, enabled: Boolean,
                   onClickLabel: String?, role: Role?, onClick: Function0<*>) {
        this.interactionSource = interactionSource; this.indication = indication; this.enabled = enabled
        this.role = role; this.onClick = onClick
    }

    /** The semantics onClick action: true when it ran. */
    fun performClick(): Boolean {
        if (!enabled) return false
        onClick.invoke()
        return true
    }
}

/** ScrollableState (SourceKey) and ScrollState (SelectionKey): scrolls by pixels within 0..maxValue. */
interface SourceKey { fun scrollBy(delta: Float): Float }
open class SelectionKey(initial: Int) : SourceKey {
    @JvmField val value: MutableIntState = IntStateValue(initial)
    @JvmField val maxValue: MutableIntState = IntStateValue(Int.MAX_VALUE)
    override fun scrollBy(delta: Float): Float {
        val next = (value.intValue + delta.roundToInt()).coerceIn(0, maxValue.intValue)
        val consumed = next - value.intValue
        value.intValue = next
        return consumed.toFloat()
    }
}

/** Orientation (SortMode in QueueModifierElement, LayoutOrientation in DimensionProvider). */
interface SortMode
enum class LayoutOrientation : SortMode { Vertical, Horizontal }

/** ScrollableNode: the scrollable's state, as QueueModifierElement creates and updates it. */
class QueueModifierNode(
    overscrollEffect: Any?, flingBehavior: Any?, bringIntoViewSpec: Any?, interactionSource: TintColor?,
    orientation: SortMode, state: SourceKey, enabled: Boolean, reverseDirection: Boolean,
) : ElementNode() {
    var interactionSource = interactionSource; private set
    var orientation = orientation; private set
    var state = state; private set
    var enabled = enabled; private set
    var reverseDirection = reverseDirection; private set

    fun update(overscrollEffect: Any?, flingBehavior: Any?, bringIntoViewSpec: Any?, interactionSource: TintColor?,
               orientation: SortMode, state: SourceKey, enabled: Boolean, reverseDirection: Boolean) {
        this.interactionSource = interactionSource; this.orientation = orientation; this.state = state
        this.enabled = enabled; this.reverseDirection = reverseDirection
    }
}

/** ScrollingLayoutNode: the scroll state and its axis. */
class SelectableKeyState : NodeState() {
    @JvmField var key: SelectionKey? = null
    @JvmField var isSelected = false
}

/** The AwaitFirstLayout node of a lazy layout, attached for its element. */
class SnapshotStateNode(@JvmField val element: SnapshotNode) : NodeState()
/** The lock a caller waiting for the first layout holds: done once that layout has happened. */
class NodeDelegate {
    private val done = CompletableDeferred<Unit>()
    fun complete() { done.complete(Unit) }
    suspend fun await() = done.await()
}

/** The ScrollState a semantics range reads (SizeSupplier). */
class RangeNode(@JvmField val range: SelectionKey) : ModifierNode()

// ---- Lazy layout semantics (DimensionProvider) --------------------------------------------------

class IntStatePair(@JvmField val first: MutableIntState, @JvmField val second: MutableIntState)
/** LazyListLayoutInfo: orientation, viewport size (IntSize), viewport start offset and after-content padding. */
class LayoutMetrics(@JvmField val orientation: LayoutOrientation, private val viewport: Long, @JvmField val offset: Int, @JvmField val size: Int) {
    fun packedSize(): Long = viewport
}
/** LazyListState: scroll position (index, offset), whether it can scroll forward, its layout info. */
class SliderLayout(@JvmField val dims: IntStatePair, private val canScrollForward: () -> Boolean, private val metrics: () -> LayoutMetrics) {
    fun hasExtra(): Boolean = canScrollForward()
    fun getMetrics(): LayoutMetrics = metrics()
}
class SliderState(@JvmField val layout: SliderLayout)
class SliderOwner(@JvmField val sliderState: SliderState)

// ---- Scrolling and sheets -----------------------------------------------------------------------

/** ScrollScope (ScopeValue) and the nested scope that scrolls through it (ScopeState). */
interface ScopeValue { fun scrollBy(pixels: Float): Float }
interface ScopeState { fun scrollBy(pixels: Float): Float }
/** The fling a scroller runs for a velocity (packed Velocity). */
interface FlingScroller { suspend fun fling(velocity: Long, isMouseWheel: Boolean) }

/** ScrollingLogic: the outer scroll scope of the running scroll, and the nested scope routed to it. */
class FlingDecayer(@JvmField val scroller: FlingScroller) {
    @JvmField var activeValue: ScopeValue? = null
    @JvmField val scopeState: ScopeState = object : ScopeState {
        override fun scrollBy(pixels: Float): Float = activeValue?.scrollBy(pixels) ?: 0f
    }
}

/** LazyListState's scroll position: the first item's offset. */
class ScrollPosition(var offset: Float) { fun firstOffset(): Int = offset.roundToInt() }
/** A list scroller: moves its position by pixels. */
class ListScroller(initialOffset: Int) {
    val state = ScrollPosition(initialOffset.toFloat())
    fun scrollBy(pixels: Float): Float { state.offset += pixels; return pixels }
}
/** The list a lyrics offset scroll runs on, and its animation spec. */
class ScrollHost(val scroller: ListScroller, val spec: AnimSpec?)

/** animateScrollBy: scrolls by [delta] pixels frame by frame along [spec]. */
object ScrollAnimator {
    suspend fun animateScroll(scroller: ListScroller, delta: Int, spec: AnimSpec?) {
        var done = 0f
        Frames.play(spec, 0f, delta.toFloat()) { v -> done += scroller.scrollBy(v - done) }
    }
}

/** SheetValue. */
enum class ExpandStatus { Hidden, Expanded, PartiallyExpanded }
/** SheetState: its value, the change confirmation and the spec it animates with. */
class ExpandState(
    initial: ExpandStatus,
    val confirmChange: (ExpandStatus) -> Boolean = { true },
    val animationSpec: AnimSpec = TweenSpec(300),
) {
    var currentValue = initial; private set
    /** The fraction of the way from the last value to the target, while animating. */
    var progress = 1f; private set
    suspend fun animateTo(target: ExpandStatus, spec: AnimSpec) {
        Frames.play(spec, 0f, 1f) { progress = it }
        currentValue = target
    }
}

// ---- Clicks, hover and pointer input ---------------------------------------------------------

/** Offset (packed x/y floats). */
class ClickOffset(@JvmField val packed: Long)
/** The click's owner: its onClick, given the click offset. */
class ClickOwner(@JvmField var onClick: ((ClickOffset) -> Unit)?)
/** What a click hands its data provider to (a context menu, for instance). */
interface ClickDataProvider
fun interface ClickProvider { suspend fun provide(dataProvider: ClickDataProvider) }

/** The owner of a forwarded interaction event (its interaction source, if any). */
class InteractionOwner(@JvmField var events: MutableFlow<HolderEvent>?)

/** PointerEvent (its type: Press 1, Release 2, Move 3, Enter 4, Exit 5) and PointerEventPass. */
class TouchEvent(@JvmField val type: Int)
enum class TouchPass { Initial, Main, Final }
/** PointerInputModifierNode. */
interface EventListener {
    fun onInputEvent(event: TouchEvent, pass: TouchPass, bounds: Long)
    fun onCancel()
}

/** PointerInputScope of a pointerInput handler, and the gesture body its coroutine scope runs. */
open class PointerInputContext
fun interface PointerScope {
    suspend fun handle(scope: CoroutineScope, input: PointerInputContext, receiver: WithReceiver)
}
/** The body of `pointerInput { coroutineScope { … } }`. */
class PointerInputBlock(
    private val input: PointerInputContext, private val scope: PointerScope, private val receiver: WithReceiver, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) = scope.handle(coroutineScope, input, receiver)
}

// ---- Back dispatch ------------------------------------------------------------------------------

/** BackEventCompat: the gesture's progress and edge. */
class BackEvent(@JvmField val progress: Float, @JvmField val swipeEdge: Int)
/** OnBackPressedCallback: enabled flag, its change listener and the progress handler. */
open class BackHandlerCallback(enabled: Boolean) {
    @JvmField var isEnabled = enabled
    @JvmField var onEnabledChanged: Function0<Any?>? = null
    open fun handleBack(event: BackEvent) {}
}
/** BackHandler's callback: runs onBack when the back gesture completes. */
class ComposeBackCallback(enabled: Boolean, private val onBack: () -> Unit) : BackHandlerCallback(enabled) {
    fun handleOnBackPressed() = onBack()
}
/** The dispatcher's callbacks in the order added. */
class CallbackDeque(private val items: ArrayDeque<BackHandlerCallback> = ArrayDeque()) : MutableList<BackHandlerCallback> by items
/** OnBackPressedDispatcher: its callbacks and the one a gesture in progress holds. */
class BackDispatcher {
    @JvmField var inProgressCallback: BackHandlerCallback? = null
    @JvmField val callbacks = CallbackDeque()
}

// ---- Text input -----------------------------------------------------------------------------

/** ImeOptions. */
class ImeOptions(@JvmField val singleLine: Boolean = false)
/** An open input session. */
class InputSession(val options: ImeOptions) { var isOpen = true; internal set }
/** TextInputService: opens and closes input sessions. */
open class TextInputService {
    var current: InputSession? = null; private set
    fun startInput(options: ImeOptions): InputSession { current?.isOpen = false; return InputSession(options).also { current = it } }
    fun stopInput(session: InputSession) { session.isOpen = false; if (current === session) current = null }
}
/** LegacyTextFieldState (OpState in TextFieldSessionLambda): its focus and input session. */
open class LegacyTextFieldState {
    var hasFocus = false
    var inputSession: InputSession? = null
    var service: TextInputService? = null
}
class OpState : LegacyTextFieldState()
/** A field's writable flag, a snapshot state. */
class WriteableDelegate(initial: Boolean) {
    private val state = mutableStateOf(initial)
    var value: Boolean
        get() = state.value
        set(v) { state.value = v }
}
/** snapshotFlow. */
fun <T> observeChanges(block: () -> T): Flow<T> = snapshotFlow(block)
/** Starts an input session while the field is writable and focused, ends it otherwise. */
class InputSessionCollector(
    private val state: LegacyTextFieldState, private val service: TextInputService,
    private val manager: WithReceiver, private val imeOptions: ImeOptions,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && state.hasFocus) {
            if (state.inputSession?.isOpen != true) {
                state.service = service
                state.inputSession = service.startInput(imeOptions)
            }
        } else {
            InputSessions.endSession(state)
        }
    }
}
/** endInputSession(state). */
object InputSessions {
    @JvmStatic
    fun endSession(state: LegacyTextFieldState) {
        state.inputSession?.let { s -> state.service?.stopInput(s) }
        state.inputSession = null
    }
}
/** TextFieldSelectionManager. */
class TextFieldSelectionManager
/** LegacyPlatformTextInputServiceAdapter: the one text-input node registered with it. */
open class TextInputServiceAdapter {
    @JvmField var textInputModifierNode: TextInputAdapterNode? = null
    var inputStopped = false; private set
    fun stopInput() { inputStopped = true }
    fun releaseNode(node: TextInputAdapterNode) { if (textInputModifierNode === node) textInputModifierNode = null }
}
/** LegacyAdaptingPlatformTextInputModifierNode: registers with its adapter while attached. */
class TextInputAdapterNode(
    @JvmField var serviceAdapter: TextInputServiceAdapter,
    @JvmField var legacyTextFieldState: LegacyTextFieldState,
    @JvmField var textFieldSelectionManager: TextFieldSelectionManager,
) : ElementNode() {
    override fun launchAnimations() {
        if (serviceAdapter.textInputModifierNode != null) Preconditions.fail("Expected textInputModifierNode to be null")
        serviceAdapter.textInputModifierNode = this
    }
    override fun onDetach() = serviceAdapter.releaseNode(this)
}

// ---- Text context menu (ReactiveStateHolder) ----------------------------------------------------

/** TextContextMenuProvider: shows a menu until it is closed. */
interface ContentPresenter { fun present(request: ContentRequest, continuation: ContinuationFrame<*>): Any? }
/** The data a menu is shown for. */
class ContentRequest(@JvmField val data: Any?)
/** The session of the menu shown: its request; closing it ends the show. */
class ActiveContent(@JvmField val request: ContentRequest) {
    private val closed = CompletableDeferred<Unit>()
    fun close() { closed.complete(Unit) }
    suspend fun awaitClose() = closed.await()
}
/** MutatePriority. */
enum class MutationPriority { Default, UserInput, PreventUserInput }
/** The mutator mutex's lock. */
class MutexLock : Mutex by Mutex()
/** MutatorMutex.mutate's body: runs the block under the lock. */
class MutateBlock(
    private val priority: MutationPriority, private val lock: MutexLock, private val block: suspend () -> Unit, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = lock.withLock { block() }
}
/** Shows a session: held in the provider's state until it is closed. */
class ShowContentBlock(private val holder: ReactiveStateHolder, private val active: ActiveContent, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val state = holder.stateHolder as androidx.compose.runtime.MutableState<Any?>
        state.value = active
        try {
            active.awaitClose()
        } finally {
            state.value = null
        }
    }
}
/** Restart lambda of ReactiveStateHolder.Content. */
class ContentRestartBlock(private val holder: ReactiveStateHolder, private val content: Function0<Any?>, private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, flags: Any?): Any? {
        holder.Content(content, c as Composer, ChangedFlags.update(changed or 1))
        return NoResult
    }
}

// ---- Content capture ------------------------------------------------------------------------------

/** The owner class of getContentCaptureSessionCompat (the reference's declaring class). */
class ContentCaptureHelper
/** ContentCaptureSessionWrapper. */
open class CaptureSessionWrapper
class PlatformCaptureSessionWrapper(@JvmField val session: ContentCaptureSession, @JvmField val view: View) : CaptureSessionWrapper()
/** The framework's content-capture calls by API level. */
object ViewApi29 {
    @JvmStatic fun getContentCaptureSession(view: View): ContentCaptureSession? = view.contentCaptureSession
}
object ViewApi30 {
    @JvmStatic fun prepareContentCapture(view: View) { view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES }
}

// ---- Misc ---------------------------------------------------------------------------------------

/** A clip item's list membership and anchors. */
interface Clippable { fun isInList(): Boolean }
class Anchor(@JvmField val position: Float)

/** glance Dimension.Dp. */
class RadiusSpec(@JvmField val dp: Float) { override fun toString() = "Dimension.Dp(dp=$dp)" }

/** The composable WriteAdapter restarts: a restart group keyed by its (index, value) arguments. */
object RestartableContent {
    @JvmStatic
    fun render(index: Int, value: Long, c: Composer, changed: Int) {
        val composer = c as ComposerImpl
        composer.startRestartGroup(0x57a1)
        composer.endRestartGroup()?.block = WriteAdapter(index, value, changed, 0)
    }
}
