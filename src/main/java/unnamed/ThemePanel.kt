package unnamed

import android.app.Activity
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.project.lol.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The theme panel as a composable of its own (ThemeSettingsContent with its state): the settings
 * screen shows it from its appearance section. The list, the chosen theme and the secondary colour
 * are ThemeManager's, so a choice made here is saved and reaches the page, the widgets and the open
 * screens at once.
 */
class ThemePanelContent(private val activity: Activity, private val onClose: () -> Unit) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val query = Ui.remember(c) { StateFactory.mutableStateOf("") }
        val hueState = Ui.remember(c) { SliderValueState(200f, 0f, 360f) }
        val strengthState = Ui.remember(c) { SliderValueState(0.6f, 0f, 1f) }
        // the colour the sliders show while they are dragged, and the hue last picked
        val liveColor = Ui.remember(c) { StateFactory.mutableStateOf<ThemeColor?>(null) }
        val pickedHue = Ui.remember(c) { StateFactory.mutableStateOf<Float?>(null) }
        val exportLauncher = Ui.remember(c) { DocumentLauncher(activity, true, "application/json") { uri -> if (uri != null) export(uri) } }
        val importLauncher = Ui.remember(c) { DocumentLauncher(activity, false, "*/*") { uri -> if (uri != null) ThemeImport.importFrom(activity, uri) } }
        val close = Ui.remember(c) { object : Function0<Any?> { override fun invoke(): Any? = onClose() } }

        val selectedId = ThemeManager.presetFlow.value as String
        val merged = ThemePresets.getMergedPresets()
        val q = query.value.trim()
        val themes = ArrayList<Any?>()
        for (p in merged.values) {
            val preset = p as ThemePreset
            if (q.isEmpty() || preset.title.contains(q, true) || preset.subtitle.contains(q, true)) themes.add(preset)
        }
        val base = ThemePresets.findPalette(selectedId)
        val secondary = ThemeManager.secondaryFlow.value as ThemeColor?
        val preview = ThemeResolver.resolve(base, liveColor.value ?: secondary)
        @Suppress("UNCHECKED_CAST")
        ThemeSettingsContent(close, themes, hueState, SelectTheme, ChangeSecondary, query as MutableState<Any?>,
            ThemeManager.presetFlow as MutableState<Any?>, liveColor as MutableState<Any?>, pickedHue as MutableState<Any?>,
            preview, merged[selectedId] as ThemePreset?, strengthState, base, PRESET_HUES, pickedHue.value as Float?, secondary,
            exportLauncher, importLauncher, 0.toByte()).invoke(c, 0)
        return UnitValue
    }

    /** Writes the chosen theme, with its secondary colour, into the picked document. */
    private fun export(uri: Uri) {
        val preset = ThemePresets.getMergedPresets()[ThemeManager.presetFlow.value] as ThemePreset? ?: return
        @Suppress("UNCHECKED_CAST")
        val secondary = ThemeManager.secondaryFlow as MutableState<ThemeColor>
        CoroutineScope(MainLooperDispatcher).launch { ThemeExporter(preset, activity, secondary, uri).export() }
    }

    companion object {
        /** The hues of the swatch row, in degrees. */
        @JvmField val PRESET_HUES = arrayListOf<Any?>(0f, 30f, 50f, 120f, 170f, 200f, 230f, 270f, 300f, 330f)
    }
}

/** onThemeSelected: chooses the theme of that id. */
object SelectTheme : Function1<Any?, Any?> {
    override fun invoke(id: Any?): Any? { ThemeManager.setThemePreset(id as String); return UnitValue }
}

/** onColorsChange: sets the secondary colour, or with null resets it. */
object ChangeSecondary : Function1<Any?, Any?> {
    override fun invoke(color: Any?): Any? { ThemeManager.setSecondaryColor(color as ThemeColor?); return UnitValue }
}

/** The search field's onValueChange (variant 24): the query state takes the text. */
class ValueCallbacks(private val state: MutableState<Any?>, private val variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? { state.value = value; return UnitValue }
}

/** The colour the hue and strength states make, on the theme's own secondary colour. */
private fun pickedColor(hueState: SliderValueState, strengthState: SliderValueState, colors: ThemeColors) =
    ThemeColor(HueColors.fromHue(hueState.current.floatValue, strengthState.current.floatValue, colors.alt))

/** A hue swatch's click: the sliders move to it and the colour is set. */
class HuePresetClick(
    private val hue: Float, private val strengthState: SliderValueState, private val hueState: SliderValueState,
    private val colors: ThemeColors, private val onColorsChange: Function1<Any?, Any?>,
    private val liveColor: MutableState<Any?>, private val pickedHue: MutableState<Any?>,
) : Function0<Any?> {
    override fun invoke(): Any? {
        hueState.current.floatValue = hue
        pickedHue.value = hue
        liveColor.value = null
        onColorsChange.invoke(pickedColor(hueState, strengthState, colors))
        return UnitValue
    }
}

/**
 * A slider's drag (variant 0 hue, 1 strength): [moved] takes the value, and the preview shows the
 * colour without setting it yet.
 */
class SliderChange(
    private val other: SliderValueState, private val moved: SliderValueState, private val colors: ThemeColors,
    private val onColorsChange: Function1<Any?, Any?>, private val liveColor: MutableState<Any?>,
    private val pickedHue: MutableState<Any?>, private val variant: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        moved.current.floatValue = (value as Number).toFloat()
        val hue = if (variant.toInt() == 0) moved else other
        val strength = if (variant.toInt() == 0) other else moved
        liveColor.value = pickedColor(hue, strength, colors)
        pickedHue.value = hue.current.floatValue
        return UnitValue
    }
}

/** A slider's release (both variants): the colour of the two states is set. */
class SliderChangeFinished(
    private val hueState: SliderValueState, private val strengthState: SliderValueState, private val colors: ThemeColors,
    private val onColorsChange: Function1<Any?, Any?>, private val liveColor: MutableState<Any?>,
    private val pickedHue: MutableState<Any?>, private val variant: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        liveColor.value = null
        onColorsChange.invoke(pickedColor(hueState, strengthState, colors))
        return UnitValue
    }
}

/** Reset (variant 2): the secondary colour goes, the theme's own shows again. */
class MiscCallbacks(
    private val hueState: SliderValueState, private val colors: ThemeColors, private val onColorsChange: Function1<Any?, Any?>,
    private val liveColor: MutableState<Any?>, private val pickedHue: MutableState<Any?>, private val variant: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        liveColor.value = null
        pickedHue.value = null
        onColorsChange.invoke(null)
        return UnitValue
    }
}

/** Import (variant 0): the document picker for a theme file. */
class LaunchImport(private val launcher: ResultLauncher, private val variant: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        launcher.launch(arrayOf("application/json", "text/plain", "application/octet-stream"))
        return UnitValue
    }
}

/** The theme list's content: one row per theme, keyed by its id. */
class ThemeGridContent(
    private val themes: ArrayList<*>, private val hueState: SliderValueState, private val onThemeSelected: Function1<Any?, Any?>,
    private val onColorsChange: Function1<Any?, Any?>, private val selectedId: MutableState<Any?>,
    private val liveColor: MutableState<Any?>, private val pickedHue: MutableState<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val grid = scope as GridItems
        for (t in themes) {
            val preset = t as ThemePreset
            grid.item(preset.id) { composer, _ ->
                val c = composer as ComposerImpl
                SettingsScreenKt.renderEntry(preset, selectedId.value == preset.id, ThemePresets.customPresets.contains(preset),
                    { liveColor.value = null; onThemeSelected.invoke(preset.id) }, { ThemeManager.deleteCustomTheme(preset.id) }, c, 0)
                UnitValue
            }
        }
        return UnitValue
    }
}

/** The preview card as ThemeSettingsContent names it: renderColorBreakdown over the palette's colour scheme. */
object ThemePreview {
    @JvmStatic
    fun show(colors: ThemeColors, title: String, subtitle: String, c: ComposerImpl, changed: Int) =
        SettingsScreenKt.renderColorBreakdown(AppThemes.scheme(colors), title, subtitle, c, changed)
}

/** The native screens' theme (the theme local), from the chosen palette and the settings. */
object AppThemes {
    /** The theme for the current settings: the chosen palette with the secondary colour, AMOLED, Material You. */
    @JvmStatic
    fun current(context: android.content.Context): AppTheme {
        val p = ThemeManager.currentColors()
        val amoled = ThemeManager.amoledFlow.value == true
        val accent = ThemeManager.getAccentArgb(context)
        return AppTheme(scheme(p, accent, if (amoled) Colors.pack(0xFF000000.toInt()) else null), AppTheme.DEFAULT.typography)
    }

    /** A palette's colour scheme (the theme panel's preview card shows it), with [black] for the backgrounds if given. */
    @JvmStatic @JvmOverloads
    fun scheme(p: ThemeColors, accent: Long = p.accent, black: Long? = null) = ColorScheme(
        primary = accent, onPrimary = ThemeColorMath.onColor(accent, p.bg, p.fg), secondary = p.alt,
        background = black ?: p.bg, surface = black ?: p.panel, onSurface = p.fg,
        surfaceVariant = p.panelHigh, onSurfaceVariant = p.fgMuted, error = AppTheme.DEFAULT.colors.error,
        outline = p.outline,
    )

    /** [content] under the current theme; a change of theme composes it again in the new colours. */
    @JvmStatic
    fun themed(content: Function2<*, *, *>): Function2<Any?, Any?, Any?> = { composer, _ ->
        val c = composer as ComposerImpl
        ComposeBridge.provide(arrayOf(ThemeLocals.theme.provides(current(c.context))), content, c)
        UnitValue
    }
}

/** The theme panel in a dialog window over an activity: what the settings screen's theme row opens. */
object ThemePanelDialog {
    /** The settings screen's Appearance section gets its theme row, opening the panel over [activity]. */
    @JvmStatic
    fun install(activity: Activity) {
        val ref = java.lang.ref.WeakReference(activity)
        AppearanceBody.openTheme = { ref.get()?.takeUnless { it.isFinishing }?.let { show(it) } }
    }

    @JvmStatic
    fun show(activity: Activity): android.app.Dialog {
        val dialog = android.app.Dialog(activity)
        val host = composeInto(activity, ThemePanelContent(activity) { dialog.dismiss() })
        dialog.setContentView(host.root, android.view.ViewGroup.LayoutParams(
            android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
        dialog.setOnDismissListener { host.dispose() }
        dialog.show()
        return dialog
    }
}
