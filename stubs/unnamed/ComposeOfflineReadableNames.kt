// Stands in for the Compose names the readable offline files call (OfflineContentScreen,
// OfflinePlayerBar, OfflinePlayerControls, ComposableInvoker, PlaySongAction)
// that the layer does not have yet; each hands on to the plain composables of Ui or to the R8
// holders of ComposeOfflineNames.kt.
@file:Suppress("unused")

package unnamed

/** Alignments and node setters under OfflineContentScreen's and OfflinePlayerControls' names. */
object UiDefaults {
    @JvmField val centeredHorizontal = HorizontalAlign(0)
    @JvmField val defaultHorizontal = HorizontalAlign(-1)
    @JvmField val startAlignment = HorizontalAlign(-1)
    @JvmField val centerVertically = VerticalAlign(0)
    @JvmField val topAlignment = VerticalAlign(-1)
    @JvmField val centered = BoxAlignment(0, 0)
    @JvmField val center = BoxAlignment(0, 0)
    @JvmField val setMeasurePolicy: NodeKey = y41.N
    @JvmField val setLocals: NodeKey = y41.M
    @JvmField val setLocalMap: NodeKey = y41.M
    @JvmField val setHashKey: NodeKey = y41.O
    @JvmField val setCompositeKeyHash: NodeKey = y41.O
    @JvmField val setModifier: NodeKey = y41.L
    // Settings pieces' names (SettingsScreenKt).
    @JvmField val SET_MODIFIER: NodeKey = y41.L
    @JvmField val SET_KEY_HASH: NodeKey = y41.O
    @JvmField val SET_LOCALS: NodeKey = y41.M
    @JvmField val SET_MEASURE_POLICY: NodeKey = y41.N
    @JvmField val ALIGN_START = HorizontalAlign(-1)
    @JvmField val ALIGN_TOP = VerticalAlign(-1)
    @JvmField val ALIGN_CENTER_VERTICALLY = VerticalAlign(0)
    @JvmField val COLUMN_ARRANGEMENT = VerticalArrangement(kn.START, 0f)
    /** The account dialog's title (ComposeContentLambda's "Save account"). */
    @JvmField val DIALOG_STYLE: Function2<Any?, Any?, Any?> = ComposeContentLambda(6)
    @JvmField val TAB_ROW_STYLE: Function2<Any?, Any?, Any?> = OfflineUi.content { }
    /** AlertDialog(onDismiss, confirm, m, dismiss, title, text, shape, ...) as SettingsScreenKt's account dialog calls it. */
    @JvmStatic fun alertDialog(onDismiss: Function0<Any?>, confirm: Function2<*, *, *>, m: k93?, dismiss: Function2<*, *, *>?, title: Function2<*, *, *>?,
                               text: Function2<*, *, *>?, shape: Any?, c1: Long, c2: Long, c3: Long, c4: Long, props: Any?, c: ComposerImpl, changed: Int, changed1: Int) =
        ks0.a(onDismiss, confirm, m, dismiss, title, text, shape, c1, c2, c3, c4, props, c, changed, changed1)
}
/** OfflinePlayerBar's holders: Alignment.Start (`Alignment`), CenterVertically (`Arrangement`), Top; the node setters. */
open class Alignment(h: Int) : HorizontalAlignment(h)
open class Arrangement(v: Int) : VerticalAlignment(v)
object Alignments {
    @JvmField val columnAlignment = Alignment(-1)
    @JvmField val rowAlignment = Arrangement(0)
    @JvmField val labelRowAlignment = Arrangement(-1)
    @JvmField val setMeasurePolicy: NodeKey = y41.N
    @JvmField val setLocals: NodeKey = y41.M
    @JvmField val setKeyHash: NodeKey = y41.O
    @JvmField val setModifier: NodeKey = y41.L
    @JvmField val alignStart = HorizontalAlign(-1)
    @JvmField val centerVertically = VerticalAlign(0)
    @JvmField val setCompositeKeyHash: NodeKey = y41.O
    @JvmField val setLocalMap: NodeKey = y41.M
}
/** Arrangement.Top (`ScopeKey`) and Arrangement.Start (`Key`) as OfflinePlayerBar names them. */
open class ScopeKey : VerticalArrangement(kn.START, 0f)
open class Key : VerticalArrangement(kn.START, 0f)
object ScopeKeys {
    @JvmField val columnArrangement = ScopeKey()
    @JvmField val rowArrangement = Key()
}
object RowMeasures { @JvmStatic fun measurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = RowMeasure(arrangement, alignment) }
/**
 * The propagate argument is ignored here. In Compose, a Box measure policy built with
 * propagateMinConstraints true passes the incoming minimum constraints on to its children.
 */
object BoxPolicies { @JvmStatic fun measurePolicy(alignment: AlignmentSpec?, propagate: Boolean): LayoutPolicy = BoxPolicy(alignment) }
object BoxMeasure { @JvmStatic fun policy(alignment: AlignmentSpec?, propagate: Boolean): LayoutPolicy = BoxPolicy(alignment) }
object Nodes {
    @JvmField val factory: NodeFactory = NodeFactories.layoutNode
    @JvmField val nodeConstructor: NodeFactory = NodeFactories.layoutNode
}
object LayoutNodeFactory { @JvmField val CREATE: NodeConstructor = NodeFactories.layoutNode }
/** ComposeUiNode.Companion as OfflinePlayerBar and OfflinePlayerControls touch it. */
class ComposeUi { companion object }
object UiNodeFactory { @JvmField val companion = ComposeUi.Companion }
object Updaters {
    @JvmStatic fun set(c: ComposerImpl, setter: Function2<*, *, *>, value: Any?) = Updater.set(c, setter, value)
    @JvmStatic fun reconcile(c: ComposerImpl) {}
}
object ComposeShortcuts { @JvmStatic fun applyHashKey(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash) }
object KeyHashes { @JvmStatic fun update(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash) }
object ComposeHelpers { @JvmStatic fun setCompositeKeyHash(hash: Int, c: ComposerImpl, setter: Function2<*, *, *>, c2: ComposerImpl) = Updater.set(c, setter, hash) 
    @JvmStatic fun compositeKeyHash(c: ComposerImpl): Long = c.compositeKeyHash
    @JvmStatic fun downloadsIcon() = VectorIcon("Download")
    @JvmStatic fun experimentalIcon() = VectorIcon("Science")
}
object ComposedModifier { @JvmStatic fun materialize(c: ComposerImpl, m: k93?): UiModifier = ModifierMaterializer.materialize(c, m) }
object StaticInit {
    @JvmField var pictureInPictureIcon: VectorIcon? = null
    @JvmStatic fun materializeModifier(c: ComposerImpl, m: k93?): UiModifier = ModifierMaterializer.materialize(c, m)
    @JvmStatic fun infoIcon() = VectorIcon("Info")
    @JvmStatic fun materialize(c: Composer, m: k93?): UiModifier = ModifierMaterializer.materialize(c as ComposerImpl, m)
}
/** ColumnScope.weight (OfflineContentScreen) and RowScope.weight (OfflinePlayerControls, OfflinePlayerBar's ModifierFill). */
object ColumnItemModifiers { @JvmStatic fun expand(m: k93?): UiModifier = m.plus(WeightElement(1f, true)) }
class RowWeightScope private constructor() {
    fun weight(m: k93?, weight: Float, fill: Boolean): UiModifier = m.plus(WeightElement(weight, fill))
    companion object { @JvmField val INSTANCE = RowWeightScope() }
}
object LayoutSpacer {
    @JvmStatic fun spacer(c: ComposerImpl, m: k93?) = Ui.spacer(c, m)
    @JvmStatic fun closeIcon() = VectorIcon("Close")
}
object LayoutHelpers {
    @JvmStatic fun spacerThenString(m: k93?, dp: Float, c: ComposerImpl, id: Int, c2: ComposerImpl): String {
        Ui.spacer(c, SizeModifiers.height(m, dp)); return c.context.getString(id)
    }
    @JvmStatic fun spacedString(m: k93?, dp: Float, c: ComposerImpl, id: Int, c2: ComposerImpl): String = spacerThenString(m, dp, c, id, c2)
}
/** Shapes and clipping under the readable files' names. */
object CornerSizes { @JvmStatic fun rounded(dp: Float): pl4 = ql4.a(dp) }
object Dp { @JvmStatic fun roundedShape(dp: Float): pl4 = ql4.a(dp) }
object CircleShapes { @JvmField val CIRCLE: pl4 = ql4.a }
object ShapeDefaults { @JvmField val rectangle: pl4 = mb2.r }
object CommonUtils { @JvmStatic fun clip(m: k93?, shape: pl4): UiModifier = nb2.q(m, shape) }
/** PaddingValues(horizontal, vertical)$default (`PaddingFactory.of`). */
class ContentPadding(@JvmField val horizontal: Float, @JvmField val vertical: Float)
object PaddingFactory { @JvmStatic fun of(h: Float, v: Float, mask: Int) = ContentPadding(if (mask and 1 != 0) 0f else h, if (mask and 2 != 0) 0f else v) }
class SpacingAlignment
/** LazyColumn as OfflineContentScreen calls it. */
object LazyColumns {
    /**
     * The reverse flag is ignored here, as are a, b and e, so items always come out top to bottom.
     * Compose's LazyColumn with reverseLayout true lays items out from the bottom instead.
     */
    @JvmStatic fun lazyColumn(changed: Int, defaults: Int, a: Any?, b: Any?, arrangement: kn?, c: ComposerImpl, e: Any?, content: Function1<Any?, Any?>,
                              state: ro2?, m: k93?, padding: ContentPadding?, reverse: Boolean) =
        LazyColumnView.show(c, arrangement, content, state, m, padding?.let { PaddingElement(it.horizontal, it.vertical, it.horizontal, it.vertical) })
}
/** The rounded clickable Surface of the empty states' buttons, and their contents. */
object ActionButtons {
    @JvmStatic fun button(onClick: Function0<Any?>, m: Any?, enabled: Boolean, shape: Any?, color: Long, content: Long, tonal: Float,
                          border: Any?, source: Any?, body: Function2<*, *, *>, c: ComposerImpl, changed: Int, defaults: Int) =
        ze5.c(onClick, m, enabled, shape, color, content, tonal, border, source, body, c, changed, defaults)
}
object ButtonContents {
    @JvmField val downloadsButtonContent: Function2<Any?, Any?, Any?> = label(com.project.lol.R.string.offline_import)
    @JvmField val playlistsButtonContent: Function2<Any?, Any?, Any?> = label(com.project.lol.R.string.offline_playlist_create)
    private fun label(id: Int) = OfflineUi.content { c ->
        Ui.text(c, c.context.getString(id), h93.a.plus(PaddingElement(18f, 10f, 18f, 10f)), hc0.x(c).onPrimary, Float.NaN, FontWeight.SemiBold, null, 1, null)
    }
}
/** CircularProgressIndicator(m, color, stroke, track, cap, gap): an indeterminate progress bar. */
object ProgressIndicators {
    private val node = ViewFactory { ctx: android.content.Context -> android.widget.ProgressBar(ctx) }
    /**
     * The color, stroke, track, cap and gap arguments are ignored here. An indeterminate Android
     * ProgressBar is shown in its own default look, whereas Material 3's CircularProgressIndicator
     * draws with the given color, stroke width, track color, stroke cap and gap.
     */
    @JvmStatic fun circularIndicator(m: k93?, color: Long, stroke: Float, track: Long, cap: Int, gap: Float, c: ComposerImpl, changed: Int, defaults: Int) {
        c.startReplaceGroup(0x5f0f1)
        Ui.node<android.widget.ProgressBar>(c, node, { v -> v.isIndeterminate = true; ModifierViews.apply(v, m) })
        c.endReplaceGroup()
    }
}
/** M3 Text under OfflineContentScreen's name. */
object TextLabel {
    @JvmStatic fun render(text: String, m: k93?, color: Long, fontSize: Long, weight: FontWeight?, family: Any?, spacing: Long, align: Any?,
                          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: qn5?, c: ComposerImpl,
                          changed: Int, changed1: Int, defaults: Int) =
        sm5.b(text, m, color, fontSize, weight, family, spacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, defaults)
    @JvmStatic fun text(text: String, m: k93?, color: Long, fontSize: Long, weight: FontWeight?, family: Any?, spacing: Long, align: Any?,
                        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: qn5?, c: ComposerImpl,
                        changed: Int, changed1: Int, defaults: Int) =
        sm5.b(text, m, color, fontSize, weight, family, spacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, defaults)
}
/** String checks (StringsKt.isBlank / isNullOrBlank / trim). */
object TextChecks {
    @JvmStatic fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()
    @JvmStatic fun trim(s: String): CharSequence = s.trim()
}
object StringChecks { @JvmStatic fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank() }
object StringUtils { @JvmStatic fun isNullOrBlank(s: CharSequence?): Boolean = s.isNullOrBlank() }
/** painterResource under the readable names. */
object Painters { @JvmStatic fun painterResource(c: ComposerImpl, id: Int): Painter = Painter(id) }
object PainterResources { @JvmStatic fun painterResource(c: ComposerImpl, id: Int): Painter = Painter(id) }
/** The Material icons the offline files take from their holders. */
object PlaylistIcons { @JvmStatic fun playlistIcon() = VectorIcon("QueueMusic") 
    @JvmStatic fun sortIcon() = VectorIcon("Sort")
}
object DownloadIcons { @JvmStatic fun downloadIcon() = VectorIcon("Download") }
object SearchIcons { @JvmStatic fun searchIcon() = VectorIcon("Search") }
object Icons { @JvmStatic fun playIcon() = VectorIcon("PlayArrow") }
object Wrappers { @JvmStatic fun pauseIcon() = VectorIcon("Pause") }
object ArraysKt { @JvmStatic fun pauseIcon() = VectorIcon("Pause") }
object VolumeDownIcons { @JvmStatic fun volumeDownIcon() = VectorIcon("VolumeDown") }
object VolumeUpIcons { @JvmStatic fun volumeUpIcon() = VectorIcon("VolumeUp") }
object IconCache { @JvmField var chevronDown: VectorIcon? = null }
object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, c: ComposerImpl): ComposableLambdaImpl = ComposeRuntime.rememberLambda(key, block, c)
    @JvmStatic fun playIcon() = VectorIcon("PlayArrow")
    @JvmStatic fun lyricsIcon() = VectorIcon("Lyrics")
}
/** ImageVector.Builder and path nodes under OfflinePlayerControls' names. */
class VectorBuilder(private val name: String, w: Float, h: Float, vw: Float, vh: Float, tint: Long, blend: Int, mirror: Boolean, mask: Int) {
    /**
     * Only the name is kept, so the built icon has none of the sizes, tint or paths given to it.
     * Compose's ImageVector.Builder.build returns a vector carrying all of them.
     */
    fun build(): VectorIcon = VectorIcon(name)
    companion object {
        // This body is empty, so no path reaches the icon. Compose's ImageVector.Builder.addPath
        // adds the path nodes with their fill, stroke and stroke settings to the vector being
        // built.
        @JvmStatic fun addPath(b: VectorBuilder, nodes: List<*>, fill: r75?, stroke: r75?, width: Float, cap: Int, join: Int, miter: Float) {}
    }
}
class MoveTo(x: Float, y: Float) : PathNode()
class RelativeLineTo(dx: Float, dy: Float) : PathNode()
class RelativeHorizontalTo(dx: Float) : PathNode()
class RelativeVerticalTo(dy: Float) : PathNode()
class RelativeArcTo(rx: Float, ry: Float, theta: Float, large: Boolean, sweep: Boolean, dx: Float, dy: Float) : PathNode()
object CompatHelpers { @JvmStatic fun addRelativeLineTo(dx: Float, dy: Float, nodes: MutableList<Any?>) { nodes.add(RelativeLineTo(dx, dy)) } }
/** NoWhenBranchMatchedException's thrower under OfflinePlayerControls' name. */
object WhenErrors { @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException() }
/** Composer.updateChangedFlags (ComposableInvoker's name). */
object ComposeUtils { @JvmStatic fun updateChangedFlags(flags: Int): Int = RecomposeFlags.update(flags) }
