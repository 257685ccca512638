// Stands in for the Compose names of the settings screen files (SettingsScreenKt, SettingsContent,
// LyricsPreviewLambda): each hands on to the layer's plain composables, holders and R8 names.
package unnamed

import kotlinx.coroutines.CoroutineScope

object ComposableLambdaKt { @JvmStatic fun composableLambda(key: Int, block: Any, c: ComposerImpl): ComposableLambdaImpl = ComposeRuntime.rememberLambda(key, block, c) }
object Composables { @JvmStatic fun composableLambda(key: Int, block: Any, c: ComposerImpl): ComposableLambdaImpl = ComposeRuntime.rememberLambda(key, block, c) }
object ComposeFactories {
    @JvmStatic fun composableLambda(key: Int, block: Any, c: ComposerImpl): ComposableLambdaImpl = ComposeRuntime.rememberLambda(key, block, c)
    @JvmStatic fun playerIcon() = VectorIcon("PlayCircle")
}

/** Node setters, alignments and arrangements under the settings pieces' names. */
object LayoutDefaults {
    @JvmField val ARRANGE_START = VerticalArrangement(kn.START, 0f)
    @JvmField val ARRANGE_TOP = VerticalArrangement(kn.START, 0f)
    @JvmField val alignStart = HorizontalAlign(-1)
    @JvmField val alignTop = VerticalAlign(-1)
    @JvmField val centerVertically = VerticalAlign(0)
    @JvmField val setMeasurePolicy: NodeKey = NodeSetters.measurePolicy
    @JvmField val setLocalMap: NodeKey = NodeSetters.locals
    @JvmField val setKeyHash: NodeKey = NodeSetters.keyHash
    @JvmField val setModifier: NodeKey = y41.L
    /** The trailing chevron of settingsRow's icon button. */
    @JvmField val ICON_BUTTON_CONTENT: Function2<Any?, Any?, Any?> =
        OfflineUi.content { c -> Ui.icon(c, VectorIcon("ChevronRight"), null, SizeModifiers.size(null, 20f), 0L) }
}
object LayoutConstants {
    @JvmField val columnAlignment = HorizontalAlign(-1)
    @JvmField val logRowAlignment = VerticalAlign(-1)
    @JvmField val toggleRowAlignment = VerticalAlign(0)
    @JvmField val setMeasurePolicy: NodeKey = NodeSetters.measurePolicy
    @JvmField val setLocalMap: NodeKey = NodeSetters.locals
    @JvmField val setKeyHash: NodeKey = NodeSetters.keyHash
    @JvmField val setModifier: NodeKey = y41.L
}
object UiConstants {
    @JvmField val startAlignment = HorizontalAlign(-1)
    @JvmField val setMeasurePolicy: NodeKey = NodeSetters.measurePolicy
    @JvmField val setLocals: NodeKey = NodeSetters.locals
    @JvmField val setCompositeKeyHash: NodeKey = NodeSetters.keyHash
    @JvmField val setModifier: NodeKey = y41.L
}
object NodeConstructors { @JvmField val layoutNode: NodeFactory = NodeFactories.layoutNode }
object ComposeNodes {
    @JvmStatic fun set(c: ComposerImpl, setter: Function2<*, *, *>, value: Any?) = Updater.set(c, setter, value)
    @JvmStatic fun updateCompositeHash(c: ComposerImpl) {}
}
object NodeHelpers {
    @JvmStatic fun setCompositeKeyHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash)
    @JvmStatic fun applyKeyHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash)
    @JvmStatic fun setKeyHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash)
}
object NodeSupport { @JvmStatic fun updateKeyHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash) }
object CompositeHashes { @JvmStatic fun setCompositeKeyHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash) }
object ModifierSupport { @JvmStatic fun materialize(c: ComposerImpl, m: k93?): UiModifier = ModifierMaterializer.materialize(c, m) }
object NodeUtils {
    @JvmStatic fun materializeModifier(c: ComposerImpl, m: k93?): UiModifier = ModifierMaterializer.materialize(c, m)
    @JvmStatic fun bluetoothIcon() = VectorIcon("Bluetooth")
}
/** ComposeUiNode.Companion as SettingsScreenKt and LyricsPreviewLambda touch it (only getClass()). */
object UiNodes { @JvmField val Companion = ComposeUi.Companion; @JvmField val INSTANCE = ComposeUi.Companion }
object ComposeUiNode { @JvmField val COMPANION = ComposeUi.Companion }
object RowPolicies { @JvmStatic fun create(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int): RowPolicy = RowMeasure(arrangement, alignment) }
object SharedContent {
    @JvmField val rowStart = VerticalArrangement(kn.START, 0f)
    @JvmField val columnTop = VerticalArrangement(kn.START, 0f)
    @JvmField val dialogTitle: Function2<Any?, Any?, Any?> = ComposeContentLambda(15)
    @JvmField val editorButtonIcon: Function2<Any?, Any?, Any?> = iconSlot("Edit")
    @JvmField val removeButtonIcon: Function2<Any?, Any?, Any?> = ComposeContentLambda(14)
    @JvmField val primaryActionLabel: Function2<Any?, Any?, Any?> = label(com.project.lol.R.string.settings_lyrics_save_preset)
    @JvmField val firstActionLabel: Function2<Any?, Any?, Any?> = label(com.project.lol.R.string.logger_export)
    @JvmField val secondActionLabel: Function2<Any?, Any?, Any?> = label(com.project.lol.R.string.offline_import)
    @JvmStatic fun alertDialog(onDismiss: Function0<Any?>, confirm: Function2<*, *, *>, m: k93?, dismiss: Function2<*, *, *>?, title: Function2<*, *, *>?,
                               text: Function2<*, *, *>?, shape: Any?, c1: Long, c2: Long, c3: Long, c4: Long, props: Any?, c: ComposerImpl, changed: Int, changed1: Int) =
        ks0.a(onDismiss, confirm, m, dismiss, title, text, shape, c1, c2, c3, c4, props, c, changed, changed1)
}
object ComposeParts {
    @JvmField val rowArrangement = VerticalArrangement(kn.START, 0f)
    @JvmField val columnArrangement = VerticalArrangement(kn.START, 0f)
    /** The device-info card's label, the dialogs' titles (language, custom CSS, download folder). */
    @JvmField val cardContent: Function2<Any?, Any?, Any?> = label(com.project.lol.R.string.settings_device_info)
    @JvmField val labeledItemTitle: Function2<Any?, Any?, Any?> = title(com.project.lol.R.string.settings_language)
    @JvmField val selectableRowTitle: Function2<Any?, Any?, Any?> = title(com.project.lol.R.string.settings_custom_css)
    @JvmField val titledContentTitle: Function2<Any?, Any?, Any?> = ComposeContentLambda(0)
    /** AlertDialog(onDismiss, confirm, m, dismiss, title, text, shape, ...). */
    @JvmStatic fun alertDialog(onDismiss: Function0<Any?>, confirm: Function2<*, *, *>, m: k93?, dismiss: Function2<*, *, *>?, title: Function2<*, *, *>?,
                               text: Function2<*, *, *>?, shape: Any?, c1: Long, c2: Long, c3: Long, c4: Long, props: Any?, c: ComposerImpl, changed: Int, changed1: Int) =
        ks0.a(onDismiss, confirm, m, dismiss, title, text, shape, c1, c2, c3, c4, props, c, changed, changed1)
}
class Check
class DefaultSpacingAlignment

// ---- Icons and their paths (SettingsContent's canvas/videos/take-control/Android Auto icons, SettingsScreenKt's chevron) ----
/** SolidColor brush under SettingsContent's and SettingsScreenKt's names. */
class ColorBrush(color: Long) : r75(color)
/** ImageVector.Builder as SettingsContent names it. */
class IconBuilder(private val name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, mirror: Boolean, mask: Int) {
    @JvmField val paths = ArrayList<List<*>>()
    /**
     * The icon built here carries only its name, and the paths and colours gathered by addPath are
     * not used, unlike Compose's ImageVector.Builder.build, which makes an ImageVector that draws
     * the added paths.
     */
    fun build(): VectorIcon = VectorIcon(name)
    companion object {
        // In this stub only the path nodes are kept, and fill, stroke, width, cap, join and miter
        // are dropped, unlike Compose's addPath, which stores them with the path.
        @JvmStatic fun addPath(b: IconBuilder, nodes: List<*>, fill: Any?, stroke: Any?, width: Float, cap: Int, join: Int, miter: Float) { b.paths.add(nodes) }
    }
}
/** PathBuilder under SettingsContent's name. */
class PathCommands(variant: Byte) {
    @JvmField val nodes = ArrayList<Any?>(32)
    fun moveTo(x: Float, y: Float) = apply { nodes.add(PathMoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) = apply { nodes.add(PathLineTo(x, y)) }
    fun arcTo(rx: Float, ry: Float, x: Float, y: Float) = apply { nodes.add(PathArcTo(rx, ry, x, y)) }
    fun close() = apply { nodes.add(PathClose) }
    fun lineBy(dx: Float, dy: Float) = apply { nodes.add(RelativeLineNode(dx, dy)) }
    fun horizontalLineBy(dx: Float) = apply { nodes.add(RelativeLineNode(dx, 0f)) }
    fun verticalLineBy(dy: Float) = apply { nodes.add(RelativeVerticalLineNode(dy)) }
    /**
     * In this stub the arc's rotation is always 0 and its sweep flag always true, unlike Compose's
     * arcToRelative, which takes both from the caller.
     */
    fun arcBy(rx: Float, ry: Float, dx: Float, dy: Float, large: Boolean) = apply { nodes.add(RelativeArcNode(rx, ry, 0f, large, true, dx, dy)) }
}
open class MoveToNode(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
class RelativeLineNode(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
class RelativeLineToNode(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
class RelativeMoveNode(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
class RelativeVerticalLineNode(@JvmField val dy: Float) : PathNode()
class RelativeArcNode(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, @JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
object CloseNode { @JvmField val INSTANCE: PathNode = PathClose }
/** A straight segment: moveTo(x1, y1) then lineTo(x2, y2). */
object LinePaths {
    @JvmStatic fun addSegment(x1: Float, y1: Float, nodes: MutableList<Any?>, x2: Float, y2: Float) { nodes.add(PathMoveTo(x1, y1)); nodes.add(PathLineTo(x2, y2)) }
}
object PathTails { @JvmStatic fun addRelativeLine(dx: Float, dy: Float, nodes: MutableList<Any?>) { nodes.add(RelativeLineNode(dx, dy)) } }
object PathHelpers { @JvmStatic fun relativeLineTo(dx: Float, dy: Float, nodes: MutableList<Any?>) { nodes.add(RelativeLineToNode(dx, dy)) } }
/** Icon caches and getters of the settings sections. */
object CanvasIcons { @JvmField var canvasIcon: Icon? = null }
object TakeControlIcons { @JvmField var takeControlIcon: Icon? = null }
object CloseHelper { @JvmField var androidAutoIcon: Icon? = null }
object CloseIcons { @JvmStatic fun closeIcon(): Icon = VectorIcon("Close") }
object EmptyPlayerIcons { @JvmStatic fun emptyIcon(): Icon = VectorIcon("VisibilityOff") }
object FlowUtils { @JvmStatic fun speedIcon(): Icon = VectorIcon("Speed") }
object LyricsIcons { @JvmStatic fun spicyIcon(): Icon = VectorIcon("Lyrics") }

object AccountIcons { @JvmStatic fun account(): Icon = VectorIcon("AccountCircle") }
object AppIcons { @JvmStatic fun rowIcon(): Icon = VectorIcon("Tune") }
object OfflineIcons { @JvmStatic fun offline(): Icon = VectorIcon("OfflinePin") }
object PaletteIcons { @JvmStatic fun palette(): Icon = VectorIcon("Palette") }
object SystemIcons { @JvmStatic fun settings(): Icon = VectorIcon("Settings") }
object EditorIcons { @JvmStatic fun lyrics(): VectorIcon = VectorIcon("Edit") }
object SelectionIcons { @JvmStatic fun check(): VectorIcon = VectorIcon("Check") }
object UiLists {
    @JvmStatic fun aboutIcon(): Icon = VectorIcon("Info")
    @JvmStatic fun listOf(items: Array<*>): List<Any?> = items.toList()
}
object StateUtils {
    @JvmStatic fun <T> mutableStateOf(value: T): SnapshotValue<T> = SnapshotValue(value)
    @JvmStatic fun privacyIcon(): Icon = VectorIcon("Shield")
}
object SnapshotStates { @JvmStatic fun <T> stateOf(value: T): SnapshotValue<T> = SnapshotValue(value) }
object ColorMath { @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color) }
object EqualityChecks { @JvmStatic fun same(a: Any?, b: Any?): Boolean = a == b }
object CollectionsUtil { @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default }
object EmptyContext { @JvmField val INSTANCE: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext }

// ---- Modifiers, shapes, text ---------------------------------------------------------------------
open class RoundedShape(dp: Float) : pl4(dp, 0f)
object Shapes { @JvmStatic fun rounded(dp: Float): RoundedShape = RoundedShape(dp) }
object RoundedShapes { @JvmStatic fun rounded(dp: Float): RoundedShape = RoundedShape(dp) }
object Layout {
    @JvmStatic fun fillWidth(m: k93?, fraction: Float): UiModifier = SizeModifiers.fillWidth(m, fraction)
    @JvmStatic fun height(m: k93?, dp: Float): UiModifier = SizeModifiers.height(m, dp)
    @JvmStatic fun size(m: k93?, dp: Float): UiModifier = SizeModifiers.size(m, dp)
}
object Modifiers {
    @JvmStatic fun fillMax(m: k93?): UiModifier = SizeModifiers.fillSize(m, 1f)
    @JvmStatic fun height(m: k93?, dp: Float): UiModifier = SizeModifiers.height(m, dp)
}
object UiUtils {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
    @JvmStatic fun clip(m: k93?, shape: pl4): UiModifier = nb2.q(m, shape)
    @JvmStatic fun background(m: k93?, color: Long, shape: Any?): UiModifier = nb2.p(m, color, shape)
    /** IconButton(onClick, m, enabled, colors, source, content). */
    @JvmStatic fun iconButton(onClick: Function0<*>, m: k93?, enabled: Boolean, colors: Any?, source: Any?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.iconButton(c, onClick, m, content)
}
object IconButtons {
    /**
     * In this stub enabled and colors are ignored, so the button always takes clicks, unlike
     * Material 3's IconButton, which ignores clicks and dims its content when enabled is false.
     */
    @JvmStatic fun iconButton(onClick: Function0<*>, m: k93?, enabled: Boolean, colors: Any?, source: Any?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.iconButton(c, onClick, m, content)
}
object RuntimeUtils {
    @JvmField val rectangleShape: pl4 = mb2.r
    @JvmStatic fun createScope(context: kotlin.coroutines.CoroutineContext, c: ComposerImpl): CoroutineScope = StreamUtils.rememberScope(context, c)
}
object FontFamilies { @JvmField val monospace = FontFamily("monospace") }
class FontFamily(@JvmField val name: String)
object IconKt {
    @JvmStatic fun Icon(icon: y32?, description: String?, m: k93?, tint: Long, c: ComposerImpl, changed: Int, defaults: Int) = Ui.icon(c, icon, description, m, tint)
}
object Texts {
    /**
     * In this stub the font family, letter spacing, line height, overflow, soft wrap and min lines
     * are ignored, unlike Compose's Text, which applies them all.
     */
    @JvmStatic fun text(text: String, m: k93?, color: Long, fontSize: Long, weight: FontWeight?, family: Any?, spacing: Long, align: TextAlignment?,
                        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: qn5?, c: ComposerImpl,
                        changed: Int, changed1: Int, defaults: Int) =
        Ui.text(c, text, m, color, Colors.sp(fontSize), weight, align, maxLines, style)
    /** Text(AnnotatedString, ...): the text with each span's colour. */
    @JvmStatic fun styledText(text: StyledText, m: k93?, color: Long, fontSize: Long, family: Any?, spacing: Long, lineHeight: Long, overflow: Int,
                              softWrap: Boolean, maxLines: Int, minLines: Int, a: Any?, b: Any?, style: Any?, c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) {
        // In this stub only each span's colour is applied, so span weights and sizes are lost and
        // maxLines becomes 0, unlike Compose's Text for an AnnotatedString, which renders every
        // span style and the line limit.
        val spanned = android.text.SpannableString(text.text)
        for ((start, end, span) in text.spans) if (Colors.isSpecified(span.color))
            spanned.setSpan(android.text.style.ForegroundColorSpan(Colors.argb(span.color)), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Ui.text(c, spanned, m, color, Colors.sp(fontSize), null, null, 0, null)
    }
}
/** SwitchDefaults.colors result. */
class SwitchColors(@JvmField val checkedThumb: Long, @JvmField val checkedTrack: Long, @JvmField val uncheckedThumb: Long, @JvmField val uncheckedTrack: Long)
object Widgets {
    @JvmStatic fun spacer(c: ComposerImpl, m: k93?) = Ui.spacer(c, m)
    @JvmStatic fun switchColors(a: Long, b: Long, d: Long, e: Long, c: ComposerImpl, mask: Int): SwitchColors = SwitchColors(a, b, d, e)
}
/** Switch(checked, onCheckedChange, m, enabled, colors) under the settings names. */
object SwitchKt {
    /**
     * In this stub enabled and colors are dropped, so the switch stays interactive in the default
     * look, unlike Material 3's Switch, which uses the given colours and blocks toggling when
     * disabled.
     */
    @JvmStatic fun Switch(checked: Boolean, onChange: Function1<*, *>?, m: k93?, enabled: Boolean, colors: SwitchColors?, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.switch(c, checked, onChange, m)
}
object Switches {
    @JvmStatic fun toggleSwitch(checked: Boolean, onChange: Function1<*, *>?, m: k93?, enabled: Boolean, colors: SwitchColors?, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.switch(c, checked, onChange, m)
    @JvmStatic fun toggle(checked: Boolean, onChange: Function1<*, *>?, m: k93?, enabled: Boolean, colors: SwitchColors?, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.switch(c, checked, onChange, m)
}

/** The plain composables the settings names hand on to. */
object SettingsUi {
    @JvmStatic fun button(c: ComposerImpl, onClick: Function0<*>, m: k93?, colors: ButtonColors?, padding: PaddingSpec?, content: Any?, outlined: Boolean) {
        val theme = c.consume(ThemeLocals.theme) as w23
        val bg = colors?.container ?: if (outlined) 0L else theme.colors.primary
        var mod = (m ?: h93.a).plus(ShapeBackgroundElement(bg, ql4.a(20f))).plus(ClickElement(true, onClick))
        if (padding != null) mod = mod.plus(PaddingElement(padding.start, padding.top, padding.end, padding.bottom))
        OfflineUi.layout(c, BoxPolicy(BoxAlignment(0, 0)), mod) { Ui.slot(c, content) }
    }
    @JvmStatic fun iconButton(c: ComposerImpl, onClick: Function0<*>, m: k93?, content: Any?) =
        OfflineUi.layout(c, BoxPolicy(BoxAlignment(0, 0)), (m ?: h93.a).plus(ClickElement(true, onClick)).plus(PaddingElement(6f, 6f, 6f, 6f))) { Ui.slot(c, content) }
    @JvmStatic fun switch(c: ComposerImpl, checked: Boolean, onChange: Function1<*, *>?, m: k93?) {
        @Suppress("UNCHECKED_CAST")
        Ui.switch(c, checked, true, m, onChange as Function1<Boolean, *>?)
    }
}

// ---- Components of the settings pieces (material3 and foundation) -----------------
/** The lyrics border look the screen passes on (its default for the tab row's divider). */
class BorderStyle { companion object { @JvmField val DEFAULT = BorderStyle() } }
/** A closed float range (`a..b`). */
class ValueRange(@JvmField val start: Float, @JvmField val endInclusive: Float)
/** rememberSliderState's result: its value in `state`, kept within the range. */
class HueState(initial: Float, @JvmField val range: ValueRange) { @JvmField val state: FloatStateImpl = FloatStateImpl(initial.coerceIn(range.start, range.endInclusive)) }
object SliderKt {
    @JvmStatic fun rememberHueState(value: Float, range: ValueRange, c: ComposerImpl, changed: Int): HueState = Ui.remember(c) { HueState(value, range) }
    /** Slider(state, onValueChange, m, enabled, onValueChangeFinished, ...): a seek bar over the state's range. */
    @JvmStatic fun slider(state: HueState, onChange: Function1<*, *>?, m: k93?, enabled: Boolean, onFinished: Function0<*>?,
                          a: Any?, b: Any?, d: Any?, e: Any?, c: ComposerImpl, changed: Int, defaults: Int) {
        val r = state.range
        val span = r.endInclusive - r.start
        @Suppress("UNCHECKED_CAST")
        Ui.slider(c, (state.state.floatValue - r.start) / span, true, m,
            { f: Float -> (onChange as Function1<Any?, Any?>?)?.invoke(r.start + f * span) ?: run { state.state.floatValue = r.start + f * span } },
            onFinished)
    }
}
/** The alignment options' selectable chip: its label slot, tinted while selected. */
object RadioButtonKt {
    /**
     * In this stub enabled is always passed as true, unlike Material 3's RadioButton, which
     * ignores clicks when enabled is false.
     */
    @JvmStatic fun RadioButton(selected: Boolean, onClick: Function0<*>, label: Function2<*, *, *>, m: k93?, enabled: Boolean,
                               a: Any?, b: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, c: ComposerImpl, changed: Int, defaults: Int) =
        l80.b(selected, onClick, label, m, true, null, null, null, null, null, null, null, c, changed, defaults)
}
/** Surface(m, shape, colour, content colour, tonal, shadow, border, content). */
object ZeroSurface {
    @JvmStatic fun surface(m: k93?, shape: Any?, color: Long, content: Long, tonal: Float, shadow: Float, border: Any?, body: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        ze5.a(m, shape, color, content, tonal, shadow, border, body, c, changed, defaults)
}
object Surfaces {
    @JvmStatic fun surface(m: k93?, shape: Any?, color: Long, content: Long, tonal: Float, shadow: Float, border: Any?, body: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        ze5.a(m, shape, color, content, tonal, shadow, border, body, c, changed, defaults)
}
/** ScrollableTabRow(selected, ..., tabs): a horizontally scrolling row of the tabs. */
object TabRows {
    /**
     * In this stub the selected index, indicator, container colour, divider style, edge padding
     * and minimum tab width are ignored, so no indicator or divider is drawn, unlike Material 3's
     * ScrollableTabRow.
     */
    @JvmStatic fun scrollableTabRow(edgePadding: Float, minTabWidth: Float, selected: Int, changed: Int, border: BorderStyle?, container: Long,
                                    indicator: Any?, tabs: Function2<*, *, *>, c: ComposerImpl, a: Any?, b: Any?, d: Any?) {
        c.startReplaceGroup(0x5e771)
        Ui.node<android.widget.HorizontalScrollView>(c, tabScrollNode, { v -> v.isHorizontalScrollBarEnabled = false }) {
            OfflineUi.layout(c, RowMeasure(null, VerticalAlign(0)), null) { Ui.slot(c, tabs) }
        }
        c.endReplaceGroup()
    }
    private val tabScrollNode = ViewFactory { ctx: android.content.Context -> android.widget.HorizontalScrollView(ctx) }
}
/** The scroll state of each tab, and verticalScroll / padding. */
object ScrollModifiers {
    @JvmStatic fun rememberScroll(c: ComposerImpl): ScrollPosition = Ui.remember(c) { ScrollPosition(0f) }
    /**
     * In this stub the scroll state is not used, so scrolling is not tied to the remembered
     * ScrollPosition, unlike Compose's verticalScroll, which reads and updates its ScrollState.
     */
    @JvmStatic fun scrollable(m: k93?, state: ScrollPosition?): UiModifier = ModifierOps.scroll(m, true)
    @JvmStatic fun padding(m: k93?, horizontal: Float, vertical: Float): UiModifier = ModifierOps.padding(m, horizontal, vertical, horizontal, vertical)
}
/** LaunchedEffect (SettingsScreenKt's observeEffect and launchedEffect) and rememberCoroutineScope. */
object StreamUtils {
    @JvmStatic fun observeEffect(c: ComposerImpl, block: Function2<*, *, *>, key: Any?) = launchedEffect(c, block, key)
    @JvmStatic fun launchedEffect(c: ComposerImpl, block: Function2<*, *, *>, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        ComposeBridge.launchedEffect(key, block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, c)
    }
    /** createCompositionCoroutineScope: the file remembers the scope in its own slot, so this takes none. */
    @JvmStatic fun rememberScope(context: kotlin.coroutines.CoroutineContext, c: ComposerImpl): CoroutineScope = OfflineEffects.scope(context, c)
}
/** Button / filled button / outlined button: a clickable rounded box with the label slot. */
class PaddingSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)
class InsetPadding(start: Float, top: Float, end: Float, bottom: Float) { @JvmField val spec = PaddingSpec(start, top, end, bottom) }
class ButtonColors(@JvmField val container: Long, @JvmField val content: Long)
object ButtonStyles {
    @JvmField val defaultPadding = PaddingSpec(24f, 8f, 24f, 8f)
    @JvmStatic fun colors(container: Long, content: Long, c: ComposerImpl): ButtonColors = ButtonColors(container, content)
}

/** Dialog(onDismiss, properties, content): a dialog window with the content. */
class DialogOptions(@JvmField val flags: Int)
object Dialogs {
    /**
     * In this stub the dialog options are ignored, unlike Compose's Dialog, which applies its
     * DialogProperties to the window.
     */
    @JvmStatic fun dialog(onDismiss: Function0<*>, options: DialogOptions?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int) = Ui.dialog(c, onDismiss, content)
}
/** The info badge's tooltip sheet (SettingsScreenKt.showSwitchSetting): its state, insets and the sheet. */
class SheetState { @JvmField val visible = SnapshotValue(false)
    fun isVisible(): Boolean = visible.value
    fun show() { visible.value = true }
    fun dismiss() { visible.value = false } }
class SheetWindowInsets
object SheetInsets { @JvmStatic fun current(c: ComposerImpl): SheetWindowInsets = SheetWindowInsets() }
object BottomSheets {
    @JvmStatic fun rememberSheetState(c: ComposerImpl, changed: Int, defaults: Int): SheetState = Ui.remember(c) { SheetState() }
    /** TooltipBox(positioner, tooltip, state, m, onDismiss, focusable, content): the content, then the tooltip in a sheet while shown. */
    @JvmStatic fun modalSheet(insets: SheetWindowInsets?, tooltip: Function2<*, *, *>, state: SheetState, m: k93?, onDismiss: Function0<*>,
                              focusable: Boolean, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) {
        Ui.slot(c, content)
        c.startReplaceGroup(0x5e772)
        if (state.isVisible()) Ui.bottomSheet(c, onDismiss, tooltip)
        c.endReplaceGroup()
    }
}
/** LocalClipboard's value: copies text to the system clipboard. */
class PlatformService(private val context: android.content.Context) {
    fun setText(label: String, text: String) {
        val cm = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        cm.setPrimaryClip(android.content.ClipData.newPlainText(label, text))
    }
}
object PlatformLocals {
    @JvmField val localPlatformService = ProvidableCompositionLocal { null }
}

// ---- R8 names of SettingsScreenKt's theme and logger pieces ---------------
/** Shape (`mx1`): the type RectangleShape is read as. */
open class mx1
/** BorderModifierNodeElement(width, brush, shape) (`nv`): a border, drawn as the shape's outline. */
class nv(@JvmField val width: Float, @JvmField val brush: r75, @JvmField val shape: Any?) : k93 {
    /**
     * In this stub the width and brush are not used, and the element is a background with colour 0
     * in the shape, unlike Compose's border modifier, which draws an outline of the given width
     * and brush.
     */
    override val elements: List<Any> get() = listOf(ShapeBackgroundElement(0L, shape))
}
/** The check icon (`dv5.E`). */
object dv5 { @JvmStatic fun E(): y32 = VectorIcon("Check") }
/** throwIllegalArgumentException (`g72.a`). */
object g72 { @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message) }
/** FontFamily.Monospace (`mk1.c`). */
object mk1 { @JvmField val c = FontFamily("monospace") }
/** TextFieldColors and OutlinedTextFieldDefaults.colors. */
class TextFieldColors(@JvmField val focused: Long, @JvmField val unfocused: Long, @JvmField val cursor: Long, @JvmField val outline: Long)
object OutlinedTextFieldDefaults { @JvmStatic fun colors(focused: Long, unfocused: Long, cursor: Long, outline: Long, c: ComposerImpl): TextFieldColors = TextFieldColors(focused, unfocused, cursor, outline) }
/** FlowRow(m, horizontal arrangement, ..., content) (`zd0.b`): a wrapping row, here a row that scrolls. */
object zd0 {
    /**
     * In this stub the items sit in one horizontally scrolling line and never wrap, and the
     * vertical arrangement, alignment, maxItems and maxLines are ignored, unlike Compose's
     * FlowRow, which breaks onto new lines.
     */
    @JvmStatic fun b(m: k93?, h: Any?, v: Any?, align: Any?, maxItems: Int, maxLines: Int, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) {
        c.startReplaceGroup(0x5e773)
        Ui.node<android.widget.HorizontalScrollView>(c, flowNode, { v2 -> v2.isHorizontalScrollBarEnabled = false; ModifierViews.apply(v2, m) }) {
            OfflineUi.layout(c, RowMeasure(h as? kn, VerticalAlign(0)), null) { Ui.slot(c, content) }
        }
        c.endReplaceGroup()
    }
    private val flowNode = ViewFactory { ctx: android.content.Context -> android.widget.HorizontalScrollView(ctx) }
}

// ---- Dialog slots, icon button, styled text (SettingsScreenKt) -------------------------------------------
private fun label(id: Int): Function2<Any?, Any?, Any?> = OfflineUi.content { c -> Ui.text(c, c.context.getString(id), null, 0L, 14f, FontWeight.SemiBold, null, 1, null) }
private fun title(id: Int): Function2<Any?, Any?, Any?> = OfflineUi.content { c -> Ui.text(c, c.context.getString(id), null, 0L, 20f, FontWeight.SemiBold, null, 0, null) }
private fun iconSlot(name: String): Function2<Any?, Any?, Any?> = OfflineUi.content { c -> Ui.icon(c, VectorIcon(name), null, SizeModifiers.size(null, 20f), 0L) }
/** IconButton (`nb2.d`) as SettingsScreenKt calls it. */
object SettingsIconButton {
    @JvmStatic fun d(onClick: Function0<Any?>, m: k93?, enabled: Boolean, colors: Any?, source: Any?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.iconButton(c, onClick, m, content)
}
/** TextSpan style (SpanStyle) of a log line's segment: its colour and weight. */
class TextSpanStyle(@JvmField val color: Long, fontSize: Long, @JvmField val weight: FontWeight?, a: Any?, b: Any?, d: Any?, e: Any?, spacing: Long,
                    f: Any?, g: Any?, h: Any?, background: Long, i: Any?, j: Any?, mask: Int)
/** AnnotatedString and its Builder: text with coloured spans. */
class StyledText(@JvmField val text: String, @JvmField val spans: List<Triple<Int, Int, TextSpanStyle>>)
class StyledTextBuilder {
    @JvmField val text = StringBuilder()
    private val open = ArrayList<Pair<Int, TextSpanStyle>>()
    private val spans = ArrayList<Triple<Int, Int, TextSpanStyle>>()
    fun pushStyle(style: TextSpanStyle): Int { open.add(text.length to style); return open.size - 1 }
    fun pop(index: Int) { while (open.size > index) { val (start, s) = open.removeAt(open.size - 1); spans.add(Triple(start, text.length, s)) } }
    fun toStyledText(): StyledText { pop(0); return StyledText(text.toString(), spans.toList()) }
}
/** Contracts of the screen's pickers: 1 a folder (OpenDocumentTree), an export document (CreateDocument), a document to import (OpenDocument). */
open class ResultContract(private val variant: Byte) {
    /**
     * The input is ignored here, unlike AndroidX's OpenDocumentTree, which puts a non-null
     * starting Uri into the intent on API 26 and later.
     */
    open fun intent(input: Any?): android.content.Intent = android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT_TREE)
}
class CreateFileContract(private val mime: String) : ResultContract(0) {
    override fun intent(input: Any?) = android.content.Intent(android.content.Intent.ACTION_CREATE_DOCUMENT)
        .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType(mime).putExtra(android.content.Intent.EXTRA_TITLE, input?.toString())
}
class PickFileContract(variant: Byte) : ResultContract(variant) {
    override fun intent(input: Any?) = android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
        .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType(input as? String ?: "*/*")
}
/** The settings pickers' launcher: starts the contract's activity from ResultFragment; the result goes to the callback. */
class ContractLauncher(private val activity: android.app.Activity?, private val contract: ResultContract, @JvmField var callback: Function1<Any?, *>) : ResultLauncher() {
    override fun launch(input: Any?) {
        val a = activity ?: return
        ResultFragment.of(a).start(contract.intent(input)) { uri -> callback.invoke(uri) }
    }
}
object Launchers {
    @JvmStatic fun rememberLauncher(contract: ResultContract, callback: Function1<*, *>, c: ComposerImpl): ResultLauncher = remember(contract, callback, c)
    @JvmStatic fun remember(contract: ResultContract, callback: Function1<*, *>, c: ComposerImpl): ResultLauncher {
        @Suppress("UNCHECKED_CAST") val cb = callback as Function1<Any?, *>
        val launcher = Ui.remember(c) { ContractLauncher(c.context as? android.app.Activity, contract, cb) }
        launcher.callback = cb
        return launcher
    }
}

// ---- LazyLayoutIntervalContent's parts as LyricsPreviewLambda's item variant reads them ------------
/** The item content of one interval (F4: item scope, index in the interval, composer, changed). */
class IntervalValue(@JvmField val content: Function4<Any?, Any?, Any?, Any?, Any?>)
class IntervalEntry(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: IntervalValue)
/** The intervals of a lazy list: the one holding a given index. */
class IntervalList {
    private val entries = ArrayList<IntervalEntry>()
    fun add(size: Int, content: Function4<Any?, Any?, Any?, Any?, Any?>) { entries.add(IntervalEntry(entries.sumOf { it.size }, size, IntervalValue(content))) }
    /**
     * In this stub an index outside every interval throws NoSuchElementException from first,
     * unlike Compose's MutableIntervalList.get, which throws IndexOutOfBoundsException.
     */
    fun get(index: Int): IntervalEntry = entries.first { index >= it.startIndex && index < it.startIndex + it.size }
}
class IntervalProvider(@JvmField val intervals: IntervalList)
/** The lazy list's item provider and its item scope. */
class DataHolder(@JvmField val provider: IntervalProvider, @JvmField val scope: Any?)
