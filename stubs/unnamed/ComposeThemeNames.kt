// Stands in for the Compose UI, foundation and material3 functions under the names ThemeSettingsContent
// gives them (Surface, IconButton, Button/OutlinedButton, OutlinedTextField, Slider, LazyVerticalGrid,
// the padding/background/clip modifiers, shapes, Arrangement/Alignment constants, the node setters,
// stringResource) that the shared holders of ComposeHolders.kt do not have, each
// handing on to the plain composables of Ui; the trailing ints ($changed, $default masks) are taken and
// not needed. A content slot is a Function2 of composer and changed flags.
package unnamed

import android.content.Context

object RowScopeUtil {
    fun weight(m: k93?, weight: Float, fill: Boolean): UiModifier = m.plus(WeightElement(weight, fill))
}

/** Shapes; the views draw rectangles, so the shape is not applied. */
open class ShapeSpec
open class CornerShape(@JvmField val radius: Float) : ShapeSpec()
object BasicShapes { @JvmField val RECTANGLE = ShapeSpec() }
object CornerShapes {
    @JvmField val CIRCLE = CornerShape(50f)
    @JvmStatic fun rounded(dp: Float) = CornerShape(dp)
}

/** SolidColor brush and Modifier.border (not drawn by the views). */
class SolidBrush(@JvmField val color: Long)
class BorderElement(@JvmField val width: Float, @JvmField val brush: SolidBrush, @JvmField val shape: CornerShape) : UiModifier {
    override val elements: List<Any> get() = emptyList()
}

/** PaddingValues. */
class InnerPadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Arrangement.spacedBy's alignment argument (the default one). */
class AlignmentLambda

/** OutlinedTextFieldDefaults.colors: the field's container and border colours. */
class FieldColors(@JvmField val focusedContainer: Long, @JvmField val unfocusedContainer: Long,
                  @JvmField val focusedBorder: Long, @JvmField val unfocusedBorder: Long)

object FieldDefaults {
    @JvmStatic fun colors(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, unfocusedBorder: Long, c: ComposerImpl) =
        FieldColors(focusedContainer, unfocusedContainer, focusedBorder, unfocusedBorder)
}

/** Color.copy(alpha). */
object ColorValue {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color)
}

/** A label content slot: the string resource it shows, as text in a slot or as a button's label. */
class LabelContent(@JvmField val resId: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        Ui.text(c, c.context.getString(resId), null, 0L, Float.NaN, null, null, 0, null)
        return UnitValue
    }
}

/** An icon content slot. */
class IconContent(private val name: String) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.icon(composer as ComposerImpl, VectorIcon(name), name, null, 0L)
        return UnitValue
    }
}

/** One of ComposeContentLambda's cases, under ThemeSettingsContent's slot type. */
class ContentCase(private val case: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = ComposeContentLambda(case.toByte()).invoke(composer, changed)
}

/** ComposableSingletons and Arrangement constants as ThemeSettingsContent names them (the close icon and search placeholder ComposeContentLambda's). */
object SharedUi {
    @JvmField val ARRANGE_START = HorizontalArrangement(kn.START, 0f)
    @JvmField val ARRANGE_TOP = VerticalArrangement(kn.START, 0f)
    @JvmField val CLOSE_ICON: Function2<Any?, Any?, Any?> = ContentCase(10)
    @JvmField val SEARCH_PLACEHOLDER: Function2<Any?, Any?, Any?> = ContentCase(11)
    @JvmField val SEARCH_ICON: Function2<Any?, Any?, Any?> = IconContent("Search")
    @JvmField val RESET_LABEL: Function2<Any?, Any?, Any?> = LabelContent(com.project.lol.R.string.theme_reset)
    @JvmField val EXPORT_LABEL: Function2<Any?, Any?, Any?> = LabelContent(com.project.lol.R.string.theme_export)
    @JvmField val IMPORT_LABEL: Function2<Any?, Any?, Any?> = LabelContent(com.project.lol.R.string.theme_import)
}

/** Node setters and alignments as ThemeSettingsContent names them. */
object NodeDefaults {
    @JvmField val SET_MODIFIER: NodeKey = NodeSetters.modifier
    @JvmField val SET_COMPOSITE_HASH: NodeKey = NodeSetters.keyHash
    @JvmField val SET_LOCALS: NodeKey = NodeSetters.locals
    @JvmField val SET_MEASURE_POLICY: NodeKey = NodeSetters.measurePolicy
    @JvmField val TOP = VerticalAlign(-1)
    @JvmField val CENTER_VERTICALLY = VerticalAlign(0)
    @JvmField val START = HorizontalAlign(-1)
}

/** Updater.set(compositeKeyHash) then reconcile. */
object HashUpdater {
    @JvmStatic fun setCompositeHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash)
}

object UiHelpers {
    @JvmStatic fun materialize(c: ComposerImpl, m: k93?): UiModifier = ModifierMaterializer.materialize(c, m)

    /** OutlinedTextField(value, onValueChange, modifier, …, placeholder, leadingIcon, …, singleLine, shape, colors). */
    @JvmStatic
    fun textField(value: String, onValueChange: Function1<Any?, Any?>, modifier: k93?, enabled: Boolean, style: TextStyleSpec?,
                  label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
                  supportingText: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: CornerShape?,
                  colors: FieldColors?, c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        Ui.textField(c, value, label, placeholder, leadingIcon, false, modifier, onValueChange as Function1<String, *>)
    }
}

object Padding {
    @JvmStatic fun paddingAll(m: k93?, dp: Float): UiModifier = m.plus(PaddingElement(dp, dp, dp, dp))
    /** padding(horizontal, vertical); bit 2 of the mask leaves vertical at 0. */
    @JvmStatic fun paddingSymmetric(m: k93?, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        m.plus(PaddingElement(horizontal, vertical, horizontal, vertical))
    /** verticalScroll(state, enabled): the node scrolls its content. */
    @JvmStatic fun scrollVertically(m: k93?, state: Any?, enabled: Boolean): UiModifier = ModifierOps.scroll(m, true)
    @JvmStatic fun rememberScrollState(c: ComposerImpl): Any = Ui.remember(c) { Any() }
}

object Decorations {
    @JvmStatic fun background(m: k93?, color: Long, shape: ShapeSpec?): UiModifier = m.plus(BackgroundElement(color))
    @JvmStatic fun clip(m: k93?, shape: ShapeSpec?): UiModifier = m as? UiModifier ?: ModifierChain(m?.elements ?: emptyList())

    /** IconButton(onClick, modifier, …, content): the content in a clickable box. */
    @JvmStatic
    fun iconButton(onClick: Function0<*>, modifier: k93?, enabled: Boolean, colors: Any?, interaction: Any?,
                   content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.layout(c, BoxPolicy(BoxAlignment(0, 0)), modifier.plus(ClickElement(true, onClick))) { Ui.slot(c, content) }
}

object Gap {
    @JvmStatic fun spacer(c: ComposerImpl, m: k93?) = Ui.spacer(c, m)
}

object TextResources {
    @JvmStatic fun get(c: ComposerImpl, id: Int): String = c.context.getString(id)
}

object RowSpacing {
    @JvmStatic fun widthGapThenString(m: k93?, dp: Float, c: ComposerImpl, id: Int, c2: ComposerImpl): String =
        OutlinedHelpers.spacerThenString(m, dp, c, id, c2)
}
object ColumnSpacing {
    @JvmStatic fun heightGapThenString(m: k93?, dp: Float, c: ComposerImpl, id: Int, c2: ComposerImpl): String {
        Ui.spacer(c, SizeModifiers.height(m, dp))
        return c.context.getString(id)
    }
}

/** M3 Text (18 arguments, the composer 15th). */
object TextComponent {
    @JvmStatic
    fun text(text: String, modifier: k93?, color: Long, fontSize: Long, weight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
             align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: qn5?, c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) =
        Ui.text(c, text, modifier, color, Colors.sp(fontSize), weight, align, maxLines, style)
}

object IconSet {
    @JvmStatic fun paletteIcon() = VectorIcon("Palette")
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
object SurfaceComponent {
    @JvmStatic
    fun draw(modifier: k93?, shape: ShapeSpec?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
             border: Any?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.layout(c, BoxPolicy(null), modifier.plus(BackgroundElement(color))) { Ui.slot(c, content) }
}

/** The label a button shows: a LabelContent's string. */
private fun buttonLabel(c: ComposerImpl, content: Any?): String = (content as? LabelContent)?.let { c.context.getString(it.resId) } ?: ""

object Buttons {
    /** OutlinedButton(onClick, modifier, enabled, …, content). */
    @JvmStatic
    fun outlined(onClick: Function0<*>, modifier: k93?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
                 content: Any?, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.button(c, buttonLabel(c, content), enabled, modifier, onClick)

    /** Button(onClick, modifier, …, contentPadding, content); enabled is left at its default. */
    @JvmStatic
    fun filled(onClick: Function0<*>, modifier: k93?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?,
               padding: InnerPadding?, content: Any?, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.button(c, buttonLabel(c, content), true, modifier, onClick)
    // The settings pieces' names (SettingsScreenKt): Button, filled Button, OutlinedButton with their label slot.
    @JvmStatic fun button(onClick: Function0<*>, m: k93?, enabled: Boolean, shape: Any?, colors: ButtonColors?, border: Any?, padding: InsetPadding?,
                          content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.button(c, onClick, m, colors, padding?.spec, content, false)
    @JvmStatic fun filledButton(onClick: Function0<*>, m: k93?, enabled: Boolean, shape: Any?, colors: ButtonColors?, border: Any?, padding: PaddingSpec?,
                                content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.button(c, onClick, m, colors, padding, content, false)
    @JvmStatic fun outlinedButton(onClick: Function0<*>, m: k93?, enabled: Boolean, shape: Any?, colors: ButtonColors?, border: Any?, source: Any?,
                                  padding: PaddingSpec?, content: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        SettingsUi.button(c, onClick, m, colors, padding, content, true)
}

/** A slider's state: its value (current) and range. */
class SliderValueState(initial: Float, @JvmField val min: Float, @JvmField val max: Float) {
    @JvmField val current = FloatStateImpl(initial)
}

object SliderView {
    /** Slider(state, onValueChange, modifier, enabled, onValueChangeFinished, …): values in the state's range. */
    @JvmStatic
    fun slider(state: SliderValueState, onValueChange: Function1<Any?, Any?>, modifier: k93?, enabled: Boolean, onValueChangeFinished: Function0<*>?,
               colors: Any?, interaction: Any?, thumb: Any?, track: Any?, c: ComposerImpl, changed: Int, defaults: Int) {
        val span = state.max - state.min
        Ui.slider(c, (state.current.floatValue - state.min) / span, true, modifier,
            { f: Float -> onValueChange.invoke(state.min + f * span) }, onValueChangeFinished)
    }
}

/** One item of a lazy grid: its content slot (F3 of the item scope, composer, changed flags). */
class GridItems {
    @JvmField val items = ArrayList<Pair<Any?, Function2<Any?, Any?, Any?>>>()
    /** items(count, key) { index -> content }: one entry per key. */
    fun item(key: Any?, content: Function2<Any?, Any?, Any?>) { items += key to content }
}

object ComposeUtil {
    /** rememberComposableLambda: a lambda of this pass's block (made anew, so the block's captures are current). */
    @JvmStatic fun composableLambda(key: Int, block: Function2<*, *, *>, c: ComposerImpl): ComposableLambdaImpl = ComposableLambdaImpl(key, true, block)

    /**
     * LazyVerticalGrid in R8 order: the content fills a GridItems, each item is composed under its
     * key in a scrolling column (all items composed).
     */
    @JvmStatic
    fun lazyGrid(changed: Int, defaults: Int, state: Any?, padding: Any?, spacing: kn?, c: ComposerImpl, columns: Any?,
                 content: Function1<Any?, Any?>, fling: Any?, modifier: k93?, overscroll: Any?, reverse: Boolean) {
        val grid = GridItems()
        content.invoke(grid)
        Ui.layout(c, ColumnPolicy(spacing, null), ModifierOps.scroll(modifier, true)) {
            for ((key, item) in grid.items) {
                c.real.startMovableGroup(0x5fab70, key)
                c.refresh()
                item.invoke(c, 0)
                c.real.endMovableGroup()
                c.refresh()
            }
        }
    }
}

