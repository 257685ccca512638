// Stands in for Compose UI's layout layer (foundation layout, ui Modifier, ComposeUiNode) over plain
// Android views: a layout node is a NodeLayout view group laid out as a row, column or box by the
// measure policy set on it; modifiers become padding, size, weight, background and click handling of
// the node's view. Parameters take the root type of a name chain, results
// are its last class, so values pass between files under any of the names.
package unnamed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

// ---- Modifier -------------------------------------------------------------------------------

/** Modifier (R8 `k93`; readable Modifier, ComposeModifier, UiModifier): a list of elements. */
interface k93 {
    val elements: List<Any>
    /** Modifier.then. */
    fun then(other: k93): UiModifier = ModifierChain(elements + other.elements)
    fun d(other: k93): UiModifier = then(other)
}
interface Modifier : k93
interface ComposeModifier : Modifier
interface UiModifier : ComposeModifier

class ModifierChain(override val elements: List<Any>) : UiModifier

/**
 * Modifier.Companion, the empty modifier, under each file's name (R8 `h93.a`; EmptyModifier.INSTANCE /
 * .instance, ModifierHolder.EMPTY / .INSTANCE, ModifierRoot.INSTANCE, EmptyUiModifier.INSTANCE,
 * ModifierFill.INSTANCE). The names are interfaces of one object, so it passes as each of them.
 */
interface h93 : UiModifier {
    companion object { @JvmField val a: ModifierFill = EmptyModifiers.EMPTY }
}
interface EmptyModifier : h93 {
    companion object {
        @JvmField val INSTANCE: ModifierFill = EmptyModifiers.EMPTY
        @JvmField val instance: ModifierFill = EmptyModifiers.EMPTY
    }
}
interface ModifierHolder : EmptyModifier {
    companion object {
        @JvmField val EMPTY: ModifierFill = EmptyModifiers.EMPTY
        @JvmField val INSTANCE: ModifierFill = EmptyModifiers.EMPTY
    }
}
interface ModifierRoot : ModifierHolder {
    companion object { @JvmField val INSTANCE: ModifierFill = EmptyModifiers.EMPTY }
}
interface EmptyUiModifier : ModifierRoot {
    companion object { @JvmField val INSTANCE: ModifierFill = EmptyModifiers.EMPTY }
}
interface ModifierFill : EmptyUiModifier {
    companion object { @JvmField val INSTANCE: ModifierFill = EmptyModifiers.EMPTY }
    /** RowScope.weight as OfflinePlayerBar calls it on this object. */
    fun weight(m: k93?, weight: Float, fill: Boolean): UiModifier
}
object EmptyModifiers {
    @JvmField val EMPTY: ModifierFill = object : ModifierFill {
        override val elements: List<Any> get() = emptyList()
        override fun toString() = "Modifier"
        override fun weight(m: k93?, weight: Float, fill: Boolean): UiModifier = m.plus(WeightElement(weight, fill))
    }
}

/** Modifier elements the views apply; sizes in dp. */
class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float)
class SizeElement(val width: Float?, val height: Float?)
class FillElement(val horizontal: Boolean, val vertical: Boolean)
class WeightElement(val weight: Float, val fill: Boolean)
class ClickElement(val enabled: Boolean, val onClick: Function0<*>)
class LongClickElement(val onLongClick: Function0<*>)
class BackgroundElement(val color: Long)
class ScrollElement(val vertical: Boolean)

/** LayoutWeightElement(weight, fill) (R8 `om2`; readable WeightModifier, SizeModifier), used through then(). */
open class om2(weight: Float, fill: Boolean) : UiModifier {
    override val elements: List<Any> = listOf(WeightElement(weight, fill))
}
class WeightModifier(weight: Float, fill: Boolean) : om2(weight, fill)
class SizeModifier(weight: Float, fill: Boolean) : om2(weight, fill)

/**
 * The modifier functions the file-named holders hand on to. Clip, border, shadow, offset and the other
 * drawing modifiers leave the modifier as it is.
 */
object ModifierOps {
    @JvmStatic fun padding(m: k93?, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        m.plus(PaddingElement(start, top, end, bottom))
    @JvmStatic fun clickable(m: k93?, enabled: Boolean, onClick: Function0<*>): UiModifier = m.plus(ClickElement(enabled, onClick))
    @JvmStatic fun combinedClickable(m: k93?, onLongClick: Function0<*>?, onClick: Function0<*>): UiModifier {
        val click = m.plus(ClickElement(true, onClick))
        return if (onLongClick != null) click.plus(LongClickElement(onLongClick)) else click
    }
    /** toggleable(value, onValueChange): a click toggles the value. */
    @JvmStatic fun toggleable(m: k93?, value: Boolean, enabled: Boolean, onValueChange: Function1<Boolean, *>): UiModifier =
        m.plus(ClickElement(enabled) { onValueChange.invoke(!value) })
    /** selectable(selected, onClick): a click selects. */
    @JvmStatic fun selectable(m: k93?, selected: Boolean, enabled: Boolean, onClick: Function0<*>): UiModifier =
        m.plus(ClickElement(enabled, onClick))
    @JvmStatic fun background(m: k93?, color: Long): UiModifier = m.plus(BackgroundElement(color))
    @JvmStatic fun weight(m: k93?, weight: Float, fill: Boolean): UiModifier = m.plus(WeightElement(weight, fill))
    @JvmStatic fun scroll(m: k93?, vertical: Boolean): UiModifier = m.plus(ScrollElement(vertical))
    @JvmStatic fun unchanged(m: k93?): UiModifier = m as? UiModifier ?: ModifierChain(m?.elements ?: emptyList())
}

fun k93?.plus(element: Any): UiModifier = ModifierChain((this?.elements ?: emptyList()) + element)

/** SizeKt (R8 `h45`) as ComposeContentLambda names it. */
object SizeModifiers {
    @JvmStatic fun size(m: k93?, dp: Float): UiModifier = m.plus(SizeElement(dp, dp))
    @JvmStatic fun width(m: k93?, dp: Float): UiModifier = m.plus(SizeElement(dp, null))
    @JvmStatic fun height(m: k93?, dp: Float): UiModifier = m.plus(SizeElement(null, dp))
    /** widthIn/preferred width: taken as the width. */
    @JvmStatic fun preferredWidth(m: k93?, dp: Float): UiModifier = width(m, dp)
    @JvmStatic fun fillWidth(m: k93?, fraction: Float): UiModifier = m.plus(FillElement(true, false))
    @JvmStatic fun fillMaxWidth(m: k93?, fraction: Float): UiModifier = fillWidth(m, fraction)
    @JvmStatic fun fillSize(m: k93?, fraction: Float): UiModifier = m.plus(FillElement(true, true))
    @JvmStatic fun fillMaxSize(m: k93?, fraction: Float): UiModifier = fillSize(m, fraction)
}

/** PaddingKt as ComposeContentLambda names it: padding(horizontal, vertical). */
object Paddings {
    @JvmStatic fun padding(m: k93?, horizontal: Float, vertical: Float): UiModifier =
        m.plus(PaddingElement(horizontal, vertical, horizontal, vertical))
}

/** ComposedModifierKt.materializeModifier: the elements here need no materializing. */
object ModifierMaterializer {
    @JvmStatic fun materialize(c: ComposerImpl, m: k93?): UiModifier = m as? UiModifier ?: ModifierChain(m?.elements ?: emptyList())
}

/** Applies a modifier to a node's view. */
object ModifierViews {
    fun apply(view: View, m: k93?) {
        val d = view.resources.displayMetrics.density
        var l = 0f; var t = 0f; var r = 0f; var b = 0f
        // A node's params are NodeParams, unless it sits at the root of another kind of view group.
        val lp = view.layoutParams ?: NodeParams()
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT; lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        (lp as? NodeParams)?.weight = 0f
        var click: ClickElement? = null
        var longClick: LongClickElement? = null
        var background: Long? = null
        var scroll: ScrollElement? = null
        var wide = false; var tall = false
        for (e in m?.elements ?: emptyList()) when (e) {
            is PaddingElement -> { l += e.start; t += e.top; r += e.end; b += e.bottom }
            // The first size in the chain holds; later ones size within it, as Compose's constraints do.
            is SizeElement -> {
                if (!wide) e.width?.let { lp.width = (it * d).toInt(); wide = true }
                if (!tall) e.height?.let { lp.height = (it * d).toInt(); tall = true }
            }
            is FillElement -> {
                if (e.horizontal && !wide) { lp.width = ViewGroup.LayoutParams.MATCH_PARENT; wide = true }
                if (e.vertical && !tall) { lp.height = ViewGroup.LayoutParams.MATCH_PARENT; tall = true }
            }
            is WeightElement -> (lp as? NodeParams)?.let { it.weight = e.weight; it.fill = e.fill }
            is ClickElement -> click = e
            is LongClickElement -> longClick = e
            is BackgroundElement -> background = e.color
            is ScrollElement -> scroll = e
        }
        view.setPadding((l * d).toInt(), (t * d).toInt(), (r * d).toInt(), (b * d).toInt())
        view.layoutParams = lp
        val ce = click
        if (ce != null) {
            view.isEnabled = ce.enabled
            view.setOnClickListener { ce.onClick.invoke() }
        } else if (view.hasOnClickListeners() && view is NodeLayout) {
            view.setOnClickListener(null); view.isClickable = false
        }
        val lce = longClick
        if (lce != null) view.setOnLongClickListener { lce.onLongClick.invoke(); true }
        background?.let { view.background = ColorDrawable(Colors.argb(it)) }
        if (view is NodeLayout) view.scroll = scroll
    }
}

// ---- Layout node ----------------------------------------------------------------------------

/** Layout parameters of a node: size, and its weight in a row or column. */
class NodeParams : ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT) {
    var weight = 0f
    var fill = true
}

/** Alignment (R8 `nu` vertical, `mu` horizontal; readable names of each): -1 start, 0 center, 1 end. */
open class AlignmentSpec(@JvmField val horizontal: Int, @JvmField val vertical: Int)
open class nu(v: Int) : AlignmentSpec(-1, v)
open class VerticalAlignment(v: Int) : nu(v)
class VerticalAlign(v: Int) : VerticalAlignment(v)
open class mu(h: Int) : AlignmentSpec(h, -1)
open class HorizontalAlignment(h: Int) : mu(h)
class HorizontalAlign(h: Int) : HorizontalAlignment(h)
class BoxAlignment(h: Int, v: Int) : AlignmentSpec(h, v)

/** Arrangement (R8 `kn`, spacedBy `mn`): start, center, end, space between, or spaced by dp. */
open class kn(@JvmField val kind: Int, @JvmField val spacing: Float) {
    companion object { const val START = 0; const val CENTER = 1; const val END = 2; const val BETWEEN = 3 }
}
open class HorizontalArrangement(kind: Int, spacing: Float) : kn(kind, spacing)
open class VerticalArrangement(kind: Int, spacing: Float) : HorizontalArrangement(kind, spacing)
open class mn(space: Float, alignment: Any?) : VerticalArrangement(START, space)
open class SpacedBy(space: Float, alignment: Any?) : mn(space, alignment)
class SpacedArrangement(space: Float, alignment: Any?) : SpacedBy(space, alignment)

/** MeasurePolicy: how a NodeLayout places its children. */
open class MeasurePolicy(@JvmField val mode: Int, @JvmField val arrangement: kn?, @JvmField val alignment: AlignmentSpec?) {
    companion object { const val ROW = 0; const val COLUMN = 1; const val BOX = 2 }
}
open class LayoutPolicy(mode: Int, arrangement: kn?, alignment: AlignmentSpec?) : MeasurePolicy(mode, arrangement, alignment)
/** Row policy: R8 `cm4`; readable RowMeasurePolicy, RowPolicy, RowMeasure. */
open class cm4(arrangement: kn?, alignment: AlignmentSpec?) : LayoutPolicy(ROW, arrangement, alignment)
open class RowMeasurePolicy(arrangement: kn?, alignment: AlignmentSpec?) : cm4(arrangement, alignment)
open class RowPolicy(arrangement: kn?, alignment: AlignmentSpec?) : RowMeasurePolicy(arrangement, alignment)
class RowMeasure(arrangement: kn?, alignment: AlignmentSpec?) : RowPolicy(arrangement, alignment)
/** Column policy: R8 `ad0`; readable ColumnMeasurePolicy, ColumnLayoutPolicy, ColumnPolicy. */
open class ad0(arrangement: kn?, alignment: AlignmentSpec?) : LayoutPolicy(COLUMN, arrangement, alignment)
open class ColumnMeasurePolicy(arrangement: kn?, alignment: AlignmentSpec?) : ad0(arrangement, alignment)
open class ColumnLayoutPolicy(arrangement: kn?, alignment: AlignmentSpec?) : ColumnMeasurePolicy(arrangement, alignment)
class ColumnPolicy(arrangement: kn?, alignment: AlignmentSpec?) : ColumnLayoutPolicy(arrangement, alignment) {
    /** columnMeasurePolicy as OfflinePlayerBar calls it on this class. */
    companion object {
        @JvmStatic fun measurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int): MeasurePolicy = ColumnPolicy(arrangement, alignment)
    }
}
/** Box policy: R8 `i33`; readable BoxPolicy. */
open class i33(alignment: AlignmentSpec?) : LayoutPolicy(BOX, null, alignment)
class BoxPolicy(alignment: AlignmentSpec?) : i33(alignment)

/** The view of a layout node: a row, column or box after its policy; a box at the root of a composition. */
class NodeLayout(context: Context) : ViewGroup(context) {
    var policy: MeasurePolicy = ColumnPolicy(null, null)
        set(value) { field = value; requestLayout() }
    /** verticalScroll / horizontalScroll: the content may be longer than the node and is dragged. */
    var scroll: ScrollElement? = null
        set(value) { field = value; requestLayout() }
    private var contentMain = 0
    private var lastTouch = 0f
    private val slop = android.view.ViewConfiguration.get(context).scaledTouchSlop

    override fun generateDefaultLayoutParams(): LayoutParams = NodeParams()
    override fun checkLayoutParams(p: LayoutParams?) = p is NodeParams
    override fun generateLayoutParams(p: LayoutParams?): LayoutParams =
        NodeParams().also { if (p != null) { it.width = p.width; it.height = p.height } }

    private fun spacingPx() = ((policy.arrangement?.spacing ?: 0f) * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthSpec0: Int, heightSpec0: Int) {
        val unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        val widthSpec = if (scroll?.vertical == false) unbounded else widthSpec0
        val heightSpec = if (scroll?.vertical == true) unbounded else heightSpec0
        val mode = policy.mode
        val padW = paddingLeft + paddingRight; val padH = paddingTop + paddingBottom
        var mainUsed = 0; var cross = 0; var weights = 0f; var placed = 0
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        val horizontal = mode == MeasurePolicy.ROW
        for (child in visible) {
            val lp = child.layoutParams as NodeParams
            if (mode != MeasurePolicy.BOX && lp.weight > 0f) { weights += lp.weight; continue }
            val used = mainUsed + spacingPx() * placed++
            if (mode == MeasurePolicy.BOX) child.measure(fill(widthSpec, padW, lp.width), fill(heightSpec, padH, lp.height))
            else if (horizontal) child.measure(room(widthSpec, padW + used, lp.width), fill(heightSpec, padH, lp.height))
            else child.measure(fill(widthSpec, padW, lp.width), room(heightSpec, padH + used, lp.height))
            if (mode == MeasurePolicy.BOX) {
                mainUsed = maxOf(mainUsed, child.measuredWidth); cross = maxOf(cross, child.measuredHeight)
            } else {
                mainUsed += if (horizontal) child.measuredWidth else child.measuredHeight
                cross = maxOf(cross, if (horizontal) child.measuredHeight else child.measuredWidth)
            }
        }
        if (mode != MeasurePolicy.BOX) {
            mainUsed += spacingPx() * maxOf(0, visible.size - 1)
            if (weights > 0f) {
                val spec = if (horizontal) widthSpec else heightSpec
                val avail = MeasureSpec.getSize(spec) - (if (horizontal) padW else padH)
                val rest = maxOf(0, avail - mainUsed)
                for (child in visible) {
                    val lp = child.layoutParams as NodeParams
                    if (lp.weight <= 0f) continue
                    val size = (rest * lp.weight / weights).toInt()
                    val mainSpec = MeasureSpec.makeMeasureSpec(size, if (lp.fill) MeasureSpec.EXACTLY else MeasureSpec.AT_MOST)
                    if (horizontal) child.measure(mainSpec, fill(heightSpec, padH, lp.height))
                    else child.measure(fill(widthSpec, padW, lp.width), mainSpec)
                    mainUsed += if (horizontal) child.measuredWidth else child.measuredHeight
                    cross = maxOf(cross, if (horizontal) child.measuredHeight else child.measuredWidth)
                }
            }
        }
        val w = if (mode == MeasurePolicy.COLUMN) cross else mainUsed
        val h = if (mode == MeasurePolicy.COLUMN) mainUsed else if (mode == MeasurePolicy.ROW) cross else cross
        contentMain = if (scroll?.vertical == false) w + padW else h + padH
        setMeasuredDimension(resolveSize(w + padW, widthSpec0), resolveSize(h + padH, heightSpec0))
    }

    /** A row's or column's child measured in the room those before it left, a fixed size no larger (Compose's constraints). */
    private fun room(spec: Int, used: Int, size: Int): Int {
        val left = maxOf(0, MeasureSpec.getSize(spec) - used)
        return if (size > left && MeasureSpec.getMode(spec) != MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(left, MeasureSpec.EXACTLY)
        else fill(spec, used, size)
    }

    /** A fill modifier takes all the room a bounded parent offers, also when the parent wraps its content (Compose's fillMax). */
    private fun fill(spec: Int, used: Int, size: Int): Int = getChildMeasureSpec(spec, used, size).let {
        if (size == LayoutParams.MATCH_PARENT && MeasureSpec.getMode(it) == MeasureSpec.AT_MOST) MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(it), MeasureSpec.EXACTLY) else it
    }

    private fun pos(ev: android.view.MotionEvent) = if (scroll?.vertical == false) ev.x else ev.y

    override fun onInterceptTouchEvent(ev: android.view.MotionEvent): Boolean {
        if (scroll == null) return false
        when (ev.actionMasked) {
            android.view.MotionEvent.ACTION_DOWN -> lastTouch = pos(ev)
            android.view.MotionEvent.ACTION_MOVE -> return Math.abs(pos(ev) - lastTouch) > slop
        }
        return false
    }

    override fun onTouchEvent(ev: android.view.MotionEvent): Boolean {
        val s = scroll ?: return super.onTouchEvent(ev)
        if (ev.actionMasked == android.view.MotionEvent.ACTION_MOVE) {
            val delta = (lastTouch - pos(ev)).toInt()
            lastTouch = pos(ev)
            val max = maxOf(0, contentMain - if (s.vertical) height else width)
            if (s.vertical) scrollTo(0, (scrollY + delta).coerceIn(0, max)) else scrollTo((scrollX + delta).coerceIn(0, max), 0)
        } else if (ev.actionMasked == android.view.MotionEvent.ACTION_DOWN) lastTouch = pos(ev)
        return true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val innerW = r - l - paddingLeft - paddingRight
        val innerH = b - t - paddingTop - paddingBottom
        val visible = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        val align = policy.alignment
        fun offset(free: Int, where: Int) = when (where) { 0 -> free / 2; 1 -> free; else -> 0 }
        when (policy.mode) {
            MeasurePolicy.BOX -> for (c in visible) {
                val x = paddingLeft + offset(innerW - c.measuredWidth, align?.horizontal ?: -1)
                val y = paddingTop + offset(innerH - c.measuredHeight, align?.vertical ?: -1)
                c.layout(x, y, x + c.measuredWidth, y + c.measuredHeight)
            }
            else -> {
                val horizontal = policy.mode == MeasurePolicy.ROW
                val total = visible.sumOf { if (horizontal) it.measuredWidth else it.measuredHeight }
                val innerMain = if (horizontal) innerW else innerH
                var gap = spacingPx()
                val free = innerMain - total - gap * maxOf(0, visible.size - 1)
                var pos = when (policy.arrangement?.kind) {
                    kn.CENTER -> free / 2
                    kn.END -> free
                    else -> 0
                }
                if (policy.arrangement?.kind == kn.BETWEEN && visible.size > 1) gap += free / (visible.size - 1)
                for (c in visible) {
                    if (horizontal) {
                        val y = paddingTop + offset(innerH - c.measuredHeight, align?.vertical ?: -1)
                        c.layout(paddingLeft + pos, y, paddingLeft + pos + c.measuredWidth, y + c.measuredHeight)
                        pos += c.measuredWidth + gap
                    } else {
                        val x = paddingLeft + offset(innerW - c.measuredWidth, align?.horizontal ?: -1)
                        c.layout(x, paddingTop + pos, x + c.measuredWidth, paddingTop + pos + c.measuredHeight)
                        pos += c.measuredHeight + gap
                    }
                }
            }
        }
    }
}

// ---- Node construction and updates --------------------------------------------------------------

/** ComposeUiNode.Constructor (R8 `g81`; readable NodeConstructor, NodeFactory): makes a node's view. */
abstract class g81 : Function0<Any?> {
    abstract fun create(context: Context): View
    override fun invoke(): Any? = error("a node is made in its composition's context")
}
abstract class NodeConstructor : g81()
abstract class NodeFactory : NodeConstructor() {
    /** ComposeUiNode.Companion as SettingsScreenKt touches it (only getClass()). */
    companion object { @JvmField val DEFAULT = ComposeUi.Companion }
}

/** A node factory from a view constructor. */
class ViewFactory<V : View>(private val make: (Context) -> V) : NodeFactory() {
    override fun create(context: Context): View = make(context)
}

object NodeFactories {
    @JvmField val layoutNode: NodeFactory = ViewFactory(::NodeLayout)
    @JvmField val CONSTRUCTOR: NodeFactory = layoutNode
}

/** A node property setter (R8 `pg0`; readable NodeSetter, NodeKey): F2 of the node's view and the value. */
abstract class pg0 : Function2<View, Any?, Unit>
abstract class NodeSetter : pg0()
class NodeKey(private val set: (View, Any?) -> Unit) : NodeSetter() {
    override fun invoke(node: View, value: Any?) = set(node, value)
}

/** The setters of a layout node. Locals and the key hash need nothing in a view. */
object NodeSetters {
    @JvmField val measurePolicy = NodeKey { v, p -> (v as? NodeLayout)?.policy = p as MeasurePolicy }
    @JvmField val locals = NodeKey { _, _ -> }
    @JvmField val keyHash = NodeKey { _, _ -> }
    @JvmField val modifier = NodeKey { v, m -> ModifierViews.apply(v, m as k93?) }
    // SettingsScreenKt's names: its setters and Alignment.Start.
    @JvmField val SET_MEASURE_POLICY: NodeKey = measurePolicy
    @JvmField val SET_LOCAL_MAP: NodeKey = locals
    @JvmField val SET_COMPOSITE_HASH: NodeKey = keyHash
    @JvmField val SET_MODIFIER = NodeKey { v, m -> ModifierViews.apply(v, m as k93?); OfflineModifierViews.apply(v, m) }
    @JvmField val START = HorizontalAlign(-1)
}

/** Updater (R8 `ec4`): set(composer, setter, value) applies the value when it is new. */
object Updater {
    /** Updater.reconcile: nothing to do for a view. */
    @JvmStatic fun end(c: ComposerImpl) {}
    @JvmStatic fun finishKeyHash(c: ComposerImpl) {}

    @JvmStatic fun set(c: ComposerImpl, setter: Function2<*, *, *>, value: Any?) {
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            c.apply(value, setter as Function2<View, Any?, Unit>)
        }
    }
}

/** Updater as ComposeContentLambda names it; end() is Updater.reconcile, nothing to do for a view. */
object NodeUpdates {
    @JvmStatic fun set(c: ComposerImpl, setter: Function2<*, *, *>, value: Any?) = Updater.set(c, setter, value)
    @JvmStatic fun end(c: ComposerImpl) {}
    @JvmStatic fun initNode(c: ComposerImpl) {}
}

/** Node setters and alignments as ComposeContentLambda names them. */
object UiStatics {
    @JvmField val setMeasurePolicy: NodeKey = NodeSetters.measurePolicy
    @JvmField val setLocals: NodeKey = NodeSetters.locals
    @JvmField val setCompositeKeyHash: NodeKey = NodeSetters.keyHash
    @JvmField val setModifier: NodeKey = NodeSetters.modifier
    /** Alignment.CenterVertically. */
    @JvmField val rowAlignment = VerticalAlign(0)
    /** Alignment.CenterHorizontally. */
    @JvmField val columnAlignment = HorizontalAlign(0)
    /** Alignment.Center. */
    @JvmField val boxAlignment = BoxAlignment(0, 0)
}

/** Arrangement.Start and Arrangement.Top as ComposeContentLambda names them. */
object Arrangements {
    @JvmField val start = VerticalArrangement(kn.START, 0f)
    @JvmField val top = start
    @JvmField val rowArrangement = start
    @JvmField val columnArrangement = start
    @JvmField val spaceBetween = VerticalArrangement(kn.BETWEEN, 0f)
}

/** RowKt.rowMeasurePolicy / ColumnKt.columnMeasurePolicy / BoxKt.maybeCachedBoxMeasurePolicy. */
object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = RowMeasure(arrangement, alignment)
}
object ColumnLayouts {
    @JvmStatic fun columnMeasurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
    @JvmStatic fun measurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
    @JvmStatic fun columnPolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
}
object BoxLayouts {
    @JvmStatic fun boxMeasurePolicy(alignment: AlignmentSpec?, propagateMinConstraints: Boolean) = BoxPolicy(alignment)
}
