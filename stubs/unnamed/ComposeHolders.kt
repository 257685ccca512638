// Stands in for Compose UI, foundation and material3 functions under the holder names that files of
// several screens share (settings, offline player, themes): theme access, sizes, paddings, clicks,
// layout policies and node updates, strings, text and icons. Each hands on to Ui, ModifierOps and the
// policies of ComposeLayout.kt; trailing $changed ints are taken and not needed, a $default mask
// marks the slots whose values are placeholders for the defaults.
package unnamed

/** MaterialTheme.colorScheme / .typography as static readers. */
object ThemeAccess {
    @JvmStatic fun colors(c: ComposerImpl): ColorScheme = (c.consume(ThemeLocals.theme) as w23).colors
    @JvmStatic fun typography(c: ComposerImpl): ThemeTypography = (c.consume(ThemeLocals.theme) as w23).typography
}
object ThemeColors2 {
    @JvmStatic fun colors(c: ComposerImpl): ColorScheme = ThemeAccess.colors(c)
    @JvmStatic fun typography(c: ComposerImpl): ThemeTypography = ThemeAccess.typography(c)
    /** The skip-next icon, from this holder in the offline players. */
    @JvmStatic fun nextIcon() = VectorIcon("SkipNext")
    @JvmStatic fun skipNextIcon() = VectorIcon("SkipNext")
}

/** Color.copy(alpha) and Color.Transparent. */
object ColorUtils {
    @JvmField val TRANSPARENT = 0L
    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Colors.withAlpha(alpha, color)
}

/** SizeKt under the settings/theme names. */
object Sizing {
    @JvmStatic fun size(m: k93?, dp: Float): UiModifier = SizeModifiers.size(m, dp)
    @JvmStatic fun width(m: k93?, dp: Float): UiModifier = SizeModifiers.width(m, dp)
    @JvmStatic fun height(m: k93?, dp: Float): UiModifier = SizeModifiers.height(m, dp)
    @JvmStatic fun fillMaxWidth(m: k93?, fraction: Float): UiModifier = SizeModifiers.fillWidth(m, fraction)
    @JvmStatic fun fillWidth(m: k93?, fraction: Float): UiModifier = SizeModifiers.fillWidth(m, fraction)
    @JvmStatic fun fillHeight(m: k93?, fraction: Float): UiModifier = m.plus(FillElement(false, true))
    @JvmStatic fun fillSize(m: k93?, fraction: Float): UiModifier = SizeModifiers.fillSize(m, fraction)
}

/** PaddingKt: padding(start, top, end, bottom), symmetric, and the $default forms (masked sides are 0). */
object PaddingModifiers {
    @JvmStatic fun padding(m: k93?, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        ModifierOps.padding(m, start, top, end, bottom)
    @JvmStatic fun padding(m: k93?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        ModifierOps.padding(m, side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
    @JvmStatic fun paddingDefaults(m: k93?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(m: k93?, horizontal: Float, vertical: Float): UiModifier =
        ModifierOps.padding(m, horizontal, vertical, horizontal, vertical)
    @JvmStatic fun paddingSymmetric(m: k93?, horizontal: Float, vertical: Float, mask: Int): UiModifier =
        paddingSymmetric(m, side(horizontal, mask, 1), side(vertical, mask, 2))

    internal fun side(v: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0f else v
}
object PaddingModifier {
    @JvmStatic fun padding(m: k93?, start: Float, top: Float, end: Float, bottom: Float): UiModifier =
        PaddingModifiers.padding(m, start, top, end, bottom)
    @JvmStatic fun padding(m: k93?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        PaddingModifiers.padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingDefaults(m: k93?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        PaddingModifiers.padding(m, start, top, end, bottom, mask)
    @JvmStatic fun withPadding(m: k93?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): UiModifier =
        PaddingModifiers.padding(m, start, top, end, bottom, mask)
    @JvmStatic fun paddingSymmetric(m: k93?, horizontal: Float, vertical: Float, mask: Int): UiModifier =
        PaddingModifiers.paddingSymmetric(m, horizontal, vertical, mask)
    @JvmStatic fun symmetric(m: k93?, horizontal: Float, vertical: Float, mask: Int): UiModifier =
        PaddingModifiers.paddingSymmetric(m, horizontal, vertical, mask)
    @JvmField var chevronRight: Icon? = null
    @JvmStatic fun padding(m: k93?, horizontal: Float, vertical: Float): UiModifier = ModifierOps.padding(m, horizontal, vertical, horizontal, vertical)
}

/** clickable$default(m, enabled, onClickLabel, onClick, mask) and combinedClickable$default(m, onLongClick, onClick, mask). */
object ClickModifiers {
    @JvmStatic fun clickable(m: k93?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): UiModifier =
        ModifierOps.clickable(m, enabled || mask and 1 != 0, onClick)
    @JvmStatic fun combinedClickable(m: k93?, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): UiModifier =
        ModifierOps.combinedClickable(m, onLongClick, onClick)
}
object Clickables {
    @JvmStatic fun clickable(m: k93?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int): UiModifier =
        ClickModifiers.clickable(m, enabled, label, onClick, mask)
    @JvmStatic fun combinedClickable(m: k93?, onLongClick: Function0<*>?, onClick: Function0<*>, mask: Int): UiModifier =
        ModifierOps.combinedClickable(m, onLongClick, onClick)
}

/** Row/Column measure policies under the settings, offline and theme names. */
object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = RowMeasure(arrangement, alignment)
    @JvmStatic fun rowMeasurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = RowMeasure(arrangement, alignment)
    @JvmStatic fun policy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = RowMeasure(arrangement, alignment)
}
object ColumnLayout {
    @JvmStatic fun measurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
    @JvmStatic fun columnMeasurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
    @JvmStatic fun policy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
}
object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
    @JvmStatic fun create(arrangement: kn?, alignment: AlignmentSpec?, c: ComposerImpl, changed: Int) = ColumnPolicy(arrangement, alignment)
}

/** ComposeUiNode.Constructor and Updater under the settings, offline and theme names. */
object LayoutNodes {
    @JvmField val nodeConstructor: NodeFactory = NodeFactories.layoutNode
    @JvmField val CONSTRUCTOR: NodeFactory = NodeFactories.layoutNode
}
object NodeUpdater {
    @JvmStatic fun set(c: ComposerImpl, setter: Function2<*, *, *>, value: Any?) = Updater.set(c, setter, value)
    @JvmStatic fun applyKeyHash(c: ComposerImpl) {}
    @JvmStatic fun refreshNode(c: ComposerImpl) {}
    @JvmStatic fun finishKeyHash(c: ComposerImpl) {}
    @JvmStatic fun initialize(c: ComposerImpl) {}
}

/**
 * updateChangedFlags(flags) for a restart: each parameter's 3-bit slot after the force bit whose state
 * is "same" (0b01) becomes "uncertain" (0b00), since the value may have changed since; "different" and
 * "static" stay, as do the force bit and the stability bits.
 */
object RecomposeFlags {
    @JvmStatic fun update(flags: Int): Int {
        var out = flags
        for (slot in 0 until 10) {
            val shift = 1 + 3 * slot
            if ((flags ushr shift) and 3 == 1) out = out and (3 shl shift).inv()
        }
        return out
    }
}

/** stringResource under the settings and offline names. */
object ResourceText {
    @JvmStatic fun string(c: ComposerImpl, id: Int): String = c.context.getString(id)
    @JvmStatic fun stringResource(c: ComposerImpl, id: Int): String = c.context.getString(id)
    @JvmStatic fun text(c: ComposerImpl, id: Int): String = c.context.getString(id)
    @JvmStatic fun formatted(id: Int, args: Array<Any?>, c: ComposerImpl): String = c.context.getString(id, *args)
    /** The volume-off icon, from this holder in OfflinePlayerControls. */
    @JvmStatic fun volumeMuteIcon() = VectorIcon("VolumeOff")
    @JvmField var videosIcon: Icon? = null
    /** A (key, label) option of the single-choice dialog. */
    @JvmStatic fun option(key: String, label: String): KeyLabel = KeyLabel(key, label)
}

/** M3 Text (18 arguments) under the settings and offline names. */
object TextKt {
    @JvmStatic
    fun text(text: String, modifier: k93?, color: Long, fontSize: Long, weight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
             align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: qn5?, c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) =
        Ui.text(c, text, modifier, color, Colors.sp(fontSize), weight, align, maxLines, style)
    @JvmStatic
    fun Text(text: String, modifier: k93?, color: Long, fontSize: Long, weight: FontWeight?, fontFamily: Any?, letterSpacing: Long,
             align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
             style: qn5?, c: ComposerImpl, changed: Int, changed1: Int, defaults: Int) =
        Ui.text(c, text, modifier, color, Colors.sp(fontSize), weight, align, maxLines, style)
}

/** M3 Icon(ImageVector) under the theme and offline names. */
object IconView {
    @JvmStatic fun draw(icon: y32?, description: String?, modifier: k93?, tint: Long, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.icon(c, icon, description, modifier, tint)
    @JvmStatic fun icon(icon: y32?, description: String?, modifier: k93?, tint: Long, c: ComposerImpl, changed: Int, defaults: Int) =
        Ui.icon(c, icon, description, modifier, tint)
}

/** Box(modifier) and Box(modifier, alignment, content). */
object BoxLayout {
    @JvmStatic fun box(m: k93?, c: ComposerImpl, changed: Int) = Ui.box(c, 0L, null, m, null)
    @JvmStatic fun box(m: k93?, alignment: AlignmentSpec?, content: Any?, c: ComposerImpl, changed: Int) = Ui.box(c, 0L, alignment, m, content)
}

/** kotlin.Unit under the name the lambdas of several screens return. */
