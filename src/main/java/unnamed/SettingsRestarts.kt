/*
 * Each restart class keeps the arguments of one SettingsScreenKt composable and, when invoked with
 * a composer, calls that composable again with them. It passes the stored changed mask through
 * flags, which sets the mask's lowest bit before RecomposeFlags.update sees it. The other classes
 * are slots and callbacks. A slot draws a button, field, text, icon or list through Ui with the
 * composer it is handed, and a callback writes a MutableState, starts a launcher or copies to the
 * clipboard. Where a class has a private constructor with untyped fields, its tag byte picks the
 * variant, so the tag must match the constructor used or invoke's casts fail.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.project.lol.R
import com.project.lol.webview.helpers.LyricsTheme
import kotlinx.coroutines.CoroutineScope

// The restart lambdas and content slots of the settings screen's composables (SettingsScreenKt):
// each restart re-runs its composable with the arguments it was called with, as the restart scope
// asks; each slot draws the small piece its caller hands to a dialog, button or surface.

private fun flags(changed: Int) = RecomposeFlags.update(changed or 1)

class LyricsSettingsContent(private val style: String, private val size: Float, private val spacing: Float, private val align: String,
                            private val enabled: Boolean, private val onSize: Function1<Any?, Any?>, private val onSpacing: Function1<Any?, Any?>,
                            private val onAlign: Function1<Any?, Any?>, private val onEnabled: Function1<Any?, Any?>, private val modifier: Modifier?,
                            private val changed: Int) : Function2<Any?, Any?, Any?> {
    // The second argument is ignored, and every restart here does the same. Only the stored mask
    // counts, and flags turns it into changed or 1: a stored 4 becomes 5, 6 becomes 7, and 7 stays
    // 7.
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.lyricsSettings(style, size, spacing, align, enabled, onSize, onSpacing, onAlign, onEnabled, modifier, c as Composer, flags(changed)); return Unit }
}
class LabeledValueContent(variant: Byte, private val changed: Int, private val label: String, private val value: String?) : Function2<Any?, Any?, Any?> {
    /**
     * The value may be null here, and it reaches labeledValue unchanged.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.labeledValue(label, value, c as Composer, flags(changed)); return Unit }
}
class LabeledItemContent(private val title: String, private val subtitle: String, private val onClick: Function0<Any?>, private val onIcon: Function0<Any?>,
                         private val changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Both callbacks go back in the order the row takes them: the click action first, then the
     * icon action.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.settingsRow(title, subtitle, onClick, onIcon, c as Composer, flags(changed)); return Unit }
}
class SettingsHeaderContent(private val title: String, private val icon: Icon, private val badge: String?, private val body: ComposableLambdaImpl,
                            private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The defaults mask is passed through as it is, unlike changed, which goes through flags.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.settingsHeader(title, icon, badge, body, c as Composer, flags(changed), defaults); return Unit }
}
class DrawInfoRowBlock(private val title: String, private val subtitle: String, private val icon: Icon, private val enabled: Boolean,
                       private val onClick: Function1<Any?, Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * onClick is a one-argument function here, unlike the zero-argument onClick of
     * DrawActionRowBlock.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.DrawInfoRow(title, subtitle, icon, enabled, onClick, c as Composer, flags(changed)); return Unit }
}
class DrawActionRowBlock(private val title: String, private val subtitle: String?, private val icon: Icon?, private val painter: Painter?,
                         private val onClick: Function0<Any?>?, private val onEdit: Function0<Any?>?, private val enabled: Boolean, private val checked: Boolean,
                         private val extra: String?, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * All nine row arguments go back in their stored order, followed by the composer, the adjusted
     * changed mask and the untouched defaults mask.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.DrawActionRow(title, subtitle, icon, painter, onClick, onEdit, enabled, checked, extra, c as Composer, flags(changed), defaults); return Unit }
}
class RecomposeBody(private val modifier: ComposeModifier?, private val prefs: android.content.SharedPreferences, private val autoplay: Boolean,
                    private val autoplayU: Function1<Any?, Any?>, private val lyrics: Boolean, private val lyricsU: Function1<Any?, Any?>,
                    private val swipeStop: Boolean, private val swipeStopU: Function1<Any?, Any?>, private val btPause: Boolean, private val btPauseU: Function1<Any?, Any?>,
                    private val btResume: Boolean, private val btResumeU: Function1<Any?, Any?>, private val css: String?, private val cssU: Function1<Any?, Any?>,
                    private val border: BorderStyle?, private val fontU: Function1<Any?, Any?>, private val sizeU: Function1<Any?, Any?>, private val borderU: Function2<Any?, Any?, Any?>,
                    private val blurU: Function1<Any?, Any?>, private val clearImage: Function1<Any?, Any?>, private val clearCache: Function0<Any?>,
                    private val clearData: Function0<Any?>, private val clearThirdParty: Function0<Any?>, private val showLogs: Function1<Any?, Any?>?,
                    private val playing: Boolean, private val miniHidden: Function1<Any?, Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The screen is called again with all twenty-six stored arguments. That includes every updater
     * and clear callback, so a restart never drops one of them.
     */
    override fun invoke(c: Any?, ch: Any?): Any {
        // The argument order must match SettingsScreen's parameter list exactly. Several
        // neighbours share a type, such as the Boolean flags followed by their Function1 updaters,
        // so a swap would still compile but would feed the wrong setting.
        SettingsScreenKt.SettingsScreen(modifier, prefs, autoplay, autoplayU, lyrics, lyricsU, swipeStop, swipeStopU, btPause, btPauseU, btResume, btResumeU,
            css, cssU, border, fontU, sizeU, borderU, blurU, clearImage, clearCache, clearData, clearThirdParty, showLogs, playing, miniHidden,
            c as Composer, flags(changed))
        return Unit
    }
}
class InfoCardRestartLambda(private val title: String, private val text: String, private val path: String?, private val enabled: Boolean,
                            private val onConfirm: Function0<Any?>, private val onDismiss: Function0<Any?>, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * path may be null, and defaults is forwarded unchanged, as in the other restarts that carry a
     * defaults mask.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.showInfoCard(title, text, path, enabled, onConfirm, onDismiss, c as Composer, flags(changed), defaults); return Unit }
}
class IntRestartLambda(variant: Byte, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Only the changed mask is kept, because showDeviceInfoScreen takes no other argument.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.showDeviceInfoScreen(c as Composer, flags(changed)); return Unit }
}
class StringRestartLambda(variant: Byte, private val changed: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    /**
     * The text is the only argument showSwitchSetting receives.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.showSwitchSetting(text, c as Composer, flags(changed)); return Unit }
}
/** 5: showTitledContent (title, onConfirm, onAction, onDismiss); 3: showLabeledItem (label, unit, onSelect, onDismiss). */
class RestartLambda(private val a: String, private val b: Any?, private val d: Any?, private val onDismiss: Function0<Any?>,
                    private val changed: Int, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The variant picks how b and d are cast. Variant 3 needs a String and a Function1, and any
     * other variant needs two Function0 values.
     */
    override fun invoke(c: Any?, ch: Any?): Any {
        // For variant 3, b is the unit string and d the selection callback. A RestartLambda built
        // with variant 3 but holding functions in b would throw here.
        if (variant.toInt() == 3) SettingsScreenKt.showLabeledItem(a, b as String, d as Function1<Any?, Any?>, onDismiss, c as Composer, flags(changed))
        else SettingsScreenKt.showTitledContent(a, b as Function0<Any?>, d as Function0<Any?>, onDismiss, c as Composer, flags(changed))
        return Unit
    }
}
class LogEntryRestartLambda(private val entry: LogEntry, private val expanded: Boolean, private val onClick: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The expanded flag is captured when the lambda is made, so a restart redraws the entry with
     * the state it had at that time.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.showLogEntry(entry, expanded, onClick, c as Composer, flags(changed)); return Unit }
}
class ToggleRestartLambda(private val checked: Boolean, private val onChange: Function1<Any?, Any?>, private val changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The toggle is restarted through showAutoscrollToggle, the same function the logger dialog
     * calls for its autoscroll switch.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.showAutoscrollToggle(checked, onChange, c as Composer, flags(changed)); return Unit }
}
class ModifierRestartLambda(private val modifier: UiModifier?, private val onClick: Function0<Any?>, private val changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The modifier may be null and is passed on unchanged.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.showCardContainer(modifier, onClick, c as Composer, flags(changed)); return Unit }
}
class TextRestart(variant: Byte, private val changed: Int, private val text: String) : Function2<Any?, Any?, Any?> {
    /**
     * The subtitle text is redrawn through SubtitleText.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.SubtitleText(text, c as Composer, flags(changed)); return Unit }
}
class CallbackRestart(private val onOpen: Function0<Any?>, private val changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The only argument is the callback that opens the editor.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.LyricsEditorSection(onOpen, c as Composer, flags(changed)); return Unit }
}
class PresetsSectionRestart(private val style: String, private val presets: List<*>, private val onSelect: Function1<Any?, Any?>, private val onApply: Function1<Any?, Any?>,
                            private val onDelete: Function1<Any?, Any?>, private val onAction: Function0<Any?>, private val onStart: Function0<Any?>,
                            private val onEnd: Function0<Any?>, private val modifier: UiModifier?, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Eight stored arguments, the modifier, the composer and the adjusted mask are passed in
     * LyricsPresetsSection's order. The three trailing Function0 values stay in the stored order
     * of onAction, onStart and onEnd.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.LyricsPresetsSection(style, presets, onSelect, onApply, onDelete, onAction, onStart, onEnd, modifier, c as Composer, flags(changed)); return Unit }
}
class PresetOptionRestart(private val label: String, private val selected: Boolean, private val onClick: Function0<Any?>, private val onRemove: Function0<Any?>?,
                          private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * onRemove may be null. It is passed through, and PresetOption decides what a null means.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.PresetOption(label, selected, onClick, onRemove, c as Composer, flags(changed), defaults); return Unit }
}
class PreviewRestart(variant: Byte, private val changed: Int, private val style: LyricsTheme.PreviewStyle, private val align: String) : Function2<Any?, Any?, Any?> {
    /**
     * The stored preview style and alignment string are passed back unchanged.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.LyricsPreviewBox(style, align, c as Composer, flags(changed)); return Unit }
}
class StyledLabelRestart(private val text: String, private val size: Float, private val lineHeight: Float, private val weight: Int, private val alpha: Float,
                         private val align: Int, private val scale: Float, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The seven styling values are passed positionally. weight and align are Ints while the rest
     * are Floats, so only the Float ones could be swapped silently.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.StyledLabel(text, size, lineHeight, weight, alpha, align, scale, c as Composer, flags(changed)); return Unit }
}
class LyricsSettingsRestart(private val style: String, private val align: String, private val scale: Float, private val spacing: Float, private val font: String?,
                            private val toggled: Boolean, private val onSelect: Function1<Any?, Any?>, private val onApply: Function1<Any?, Any?>, private val onDelete: Function1<Any?, Any?>,
                            private val onImport: Function1<Any?, Any?>, private val onAlign: Function1<Any?, Any?>, private val onScale: Function1<Any?, Any?>,
                            private val onSpacing: Function1<Any?, Any?>, private val onFont: Function1<Any?, Any?>, private val onDismiss: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The fifteen values go back in LyricsSettingsScreen's order. They are the five look values,
     * the toggle, eight Function1 callbacks and the dismiss action.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.LyricsSettingsScreen(style, align, scale, spacing, font, toggled, onSelect, onApply, onDelete, onImport, onAlign, onScale, onSpacing, onFont, onDismiss, c as Composer, flags(changed)); return Unit }
}
/** 13: showSelectableRow (initial text, onSelect, onDismiss); 12: the language list of showLabeledItem (unit = the system label, label = the current one). */
class SettingsLambda private constructor(private val a: String?, private val b: Any?, private val d: Any?, private val changed: Int, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor is used for variant 13: it stores the initial text in a, onSelect in b and
     * onDismiss in d.
     */
    constructor(initialText: String, onSelect: Function1<Any?, Any?>, onDismiss: Function0<Any?>, changed: Int, variant: Byte) : this(initialText, onSelect as Any?, onDismiss as Any?, changed, variant)
    /**
     * This constructor is used for the language list: it stores unit in a, label in b and onSelect
     * in d, with a changed mask of 0.
     */
    constructor(unit: String, label: String, onSelect: Function1<Any?, Any?>, variant: Byte) : this(unit, label, onSelect, 0, variant)
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // Variant 13 restarts showSelectableRow. Every other variant falls through and draws the
        // language list itself.
        if (variant.toInt() == 13) { SettingsScreenKt.showSelectableRow(a, b as Function1<Any?, Any?>, d as Function0<Any?>, cc, flags(changed)); return Unit }
        // Here the second argument is the changed mask Compose hands the slot. Its bit 0 and the
        // test "low two bits are not 2" go to shouldExecute. For example, ch 2 passes 0 and false,
        // and ch 3 passes 1 and true. When shouldExecute returns false, the group is skipped and
        // the list is not redrawn.
        if (!cc.shouldExecute((ch as Int) and 1, (ch and 3) != 2)) { cc.skipToGroupEnd(); return Unit }
        // b holds the current language's label, which may be null.
        val current = b as String?
        @Suppress("UNCHECKED_CAST") val onSelect = d as Function1<Any?, *>
        // The list is a full-width column with 4 of spacing between rows.
        Ui.layout(cc, ColumnPolicy(SpacedArrangement(4f, null), null), SizeModifiers.fillWidth(null, 1f)) {
            // Each tag in LocaleHelper.LANGUAGES gets exactly one row, in the list's order.
            for (tag in LocaleHelper.LANGUAGES) {
                val label = LocaleHelper.label(cc.context, tag)
                // A row is marked when its label equals the current one. The entry whose tag is
                // empty is also marked when the current label equals the value stored in a.
                val mark = if (label == current || (tag.isEmpty() && current == a)) "\u25C9 " else "\u25CB "
                // A click hands the row's tag, not its label, to onSelect. This closure is the
                // only place the list reports a choice.
                Ui.text(cc, mark + label, SizeModifiers.fillWidth(null, 1f).plus(ClickElement(true, { onSelect.invoke(tag) }))
                    .plus(PaddingElement(0f, 8f, 0f, 8f)), 0L, 16f, null, null, 1, null)
            }
        }
        // The list ends here. No dismiss action is drawn, so closing is left to the caller's
        // dialog.
        return Unit
    }
}

// ---- SettingsScreenKt.java's small lambdas (lyrics settings, header card) ----------------------------
/** The sliders' live value (0 size, 1 spacing): the slider state follows the drag. */
class ValueChange(private val state: HueState, private val tag: Byte) : Function1<Any?, Any?> {
    /**
     * Any Number is accepted and narrowed to Float, so a Double 1.5 is stored as 1.5f.
     */
    override fun invoke(p1: Any?): Any { state.state.floatValue = (p1 as Number).toFloat(); return Unit }
}
/** The sliders' release: the caller's onSizeChanged / onSpacingChanged gets the final value. */
class ValueChangeFinished(private val onChanged: Function1<Any?, *>, private val state: HueState, private val tag: Byte) : Function0<Any?> {
    /**
     * The value is read from the state when the release happens, so it is the last value
     * ValueChange stored, not one captured earlier.
     */
    override fun invoke(): Any { onChanged.invoke(state.state.floatValue); return Unit }
}
/** An alignment chip's label (its string resource). */
class OptionLabel(private val tag: Byte, private val labelRes: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The label is looked up through the composer's context each time the chip is drawn.
     */
    override fun invoke(c: Any?, ch: Any?): Any { val cc = c as ComposerImpl; Ui.text(cc, cc.context.getString(labelRes), null, 0L, 14f, null, null, 1, null); return Unit }
}
/**
 * The section card's content: the section body (an F3 over the column scope) inside a column. The
 * bodies only null-check the scope (SettingsContent casts it to Composer), so the composer
 * stands in for it.
 */
class ContentSlot(private val body: ComposableLambdaImpl, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // The changed mask handed to the body is 0, whatever the slot itself received.
        Ui.layout(cc, ColumnPolicy(null, null), SizeModifiers.fillWidth(null, 1f)) { body.invoke(cc, cc, 0) }
        return Unit
    }
}

// ---- SettingsScreenKt's slots and actions (dialogs, tooltip sheet, log lines) ------------------------------------
/**
 * A confirm dialog's button (its label "path"). The flag is set only for clearing all data, the
 * destructive one (false by default); the plain button here looks the same either way.
 */
class ConfirmButtonLambda(private val onConfirm: Function0<Any?>, private val destructive: Boolean, private val label: String?, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // A null label falls back to the platform's OK string. The button is always enabled.
        Ui.button(cc, label ?: cc.context.getString(android.R.string.ok), true, null, onConfirm); return Unit
    }
}
/** A dialog's text button: 6/10/11/5 Cancel (onDismiss), 9 the folder dialog's pick (onConfirm). */
class ClickLambda(private val onClick: Function0<Any?>, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // Tag 9 gets the folder pick label. Every other tag, not only 6, 10, 11 and 5, gets
        // Cancel.
        val label = if (tag.toInt() == 9) cc.context.getString(R.string.settings_download_folder_pick) else cc.context.getString(R.string.settings_cancel)
        Ui.button(cc, label, true, null, onClick); return Unit
    }
}
/** A dialog's title (4) or text (5). */
class TextSlotLambda(private val text: String, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Tag 4 draws the text at 20 and SemiBold. Any other tag draws it at 14 with the default
     * weight.
     */
    override fun invoke(c: Any?, ch: Any?): Any { Ui.text(c as ComposerImpl, text, null, 0L, if (tag.toInt() == 4) 20f else 14f, if (tag.toInt() == 4) FontWeight.SemiBold else null, null, 0, null); return Unit }
}
/** The text dialog's OK: hands the edited text to onSelect. */
class InputConfirmLambda(private val onSelect: Function1<Any?, Any?>, private val text: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    /**
     * The text is read inside the click, so onSelect gets the field's value when OK is pressed,
     * not when the button was drawn.
     */
    override fun invoke(c: Any?, ch: Any?): Any { val cc = c as ComposerImpl; Ui.button(cc, cc.context.getString(android.R.string.ok), true, null, { onSelect.invoke(text.value) }); return Unit }
}
/** The text dialog's field, bound to the state. */
class StateTextLambda(private val text: MutableState<Any?>, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * A null state is shown as an empty field. Each edit writes the new string straight back into
     * the same state.
     */
    override fun invoke(c: Any?, ch: Any?): Any { Ui.textField(c as ComposerImpl, text.value as String? ?: "", null, false, SizeModifiers.fillWidth(null, 1f)) { text.value = it }; return Unit }
}
/** 29: the folder dialog's text and its second action (back to the default folder); 28: the tooltip's content (the info badge, opening the sheet). */
class PairLambda private constructor(private val a: Any?, private val b: Any?, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * This is the tag-29 constructor: a is the title string and b the reset action.
     */
    constructor(title: String, onAction: Function0<Any?>, tag: Byte) : this(title as Any?, onAction as Any?, tag)
    /**
     * This is the tag-28 constructor: a is the scope and b the sheet state.
     */
    constructor(scope: CoroutineScope, state: SheetState, tag: Byte) : this(scope as Any?, state as Any?, tag)
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // Only tag 29 draws the folder text. Any other tag takes the tooltip branch and casts b to
        // SheetState.
        if (tag.toInt() == 29) {
            // The text and the reset button sit in a column with 8 of spacing.
            Ui.layout(cc, ColumnPolicy(SpacedArrangement(8f, null), null), null) {
                Ui.text(cc, a as String, null, 0L, 14f, null, null, 0, null)
                // The reset action is passed to the button as it is.
                Ui.button(cc, cc.context.getString(R.string.settings_download_folder_default), true, null, b as Function0<Any?>)
            }
        } else {
            val state = b as SheetState
            // The info icon is 18 in size, and a click calls show on the sheet held in b.
            Ui.icon(cc, VectorIcon("Info"), null, SizeModifiers.size(null, 18f).plus(ClickElement(true, { state.show() })), 0L)
        }
        return Unit
    }
}
/** The tooltip sheet's text. */
class SheetTextLambda(private val text: String, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The tooltip sheet's text is padded by 16 on all sides and drawn at 14.
     */
    override fun invoke(c: Any?, ch: Any?): Any { Ui.text(c as ComposerImpl, text, PaddingModifierOf(16f), 0L, 14f, null, null, 0, null); return Unit }
}
class SheetDismissLambda(private val state: SheetState, private val tag: Byte) : Function0<Any?> {
    /**
     * This calls dismiss on the sheet state that was passed in.
     */
    override fun invoke(): Any { state.dismiss(); return Unit }
}
/** Runs on each change of the sheet's visibility; nothing to follow in a view. */
class SheetStateEffect(private val state: SheetState, completion: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * Both arguments are ignored and Unit is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = Unit
}
/** The log line's copy icon, tinted. */
class IconTintLambda(private val tint: Long) : Function2<Any?, Any?, Any?> {
    /**
     * The copy icon is 16 in size, and the tint is passed as given.
     */
    override fun invoke(c: Any?, ch: Any?): Any { Ui.icon(c as ComposerImpl, VectorIcon("ContentCopy"), null, SizeModifiers.size(null, 16f), tint); return Unit }
}
/** Device info: copies the device and app description to the clipboard. */
class LaunchLambda(private val scope: CoroutineScope, private val service: PlatformService?, private val context: Context, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        // The text reads as the manufacturer and model, then Android with its release, then the
        // SDK level in parentheses, all taken from android.os.Build.
        val info = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}, Android ${android.os.Build.VERSION.RELEASE} (SDK ${android.os.Build.VERSION.SDK_INT})"
        (service ?: PlatformService(context)).setText("device", info)
        // The same text is shown in a short toast, so the user sees what was copied.
        android.widget.Toast.makeText(context, info, android.widget.Toast.LENGTH_SHORT).show()
        return Unit
    }
}
/** A log line's long click (0) and copy icon (1): the line (with its details) to the clipboard. */
class LogEntryActionLambda(private val scope: CoroutineScope, private val service: PlatformService?, private val entry: LogEntry, private val context: Context,
                           private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        // The line is the time, the first character of the level's label, a slash, the tag, a
        // colon and the message. For example, a level whose label starts with W gives "W/" plus
        // the tag. When details are not null, they follow on a new line.
        val text = "${entry.time} ${entry.level.label.first()}/${entry.tag}: ${entry.message}" + (entry.details?.let { "\n$it" } ?: "")
        (service ?: PlatformService(context)).setText("log", text)
        return Unit
    }
}

// ---- SettingsScreen's slots and effects ------------------------------------------------------------
/**
 * 13: the tab row's tabs (one per SettingsTab; a click selects it); 11: the account dialog's Cancel
 * (closes it); 12: the account dialog's field, bound to the account name.
 */
class TabBody(private val state: MutableState<Any?>, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // The tag decides what the shared state holds. It is a SettingsTab for 13, a Boolean for
        // 11 and a String for any other tag.
        when (tag.toInt()) {
            13 -> for (tab in SettingsTab.entries) {
                // A tab is selected when the state equals it, and only that tab is drawn SemiBold.
                val selected = state.value == tab
                // Each tab shows its enum name with 12 of padding, and a click stores the tab in
                // the state.
                Ui.text(cc, tab.name, PaddingModifierOf(12f).plus(ClickElement(true, { state.value = tab })), 0L, 15f,
                    if (selected) FontWeight.SemiBold else null, null, 1, null)
            }
            // Cancel sets the state to false, which closes the dialog.
            11 -> Ui.button(cc, cc.context.getString(R.string.settings_cancel), true, null, { state.value = false })
            else -> Ui.textField(cc, state.value as String? ?: "", ComposeContentLambda(8), ComposeContentLambda(9), null, false, SizeModifiers.fillWidth(null, 1f)) { state.value = it }
        }
        return Unit
    }
}
/** The account dialog's Save: the name goes to the caller's callback (context, name), the dialog closes. */
class CardBody(private val onSave: Function2<Any?, Any?, *>, private val context: Context, private val userName: MutableState<Any?>, private val nameField: MutableState<Any?>,
               private val notifications: MutableState<Any?>, private val dialog: MutableState<Any?>, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        Ui.button(cc, cc.context.getString(R.string.settings_save_account), true, null, {
            // The name is read when Save is clicked, and a null field counts as empty. For
            // example, " abc " becomes "abc".
            val name = (nameField.value as String?).orEmpty().trim()
            // An all-blank name clears userName to null. onSave still receives the trimmed string,
            // even when it is empty.
            userName.value = name.ifEmpty { null }
            // onSave runs after the local state is updated and before the dialog closes.
            onSave.invoke(context, name)
            dialog.value = false
        })
        return Unit
    }
}
/** The folder dialog's pick action: closes the dialog and opens the folder picker. */
class EffectBody(private val context: Context, private val launcher: ResultLauncher, private val dialog: MutableState<Any?>, private val tag: Byte) : Function0<Any?> {
    /**
     * The dialog is closed before the picker is launched, and the launch input is null.
     */
    override fun invoke(): Any { dialog.value = false; launcher.launch(null); return Unit }
}
/** Reads the InnerTube cache's size on disk into the state (again whenever the limit changes). */
class CacheSizeEffect(private val context: Context, private val size: MutableState<Any?>, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // This overwrites the state with the cache's current usage each time the effect runs.
        size.value = InnertubeCache.usedBytes(context)
        return Unit
    }
}

// ---- The lyrics settings dialog (SettingsScreenKt) -----------------------------------------------------------------
/** Export: the preset list to a document the user creates. */
class AnimationCallback(private val presets: List<*>, private val context: Context, private val launcher: ResultLauncher, private val tag: Byte) : Function0<Any?> {
    /**
     * Only the suggested document name is passed to the launcher.
     */
    override fun invoke(): Any { launcher.launch("lyrics-presets.json"); return Unit }
}
/** The save-as-preset dialog's Save: the typed name to onSave (kept as a preset), the dialog closes. */
class ConfirmButtonContent(private val onSave: Function1<Any?, Any?>, private val context: Context, private val text: MutableState<Any?>, private val dialog: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // The trimmed name is taken at composition time. For example, "  x " gives "x", and a
        // field of only spaces gives an empty name.
        val name = (text.value as String?).orEmpty().trim()
        // The button is enabled only while the trimmed name is not empty, so a blank name cannot
        // be saved.
        Ui.button(cc, cc.context.getString(R.string.settings_lyrics_save_preset), name.isNotEmpty(), null, {
            // The dialog closes only after onSave has received the name.
            onSave.invoke(name); dialog.value = false
        })
        return Unit
    }
}
/** 8: the save-as-preset dialog's Cancel; 9: its name field. */
class StateContent(private val state: MutableState<Any?>, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // Tag 8 draws Cancel, which sets the shared state to false. Any other tag draws the name
        // field bound to the same state.
        if (tag.toInt() == 8) Ui.button(cc, cc.context.getString(R.string.settings_cancel), true, null, { state.value = false })
        else Ui.textField(cc, state.value as String? ?: "", ComposeContentLambda(16), false, SizeModifiers.fillWidth(null, 1f)) { state.value = it }
        return Unit
    }
}
/**
 * The lyrics settings dialog: the style and preset list with its actions (save as preset, export,
 * import) and the look (size, spacing, alignment, animation with the live preview). On a wide
 * screen the two stand side by side.
 */
class LyricsDialogContent(private val wide: Boolean, private val onDismiss: Function0<Any?>, private val presetId: String, private val presets: List<*>,
                          private val onSelectStyle: Function1<Any?, Any?>, private val onApplyPreset: Function1<Any?, Any?>, private val onDeletePreset: Function1<Any?, Any?>,
                          private val onOpenDialog: Function0<Any?>, private val onExport: Function0<Any?>, private val importLauncher: ResultLauncher,
                          private val style: String, private val scale: Float, private val spacing: Float, private val align: String,
                          private val animate: Boolean, private val onScale: Function1<Any?, Any?>, private val onSpacing: Function1<Any?, Any?>,
                          private val onAlign: Function1<Any?, Any?>, private val onAnimate: Function1<Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // On a wide screen the two parts sit in a row with 16 of spacing and VerticalAlign(-1).
        // Otherwise they stack in a column with 12 of spacing.
        val policy = if (wide) RowMeasure(SpacedArrangement(16f, null), VerticalAlign(-1)) else ColumnPolicy(SpacedArrangement(12f, null), null)
        // The padding of 16 is applied to the ScrollView in the node's update block, so the whole
        // dialog scrolls as one.
        Ui.node<android.widget.ScrollView>(cc, scrollNode, { v -> ModifierViews.apply(v, PaddingModifierOf(16f)) }) {
            OfflineUi.layout(cc, policy, null) {
                // Import launches the launcher with the JSON MIME type. On a wide screen each part
                // gets weight 1, so the presets and the look share the row's width equally.
                SettingsScreenKt.LyricsPresetsSection(presetId, presets, onSelectStyle, onApplyPreset, onDeletePreset, onOpenDialog, onExport,
                    { importLauncher.launch("application/json"); Unit }, if (wide) null.plus(WeightElement(1f, true)) else null, cc, 0)
                SettingsScreenKt.lyricsSettings(style, scale, spacing, align, animate, onScale, onSpacing,
                    onAlign, onAnimate, if (wide) null.plus(WeightElement(1f, true)) else null, cc, 0)
                // Close is the last child, so in the wide layout it sits in the same row after the
                // two parts.
                Ui.button(cc, cc.context.getString(R.string.logger_close), true, null, onDismiss)
            }
        }
        return Unit
    }
    /**
     * The companion holds one view factory that every instance of the dialog reuses.
     */
    private companion object { val scrollNode = ViewFactory { ctx: Context -> android.widget.ScrollView(ctx) } }
}

// ---- SettingsScreenKt's theme and logger pieces (R8 names) -------------------------------------------------------------
class ThemeEntryRestart(private val entry: ThemePreset, private val selected: Boolean, private val custom: Boolean, private val onClick: Function0<Any?>, private val onDelete: Function0<Any?>,
          private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The entry, its two flags and both callbacks are passed back to renderEntry unchanged.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.renderEntry(entry, selected, custom, onClick, onDelete, c as Composer, flags(changed)); return Unit }
}
/** 0: renderLevelChip's restart; 2: the search field's trailing clear button (shown while there is text). */
class LogFilterSlot private constructor(private val tag: Byte, private val changed: Int, private val a: Any?, private val b: Any?) : Function2<Any?, Any?, Any?> {
    /**
     * This constructor serves tag 0: a holds the level, which may be null for All, and b holds
     * onSelect.
     */
    constructor(tag: Byte, changed: Int, level: LogLevel?, onSelect: Function1<Any?, Any?>) : this(tag, changed, level as Any?, onSelect as Any?)
    /**
     * This constructor serves the search field's clear slot: a holds the current text, and changed
     * is fixed at 0.
     */
    constructor(text: String, onValueChange: Function1<Any?, Any?>, tag: Byte) : this(tag, 0, text as Any?, onValueChange as Any?)
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // Tag 0 restarts renderLevelChip with the stored level and callback.
        if (tag.toInt() == 0) { SettingsScreenKt.renderLevelChip(a as LogLevel?, b as Function1<Any?, Any?>, cc, flags(changed)); return Unit }
        // Every other tag treats a as the search text. The clear button appears only while that
        // text is not empty.
        if ((a as String).isNotEmpty()) {
            // Clearing hands an empty string to onValueChange, and the field's owner updates its
            // text from that.
            SettingsUi.iconButton(cc, { (b as Function1<Any?, Any?>).invoke(""); Unit }, null, ComposeContentLambda(4))
        }
        return Unit
    }
}
class TextButtonRestart(private val text: String, private val onValueChange: Function1<Any?, Any?>, private val modifier: k93?, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * renderTextButton takes the adjusted mask first, then the composer, the callback, the
     * modifier and the text, which differs from the order of the stored fields.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.renderTextButton(flags(changed), c as Composer, onValueChange, modifier, text); return Unit }
}
class FontSampleRestart(private val background: Long, private val foreground: Long, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.renderFontSample(background, foreground, c as Composer, flags(changed)); return Unit }
}
class EntryCountRestart(private val onClick: Function0<Any?>, private val selected: Boolean, private val changed: Int, tag: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * onClick and the enabled flag go back to renderEntryCount in that order.
     */
    override fun invoke(c: Any?, ch: Any?): Any { SettingsScreenKt.renderEntryCount(onClick, selected, c as Composer, flags(changed)); return Unit }
}
/** The level chips: All, then each level; the chosen one is marked, a click hands its level (null = All) to onSelect. */
class LevelChipsContent(private val level: LogLevel?, private val onSelect: Function1<Any?, Any?>, private val tag: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // The helper marks a chip as chosen when the stored level equals the chip's level, and a
        // click hands that level, null included, to onSelect.
        val chip = { l: LogLevel?, label: Function2<*, *, *> ->
            l80.b(level == l, { onSelect.invoke(l); Unit }, label, null, true, null, null, null, null, null, null, null, cc, 0, 0)
        }
        // The All chip comes first and stands for the null level.
        chip(null, ComposeContentLambda(5))
        // One chip follows for each LogLevel, in the enum's declaration order, labelled with the
        // level's label at 12.
        for (l in LogLevel.entries) chip(l, OfflineUi.content { lc -> Ui.text(lc, l.label, null, 0L, 12f, null, null, 1, null) })
        return Unit
    }
}
/** The filter list's content: the listed log lines; a click expands or folds a line's details (the set holds the expanded ones). */
class LogEntriesContent(private val state: ro2?, private val list: List<*>, private val selected: Boolean, private val expanded: Set<*>, private val onSelect: Function1<Any?, Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any {
        val cc = c as ComposerImpl
        // The lines are drawn in a plain full-width column in the list's order, with no lazy list.
        Ui.layout(cc, ColumnPolicy(null, null), SizeModifiers.fillWidth(null, 1f)) {
            for (e in list) {
                val entry = e as LogEntry
                // A line is expanded when it is in the set. Its click hands the entry to onSelect,
                // which in the logger dialog adds it to the set or removes it.
                SettingsScreenKt.showLogEntry(entry, entry in expanded, { onSelect.invoke(entry); Unit }, cc, 0)
            }
        }
        // The column holds every line it is given, so the caller's filter decides how many are
        // drawn.
        return Unit
    }
}
