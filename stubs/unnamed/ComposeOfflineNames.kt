// Stands in for the Compose names of the offline library and player (OfflinePlayerKt and the files
// beside it): foundation's LazyListState and lazy column, and the R8 and
// readable holders these files call, handing on to the plain composables of Ui.
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * LazyListState (R8 `ro2`; readable LyricsPanelState, PlayerState): the layer's LazyListState under
 * the offline files' names; rememberLazyListState gives the last, which is all of them.
 */
open class ro2 : androidx.compose.foundation.lazy.LazyListState()
open class LyricsPanelState : ro2()
open class PlayerState : LyricsPanelState()

// ---- Values: colours, brushes, shapes, painters, bitmaps ---------------------------------------

/** Color box (R8 `ec0`): the packed colour in `a`; Black `b`, White `c`, Transparent `f`, copy(alpha) `b(f, long)`. */
class ec0(@JvmField val a: Long) {
    companion object {
        @JvmField val b: Long = Colors.pack(0xFF000000.toInt())
        @JvmField val c: Long = Colors.pack(0xFFFFFFFF.toInt())
        @JvmField val f: Long = Colors.pack(0)
        @JvmStatic fun b(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color)
    }
}

/** ColorKt (`gc0`): Color(int), Color(long ARGB), lerp. */
object gc0 {
    @JvmStatic fun b(argb: Int): Long = Colors.pack(argb)
    @JvmStatic fun c(argb: Long): Long = Colors.pack(argb.toInt())
    @JvmStatic fun F(start: Long, stop: Long, fraction: Float): Long {
        val a = Colors.argb(start); val b = Colors.argb(stop)
        fun ch(sh: Int) = (((a shr sh) and 0xff) + (((b shr sh) and 0xff) - ((a shr sh) and 0xff)) * fraction).toInt().coerceIn(0, 255)
        return Colors.pack((ch(24) shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0))
    }
}

/** The app's colour helpers (`ko5`): lighter/darker by delta, and the readable colour on a colour. */
object ko5 {
    @JvmStatic fun d(delta: Float, color: Long): Long {
        val argb = Colors.argb(color)
        fun ch(sh: Int) = (((argb shr sh) and 0xff) + delta.toInt()).coerceIn(0, 255)
        return Colors.pack((argb and 0xff000000.toInt()) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0))
    }
    @JvmStatic fun c(color: Long): Long {
        val argb = Colors.argb(color)
        val lum = 0.299 * ((argb shr 16) and 0xff) + 0.587 * ((argb shr 8) and 0xff) + 0.114 * (argb and 0xff)
        return if (lum > 150) ec0.b else ec0.c
    }
}

/** Brush: a vertical gradient of colours (`hu4.q`). */
open class Brush(@JvmField val colors: List<Long>)
object hu4 { @JvmStatic fun q(colors: List<*>): Brush = Brush(colors.map { (it as ec0).a }) }

/** SolidColor (`r75`; readable SolidColor). */
open class r75(@JvmField val color: Long)
class SolidColor(color: Long) : r75(color)

/** Shapes: CornerSize (`u04`, percent), RoundedCornerShape (`pl4`), `ql4.a(dp)`, CircleShape `ql4.a`, RectangleShape `mb2.r`. */
open class u04(@JvmField val percent: Float)
open class pl4(@JvmField val radiusDp: Float, @JvmField val percent: Float) : mx1() {
    constructor(a: u04, b: u04, c: u04, d: u04) : this(0f, a.percent)
}
object ql4 {
    @JvmField val a: pl4 = pl4(0f, 50f)
    @JvmStatic fun a(dp: Float): pl4 = pl4(dp, 0f)
}

/** Painter: a drawable resource. */
class Painter(@JvmField val resId: Int)

/** ImageBitmap over an Android bitmap. */
class ImageBitmap(@JvmField val bitmap: android.graphics.Bitmap)

/** ImageVector.Builder (`x32`) and the path nodes it takes. */
class x32(private val name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, mirror: Boolean, mask: Int) {
    @JvmField val paths = ArrayList<List<Any?>>()
    fun b(): y32 = VectorIcon(name)
    companion object {
        @JvmStatic fun a(b: x32, nodes: List<*>, fill: r75?, stroke: r75?, width: Float, cap: Int, join: Int, miter: Float) {
            b.paths.add(ArrayList(nodes))
        }
    }
}
class PathRelativeHorizontalTo(@JvmField val dx: Float) : PathNode()
class PathRelativeVerticalTo(@JvmField val dy: Float) : PathNode()
class PathRelativeArcTo(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, @JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
object go0 {
    @JvmStatic fun w(x1: Float, y1: Float, nodes: MutableList<Any?>, x2: Float, y2: Float) { nodes.add(PathMoveTo(x1, y1)); nodes.add(PathLineTo(x2, y2)) }
}
object qv2 {
    @JvmStatic fun y(dx: Float, dy: Float, nodes: MutableList<Any?>) { nodes.add(PathRelativeLineTo(dx, dy)) }
}

// ---- Modifiers ----------------------------------------------------------------------------------

/** Modifier elements of the offline screen that the views take beyond the layer's own. */
class ClipElement(val shape: pl4)
class ShapeBackgroundElement(val color: Long, val shape: Any?)
class BrushElement(val brush: Brush)
class PointerElement(val key: Any?, val handler: androidx.compose.ui.input.pointer.PointerInputEventHandler)

/** A pointerInput handler of the offline screen as the views drive it: told each touch on its node. */
interface OfflinePointerHandler : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    fun handle(event: PointerEvent)
    /** The compiled suspend form, which the views do not run. */
    override fun invoke(scope: PointerInputContext?, continuation: SuspendContinuation<*>?): Any? = Unit
}
class DrawElement(val draw: Function1<Any?, Any?>)
class SizeChangedElement(val onSize: Function1<Any?, Any?>)
class OffsetElement(val offset: Function1<Any?, Any?>)

/** A touch on a node with a pointerInput modifier: DOWN, MOVE, UP (or CANCEL) at x, y of a width×height node. */
class PointerEvent(@JvmField val type: Int, @JvmField val x: Float, @JvmField val y: Float, @JvmField val width: Int, @JvmField val height: Int) {
    companion object { const val DOWN = 0; const val MOVE = 1; const val UP = 2; const val CANCEL = 3 }
}

/** drawBehind's scope: the node's canvas and size in pixels. */
class DrawScope(@JvmField val canvas: android.graphics.Canvas, @JvmField val width: Float, @JvmField val height: Float)

/** Applies the elements above to a node's view, after ModifierViews.apply. */
object OfflineModifierViews {
    fun apply(view: android.view.View, m: k93?) {
        val d = view.resources.displayMetrics.density
        var radius = 0f
        var background: android.graphics.drawable.Drawable? = null
        val pointers = ArrayList<OfflinePointerHandler>()
        for (e in m?.elements ?: emptyList()) when (e) {
            is ClipElement -> radius = if (e.shape.percent > 0f) 999f * d else e.shape.radiusDp * d
            is ShapeBackgroundElement -> background = android.graphics.drawable.GradientDrawable().apply {
                cornerRadius = radius.takeIf { it > 0f } ?: ((e.shape as? pl4)?.let { if (it.percent > 0f) 999f * d else it.radiusDp * d } ?: 0f)
                setColor(Colors.argb(e.color))
            }
            is BrushElement -> background = android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, e.brush.colors.map { Colors.argb(it) }.toIntArray())
            is DrawElement -> background = object : android.graphics.drawable.Drawable() {
                override fun draw(canvas: android.graphics.Canvas) {
                    e.draw.invoke(DrawScope(canvas, bounds.width().toFloat(), bounds.height().toFloat()))
                }
                override fun setAlpha(alpha: Int) {}
                override fun setColorFilter(cf: android.graphics.ColorFilter?) {}
                @Deprecated("Deprecated in Java")
                override fun getOpacity() = android.graphics.PixelFormat.TRANSLUCENT
            }
            is PointerElement -> (e.handler as? OfflinePointerHandler)?.let { pointers += it }
            is SizeChangedElement -> view.addOnLayoutChangeListener { v, l, t, r, b, ol, ot, or2, ob ->
                if (r - l != or2 - ol || b - t != ob - ot) e.onSize.invoke(r - l)
            }
            is OffsetElement -> view.translationY = (e.offset.invoke(null) as? Number)?.toFloat() ?: 0f
        }
        if (background != null) view.background = background
        if (pointers.isNotEmpty()) view.setOnTouchListener { v, ev ->
            val type = when (ev.actionMasked) {
                android.view.MotionEvent.ACTION_DOWN -> PointerEvent.DOWN
                android.view.MotionEvent.ACTION_MOVE -> PointerEvent.MOVE
                android.view.MotionEvent.ACTION_UP -> PointerEvent.UP
                else -> PointerEvent.CANCEL
            }
            for (h in pointers) h.handle(PointerEvent(type, ev.x, ev.y, v.width, v.height))
            true
        }
        if (radius > 0f) { view.clipToOutline = true; view.outlineProvider = object : android.view.ViewOutlineProvider() {
            override fun getOutline(v: android.view.View, o: android.graphics.Outline) { o.setRoundRect(0, 0, v.width, v.height, radius) }
        } }
    }
}

/** SizeKt (`h45`): height, fillMaxWidth, width, fillMaxSize, size. */
object h45 {
    @JvmStatic fun h(m: k93?, dp: Float): UiModifier = SizeModifiers.height(m, dp)
    @JvmStatic fun f(m: k93?, fraction: Float): UiModifier = SizeModifiers.fillWidth(m, fraction)
    @JvmStatic fun p(m: k93?, dp: Float): UiModifier = SizeModifiers.width(m, dp)
    @JvmStatic fun d(m: k93?, fraction: Float): UiModifier = SizeModifiers.fillSize(m, fraction)
    @JvmStatic fun l(m: k93?, dp: Float): UiModifier = SizeModifiers.size(m, dp)
}

/** PaddingKt and scroll (`qw`): padding(h, v), padding(h, v)$default, horizontalScroll, rememberScrollState, padding(s,t,e,b)$default. */
object qw {
    @JvmStatic fun i0(m: k93?, h: Float, v: Float): UiModifier = m.plus(PaddingElement(h, v, h, v))
    @JvmStatic fun j0(m: k93?, h: Float, v: Float, mask: Int): UiModifier =
        i0(m, if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v)
    @JvmStatic fun o0(c: ComposerImpl): Any = Ui.remember(c) { Any() }
    @JvmStatic fun p0(m: k93?, state: Any?, reverse: Boolean): UiModifier = ModifierOps.scroll(m, false)
    @JvmStatic fun l0(m: k93?, s: Float, t: Float, e: Float, b: Float, mask: Int): UiModifier = m.plus(PaddingElement(
        if (mask and 1 != 0) 0f else s, if (mask and 2 != 0) 0f else t, if (mask and 4 != 0) 0f else e, if (mask and 8 != 0) 0f else b))
    @JvmStatic fun h0(m: k93?, all: Float): UiModifier = m.plus(PaddingElement(all, all, all, all))
    @JvmStatic fun k0(m: k93?, s: Float, t: Float, e: Float, b: Float): UiModifier = m.plus(PaddingElement(s, t, e, b))
}

/** clip, background(colour, shape), background(brush) and IconButton (`nb2`). */
object nb2 {
    @JvmStatic fun q(m: k93?, shape: pl4): UiModifier = m.plus(ClipElement(shape))
    @JvmStatic fun p(m: k93?, color: Long, shape: Any?): UiModifier = m.plus(ShapeBackgroundElement(color, shape))
    @JvmStatic fun o(m: k93?, brush: Brush): UiModifier = m.plus(BrushElement(brush))
    /** IconButton(onClick, m, enabled, colors, source, content) (SettingsScreenKt). */
    @JvmStatic fun d(onClick: Function0<Any?>, m: k93?, enabled: Boolean, colors: Any?, source: Any?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsIconButton.d(onClick, m, enabled, colors, source, content, c, changed, defaults)
}

/** clickable (`z23.n`), BorderStroke (`z23.b`), launch (`z23.M`). */
object z23 {
    @JvmStatic fun n(m: k93?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): UiModifier =
        m.plus(ClickElement(if (mask and 1 != 0) true else enabled, onClick))
    @JvmStatic fun b(width: Float, color: Long): Any = Pair(width, color)
    @JvmStatic fun M(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Any?,
                     block: Function2<*, *, *>, mask: Int): kotlinx.coroutines.Job {
        @Suppress("UNCHECKED_CAST")
        return CoroutineRunner.launch(scope, context, start as kotlinx.coroutines.CoroutineStart?, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit, mask)
    }
}

/** onSizeChanged, offset, BackHandler and the chevron cache (`mc`). */
object mc {
    @JvmField var p: y32? = null
    @JvmStatic fun I(m: k93?, onSize: Function1<Any?, Any?>): UiModifier = m.plus(SizeChangedElement(onSize))
    @JvmStatic fun y(m: k93?, offset: Function1<Any?, Any?>): UiModifier = m.plus(OffsetElement(offset))
    /** BackHandler(enabled, onBack): the innermost enabled handler takes the activity's Back. */
    @JvmStatic fun b(enabled: Boolean, onBack: Function0<Any?>, c: ComposerImpl, changed: Int, defaults: Int) {
        val entry = Ui.remember(c) { BackHandlers.Entry() }
        entry.enabled = enabled
        entry.onBack = onBack
        ComposeBridge.disposableEffect(entry, { BackHandlers.entries.remove(entry); Unit }, c)
        if (entry !in BackHandlers.entries) BackHandlers.entries.add(entry)
    }
}

/** The back handlers of the compositions that show; the activity asks them first. */
object BackHandlers {
    class Entry { @JvmField var enabled = false; @JvmField var onBack: Function0<Any?>? = null }
    @JvmField val entries = java.util.concurrent.CopyOnWriteArrayList<Entry>()
    /** Runs the last enabled handler; false when none takes the Back. */
    @JvmStatic fun handle(): Boolean {
        val e = entries.lastOrNull { it.enabled } ?: return false
        e.onBack?.invoke()
        return true
    }
}

/** pointerInput (`if5.a`). */
object if5 {
    @JvmStatic fun a(m: k93?, key: Any?, handler: androidx.compose.ui.input.pointer.PointerInputEventHandler): UiModifier =
        m.plus(PointerElement(key, handler))
}

/** ComposedModifierKt.materializeModifier (`xc0.y`). */
object xc0 { @JvmStatic fun y(c: ComposerImpl, m: k93?): UiModifier = ModifierMaterializer.materialize(c, m) 
    /** OutlinedTextField(value, onValueChange, m, enabled, style, label, placeholder, leading, trailing, ...): a field with its trailing slot. */
    @JvmStatic fun c(value: String, onChange: Function1<Any?, Any?>, m: k93?, enabled: Boolean, style: qn5?, label: Any?, placeholder: Any?, leading: Any?, trailing: Any?,
                     prefix: Any?, suffix: Any?, supporting: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?, colors: TextFieldColors?,
                     c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) {
        OfflineUi.layout(c, RowMeasure(null, VerticalAlign(0)), m) {
            @Suppress("UNCHECKED_CAST")
            Ui.textField(c, value, label, placeholder, leading, false, SizeModifiers.fillWidth(null, 1f).plus(WeightElement(1f, true))) { onChange.invoke(it) }
            if (trailing != null) Ui.slot(c, trailing)
        }
    }
}

// ---- Layout -------------------------------------------------------------------------------------

/** Alignments and the layout node setters (`y41`). */
object y41 {
    @JvmField val t = VerticalAlign(0)
    @JvmField val q = VerticalAlign(-1)
    @JvmField val x = HorizontalAlign(-1)
    @JvmField val k = BoxAlignment(0, 0)
    @JvmField val f = BoxAlignment(-1, -1)
    @JvmField val N: NodeKey = NodeSetters.measurePolicy
    @JvmField val M: NodeKey = NodeSetters.locals
    @JvmField val O: NodeKey = NodeSetters.keyHash
    @JvmField val L: NodeKey = NodeKey { v, m -> ModifierViews.apply(v, m as k93?); OfflineModifierViews.apply(v, m) }
}
/** Arrangement.Start (`ks0.b`) and Top (`ks0.d`), with the dialog, menu and drawBehind of `ks0`. */
object ks0 {
    @JvmField val b = VerticalArrangement(kn.START, 0f)
    @JvmField val d = VerticalArrangement(kn.START, 0f)
    @JvmStatic fun k(m: k93?, draw: Function1<Any?, Any?>): UiModifier = m.plus(DrawElement(draw))

    /** DropdownMenu(expanded, onDismiss, ...): its items in a popup dialog while expanded. */
    @JvmStatic fun c(expanded: Boolean, onDismiss: Function0<Any?>, m: k93?, offset: Long, scroll: Any?, props: Any?, shape: Any?,
                     container: Long, tonal: Float, content: Function2<*, *, *>, c: ComposerImpl, changed: Int) {
        c.startReplaceGroup(0x5f0c1)
        if (expanded) Ui.dialog(c, onDismiss, content)
        c.endReplaceGroup()
    }

    /** AlertDialog(onDismiss, confirm, m, dismiss, title, text, shape, ...): a dialog window with its slots. */
    @JvmStatic fun a(onDismiss: Function0<Any?>, confirm: Function2<*, *, *>, m: k93?, dismiss: Function2<*, *, *>?, title: Function2<*, *, *>?,
                     text: Function2<*, *, *>?, shape: Any?, c1: Long, c2: Long, c3: Long, c4: Long, props: Any?, c: ComposerImpl, changed: Int, changed1: Int) {
        Ui.dialog(c, onDismiss, OfflineUi.content { cc ->
            Ui.layout(cc, ColumnPolicy(null, null), PaddingModifierOf(20f)) {
                if (title != null) Ui.slot(cc, title)
                if (text != null) Ui.slot(cc, text)
                Ui.layout(cc, RowMeasure(VerticalArrangement(kn.END, 8f), null), SizeModifiers.fillWidth(null, 1f)) {
                    if (dismiss != null) Ui.slot(cc, dismiss)
                    Ui.slot(cc, confirm)
                }
            }
        })
    }
    // The ComposableSingletons of SettingsScreenKt's theme and logger pieces: delete icon `z`, terminal icon `V`,
    // clear-all icon `W`, the field's placeholder `X`, the scroll-to-latest arrow `c0` (ComposeContentLambda's
    // cases where it holds them).
    @JvmField val z: Function2<Any?, Any?, Any?> = ComposeContentLambda(13)
    @JvmField val V: Function2<Any?, Any?, Any?> = ComposeContentLambda(1)
    @JvmField val W: Function2<Any?, Any?, Any?> = OfflineUi.content { c -> Ui.icon(c, VectorIcon("ClearAll"), c.context.getString(com.project.lol.R.string.logger_clear), SizeModifiers.size(null, 20f), 0L) }
    @JvmField val X: Function2<Any?, Any?, Any?> = ComposeContentLambda(3)
    @JvmField val c0: Function2<Any?, Any?, Any?> = ComposeContentLambda(7)
}
internal fun PaddingModifierOf(dp: Float): UiModifier = null.plus(PaddingElement(dp, dp, dp, dp))

/** rowMeasurePolicy (`bm4.a`), columnMeasurePolicy (`yc0.a`), box policy and Box(m) (`cx`). */
object bm4 { @JvmStatic fun a(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = RowMeasure(arrangement, alignment) }
object yc0 { @JvmStatic fun a(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment) }
object cx {
    @JvmStatic fun c(alignment: AlignmentSpec?, propagate: Boolean) = BoxPolicy(alignment)
    @JvmStatic fun a(m: k93?, c: ComposerImpl, changed: Int) = OfflineUi.layout(c, BoxPolicy(null), m) {}
}
/** ComposeUiNode.Constructor (`qk2.Z`). */
object qk2 { @JvmField val Z: NodeFactory = NodeFactories.layoutNode }
/** Updater.set / reconcile (`ec4`), set-hash-then-reconcile (`nk0.v`). */
object ec4 {
    @JvmStatic fun L(c: ComposerImpl, setter: Function2<*, *, *>, value: Any?) = Updater.set(c, setter, value)
    @JvmStatic fun I(c: ComposerImpl) {}
}
object nk0 { @JvmStatic fun v(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash) }
/** Spacer (`pb4.p`) and the close icon (`pb4.O`). */
object pb4 {
    @JvmStatic fun p(c: ComposerImpl, m: k93?) = Ui.spacer(c, m)
    @JvmStatic fun O(): y32 = VectorIcon("Close")
}
/** spacedBy's alignment (`za`). */
class za

// ---- Runtime: state, effects, lambdas -------------------------------------------------------------

/** mutableStateOf (`ic4.P`). */
object ic4 { @JvmStatic fun <T> P(value: T): SnapshotValue<T> = SnapshotValue(value) }

/** LaunchedEffect (`mb2.d/f/e`), DisposableEffect (`mb2.a`), rememberCoroutineScope (`mb2.s`), RectangleShape (`mb2.r`). */
object mb2 {
    @JvmField val r: pl4 = pl4(0f, 0f)
    @JvmStatic fun d(c: ComposerImpl, block: Function2<*, *, *>, key: Any?) = effect(c, listOf(key), block)
    @JvmStatic fun f(k1: Any?, k2: Any?, block: Function2<*, *, *>, c: ComposerImpl) = effect(c, listOf(k1, k2), block)
    @JvmStatic fun e(k1: Any?, k2: Any?, k3: Any?, block: Function2<*, *, *>, c: ComposerImpl) = effect(c, listOf(k1, k2, k3), block)
    private fun effect(c: ComposerImpl, keys: List<Any?>, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        ComposeBridge.launchedEffect(keys, block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, c)
    }
    /** DisposableEffect(key) { effect }: effect runs once per key and gives back its onDispose (a Function0). */
    @JvmStatic fun a(key: Any?, effect: Function1<Any?, Any?>, c: ComposerImpl) = OfflineEffects.disposableEffect(key, effect, c)
    @JvmStatic fun s(context: kotlin.coroutines.CoroutineContext, c: ComposerImpl): CoroutineScope = OfflineEffects.scope(context, c)
}

/** rememberLazyListState (`to2.a`). */
object to2 { @JvmStatic fun a(c: ComposerImpl): PlayerState = Ui.remember(c) { PlayerState() } }

/** Composition locals: LocalDensity `h`, LocalFocusManager `i`, LocalSoftwareKeyboardController `q` (`uh0`). */
object uh0 {
    @JvmField val h = ProvidableCompositionLocal { sw0(android.content.res.Resources.getSystem().displayMetrics.density) }
    @JvmField val i = ProvidableCompositionLocal { FocusManager() }
    @JvmField val q = ProvidableCompositionLocal { SoftwareKeyboardController() }
}
/** Density (`sw0`): dp to px. */
class sw0(private val density: Float) { fun a0(dp: Float): Float = dp * density }
/** FocusManager and SoftwareKeyboardController. */
open class FocusManager { @JvmField var view: android.view.View? = null
    fun clearFocus() { view?.findFocus()?.clearFocus() } }
open class SoftwareKeyboardController { @JvmField var view: android.view.View? = null
    fun hide() { view?.let { v -> (v.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0) } } }

// ---- Theme and text -------------------------------------------------------------------------------

/** MaterialTheme (`y23`): its local `a`, and MaterialTheme(scheme, _, _, content) `b`. */
object y23 {
    @JvmField val a: ProvidableCompositionLocal = ThemeLocals.theme
    @JvmStatic fun b(scheme: ColorScheme, shapes: Any?, typography: Any?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) {
        val theme = c.consume(a) as w23
        ComposeBridge.provide(arrayOf(a.provides(ThemeValues(scheme, theme.typography))), content, c)
    }
}
/** colors (`hc0.x`), typography (`hc0.C`), the pencil cache (`hc0.b`), ModalBottomSheet (`hc0.i`). */
object hc0 {
    @JvmField var b: y32? = null
    @JvmStatic fun x(c: ComposerImpl): ColorScheme = (c.consume(ThemeLocals.theme) as w23).colors
    @JvmStatic fun C(c: ComposerImpl): ThemeTypography = (c.consume(ThemeLocals.theme) as w23).typography
    /** ModalBottomSheet(onDismiss, ...content): a dialog window with the sheet's content. */
    @JvmStatic fun i(onDismiss: Function0<Any?>, m: k93?, state: Any?, maxWidth: Float, gestures: Boolean, shape: Any?, container: Long,
                     content: Long, scrim: Long, handle: Any?, insets: Any?, props: Any?, body: Function2<*, *, *>, c: ComposerImpl, changed: Int) =
        Ui.dialog(c, onDismiss, OfflineUi.content { cc -> Ui.layout(cc, ColumnPolicy(null, null), PaddingModifierOf(16f)) { Ui.slot(cc, body) } })
}
/** lightColorScheme/darkColorScheme $default (`lc0.c`): the layer's dark scheme. */
object lc0 {
    @JvmStatic fun c(vararg args: Long): ColorScheme = AppTheme.DEFAULT.colors
    @JvmStatic fun c(a0: Long, a1: Long, a2: Long, a3: Long, a4: Long, a5: Long, a6: Long, a7: Long, a8: Long, a9: Long, a10: Long,
                     a11: Long, a12: Long, a13: Long, a14: Long, a15: Long, a16: Long, a17: Long, a18: Long, a19: Long, a20: Long,
                     a21: Long, a22: Long, a23: Long, a24: Long, a25: Long, a26: Long, a27: Long, a28: Long, a29: Long, a30: Long,
                     a31: Long, a32: Long, a33: Long, a34: Long, a35: Long, a36: Long, a37: Long, a38: Long, a39: Long, a40: Long,
                     a41: Long, a42: Long, a43: Long, mask: Int, mask1: Int): ColorScheme = AppTheme.DEFAULT.colors
}
/** stringResource (`xb4.t`), stringResource(id, args) (`xb4.s`), the grouped form (`rs5.g`). */
object xb4 {
    @JvmStatic fun t(c: Composer, id: Int): String = (c as ComposerImpl).context.getString(id)
    @JvmStatic fun s(id: Int, args: Array<Any?>, c: ComposerImpl): String = c.context.getString(id, *args)
}
object rs5 { @JvmStatic fun g(c: ComposerImpl, key: Int, id: Int, c2: ComposerImpl, changed: Boolean): String = c.context.getString(id) }

/** M3 Text (`sm5.b`). */
object sm5 {
    @JvmStatic
    fun b(text: String, m: k93?, color: Long, fontSize: Long, weight: FontWeight?, family: Any?, spacing: Long, align: Any?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: qn5?, c: ComposerImpl,
          changed: Int, changed1: Int, defaults: Int) =
        Ui.text(c, text, m, color, Colors.sp(fontSize), weight, align as? TextAlignment,
            if (defaults and 0x2000 != 0) 0 else maxLines, style)
}

/** Icon(ImageVector) (`g32.a`) and Icon(Painter) (`g32.b`). */
object g32 {
    @JvmStatic fun a(icon: y32?, description: String?, m: k93?, tint: Long, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.icon(c, icon, description, m, tint)
    @JvmStatic fun b(icon: Painter?, description: String?, m: k93?, tint: Long, c: ComposerImpl, changed: Int) =
        Ui.icon(c, VectorIcon("res:" + (icon?.resId ?: 0)), description, m, tint)
}
/** painterResource (`w50.Z`) and compareBy (`w50.y`). */
object w50 {
    @JvmStatic fun Z(c: ComposerImpl, id: Int): Painter = Painter(id)
    @JvmStatic fun y(vararg selectors: Function1<Any?, Any?>): Comparator<Any?> = Comparator { x, y ->
        for (s in selectors) {
            @Suppress("UNCHECKED_CAST")
            val r = compareValues(s.invoke(x) as Comparable<Any>?, s.invoke(y) as Comparable<Any>?)
            if (r != 0) return@Comparator r
        }
        0
    }
}
/** Image(bitmap, m) (`sc0.d`) and the playlist icon (`sc0.F`). */
object sc0 {
    @JvmStatic fun F(): y32 = VectorIcon("QueueMusic")
    @JvmStatic fun d(image: ImageBitmap, m: k93?, c: ComposerImpl, changed: Int) {
        c.startReplaceGroup(0x5f0c2)
        Ui.node<android.widget.ImageView>(c, imageNode, { v ->
            v.setImageBitmap(image.bitmap)
            v.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
            ModifierViews.apply(v, m)
        })
        c.endReplaceGroup()
    }
    private val imageNode = ViewFactory(::ImageView2)
}
class ImageView2(context: android.content.Context) : android.widget.ImageView(context)
/** Icons: more (`wb0.v`), music-note placeholder (`nc0.J`), delete (`qc4.s`); listOf (`wb0.C`). */
object wb0 {
    @JvmStatic fun v(): y32 = VectorIcon("MoreVert")
    @JvmStatic fun C(items: Array<*>): List<Any?> = items.toList()
}
object nc0 { @JvmStatic fun J(): y32 = VectorIcon("MusicNote") }

/** Surface (`ze5.a`) and clickable Surface (`ze5.c`): a box with the shape's background and the content. */
object ze5 {
    @JvmStatic fun a(m: k93?, shape: Any?, color: Long, content: Long, tonal: Float, shadow: Float, border: Any?,
                     body: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        OfflineUi.layout(c, BoxPolicy(null), (m ?: h93.a).plus(ShapeBackgroundElement(color, shape))) { Ui.slot(c, body) }
    @JvmStatic fun c(onClick: Function0<Any?>, m: Any?, enabled: Boolean, shape: Any?, color: Long, content: Long, tonal: Float,
                     border: Any?, source: Any?, body: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        OfflineUi.layout(c, BoxPolicy(null), h93.a.plus(ShapeBackgroundElement(color, shape)).plus(ClickElement(true, onClick))) { Ui.slot(c, body) }
}
/** FilterChip(selected, onClick, label, _, enabled, leadingIcon, ...) (`l80.b`). */
object l80 {
    @JvmStatic fun b(selected: Boolean, onClick: Function0<Any?>, label: Function2<*, *, *>, m: k93?, enabled: Boolean, leading: Any?,
                     a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, g: Any?, c: ComposerImpl, changed: Int, defaults: Int) {
        val theme = c.consume(ThemeLocals.theme) as w23
        val bg = if (selected) Colors.withAlpha(0.3f, theme.colors.primary) else theme.colors.surfaceVariant
        OfflineUi.layout(c, RowMeasure(null, VerticalAlign(0)), h93.a.plus(PaddingElement(10f, 6f, 10f, 6f))
            .plus(ShapeBackgroundElement(bg, ql4.a(8f))).plus(ClickElement(true, onClick))) {
            if (leading != null) Ui.slot(c, leading)
            Ui.slot(c, label)
        }
    }
}
/** The app's ComposableSingletons (`yb6`): the chip's check icon `G`, a dialog slot `J`. */
object yb6 {
    @JvmField val G: Function2<Any?, Any?, Any?> = OfflineUi.content { c -> Ui.icon(c, VectorIcon("Check"), null, SizeModifiers.size(null, 16f), 0L) }
    @JvmField val J: Function2<Any?, Any?, Any?> = OfflineUi.content { c -> Ui.icon(c, VectorIcon("Warning"), null, SizeModifiers.size(null, 24f), 0L) }
}

// ---- Helpers of this file ---------------------------------------------------------------------------

object OfflineUi {
    /** A content slot (F2 of composer and changed flags) from a Kotlin block. */
    @JvmStatic fun content(body: (ComposerImpl) -> Unit): Function2<Any?, Any?, Any?> = { c, _ -> body(ComposeRuntime.wrap(c)); Unit }

    /** A row, column or box node whose modifier also takes this file's elements (shape, pointer, drawing). */
    @JvmStatic fun layout(c: ComposerImpl, policy: MeasurePolicy, m: k93?, children: () -> Unit) {
        c.startReplaceGroup(0x5f0c4)
        Ui.node<NodeLayout>(c, NodeFactories.layoutNode, { v -> v.policy = policy; ModifierViews.apply(v, m); OfflineModifierViews.apply(v, m) }, children)
        c.endReplaceGroup()
    }
}

/** The scope the offline screen's coroutines run in (rememberCoroutineScope), an OfflineScreenContext. */
class OfflineScope(scope: kotlinx.coroutines.CoroutineScope) : OfflineScreenContext, kotlinx.coroutines.CoroutineScope by scope {
    /** Asks to remove a song from the open playlist (the screen confirms first). */
    @JvmField var askRemove: ((OfflineSong) -> Unit)? = null
}

/** LazyListScope as the offline content lambdas fill it: its items in order. */
class LazyListScope {
    @JvmField val items = ArrayList<Function2<Any?, Any?, Any?>>()
    fun item(content: (ComposerImpl) -> Unit) { items.add(OfflineUi.content(content)) }
    fun <T> items(list: List<T>, content: (ComposerImpl, Int, T) -> Unit) {
        list.forEachIndexed { i, v -> items.add(OfflineUi.content { c -> content(c, i, v) }) }
    }
}

/** A lazy column as a scrolling column of all its items; it keeps where the user scrolled and moves when its state's first visible item changes. */
class ScrollColumn(context: android.content.Context) : android.widget.ScrollView(context) {
    val inner = NodeLayout(context)
    init { super.addView(inner, -1, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)) }
    override fun addView(child: android.view.View, index: Int) = inner.addView(child, index)
    override fun removeViews(start: Int, count: Int) = inner.removeViews(start, count)
    override fun removeViewAt(index: Int) = inner.removeViewAt(index)
    override fun removeAllViews() = inner.removeAllViews()
    private var shown = 0
    fun scrollToItem(index: Int) { if (index != shown) { shown = index; post { inner.getChildAt(index)?.let { scrollTo(0, it.top) } } } }
}

object LazyColumnView {
    private val node = ViewFactory(::ScrollColumn)

    @JvmStatic
    fun show(c: ComposerImpl, arrangement: kn?, content: Function1<*, *>, state: ro2?, m: k93?, padding: Any?) {
        val scope = LazyListScope()
        @Suppress("UNCHECKED_CAST")
        (content as Function1<Any?, Any?>).invoke(scope)
        val first = state?.firstVisibleItemIndex ?: 0
        c.startReplaceGroup(0x5f0c3)
        Ui.node<ScrollColumn>(c, node, { v ->
            v.inner.policy = ColumnPolicy(arrangement, null)
            ModifierViews.apply(v, m ?: SizeModifiers.fillSize(null, 1f))
            (padding as? PaddingElement)?.let { p -> val d = v.resources.displayMetrics.density
                v.inner.setPadding((p.start * d).toInt(), (p.top * d).toInt(), (p.end * d).toInt(), (p.bottom * d).toInt()) }
            v.scrollToItem(first)
        }) {
            for ((i, item) in scope.items.withIndex()) {
                c.startReplaceGroup(0x5f100 + i)
                Ui.slot(c, item)
                c.endReplaceGroup()
            }
        }
        c.endReplaceGroup()
    }
}
