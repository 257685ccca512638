// Stands in for the Compose UI / material3 functions under the names ComposeContentLambda gives them
// (TextViews, IconViews, ResourceStrings, OutlinedHelpers, Spacers, Dividers, the icon builders and
// caches, the colour and text-unit helpers, and glance's Text for the widget badge). Each hands on to
// the plain composables of Ui; the trailing ints ($changed, $default masks) are taken and not needed.
package unnamed

import android.content.Context

/** M3 Text as ComposeContentLambda calls it (18 arguments; the composer 15th). */
object TextViews {
    @JvmStatic
    fun text(text: String, modifier: k93?, color: Long, fontSize: Long, weight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
             align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: qn5?, c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) =
        Ui.text(c, text, modifier, color, Colors.sp(fontSize), weight, align, maxLines, style)
}

/** M3 Icon(ImageVector, contentDescription, modifier, tint). */
object IconViews {
    @JvmStatic
    fun icon(icon: y32?, description: String?, modifier: k93?, tint: Long, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.icon(c, icon, description, modifier, tint)
    @JvmStatic
    fun vectorIcon(icon: y32?, description: String?, modifier: k93?, tint: Long, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.icon(c, icon, description, modifier, tint)
    /** Icon(Painter) as SettingsScreenKt calls it. */
    @JvmStatic
    fun painterIcon(painter: Painter?, description: String?, modifier: k93?, tint: Long, c: ComposerImpl, changed: Int) = g32.b(painter, description, modifier, tint, c, changed)
}

/** stringResource(id). */
object ResourceStrings {
    @JvmStatic fun stringResource(c: ComposerImpl, id: Int): String = c.context.getString(id)
}

/** Outlined sequences of ComposeContentLambda: a row gap then a string; MoveTo + LineTo into a path. */
object OutlinedHelpers {
    @JvmStatic
    fun spacerThenString(m: k93?, width: Float, c: ComposerImpl, id: Int, c2: ComposerImpl): String {
        Ui.spacer(c, SizeModifiers.width(m, width))
        return c.context.getString(id)
    }

    @JvmStatic
    fun addLine(x1: Float, y1: Float, nodes: MutableList<Any?>, x2: Float, y2: Float) {
        nodes.add(PathMoveTo(x1, y1))
        nodes.add(PathLineTo(x2, y2))
    }
}

/** The spacer and divider wrappers of ComposeContentLambda's slots. */
object Spacers {
    /** Spacer(modifier). */
    @JvmStatic fun spacer(c: ComposerImpl, m: k93?) = Ui.spacer(c, m)
    @JvmStatic fun place(c: ComposerImpl, m: k93?) = Ui.spacer(c, m)
    @JvmStatic fun verticalSpacer(c: ComposerImpl, changed: Int) = Ui.spacer(c, SizeModifiers.height(null, 8f))
    /** The close icon, from this holder in OfflinePlayerBar. */
    @JvmStatic fun closeIcon() = VectorIcon("Close")
    /** SwitchDefaults.colors(checkedThumb, checkedTrack, uncheckedThumb, uncheckedTrack). */
    @JvmStatic fun makeColors(a: Long, b: Long, d: Long, e: Long, c: ComposerImpl, mask: Int): SwitchColors = SwitchColors(a, b, d, e)
    @JvmStatic fun switchColors(a: Long, b: Long, d: Long, e: Long, c: ComposerImpl, mask: Int): SwitchColors = SwitchColors(a, b, d, e)
}
object Dividers {
    /** HorizontalDivider(modifier, thickness (0 = 1dp), color). */
    @JvmStatic fun divider(m: k93?, thickness: Float, color: Long, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.divider(c, if (thickness > 0f) thickness else 1f, color, m)
    @JvmStatic fun horizontalDivider(c: ComposerImpl, changed: Int) = Ui.divider(c, 1f, 0L, null)
}

/** Color(int) / Color(long ARGB) as packed colours, and copy(alpha). */
object ColorFactory {
    @JvmStatic fun fromInt(argb: Int): Long = Colors.pack(argb)
    @JvmStatic fun colorInt(argb: Int): Long = Colors.pack(argb)
    @JvmStatic fun fromArgb(argb: Long): Long = Colors.pack(argb.toInt())
    @JvmStatic fun fromLong(argb: Long): Long = Colors.pack(argb.toInt())
    @JvmStatic fun colorLong(argb: Long): Long = Colors.pack(argb.toInt())
    /** Color.toArgb. */
    @JvmStatic fun toInt(color: Long): Int = Colors.argb(color)
    /** The skip-previous icon, from this holder in the offline players. */
    @JvmStatic fun previousIcon() = VectorIcon("SkipPrevious")
    @JvmStatic fun skipPreviousIcon() = VectorIcon("SkipPrevious")
}
object ColorAlpha {
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color)
}

/** TextUnit.sp. */
object TextUnits {
    /** The unit type in the high 32 bits (1 sp, 2 em), the float value in the low. */
    @JvmStatic fun pack(value: Float, type: Long): Long = type or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
    @JvmStatic fun sp(value: Int): Long = pack(value.toFloat(), 1L shl 32)
    @JvmStatic fun em(value: Double): Long = pack(value.toFloat(), 2L shl 32)
}

// ---- Icons ----------------------------------------------------------------------------------

/** SolidColor brush. */
class SolidFill(@JvmField val color: Long)

/** Path nodes of an icon's path. */
open class PathNode
class PathMoveTo(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
class PathLineTo(@JvmField val x: Float, @JvmField val y: Float) : PathNode()
class PathRelativeLineTo(@JvmField val dx: Float, @JvmField val dy: Float) : PathNode()
class PathArcTo(@JvmField val rx: Float, @JvmField val ry: Float, @JvmField val x: Float, @JvmField val y: Float) : PathNode()
object PathClose : PathNode()

object PathOps {
    @JvmStatic fun relativeLineTo(dx: Float, dy: Float, nodes: MutableList<Any?>) { nodes.add(PathRelativeLineTo(dx, dy)) }
}

/** PathBuilder: its nodes, appended by the calls. */
class PathBuilder(variant: Byte) {
    @JvmField val nodes = ArrayList<Any?>(32)
    fun moveTo(x: Float, y: Float) = apply { nodes.add(PathMoveTo(x, y)) }
    fun lineTo(x: Float, y: Float) = apply { nodes.add(PathLineTo(x, y)) }
    fun arcTo(rx: Float, ry: Float, x: Float, y: Float) = apply { nodes.add(PathArcTo(rx, ry, x, y)) }
    fun close() = apply { nodes.add(PathClose) }
}

/** ImageVector.Builder: collects the paths; build() gives the icon, drawn as a plain shape. */
class VectorIconBuilder(private val name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
                        tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int) {
    @JvmField val paths = ArrayList<List<Any?>>()
    fun build(): VectorIcon = VectorIcon(name)
    companion object {
        @JvmStatic
        fun addPath(b: VectorIconBuilder, nodes: List<Any?>, fill: SolidFill?, stroke: SolidFill?, strokeWidth: Float,
                    cap: Int, join: Int, miter: Float) { b.paths.add(nodes) }
    }
}

/** Icon caches and getters of ComposeContentLambda. */
object TerminalIconCache { @JvmField var icon: VectorIcon? = null }
object ArrowIconCache { @JvmField var arrowDown: VectorIcon? = null }
object FolderIcons { @JvmStatic fun folder() = VectorIcon("Folder") }
object ShareIcons { @JvmStatic fun share() = VectorIcon("Share") }
object DeleteIcons { @JvmStatic fun delete() = VectorIcon("Delete") }

// ---- Glance text of the widget badge ----------------------------------------------------------

/** glance ColorProvider, TextUnit and FontStyle values, and TextStyle. */
class WidgetColor(@JvmField val color: Long)
class FontSizeValue(@JvmField val size: Long)
class DefaultFontStyle
class WidgetTextStyle(@JvmField val color: WidgetColor?, @JvmField val fontSize: FontSizeValue?, @JvmField val fontStyle: DefaultFontStyle?, defaults: Int)

/** The widget's colours, read through AndroidLocals.widgetColors. */
class WidgetColorScheme(@JvmField val badgeColor: WidgetColor) {
    companion object { @JvmField val DEFAULT = WidgetColorScheme(WidgetColor(Colors.pack(0xFF1DB954.toInt()))) }
}

/** glance's LocalContext and the widget colour local. */
object AndroidLocals {
    @JvmField val context: ProvidableCompositionLocal = ComposeLocals.localContext
    @JvmField val widgetColors = ProvidableCompositionLocal { WidgetColorScheme.DEFAULT }
}

object MiscComposables {
    @JvmStatic fun closeIcon() = VectorIcon("Close")

    /** glance Text(text, modifier, style, maxLines). */
    @JvmStatic
    fun widgetText(text: String, modifier: Any?, style: WidgetTextStyle, maxLines: Int, c: ComposerImpl, changed: Int) =
        Ui.text(c, text, modifier as? k93, style.color?.color ?: 0L, Colors.sp(style.fontSize?.size ?: 0L), null, null, maxLines, null)
}
