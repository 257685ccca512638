/*
 * Builds composable settings screens: a lyrics settings panel with a live preview, two sliders,
 * alignment radio buttons and an animation switch, plus a label-and-value row, a clickable row
 * with a trailing icon button, and a section header above a card. Every function follows the same
 * composer protocol. It opens a restart group, then folds per-argument change bits into a dirty
 * mask. It then either emits layout nodes or skips to the group end, and finally closes the group
 * and registers a block that can rerun it alone. lyricsSettings reuses labeledValue for its
 * captions, and settingsHeader calls showSwitchSetting to draw its badge.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.PowerManager;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.project.lol.R;
import com.project.lol.webview.helpers.LyricsStyle;
import com.project.lol.webview.helpers.LyricsTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The class is abstract, so it cannot be instantiated directly; the composables are all static.
 */
public abstract class SettingsScreenKt {
    /**
     * Draws the lyrics settings column. The size and spacing sliders get state objects from
     * rememberHueState, seeded with selectedSize and selectedSpacing. The preview and the value
     * captions read those state objects, not the raw arguments. The caller's onSizeChanged and
     * onSpacingChanged are reached only through the remembered finish actions. changedFlags
     * carries what the caller already knows about changed arguments, in 3-bit slots that follow
     * the parameter order.
     */
    public static final void lyricsSettings(String selectedStyle, float selectedSize, float selectedSpacing,
            String selectedAlignment, boolean enabled, Function1 onSizeChanged, Function1 onSpacingChanged,
            Function1 onAlignmentChanged, Function1 onEnabledChanged, Modifier modifier,
            Composer composeContext, int changedFlags) {
        // These setters and defaults are read once into locals and shared by every nested node
        // opened below.
        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
        NodeSetter setLocals = UiDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
        VerticalArrangement arrangeTop = LayoutDefaults.ARRANGE_TOP;
        HorizontalAlignment alignStart = UiDefaults.ALIGN_START;
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1250551145);
        // Each argument gets a 3-bit slot starting at bit 1. The low bit of the slot (2, 16, 128,
        // ...) means unchanged since the last run, and the next bit (4, 32, 256, ...) means
        // changed. For example, selectedSpacing sits in bits 7-9, so a new value sets 256. The
        // caller's changedFlags are ORed in, so bits it already set stay.
        int dirtyParams = changedFlags | (composer.changed(selectedStyle) ? 4 : 2)
                | (composer.changedFloat(selectedSize) ? 32 : 16) | (composer.changedFloat(selectedSpacing) ? 256 : 128)
                | (composer.changed(selectedAlignment) ? 2048 : 1024) | (composer.changedBoolean(enabled) ? 16384 : 8192)
                | (composer.changedRef(onSizeChanged) ? 131072 : 65536)
                | (composer.changedRef(onSpacingChanged) ? 1048576 : 524288)
                | (composer.changedRef(onAlignmentChanged) ? 8388608 : 4194304)
                | (composer.changedRef(onEnabledChanged) ? 67108864 : 33554432);
        // modifier occupies bits 28-30 (268435456 unchanged, 536870912 changed). It is compared
        // only when the caller left that slot empty, which saves a changed() call when the caller
        // already supplied the answer.
        int dirty = (changedFlags & 0x30000000) == 0
                ? dirtyParams | (composer.changed(modifier) ? 536870912 : 268435456)
                : dirtyParams;
        // The mask keeps bit 0 plus the unchanged bit of all ten slots. The result equals
        // 306783378 only when bit 0 is clear and every slot reports unchanged, and only then may
        // the composer skip. A single change forces execution: if onSizeChanged is new, its slot
        // holds 131072 instead of 65536, so bit 16 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // dirty >> 3 moves selectedSize's slot (bits 4-6) down to bits 1-3, the first-argument
            // slot of rememberHueState. The size slider is bounded to 0.75 through 1.6.
            HueState sizeState = SliderKt.rememberHueState(selectedSize, new ValueRange(0.75F, 1.6F), composer,
                    dirty >> 3 & 0xe);
            ValueRange spacingRange = new ValueRange(0.8F, 2.2F);
            // Shifting by 6 brings selectedSpacing (bits 7-9) into the first slot and
            // selectedAlignment (bits 10-12) into the second. Both the spacing state call and
            // lyricsPreview below rely on this one shift.
            int dirtyShifted = dirty >> 6;
            HueState spacingState = SliderKt.rememberHueState(selectedSpacing, spacingRange, composer,
                    dirtyShifted & 0xe);
            LyricsTheme theme = LyricsTheme.INSTANCE;
            // The preview is built from the slider states' current values rather than from
            // selectedSize and selectedSpacing. It therefore shows whatever the sliders hold, even
            // when that differs from the arguments.
            LyricsTheme.PreviewStyle style = theme.previewStyle(new LyricsStyle(selectedStyle,
                    sizeState.state.getFloatValue(), spacingState.state.getFloatValue(), selectedAlignment, enabled));
            // The outer column spaces its children 12 apart. Every child node opened below must be
            // closed by a matching endGroup(true) before the last one at the end of this branch.
            ColumnMeasurePolicy outerColumn = ColumnLayout.columnMeasurePolicy(
                    new SpacedBy(12.0F, new SpacingAlignment()), alignStart, composer, 6);
            // Long.hashCode folds the 64-bit composite key into an int by XORing its two halves;
            // the node stores this int form.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier outerModifier = ModifierMaterializer.materialize(composer, modifier);
            // startReusableNode opens the node group. createNode builds a fresh layout node on
            // first insertion, while useNode takes the existing node on later runs, so the setters
            // that follow only update it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Every node in this function is configured in the same order: measure policy,
            // composition locals, key hash, then modifier.
            NodeUpdater.set(composer, setMeasurePolicy, outerColumn);
            NodeUpdater.set(composer, setLocals, locals);
            NodeHelpers.setCompositeKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, outerModifier);
            String previewLabel = StringResources.stringResource(composer, R.string.settings_lyrics_preview);
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            // Style and colour both come from the THEME local through consume, so a theme change
            // reaches this label on the next run.
            TextStyle previewLabelStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelStyle;
            TextKt.text(previewLabel, null, ((ThemeValues) composer.consume(themeLocal)).colors.secondaryText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, previewLabelStyle, composer, 0, 0, 131066);
            // $stable fills the style's slot. dirtyShifted & 0x70 passes selectedAlignment's slot
            // as the second slot; a changed alignment (2048) becomes 32 after the shift.
            LyricsPreviewBox(style, selectedAlignment, composer, LyricsTheme.PreviewStyle.$stable | dirtyShifted & 0x70);

            // Text size slider
            ColumnMeasurePolicy sizeColumn = ColumnLayout.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int sizeKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap sizeLocals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier sizeModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, sizeColumn);
            NodeUpdater.set(composer, setLocals, sizeLocals);
            NodeHelpers.setCompositeKeyHash(sizeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, sizeModifier);
            // The slider value is formatted to two decimals and given a multiplication sign, so
            // 1.25 becomes "1.25×". String.format without a Locale uses the default one, so the
            // decimal separator can be a comma.
            labeledValue(StringResources.stringResource(composer, R.string.settings_lyrics_size),
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(sizeState.state.getFloatValue())}, 1))
                            .concat("\u00d7"),
                    composer, 0);
            Modifier sizeSliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean sizeStateChanged = composer.changedRef(sizeState);
            Object sizeChange = composer.rememberedValue();
            // EMPTY marks a slot where nothing has been remembered yet; every remember step below
            // compares against it.
            Object emptySlot = Composer.Empty;
            // The value listener is rebuilt only when the sizeState reference changes or nothing
            // is remembered yet. Otherwise the slider receives the same object on every run.
            if (sizeStateChanged || sizeChange == emptySlot) {
                sizeChange = new ValueChange(sizeState, (byte) 0);
                composer.updateRememberedValue(sizeChange);
            }
            Function1 onSizeChange = (Function1) sizeChange;
            // The finish action captures both onSizeChanged and sizeState, so it is rebuilt when
            // either changes; (dirty & 0x70000) == 131072 tests the changed bit of onSizeChanged's
            // slot. The non-short-circuit | keeps changedRef called on every run, so the composer
            // sees the same sequence of calls each time.
            boolean sizeFinishedChanged = (dirty & 0x70000) == 131072 | composer.changedRef(sizeState);
            Object sizeFinished = composer.rememberedValue();
            if (sizeFinishedChanged || sizeFinished == emptySlot) {
                sizeFinished = new ValueChangeFinished(onSizeChanged, sizeState, (byte) 0);
                composer.updateRememberedValue(sizeFinished);
            }
            SliderKt.slider(sizeState, onSizeChange, sizeSliderModifier, false, (Function0) sizeFinished, null, null,
                    null, null, composer, 392, 488);
            // Closes the size column node; the slider and its caption are its only children.
            composer.endGroup(true);

            // Line spacing slider
            ColumnMeasurePolicy spacingColumn = ColumnLayout.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int spacingKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap spacingLocals = composer.currentLocals();
            Modifier spacingModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, spacingColumn);
            NodeUpdater.set(composer, setLocals, spacingLocals);
            NodeHelpers.setCompositeKeyHash(spacingKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, spacingModifier);
            String spacingLabel = StringResources.stringResource(composer, R.string.settings_lyrics_spacing);
            Object[] spacingArgs = new Object[1];
            spacingArgs[0] = spacingState.state.getFloatValue();
            labeledValue(spacingLabel, String.format("%.2f", Arrays.copyOf(spacingArgs, 1)).concat("\u00d7"),
                    composer, 0);
            Modifier spacingSliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean spacingStateChanged = composer.changedRef(spacingState);
            Object spacingChange = composer.rememberedValue();
            if (spacingStateChanged || spacingChange == emptySlot) {
                spacingChange = new ValueChange(spacingState, (byte) 1);
                composer.updateRememberedValue(spacingChange);
            }
            Function1 onSpacingChange = (Function1) spacingChange;
            // (dirty & 0x380000) == 1048576 tests the changed bit of onSpacingChanged's slot (bits
            // 19-21).
            boolean spacingFinishedChanged = (dirty & 0x380000) == 1048576 | composer.changedRef(spacingState);
            Object spacingFinished = composer.rememberedValue();
            if (spacingFinishedChanged || spacingFinished == emptySlot) {
                spacingFinished = new ValueChangeFinished(onSpacingChanged, spacingState, (byte) 1);
                composer.updateRememberedValue(spacingFinished);
            }
            SliderKt.slider(spacingState, onSpacingChange, spacingSliderModifier, false, (Function0) spacingFinished,
                    null, null, null, null, composer, 392, 488);
            composer.endGroup(true);

            // Alignment options
            ColumnMeasurePolicy alignmentColumn = ColumnLayout.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int alignmentKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap alignmentLocals = composer.currentLocals();
            Modifier alignmentModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, alignmentColumn);
            NodeUpdater.set(composer, setLocals, alignmentLocals);
            NodeHelpers.setCompositeKeyHash(alignmentKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, alignmentModifier);
            // Passing 48 fills the value slot of labeledValue's flags (bits 4-5), so labeledValue
            // does not compare the null value, and its null branch draws no value text.
            labeledValue(StringResources.stringResource(composer, R.string.settings_lyrics_alignment), null, composer,
                    48);
            // Leaves 4 between the alignment caption and the row of options.
            Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 4.0F));
            RowMeasurePolicy optionsRow = RowLayout.rowMeasurePolicy(new SpacedBy(8.0F, new SpacingAlignment()),
                    UiDefaults.ALIGN_TOP, composer, 6);
            int optionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap optionsLocals = composer.currentLocals();
            Modifier optionsModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, optionsRow);
            NodeUpdater.set(composer, setLocals, optionsLocals);
            NodeHelpers.setCompositeKeyHash(optionsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, optionsModifier);
            // Wraps the loop so the per-option remembered slots form one group whose length
            // follows the number of ALIGN_OPTIONS.
            composer.startReplaceableGroup(834224416);
            for (String option : theme.getALIGN_OPTIONS()) {
                // Any option other than "center" or "end" gets the start label, so an unexpected
                // option still shows text.
                int labelRes = UiUtils.areEqual(option, "center") ? R.string.settings_lyrics_align_center
                        : UiUtils.areEqual(option, "end") ? R.string.settings_lyrics_align_end
                                : R.string.settings_lyrics_align_start;
                // Selection compares strings by value. If selectedAlignment matches none of the
                // options, no button is shown as selected.
                boolean selected = UiUtils.areEqual(option, selectedAlignment);
                // The click action captures onAlignmentChanged and this option. It is rebuilt when
                // onAlignmentChanged's slot (bits 22-24) holds its changed bit 8388608, or when
                // this option string differs from the remembered run.
                boolean optionChanged = (dirty & 0x1c00000) == 8388608 | composer.changed(option);
                Object optionClick = composer.rememberedValue();
                if (optionChanged || optionClick == emptySlot) {
                    optionClick = new OptionClick(onAlignmentChanged, option, (byte) 1);
                    composer.updateRememberedValue(optionClick);
                }
                // The label goes in as a composable lambda under a fixed key, holding the string
                // resource chosen above.
                RadioButtonKt.RadioButton(selected, (Function0) optionClick,
                        ComposableLambdaKt.composableLambda(1350231090, new OptionLabel((byte) 1, labelRes), composer),
                        null, false, null, null, null, null, null, null, null, composer, 384, 16376);
            }
            // false closes the replaceable loop group. The two true calls then close the options
            // row node and the alignment column node, in that order.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);

            // Animation toggle row
            Modifier toggleRowBase = UiUtils.clip(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), Shapes.rounded(14.0F));
            // The click action captures onEnabledChanged and the current enabled value, so it must
            // be rebuilt when either changes: 67108864 is the changed bit of onEnabledChanged
            // (bits 25-27), and 16384 is that of enabled (bits 13-15). Without the enabled test, a
            // remembered action would keep passing the old value.
            int toggleChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object toggleClick = composer.rememberedValue();
            if (toggleChanged != 0 || toggleClick == emptySlot) {
                toggleClick = new ToggleChange(onEnabledChanged, enabled, (byte) 2);
                composer.updateRememberedValue(toggleClick);
            }
            Modifier toggleRowModifier = PaddingModifiers.paddingSymmetric(
                    ClickModifiers.clickable(toggleRowBase, false, null, (Function0) toggleClick, 15), 4.0F, 6.0F);
            VerticalAlignment centerVertically = UiDefaults.ALIGN_CENTER_VERTICALLY;
            RowMeasurePolicy toggleRow = RowLayout.rowMeasurePolicy(LayoutDefaults.ARRANGE_START, centerVertically,
                    composer, 48);
            int toggleKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap toggleLocals = composer.currentLocals();
            Modifier toggleModifier = ModifierMaterializer.materialize(composer, toggleRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, toggleRow);
            NodeUpdater.set(composer, setLocals, toggleLocals);
            NodeHelpers.setCompositeKeyHash(toggleKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, toggleModifier);
            // Weight 1 with fill set lets the text column take the width left after the switch.
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy textColumn = ColumnLayout.columnMeasurePolicy(arrangeTop, alignStart, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap textLocals = composer.currentLocals();
            Modifier textModifier = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textColumn);
            NodeUpdater.set(composer, setLocals, textLocals);
            NodeHelpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, textModifier);
            String animationTitle = StringResources.stringResource(composer, R.string.settings_lyrics_animation);
            TextStyle animationTitleStyle = ThemeAccess.typography(composer).titleStyle;
            TextKt.text(animationTitle, null, ThemeAccess.colors(composer).primaryText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, animationTitleStyle, composer, 0, 0, 131066);
            String animationHint = StringResources.stringResource(composer, R.string.settings_lyrics_animation_hint);
            TextStyle animationHintStyle = ThemeAccess.typography(composer).hintStyle;
            TextKt.text(animationHint, null, ThemeAccess.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, animationHintStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            // The row click and the switch both end in onEnabledChanged: the row goes through
            // ToggleChange, the switch calls it directly. The flags move enabled (bits 13-15) into
            // slot 1 and onEnabledChanged (bits 25-27) into slot 2.
            SwitchKt.Switch(enabled, onEnabledChanged, null, false,
                    Spacers.makeColors(ThemeAccess.colors(composer).onAccent, ThemeAccess.colors(composer).accent, 0L,
                            0L, composer, 65532),
                    composer, dirty >> 12 & 0xe | dirty >> 21 & 0x70, 92);
            // Closes the toggle row node, then the outer column opened at the top of this branch.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Every argument reported unchanged and no run was forced, so the nodes from the
            // previous run stay as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group may be rerun by itself. The block
        // keeps all arguments and the caller's original changedFlags rather than dirty, so a rerun
        // recomputes the change bits from scratch.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LyricsSettingsContent(selectedStyle, selectedSize, selectedSpacing, selectedAlignment,
                    enabled, onSizeChanged, onSpacingChanged, onAlignmentChanged, onEnabledChanged, modifier,
                    changedFlags);
        }
    }

    /**
     * Draws a row with a label stretched over the free width and, when value is non-null, the
     * value in the accent colour at the row's end. lyricsSettings uses it for slider captions and,
     * with a null value, for the alignment caption.
     */
    public static final void labeledValue(String label, String value, Composer composeContext, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-72060018);
        int dirtyLabel = changedFlags | (composer.changed(label) ? 4 : 2);
        // (changedFlags & 0x30) == 0 means the caller left value's slot (bits 4-6) empty, so it is
        // compared here. The 48 passed by lyricsSettings skips this comparison.
        int dirty = (changedFlags & 0x30) == 0 ? dirtyLabel | (composer.changed(value) ? 32 : 16) : dirtyLabel;
        // 0x13 keeps bit 0 and the unchanged bits of both slots. The result equals 18 only when
        // label (2) and value (16) are both unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = UiDefaults.ALIGN_CENTER_VERTICALLY;
            RowMeasurePolicy row = RowLayout.rowMeasurePolicy(LayoutDefaults.ARRANGE_START, centerVertically, composer,
                    48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiDefaults.SET_MEASURE_POLICY, row);
            NodeUpdater.set(composer, UiDefaults.SET_LOCALS, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, UiDefaults.SET_KEY_HASH, keyHashValue);
            NodeUpdater.initialize(composer);
            NodeUpdater.set(composer, UiDefaults.SET_MODIFIER, rowModifier);
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            TextStyle labelStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelStyle;
            long labelColor = ((ThemeValues) composer.consume(themeLocal)).colors.secondaryText;
            // dirty & 0xe passes the label's slot through as the text's first-parameter flags.
            TextKt.text(label, new WeightModifier(1.0F, true), labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, dirty & 0xe, 0, 131064);
            // The two branches open replaceable groups with different keys. Switching between a
            // null and a non-null value therefore swaps the group instead of misreading the old
            // slots.
            if (value != null) {
                composer.startReplaceableGroup(-1075538321);
                TextStyle valueStyle = ((ThemeValues) composer.consume(themeLocal)).typography.smallLabelStyle;
                // dirty >> 3 & 0xe moves value's slot down into the first-parameter position of
                // this text call.
                TextKt.text(value, null, ((ThemeValues) composer.consume(themeLocal)).colors.accent, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, valueStyle, composer, dirty >> 3 & 0xe, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1075365992);
                composer.endGroup(false);
            }
            // Closes the row node opened above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // A rerun gets the same label, value and caller flags, including the 48 that
            // lyricsSettings sends.
            scope.block = new LabeledValueContent((byte) 0, changedFlags, label, value);
        }
    }

    /**
     * Draws a full-width row: a fixed leading icon, a weighted column with title and subtitle, and
     * a trailing icon button. onClick covers the whole row, while onIconButtonClick belongs only
     * to the trailing button.
     */
    public static final void settingsRow(String title, String subtitle, Function0 onClick, Function0 onIconButtonClick,
            Composer composeContext, int changedFlags) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(1255269204);
        // Four slots: title in bits 1-3, subtitle in 4-6, onClick in 7-9 and onIconButtonClick in
        // 10-12. Every argument is compared here, with no slot left to the caller.
        int dirty = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changedRef(onClick) ? 256 : 128) | (composer.changedRef(onIconButtonClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the unchanged bits 2, 16, 128 and 1024; their sum, 1170, means all
        // four arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // clickable is applied to the full-width modifier before the padding, so the padded
            // margin still lies inside the clickable area.
            Modifier rowBase = PaddingModifiers.padding(
                    ClickModifiers.clickable(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, onClick, 15),
                    14.0F, 4.0F, 2.0F, 4.0F);
            VerticalAlignment centerVertically = UiDefaults.ALIGN_CENTER_VERTICALLY;
            RowMeasurePolicy row = RowLayout.rowMeasurePolicy(LayoutDefaults.ARRANGE_START, centerVertically, composer,
                    48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, rowBase);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, row);
            NodeSetter setLocals = UiDefaults.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowModifier);
            // The leading icon comes from AppIcons.rowIcon rather than an argument, so every row
            // drawn here shows that icon in the secondary text colour.
            Icon icon = AppIcons.rowIcon();
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            long iconTint = ((ThemeValues) composer.consume(themeLocal)).colors.secondaryText;
            IconKt.Icon(icon, null, SizeModifiers.size(emptyModifier, 18.0F), iconTint, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 12.0F));
            WeightModifier textWeight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy textColumn = ColumnLayout.columnMeasurePolicy(LayoutDefaults.ARRANGE_TOP,
                    UiDefaults.ALIGN_START, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap textLocals = composer.currentLocals();
            Modifier textModifier = ModifierMaterializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, textColumn);
            NodeUpdater.set(composer, setLocals, textLocals);
            NodeHelpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, textModifier);
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
            FontWeight titleWeight = FontWeight.Medium;
            // The title's flags carry title's slot (dirty & 0xe). The subtitle call below shifts
            // subtitle's slot down by 3 into the same position.
            TextKt.text(title, null, ((ThemeValues) composer.consume(themeLocal)).colors.primaryText, 0L, titleWeight,
                    null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, dirty & 0xe | 0x180000, 24960, 110522);
            TextStyle subtitleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.subtitleStyle;
            TextKt.text(subtitle, null, ((ThemeValues) composer.consume(themeLocal)).colors.secondaryText, 0L, null,
                    null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, dirty >> 3 & 0xe, 24960, 110586);
            composer.endGroup(true);
            // dirty >> 9 & 0xe moves onIconButtonClick's slot (bits 10-12) into iconButton's
            // first-parameter slot.
            UiUtils.iconButton(onIconButtonClick, null, false, null, null, LayoutDefaults.ICON_BUTTON_CONTENT, composer,
                    dirty >> 9 & 0xe | 0x180000, 62);
            // Closes the outer row; the text column was already closed after the subtitle.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block replays the same four arguments with the caller's changedFlags.
            scope.block = new LabeledItemContent(title, subtitle, onClick, onIconButtonClick, changedFlags, (byte) 7);
        }
    }

    /**
     * Draws a header row of accent icon, title and optional badge, then a full-width rounded card
     * whose content lambda captures iconSpec. Bit 4 of defaultFlags means the caller left badge to
     * its default, which is treated as null.
     */
    public static final void settingsHeader(String title, Icon icon, String badge, ComposableLambdaImpl iconSpec,
            Composer composeContext, int changedFlags, int defaultFlags) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(1749512810);
        int dirtyParams = changedFlags | (composer.changed(title) ? 4 : 2) | (composer.changed(icon) ? 32 : 16);
        // When the default applies, badge's slot gets 0x180 instead of a changed(badge) call, so
        // the badge never reports itself as changed.
        int badgeDefault = defaultFlags & 4;
        int dirty;
        String shownBadge;
        if (badgeDefault != 0) {
            dirty = dirtyParams | 0x180;
            shownBadge = badge;
        } else {
            shownBadge = badge;
            dirty = dirtyParams | (composer.changed(badge) ? 256 : 128);
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The null default is applied only on the executing path. If the group is skipped,
            // shownBadge keeps the passed badge.
            shownBadge = badgeDefault != 0 ? null : shownBadge;
            ColumnMeasurePolicy column = ColumnLayout.columnMeasurePolicy(LayoutDefaults.ARRANGE_TOP,
                    UiDefaults.ALIGN_START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, column);
            NodeSetter setLocals = UiDefaults.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeUpdater.initialize(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            VerticalAlignment centerVertically = UiDefaults.ALIGN_CENTER_VERTICALLY;
            Modifier headerBase = PaddingModifiers.paddingDefaults(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    4.0F, 0.0F, 4.0F, 6.0F, 2);
            RowMeasurePolicy headerRow = RowLayout.rowMeasurePolicy(LayoutDefaults.ARRANGE_START, centerVertically,
                    composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocals();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, headerBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, headerRow);
            NodeUpdater.set(composer, setLocals, headerLocals);
            NodeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, headerModifier);
            ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
            long accent = ((ThemeValues) composer.consume(themeLocal)).colors.accent;
            // dirty >> 3 & 0xe passes icon's slot (bits 4-6) as the Icon's first-parameter flags.
            // The icon shares the title's accent tint.
            IconKt.Icon(icon, null, SizeModifiers.size(emptyModifier, 14.0F), accent, composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 6.0F));
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.smallLabelStyle;
            TextKt.text(title, null, ((ThemeValues) composer.consume(themeLocal)).colors.accent, 0L,
                    FontWeight.SemiBold, null, TextUnits.em(0.8), null, 0L, 0, false, 0, 0, titleStyle, composer,
                    dirty & 0xe | 0x6180000, 0, 130746);
            // The badge branches use different group keys, so adding or removing a badge swaps the
            // group. The spacer keeps 6 between the title and the badge.
            if (shownBadge != null) {
                composer.startReplaceableGroup(2076324153);
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 6.0F));
                // badge's slot (bits 7-9), shifted down by 6, becomes showSwitchSetting's
                // first-parameter slot.
                showSwitchSetting(shownBadge, composer, dirty >> 6 & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(2076421214);
                composer.endGroup(false);
            }
            // Closes the header row; the card below is its sibling inside the column.
            composer.endGroup(true);
            // The card fills the width with 16 rounded corners and the theme's card background.
            // Its content comes from a lambda under a fixed key that holds iconSpec.
            ZeroSurface.surface(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), Shapes.rounded(16.0F),
                    ((ThemeValues) composer.consume(themeLocal)).colors.cardBackground, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.composableLambda(-798283589, new ContentSlot(iconSpec, (byte) 6), composer),
                    composer, 12582918, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The block passes shownBadge along with the original defaultFlags, so a rerun with
            // bit 4 set applies the null default again.
            scope.block = new SettingsHeaderContent(title, icon, shownBadge, iconSpec, changedFlags, defaultFlags);
        }
    }

    // ---- from SettingsScreenKt.2.java ----
    /*
    * Builds two kinds of settings rows for a composer-driven UI tree: a toggle row with an icon, a
    * title, a subtitle and a switch, and an action row with an optional icon or painter, a title, an
    * optional extra label, a subtitle and an optional chevron. Each method packs per-argument change
    * flags into a dirty bitmask, asks the composer whether to run, and then emits nested row and
    * column nodes in a fixed start/set/end order. When skipped, it jumps to the end of its group.
    * Both methods finish by registering a restart block built from their inputs, so one row can be
    * recomposed on its own.
    */

    public static final void DrawInfoRow(String title, String subtitle, Icon icon, boolean enabled, Function1 onClick,
            Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1666916524);
        // Each argument gets a 3-bit slot starting at bit 1 (title at 4/2, subtitle at 32/16, icon
        // at 256/128, enabled at 2048/1024, onClick at 16384/8192), where the higher value means
        // changed. The caller's own flags are ORed in first.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16)
                | (composer.changed(icon) ? 256 : 128) | (composer.changedBoolean(enabled) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the low bit of every slot. If every argument reports
        // unchanged, dirty is 2|16|128|1024|8192 = 9362, the masked value equals 9362, and the
        // second argument is false, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ModifierHolder empty = ModifierHolder.EMPTY;
            Modifier fullWidth = Layout.fillWidth(empty, 1.0F);
            // The cached ToggleChange depends only on enabled and onClick. It is rebuilt only when
            // one of those slots reads "changed" (2048 or 16384) or when nothing has been
            // remembered yet.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Empty) {
                remembered = new ToggleChange(onClick, enabled, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Modifier rowModifier = PaddingModifier.padding(
                    Clickables.clickable(fullWidth, false, null, (Function0) remembered, 15), 14.0F, 6.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            // On first composition a new layout node is created from the factory. On later passes
            // the existing node is reused and only the setters below update it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            // The measure policy, local map, compound key hash and modifier are pushed into the
            // current node. The column and title-row nodes further down repeat the same sequence.
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = Alignments.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = Alignments.setCompositeKeyHash;
            Updater.set(composer, setKeyHash, boxedKeyHash);
            Updater.end(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Updater.set(composer, setModifier, materialized);
            long iconTint = ThemeColors2.colors(composer).onSurfaceVariant;
            // Shifting dirty right by 6 moves the icon's slot into bits 1 to 3, the
            // first-parameter slot of vectorIcon. The remaining bits are fixed flags for the other
            // arguments.
            IconViews.vectorIcon(icon, null, Layout.size(empty, 18.0F), iconTint, composer, dirty >> 6 & 0xe | 0x1b0, 0);
            Spacers.spacer(composer, Layout.height(empty, 12.0F));
            // The weighted column takes the space left between the icon and the switch, pushing
            // the switch to the row's end.
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.alignStart,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, columnModifier);
            TextStyle bodyMedium = ThemeColors2.typography(composer).bodyMedium;
            FontWeight fontWeight = FontWeight.SemiBold;
            // dirty & 0xe forwards the title's change bits unchanged as the first-parameter slot
            // of text.
            Texts.text(title, null, ThemeColors2.colors(composer).onSurface, 0L, fontWeight, null, 0L, null, 0L, 2, false,
                    1, 0, bodyMedium, composer, dirty & 0xe | 0x180000, 24960, 110522);
            TextStyle bodySmall = ThemeColors2.typography(composer).bodySmall;
            // Shifting right by 3 lines the subtitle's slot up with text's first parameter.
            Texts.text(subtitle, null, ThemeColors2.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, bodySmall, composer, dirty >> 3 & 0xe, 24960, 110586);
            // Closes the column node opened above. The later endGroup(true) closes the outer row,
            // so the two must stay paired with their startNode calls.
            composer.endGroup(true);
            Spacers.spacer(composer, Layout.height(empty, 8.0F));
            // Shifting right by 9 with mask 0x7e carries enabled (bits 10 to 12) and onClick (bits
            // 13 to 15) into the first two parameter slots of toggleSwitch, matching the arguments
            // passed.
            Switches.toggleSwitch(enabled, onClick, null, false,
                    Spacers.switchColors(ThemeColors2.colors(composer).onPrimary, ThemeColors2.colors(composer).primary,
                            ThemeColors2.colors(composer).onSurfaceVariant,
                            ThemeColors2.colors(composer).surfaceVariant, composer, 65484),
                    composer, dirty >> 9 & 0x7e, 92);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        // A non-null result means this scope can be recomposed later. The block keeps the same
        // arguments and the caller's changed flags so the row can be rerun alone.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawInfoRowBlock(title, subtitle, icon, enabled, onClick, changed);
        }
    }

    public static final void DrawActionRow(String title, String subtitle, Icon icon, Painter painter,
            Function0 onClick, Function0 onEdit, boolean enabled, boolean checked, String extra,
            Composer scope, int changed, int defaultMask) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(654365863);
        // Bits of defaultMask mark arguments left at their defaults: 4 icon, 8 painter, 0x10
        // onClick, 0x20 onEdit, 0x40 enabled, 0x100 extra. A defaulted slot is filled with both
        // bits (for example 0x180) instead of being compared.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        int iconDefault = defaultMask & 4;
        int dirty1;
        Icon currentIcon;
        if (iconDefault != 0) {
            dirty1 = dirty | 0x180;
            currentIcon = icon;
        } else {
            currentIcon = icon;
            dirty1 = dirty | (composer.changed(icon) ? 256 : 128);
        }
        int painterDefault = defaultMask & 8;
        int dirty2;
        if (painterDefault != 0) {
            dirty2 = dirty1 | 0xc00;
        } else {
            dirty2 = dirty1
                    | (((changed & 0x1000) == 0 ? composer.changed(painter) : composer.changedInstance(painter)) ? 2048
                            : 1024);
        }
        int clickDefault = defaultMask & 0x10;
        Function0 currentOnClick;
        if (clickDefault != 0) {
            dirty2 |= 0x6000;
            currentOnClick = onClick;
        } else if ((changed & 0x6000) == 0) {
            currentOnClick = onClick;
            dirty2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        int editDefault = defaultMask & 0x20;
        int dirty3;
        Function0 currentOnEdit;
        if (editDefault != 0) {
            dirty3 = dirty2 | 0x30000;
            currentOnEdit = onEdit;
        } else {
            currentOnEdit = onEdit;
            dirty3 = dirty2 | (composer.changedInstance(onEdit) ? 131072 : 65536);
        }
        int enabledDefault = defaultMask & 0x40;
        if (enabledDefault != 0) {
            dirty3 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        // Slot 0xc00000 belongs to checked, which is never compared and is always marked with both
        // bits. The extra label uses the slot at 0x2000000/0x4000000.
        int dirty4 = dirty3 | 0xc00000;
        int extraDefault = defaultMask & 0x100;
        int dirty5;
        if (extraDefault != 0) {
            dirty5 = dirty3 | 0x6c00000;
        } else {
            dirty5 = dirty4 | (composer.changed(extra) ? 67108864 : 33554432);
        }
        String currentExtra;
        Painter currentPainter;
        // Mask 0x2492493 covers bit 0 plus the low bit of all eight slots. The all-unchanged
        // pattern 38347922 (0x2492492) lets the composer skip.
        if (composer.shouldExecute(dirty5 & 1, (dirty5 & 0x2492493) != 38347922)) {
            currentExtra = null;
            // Defaults are applied only when the body runs: defaulted icon, painter, handlers and
            // extra become null, and a defaulted enabled becomes false.
            if (iconDefault != 0) {
                currentIcon = null;
            }
            currentPainter = painterDefault != 0 ? null : painter;
            if (clickDefault != 0) {
                currentOnClick = null;
            }
            if (editDefault != 0) {
                currentOnEdit = null;
            }
            if (enabledDefault != 0) {
                enabled = false;
            }
            if (extraDefault == 0) {
                currentExtra = extra;
            }
            ModifierHolder empty = ModifierHolder.EMPTY;
            Modifier fullWidth = Layout.fillWidth(empty, 1.0F).then(empty);
            Modifier clickModifier;
            // With no handler, an empty replaceable group still runs under its own key, so
            // switching between the clickable and plain cases replaces the group rather than
            // misaligning the slots.
            if (currentOnClick == null && currentOnEdit == null) {
                composer.startReplaceableGroup(-642392373);
                composer.endGroup(false);
                clickModifier = empty;
            } else {
                composer.startReplaceableGroup(-642629492);
                // Only onClick's slot decides whether the ClickAction is rebuilt. onEdit goes
                // straight into combinedClickable, so it takes effect on every pass.
                int invalid = (dirty5 & 0xe000) == 16384 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (invalid != 0 || remembered == Composer.Empty) {
                    remembered = new ClickAction(currentOnClick, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                clickModifier = Clickables.combinedClickable(empty, currentOnEdit, (Function0) remembered, 238);
                composer.endGroup(false);
            }
            Modifier rowModifier = PaddingModifier.padding(fullWidth.then(clickModifier), 14.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            UiNodes.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Alignments.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = Alignments.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = Alignments.setCompositeKeyHash;
            Updater.set(composer, setKeyHash, boxedKeyHash);
            Updater.end(composer);
            NodeSetter setModifier = Alignments.setModifier;
            Updater.set(composer, setModifier, materialized);
            long iconTint;
            // An enabled row tints its icon with the theme's error color. Otherwise it uses
            // onSurfaceVariant. The title color below follows the same rule.
            if (enabled) {
                composer.startReplaceableGroup(207842112);
                iconTint = ThemeColors2.colors(composer).error;
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(207902965);
                iconTint = ThemeColors2.colors(composer).onSurfaceVariant;
                composer.endGroup(false);
            }
            // A painter takes precedence over a vector icon. When both are null, an empty group is
            // emitted so the group count stays stable.
            if (currentPainter != null) {
                composer.startReplaceableGroup(208015557);
                IconViews.painterIcon(currentPainter, null, Layout.size(empty, 18.0F), iconTint, composer,
                        dirty5 >> 9 & 0xe | 0x1b8);
                composer.endGroup(false);
            } else if (currentIcon != null) {
                composer.startReplaceableGroup(208239780);
                IconViews.vectorIcon(currentIcon, null, Layout.size(empty, 18.0F), iconTint, composer,
                        dirty5 >> 6 & 0xe | 0x1b0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(208421719);
                composer.endGroup(false);
            }
            // The 12-unit spacer appears only when an icon or painter was actually drawn.
            if (currentPainter == null && currentIcon == null) {
                composer.startReplaceableGroup(208496119);
            } else {
                composer.startReplaceableGroup(1946387432);
                Spacers.spacer(composer, Layout.height(empty, 12.0F));
            }
            composer.endGroup(false);
            // The weight must be positive. With the constant 1.0 the check passes and the clamp
            // below leaves the value at 1.0.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.alignStart,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            NodeHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, columnModifier);
            // A nested row places the title, and the extra label when present, side by side inside
            // the column.
            RowMeasurePolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int titleRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleRowLocalMap = composer.currentLocalMap();
            Modifier titleRowModifier = ModifierMaterializer.materialize(composer, empty);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, titleRowPolicy);
            Updater.set(composer, setLocalMap, titleRowLocalMap);
            NodeHelpers.applyKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, titleRowModifier);
            TextStyle bodyMedium = ThemeColors2.typography(composer).bodyMedium;
            FontWeight fontWeight = FontWeight.SemiBold;
            long titleColor;
            if (enabled) {
                composer.startReplaceableGroup(1120712874);
                titleColor = ThemeColors2.colors(composer).error;
            } else {
                composer.startReplaceableGroup(1120714062);
                titleColor = ThemeColors2.colors(composer).onSurface;
            }
            composer.endGroup(false);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The title carries its own weight so the extra label is placed after it. dirty5 & 0xe
            // forwards the title's change slot.
            Texts.text(title, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), titleColor, 0L,
                    fontWeight, null, 0L, null, 0L, 2, false, 1, 0, bodyMedium, composer, dirty5 & 0xe | 0x180000, 24960,
                    110520);
            if (currentExtra != null) {
                composer.startReplaceableGroup(382615052);
                Spacers.spacer(composer, Layout.height(empty, 6.0F));
                // Shifting right by 24 moves extra's slot (bits 25 and 26) into bits 1 and 2 for
                // showSwitchSetting's first parameter.
                showSwitchSetting(currentExtra, composer, dirty5 >> 24 & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(382723645);
                composer.endGroup(false);
            }
            // Closes the title row. The endGroup(true) after the subtitle closes the column, and
            // the one after the chevron closes the outer row.
            composer.endGroup(true);
            TextStyle bodySmall = ThemeColors2.typography(composer).bodySmall;
            Texts.text(subtitle, null, ThemeColors2.colors(composer).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, bodySmall, composer, dirty5 >> 3 & 0xe, 24960, 110586);
            composer.endGroup(true);
            // The trailing chevron is shown only when there is an onClick. A row with only onEdit
            // is still clickable but has no chevron.
            if (currentOnClick != null) {
                composer.startReplaceableGroup(209551514);
                Spacers.spacer(composer, Layout.height(empty, 8.0F));
                // The chevron icon is built once and cached
                Icon chevron = PaddingModifier.chevronRight;
                // The path is built on a 24 by 24 viewport, starting at (9,6) with a relative line
                // of (6,6) to (15,12), then a relative step of (-6,6) passed to the path helper.
                // It is stroked 2 units wide.
                if (chevron == null) {
                    VectorBuilder builder = new VectorBuilder("ChevronRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                            224);
                    ColorBrush fill = new ColorBrush(ColorFactory.fromInt(0));
                    ColorBrush stroke = new ColorBrush(ColorFactory.fromLong(4278190080L));
                    ArrayList list = new ArrayList<>(32);
                    list.add(new MoveToNode(9.0F, 6.0F));
                    list.add(new RelativeLineToNode(6.0F, 6.0F));
                    PathHelpers.relativeLineTo(-6.0F, 6.0F, list);
                    VectorBuilder.addPath(builder, list, fill, stroke, 2.0F, 1, 1, 4.0F);
                    chevron = builder.build();
                    PaddingModifier.chevronRight = chevron;
                }
                // The chevron uses onSurfaceVariant at 0.6 alpha and is drawn at 16 units, smaller
                // than the 18-unit leading icon.
                long chevronTint = ColorUtils.withAlpha(0.6F, ThemeColors2.colors(composer).onSurfaceVariant);
                IconViews.vectorIcon(chevron, null, Layout.size(empty, 16.0F), chevronTint, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(209856151);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            checked = true;
        } else {
            composer.skipToGroupEnd();
            // When skipped, painter and extra keep the raw arguments, so the restart block below
            // receives the same inputs the caller passed.
            currentPainter = painter;
            currentExtra = extra;
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives the original changed and defaultMask, so a restart reapplies the
            // same default rules. Icon and handlers are passed as currently resolved.
            endRestartGroup.block = new DrawActionRowBlock(title, subtitle, currentIcon, currentPainter, currentOnClick,
                    currentOnEdit, enabled, checked, currentExtra, changed, defaultMask);
        }
    }

    // ---- from SettingsScreenKt.3.java ----
    /*
    * Builds a tabbed settings screen in one composable pass. On first composition it seeds many
    * remembered states from SharedPreferences, the package manager, the power service and the two
    * caller values lyricsEnabled and isPlaying. It then emits a column holding a scrollable tab row
    * and the sections of the selected tab, and after that column it shows whichever dialogs have
    * their flag state set. Section bodies and dialog handlers share the same state objects, so a
    * toggle in a section can open a dialog and the dialog's dismiss handler can close it. The
    * remember calls must keep their order, because the composer matches stored slots by position.
    * When every change flag reports unchanged, the whole body is skipped.
    */
    /**
    * The class has no instance members and only carries the static composable below, so callers use
    * SettingsScreen directly without creating an instance.
    */

    /**
     * The booleans and customCss are the caller's current values, and the SuspendFunction and
     * Function0 parameters are callbacks forwarded into sections and dialogs. lyricsEnabled and
     * isPlaying seed remembered states only on first composition, so later changes to them do not
     * reach those states. The Bluetooth section works on states read from prefs, not on the
     * btAutoPause and btAutoResume parameters, which go to the Appearance body. $changed carries
     * the caller's flags and is merged with this call's own comparisons.
     */
    public static final void SettingsScreen(ComposeModifier modifier, SharedPreferences prefs, boolean autoplayEnabled, Function1 autoplayEnabledUpdater, boolean lyricsEnabled, Function1 lyricsEnabledUpdater, boolean swipeStop, Function1 swipeStopUpdater, boolean btAutoPause, Function1 btAutoPauseUpdater, boolean btAutoResume, Function1 btAutoResumeUpdater, String customCss, Function1 customCssUpdater, BorderStyle lyricsBorder, Function1 lyricsFontUpdater, Function1 lyricsSizeUpdater, Function2 lyricsBorderUpdater, Function1 lyricsBlurUpdater, Function1 onClearImage, Function0 onClearCache, Function0 onClearData, Function0 onClearThirdParty, Function1 onShowLogs, boolean isPlaying, Function1 onIsMiniPlayerHidden, Composer $composer, int $changed) {
        // Calling getClass on each reference throws NullPointerException at once if it is null, so
        // a missing callback fails at entry rather than later inside a click. modifier,
        // lyricsBorder and onShowLogs are not checked here.
        prefs.getClass();
        autoplayEnabledUpdater.getClass();
        lyricsEnabledUpdater.getClass();
        swipeStopUpdater.getClass();
        btAutoPauseUpdater.getClass();
        btAutoResumeUpdater.getClass();
        customCss.getClass();
        customCssUpdater.getClass();
        lyricsFontUpdater.getClass();
        lyricsSizeUpdater.getClass();
        lyricsBorderUpdater.getClass();
        lyricsBlurUpdater.getClass();
        onClearImage.getClass();
        onClearCache.getClass();
        onClearData.getClass();
        onClearThirdParty.getClass();
        onIsMiniPlayerHidden.getClass();
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // This restart group is closed by endRestartGroup at the end of the method on both the
        // executed and the skipped path, so every early branch must still fall through to that
        // call.
        composerImpl.startRestartGroup(-421597603);
        // Change flags of the parameters, used to skip recomposition when nothing changed
        int iW = (composerImpl.changed(modifier) ? 4 : 2) | $changed | (composerImpl.changedInstance(prefs) ? 32 : 16) | (composerImpl.changedBoolean(autoplayEnabled) ? 256 : 128) | (composerImpl.changedInstance(autoplayEnabledUpdater) ? 2048 : 1024) | (composerImpl.changedBoolean(lyricsEnabled) ? 16384 : 8192) | (composerImpl.changedInstance(lyricsEnabledUpdater) ? 131072 : 65536) | (composerImpl.changedBoolean(swipeStop) ? 1048576 : 524288) | (composerImpl.changedInstance(swipeStopUpdater) ? 8388608 : 4194304) | (composerImpl.changedBoolean(btAutoPause) ? 67108864 : 33554432) | (composerImpl.changedInstance(btAutoPauseUpdater) ? 536870912 : 268435456);
        // Second flag word, for btAutoResume through onClearImage. Each parameter has a slot eight
        // times the previous one, and the lower value marks it unchanged. For example, customCss
        // puts 256 into i when it differs from the stored value and 128 when it matches, and
        // customCssUpdater puts 2048 or 1024. The dialog code further down reads these slots back.
        int i = (composerImpl.changedBoolean(btAutoResume) ? 4 : 2) | (composerImpl.changedInstance(btAutoResumeUpdater) ? 32 : 16) | (composerImpl.changed(customCss) ? 256 : 128) | (composerImpl.changedInstance(customCssUpdater) ? 2048 : 1024) | (composerImpl.changed(lyricsBorder) ? 16384 : 8192) | (composerImpl.changedInstance(lyricsFontUpdater) ? 131072 : 65536) | (composerImpl.changedInstance(lyricsSizeUpdater) ? 1048576 : 524288) | (composerImpl.changedInstance(lyricsBorderUpdater) ? 8388608 : 4194304) | (composerImpl.changedInstance(lyricsBlurUpdater) ? 67108864 : 33554432) | (composerImpl.changedInstance(onClearImage) ? 536870912 : 268435456);
        // Third flag word, for the last six parameters: onClearCache takes 4 or 2, onClearData 32
        // or 16, onClearThirdParty 256 or 128, and so on up to onIsMiniPlayerHidden. Because there
        // are only six slots, the skip test uses a shorter mask for this word.
        int i2 = (composerImpl.changedInstance(onClearCache) ? 4 : 2) | (composerImpl.changedInstance(onClearData) ? 32 : 16) | (composerImpl.changedInstance(onClearThirdParty) ? 256 : 128) | (composerImpl.changedInstance(onShowLogs) ? 2048 : 1024) | (composerImpl.changedBoolean(isPlaying) ? 16384 : 8192) | (composerImpl.changedInstance(onIsMiniPlayerHidden) ? 131072 : 65536);
        // Every computed flag value is even, so bit 0 of iW can come only from $changed. The
        // second argument is true when any word differs from its all-unchanged pattern. When
        // shouldExecute returns false, control jumps to skipToGroupEnd and the previous output is
        // kept.
        if (composerImpl.shouldExecute(iW & 1, (0x12492493 & iW) != 306783378 || (0x12492493 & i) != 306783378 || (0x12493 & i2) != 74898)) {
            // On first composition rememberedValue returns the EMPTY sentinel, so the value is
            // built and stored. On later passes the stored state comes back and prefs is not read
            // again, which means a pref changed elsewhere is not picked up until the screen is
            // composed anew.
            Object objO = composerImpl.rememberedValue();
            Object composition = Composer.Empty;
            if (objO == composition) {
                String strD = prefs.getString("APlayMode", "disabled");
                // A null from getString is replaced with "disabled", so the autoplay-mode state
                // always holds a non-null key. That key is one of the three option keys offered by
                // the autoplay dialog.
                objO = StateUtils.mutableStateOf(strD == null ? "disabled" : strD);
                composerImpl.updateRememberedValue(objO);
            }
            MutableState apMd = (MutableState) objO;
            Object objO2 = composerImpl.rememberedValue();
            if (objO2 == composition) {
                // TakeControl and AndAuto both default to true and are handed only to the Playback
                // player section.
                objO2 = StateUtils.mutableStateOf(prefs.getBoolean("TakeControl", true));
                composerImpl.updateRememberedValue(objO2);
            }
            MutableState tC = (MutableState) objO2;
            Object objO3 = composerImpl.rememberedValue();
            if (objO3 == composition) {
                objO3 = StateUtils.mutableStateOf(prefs.getBoolean("AndAuto", true));
                composerImpl.updateRememberedValue(objO3);
            }
            MutableState andAutoState = (MutableState) objO3;
            Object objO4 = composerImpl.rememberedValue();
            if (objO4 == composition) {
                // CloseNowPlay defaults to false and is passed to the player section together with
                // the other playback toggles.
                objO4 = StateUtils.mutableStateOf(prefs.getBoolean("CloseNowPlay", false));
                composerImpl.updateRememberedValue(objO4);
            }
            MutableState iCNP = (MutableState) objO4;
            Object objO5 = composerImpl.rememberedValue();
            if (objO5 == composition) {
                // An empty string is both the default and the null fallback, so the custom CSS
                // dialog always opens with non-null text.
                String strD2 = prefs.getString("CustomCss", "");
                objO5 = StateUtils.mutableStateOf(strD2 == null ? "" : strD2);
                composerImpl.updateRememberedValue(objO5);
            }
            MutableState customCssState = (MutableState) objO5;
            Object objO6 = composerImpl.rememberedValue();
            if (objO6 == composition) {
                // This state is seeded from the lyricsEnabled parameter only once. When the caller
                // later passes a different lyricsEnabled, the flag word changes and the body
                // recomposes, but this state keeps its first value.
                objO6 = StateUtils.mutableStateOf(lyricsEnabled);
                composerImpl.updateRememberedValue(objO6);
            }
            MutableState lyricsEnabledState = (MutableState) objO6;
            Object objO7 = composerImpl.rememberedValue();
            if (objO7 == composition) {
                // This swipe-stop state comes from prefs with a default of true. It goes to the
                // Advanced system section, while the swipeStop parameter and its updater go to the
                // Appearance body.
                objO7 = StateUtils.mutableStateOf(prefs.getBoolean("SwipeStop", true));
                composerImpl.updateRememberedValue(objO7);
            }
            MutableState swipeStopState = (MutableState) objO7;
            Object objO8 = composerImpl.rememberedValue();
            if (objO8 == composition) {
                // The Bluetooth pause and resume states, plus the HpAutoResume state, default to
                // false and are given only to the Bluetooth section body together with prefs.
                objO8 = StateUtils.mutableStateOf(prefs.getBoolean("BtAutoPause", false));
                composerImpl.updateRememberedValue(objO8);
            }
            MutableState btAutoPauseState = (MutableState) objO8;
            Object objO9 = composerImpl.rememberedValue();
            if (objO9 == composition) {
                objO9 = StateUtils.mutableStateOf(prefs.getBoolean("BtAutoResume", false));
                composerImpl.updateRememberedValue(objO9);
            }
            MutableState btAutoResumeState = (MutableState) objO9;
            Object objO10 = composerImpl.rememberedValue();
            if (objO10 == composition) {
                objO10 = StateUtils.mutableStateOf(prefs.getBoolean("HpAutoResume", false));
                composerImpl.updateRememberedValue(objO10);
            }
            MutableState hpAutoResumeState = (MutableState) objO10;
            Object objO11 = composerImpl.rememberedValue();
            if (objO11 == composition) {
                String strD3 = prefs.getString("PlayerMode", "spotilol");
                // The player mode falls back to the same key that the player-mode dialog lists
                // first, so a missing or null pref still matches one of its options.
                objO11 = StateUtils.mutableStateOf(strD3 == null ? "spotilol" : strD3);
                composerImpl.updateRememberedValue(objO11);
            }
            MutableState pMd = (MutableState) objO11;
            Object objO12 = composerImpl.rememberedValue();
            if (objO12 == composition) {
                // The offline flag is read from prefs here, but the Content tab's offline section
                // receives it next to the caller's callbacks.
                objO12 = StateUtils.mutableStateOf(prefs.getBoolean("OfflineMode", false));
                composerImpl.updateRememberedValue(objO12);
            }
            MutableState offlineModeState = (MutableState) objO12;
            Object objO13 = composerImpl.rememberedValue();
            if (objO13 == composition) {
                // This state is a snapshot of isPlaying at first composition, for the same reason
                // as the lyricsEnabled seed above.
                objO13 = StateUtils.mutableStateOf(isPlaying);
                composerImpl.updateRememberedValue(objO13);
            }
            MutableState isPlayingState = (MutableState) objO13;
            Object objO14 = composerImpl.rememberedValue();
            if (objO14 == composition) {
                // HideEmptyPlayer, WebCanvas, WebVideos, PlaylistSortEnabled and ShowScrollbar are
                // plain boolean prefs. All of them except ShowScrollbar feed the Playback player
                // section, and ShowScrollbar feeds the Appearance body.
                objO14 = StateUtils.mutableStateOf(prefs.getBoolean("HideEmptyPlayer", false));
                composerImpl.updateRememberedValue(objO14);
            }
            MutableState hideEmptyPlayerState = (MutableState) objO14;
            Object objO15 = composerImpl.rememberedValue();
            if (objO15 == composition) {
                objO15 = StateUtils.mutableStateOf(prefs.getBoolean("WebCanvas", true));
                composerImpl.updateRememberedValue(objO15);
            }
            MutableState webCanvasState = (MutableState) objO15;
            Object objO16 = composerImpl.rememberedValue();
            if (objO16 == composition) {
                objO16 = StateUtils.mutableStateOf(prefs.getBoolean("WebVideos", true));
                composerImpl.updateRememberedValue(objO16);
            }
            MutableState webVideosState = (MutableState) objO16;
            Object objO17 = composerImpl.rememberedValue();
            if (objO17 == composition) {
                objO17 = StateUtils.mutableStateOf(prefs.getBoolean("PlaylistSortEnabled", true));
                composerImpl.updateRememberedValue(objO17);
            }
            MutableState playlistSortState = (MutableState) objO17;
            Object objO18 = composerImpl.rememberedValue();
            if (objO18 == composition) {
                objO18 = StateUtils.mutableStateOf(prefs.getBoolean("ShowScrollbar", true));
                composerImpl.updateRememberedValue(objO18);
            }
            MutableState showScrollbarState = (MutableState) objO18;
            Object objO19 = composerImpl.rememberedValue();
            if (objO19 == composition) {
                // LyricsStyle and LyricsPresetId share the default "fullscreen". Both are passed
                // to the lyrics settings handlers, which receive the two states as a pair.
                String strD4 = prefs.getString("LyricsStyle", "fullscreen");
                objO19 = StateUtils.mutableStateOf(strD4 == null ? "fullscreen" : strD4);
                composerImpl.updateRememberedValue(objO19);
            }
            MutableState lyricsStyleState = (MutableState) objO19;
            Object objO20 = composerImpl.rememberedValue();
            if (objO20 == composition) {
                String strD5 = prefs.getString("LyricsPresetId", "fullscreen");
                objO20 = StateUtils.mutableStateOf(strD5 == null ? "fullscreen" : strD5);
                composerImpl.updateRememberedValue(objO20);
            }
            MutableState lyricsPresetState = (MutableState) objO20;
            Object objO21 = composerImpl.rememberedValue();
            if (objO21 == composition) {
                // Scale and spacing are held as FloatStateImpl, a float state, rather than through
                // mutableStateOf. Both default to 1.0 when the pref is missing.
                FloatStateImpl floatStateImpl = new FloatStateImpl(prefs.getFloat("LyricsScale", 1.0f));
                composerImpl.updateRememberedValue(floatStateImpl);
                objO21 = floatStateImpl;
            }
            MutableFloatState lyricsScaleState = (MutableFloatState) objO21;
            Object objO22 = composerImpl.rememberedValue();
            if (objO22 == composition) {
                FloatStateImpl floatStateImpl2 = new FloatStateImpl(prefs.getFloat("LyricsSpacing", 1.0f));
                composerImpl.updateRememberedValue(floatStateImpl2);
                objO22 = floatStateImpl2;
            }
            MutableFloatState lyricsSpacingState = (MutableFloatState) objO22;
            Object objO23 = composerImpl.rememberedValue();
            if (objO23 == composition) {
                String strD6 = prefs.getString("LyricsAlign", "start");
                // The null fallback is written with != here, but the result matches the other
                // string seeds: the stored value, or "start".
                objO23 = StateUtils.mutableStateOf(strD6 != null ? strD6 : "start");
                composerImpl.updateRememberedValue(objO23);
            }
            MutableState lyricsAlignState = (MutableState) objO23;
            Object objO24 = composerImpl.rememberedValue();
            if (objO24 == composition) {
                objO24 = StateUtils.mutableStateOf(prefs.getBoolean("LyricsAnimate", true));
                composerImpl.updateRememberedValue(objO24);
            }
            MutableState lyricsAnimateState = (MutableState) objO24;
            Object objO25 = composerImpl.rememberedValue();
            if (objO25 == composition) {
                objO25 = StateUtils.mutableStateOf(prefs.getBoolean("SpicyLyrics", true));
                composerImpl.updateRememberedValue(objO25);
            }
            MutableState spicyLyricsState = (MutableState) objO25;
            Object objO26 = composerImpl.rememberedValue();
            if (objO26 == composition) {
                // Telemetry defaults to false and FastStartup to false. The Privacy and System
                // sections read these states, and the code here never writes them back to prefs.
                objO26 = StateUtils.mutableStateOf(prefs.getBoolean("TelemetryEnabled", false));
                composerImpl.updateRememberedValue(objO26);
            }
            MutableState telemetryState = (MutableState) objO26;
            Object objO27 = composerImpl.rememberedValue();
            if (objO27 == composition) {
                objO27 = StateUtils.mutableStateOf(prefs.getBoolean("FastStartup", false));
                composerImpl.updateRememberedValue(objO27);
            }
            MutableState fastStartupState = (MutableState) objO27;
            // Context and Resources are read from composition locals on every executed pass. The
            // changedInstance checks further down compare them, so handlers that capture them are
            // rebuilt when a new instance arrives.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c);
            Object objO28 = composerImpl.rememberedValue();
            if (objO28 == composition) {
                // The current language is asked for once. After that, the language dialog's select
                // handler, which holds this state, keeps the label current.
                objO28 = StateUtils.mutableStateOf(LocaleHelper.currentLanguage(context));
                composerImpl.updateRememberedValue(objO28);
            }
            MutableState languageState = (MutableState) objO28;
            Object objO29 = composerImpl.rememberedValue();
            if (objO29 == composition) {
                // Every dialog flag in this block starts false. Sections receive the flags that
                // open dialogs, and each dialog below gets a remembered ClickHandlerImpl holding
                // the same flag.
                objO29 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO29);
            }
            MutableState showLanguageDialogState = (MutableState) objO29;
            Object objO30 = composerImpl.rememberedValue();
            if (objO30 == composition) {
                // The notification permission is checked only on first composition. The account
                // section and the account dialog both receive this state, which lets either of
                // them update it without a new check.
                objO30 = StateUtils.mutableStateOf(Permissions.isGranted(context));
                composerImpl.updateRememberedValue(objO30);
            }
            MutableState notificationsState = (MutableState) objO30;
            Object objO31 = composerImpl.rememberedValue();
            if (objO31 == composition) {
                objO31 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO31);
            }
            MutableState showAccountDialogState = (MutableState) objO31;
            Object objO32 = composerImpl.rememberedValue();
            if (objO32 == composition) {
                // The user name starts as null while the email starts as an empty string. Both go
                // to the account section and to the account dialog's body, and the email also goes
                // to a separate dialog slot.
                objO32 = StateUtils.mutableStateOf(null);
                composerImpl.updateRememberedValue(objO32);
            }
            MutableState userNameState = (MutableState) objO32;
            Object objO33 = composerImpl.rememberedValue();
            if (objO33 == composition) {
                objO33 = StateUtils.mutableStateOf("");
                composerImpl.updateRememberedValue(objO33);
            }
            MutableState userEmailState = (MutableState) objO33;
            Object objO34 = composerImpl.rememberedValue();
            if (objO34 == composition) {
                objO34 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO34);
            }
            MutableState showClearCacheDialogState = (MutableState) objO34;
            Object objO35 = composerImpl.rememberedValue();
            if (objO35 == composition) {
                objO35 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO35);
            }
            MutableState showClearDataDialogState = (MutableState) objO35;
            Object objO36 = composerImpl.rememberedValue();
            if (objO36 == composition) {
                objO36 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO36);
            }
            MutableState showClearThirdPartyDialogState = (MutableState) objO36;
            Object objO37 = composerImpl.rememberedValue();
            if (objO37 == composition) {
                objO37 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO37);
            }
            MutableState showAutoplayModeDialogState = (MutableState) objO37;
            Object objO38 = composerImpl.rememberedValue();
            if (objO38 == composition) {
                objO38 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO38);
            }
            MutableState showPlayerModeDialogState = (MutableState) objO38;
            Object objO39 = composerImpl.rememberedValue();
            if (objO39 == composition) {
                objO39 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO39);
            }
            MutableState showCustomCssDialogState = (MutableState) objO39;
            Object objO40 = composerImpl.rememberedValue();
            if (objO40 == composition) {
                objO40 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO40);
            }
            MutableState showStyleEditorState = (MutableState) objO40;
            Object objO41 = composerImpl.rememberedValue();
            if (objO41 == composition) {
                objO41 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO41);
            }
            MutableState showAboutDialogState = (MutableState) objO41;
            Object objO42 = composerImpl.rememberedValue();
            if (objO42 == composition) {
                AppLogger appLogger = AppLogger.INSTANCE;
                // The debug-build flag is computed once and shared by the About body and the
                // Experimental section.
                objO42 = StateUtils.mutableStateOf(AppLogger.isDebugBuild());
                composerImpl.updateRememberedValue(objO42);
            }
            MutableState isDebugBuildState = (MutableState) objO42;
            Object objO43 = composerImpl.rememberedValue();
            if (objO43 == composition) {
                objO43 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO43);
            }
            MutableState showLogsState = (MutableState) objO43;
            Object objO44 = composerImpl.rememberedValue();
            if (objO44 == composition) {
                // DebugUnlocked is persisted in prefs, so once the About body sets it, the
                // Experimental section appears on every later visit. The tap counter below
                // restarts at zero each time the screen is first composed.
                objO44 = StateUtils.mutableStateOf(prefs.getBoolean("DebugUnlocked", false));
                composerImpl.updateRememberedValue(objO44);
            }
            MutableState debugUnlockedState = (MutableState) objO44;
            Object objO45 = composerImpl.rememberedValue();
            if (objO45 == composition) {
                objO45 = StateUtils.mutableStateOf(0);
                composerImpl.updateRememberedValue(objO45);
            }
            MutableState versionTapCountState = (MutableState) objO45;
            Object objO46 = composerImpl.rememberedValue();
            if (objO46 == composition) {
                objO46 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO46);
            }
            MutableState showLyricsSettingsState = (MutableState) objO46;
            Object objO47 = composerImpl.rememberedValue();
            if (objO47 == composition) {
                objO47 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO47);
            }
            MutableState showFormatDialogState = (MutableState) objO47;
            Object objO48 = composerImpl.rememberedValue();
            if (objO48 == composition) {
                objO48 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO48);
            }
            MutableState showFolderDialogState = (MutableState) objO48;
            Object objO49 = composerImpl.rememberedValue();
            if (objO49 == composition) {
                // getClass throws at once if the composition-local Context is null, before
                // Prefs.sharedPrefs is given it.
                context.getClass();
                DownloadFormatCompanion formatCompanion = DownloadFormat.Companion;
                // The download settings are read through Prefs.sharedPrefs(context), not through
                // the prefs parameter. The stored name defaults to "M4A", which fromName then
                // turns into a DownloadFormat for the format dialog.
                String formatName = Prefs.sharedPrefs(context).getString("DlFormat", "M4A");
                formatCompanion.getClass();
                objO49 = StateUtils.mutableStateOf(DownloadFormatCompanion.fromName(formatName));
                composerImpl.updateRememberedValue(objO49);
            }
            MutableState downloadFormatState = (MutableState) objO49;
            Object objO50 = composerImpl.rememberedValue();
            if (objO50 == composition) {
                // Both the display folder and its URI are seeded here. The picker callback and the
                // second folder-dialog action each get both states, so the two can be updated
                // together.
                objO50 = StateUtils.mutableStateOf(Prefs.downloadFolder(context));
                composerImpl.updateRememberedValue(objO50);
            }
            MutableState downloadFolderState = (MutableState) objO50;
            Object objO51 = composerImpl.rememberedValue();
            if (objO51 == composition) {
                objO51 = StateUtils.mutableStateOf(Prefs.downloadFolderUri(context));
                composerImpl.updateRememberedValue(objO51);
            }
            MutableState downloadFolderUriState = (MutableState) objO51;
            // A new contract object is created on every executed pass. Only the callback below is
            // remembered, and it is rebuilt when Context or Resources change.
            ResultContract pickerContract = new ResultContract((byte) 1);
            // The two checks are joined with the bitwise | rather than ||. Each changedInstance
            // call records the value it compares, so both must run on every pass, and a
            // short-circuit could skip the second one and shift later comparisons.
            boolean zH = composerImpl.changedInstance(context) | composerImpl.changedInstance(resources);
            Object objO52 = composerImpl.rememberedValue();
            if (zH || objO52 == composition) {
                objO52 = new FolderResultCallback(context, resources, downloadFolderState, downloadFolderUriState, (byte) 9);
                composerImpl.updateRememberedValue(objO52);
            }
            // The launcher is remembered by rememberLauncher. The folder dialog's pick action
            // later receives it and is rebuilt if a different launcher comes back.
            ResultLauncher folderLauncher = Launchers.rememberLauncher(pickerContract, (Function1) objO52, composerImpl);
            Object objO53 = composerImpl.rememberedValue();
            if (objO53 == composition) {
                context.getClass();
                // The DlTags, DlLyrics, DlLyricsEmbed and DlLyricsSidecar booleans come from the
                // same Prefs.sharedPrefs file as the format, with defaults true, false, true and
                // false. They are passed only to the Downloads section.
                objO53 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlTags", true));
                composerImpl.updateRememberedValue(objO53);
            }
            MutableState dlTagsState = (MutableState) objO53;
            Object objO54 = composerImpl.rememberedValue();
            if (objO54 == composition) {
                context.getClass();
                objO54 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlLyrics", false));
                composerImpl.updateRememberedValue(objO54);
            }
            MutableState dlLyricsState = (MutableState) objO54;
            Object objO55 = composerImpl.rememberedValue();
            if (objO55 == composition) {
                context.getClass();
                LyricsSourceCompanion sourceCompanion = LyricsSource.Companion;
                // The default here is null, so when no source id is stored, fromId receives null
                // and decides the source itself.
                String sourceId = Prefs.sharedPrefs(context).getString("DlLyricsSource", null);
                sourceCompanion.getClass();
                objO55 = StateUtils.mutableStateOf(LyricsSourceCompanion.fromId(sourceId));
                composerImpl.updateRememberedValue(objO55);
            }
            MutableState lyricsSourceState = (MutableState) objO55;
            Object objO56 = composerImpl.rememberedValue();
            if (objO56 == composition) {
                context.getClass();
                objO56 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlLyricsEmbed", true));
                composerImpl.updateRememberedValue(objO56);
            }
            MutableState embedLyricsState = (MutableState) objO56;
            Object objO57 = composerImpl.rememberedValue();
            if (objO57 == composition) {
                context.getClass();
                objO57 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlLyricsSidecar", false));
                composerImpl.updateRememberedValue(objO57);
            }
            MutableState sidecarLyricsState = (MutableState) objO57;
            Object objO58 = composerImpl.rememberedValue();
            if (objO58 == composition) {
                objO58 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO58);
            }
            MutableState showLyricsSourceDialogState = (MutableState) objO58;
            Object objO59 = composerImpl.rememberedValue();
            if (objO59 == composition) {
                List cacheOptions = InnertubeCache.SIZE_OPTIONS_MB;
                context.getClass();
                // The cache size is read from a named preferences file on the application context,
                // not from the prefs parameter. It defaults to 50.
                int cacheMb = context.getApplicationContext().getSharedPreferences("spotilol_prefs", 0)
                        .getInt("InnertubeCacheMb", 50);
                // Negative stored values fall back to 50, while zero and positive values are kept.
                // For example, -5 becomes 50, 0 stays 0, and 200 stays 200. The value 0 is the one
                // that the cache dialog labels as unlimited.
                objO59 = StateUtils.mutableStateOf(cacheMb == 0 || cacheMb > 0 ? cacheMb : 50);
                composerImpl.updateRememberedValue(objO59);
            }
            MutableState innertubeCacheMbState = (MutableState) objO59;
            Object objO60 = composerImpl.rememberedValue();
            if (objO60 == composition) {
                // The cache size starts at 0L and is only filled by the effect below, so the
                // Downloads section may show 0 until that effect supplies a value.
                objO60 = StateUtils.mutableStateOf(0L);
                composerImpl.updateRememberedValue(objO60);
            }
            MutableState cacheSizeState = (MutableState) objO60;
            Object objO61 = composerImpl.rememberedValue();
            if (objO61 == composition) {
                objO61 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO61);
            }
            MutableState showCacheSizeDialogState = (MutableState) objO61;
            // The current cache size, boxed, is the effect key. Choosing a new size in the cache
            // dialog changes this key, which cancels the running CacheSizeEffect and starts it
            // again with cacheSizeState.
            Integer cacheMbKey = ((Number) innertubeCacheMbState.getValue()).intValue();
            boolean zH2 = composerImpl.changedInstance(context);
            Object objO62 = composerImpl.rememberedValue();
            if (zH2 || objO62 == composition) {
                // The effect body is rebuilt only when Context changes. Its third argument is
                // null.
                objO62 = new CacheSizeEffect(context, cacheSizeState, null);
                composerImpl.updateRememberedValue(objO62);
            }
            StreamUtils.observeEffect(composerImpl, (Function2) objO62, cacheMbKey);
            Object objO63 = composerImpl.rememberedValue();
            if (objO63 == composition) {
                // The selected tab is not persisted, so each fresh composition of the screen
                // starts on Appearance.
                objO63 = StateUtils.mutableStateOf(SettingsTab.Appearance);
                composerImpl.updateRememberedValue(objO63);
            }
            MutableState selectedTabState = (MutableState) objO63;
            // One scroll position per tab
            composerImpl.startReplaceGroup(-1428060390);
            Iterable iterableEntries = SettingsTab.getEntries();
            ArrayList listR0 = new ArrayList<>(CollectionsUtil.sizeOrDefault(iterableEntries, 10));
            for (SettingsTab tab : (Iterable<SettingsTab>) iterableEntries) {
                // Scroll states are added in the order of getEntries, so the list index equals the
                // tab's ordinal. If the selected ordinal is 3, the fourth remembered scroll is
                // used, and each tab keeps its own offset across switches.
                listR0.add(ScrollModifiers.rememberScroll(composerImpl));
            }
            composerImpl.endReplaceGroup();
            ScrollPosition tabScroll = (ScrollPosition) listR0.get(readDeviceState(selectedTabState).ordinal());
            // Keying on the ordinal makes the power-manager query run again whenever the tab
            // changes. Leaving the Advanced tab and coming back therefore shows a fresh
            // battery-optimization status.
            boolean z = composerImpl.changedInt(readDeviceState(selectedTabState).ordinal());
            Object objO64 = composerImpl.rememberedValue();
            if (z || objO64 == composition) {
                context.getClass();
                // getClass on the system service throws if it is missing, before the cast to
                // PowerManager.
                Object systemService = context.getSystemService("power");
                systemService.getClass();
                objO64 = StateUtils.mutableStateOf(((PowerManager) systemService).isIgnoringBatteryOptimizations(context.getPackageName()));
                composerImpl.updateRememberedValue(objO64);
            }
            MutableState batteryOptimizationState = (MutableState) objO64;
            Object objO65 = composerImpl.rememberedValue();
            if (objO65 == composition) {
                // This PackageInfo from PackageUtils is remembered once and passed only to the
                // About body. The version string comes from a separate lookup below.
                objO65 = PackageUtils.getPackageInfo(context);
                composerImpl.updateRememberedValue(objO65);
            }
            PackageInfo appPackageInfo = (PackageInfo) objO65;
            Object objO66 = composerImpl.rememberedValue();
            if (objO66 == composition) {
                Object result;
                try {
                    // Any Throwable from the package lookup, including a missing package, is
                    // turned into a failed result. A failure then maps to null instead of breaking
                    // composition.
                    result = ResultBox.constructor_impl(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                } catch (Throwable th) {
                    result = ResultBox.constructor_impl(ResultFailure.createFailure(th));
                }
                objO66 = (PackageInfo) (ResultBox.isFailure_impl(result) ? null : result);
                composerImpl.updateRememberedValue(objO66);
            }
            PackageInfo packageInfo = (PackageInfo) objO66;
            // versionName can be absent either from a failed lookup or from the PackageInfo
            // itself. In both cases the fallback "1.0.0" is shown.
            String versionName = packageInfo != null ? packageInfo.versionName : null;
            if (versionName == null) {
                versionName = "1.0.0";
            }
            // The outer column fills the caller's modifier, using the default vertical arrangement
            // and start alignment. It holds the tab row and the scrolling content column.
            ComposeModifier modifierG = Modifiers.fillMax(modifier);
            VerticalArrangement arrangement = UiDefaults.COLUMN_ARRANGEMENT;
            HorizontalAlignment alignment = NodeSetters.START;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composerImpl, 0);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposeHelpers.compositeKeyHash(composerImpl));
            CompositionLocalMap compositionY = composerImpl.currentLocalMap();
            ComposeModifier modifierMaterialize = NodeUtils.materializeModifier(composerImpl, modifierG);
            ComposeUiNode.COMPANION.getClass();
            // startNode opens the node, and then a new node is created on first insertion or the
            // existing one is reused. In both cases the four setters that follow must run, so that
            // the measure policy, locals, key hash and modifier stay current.
            composerImpl.startNode();
            boolean inserting = composerImpl.isInserting();
            NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeKey nodeKey = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodes.set(composerImpl, nodeKey, columnPolicy);
            NodeKey nodeKey2 = NodeSetters.SET_LOCAL_MAP;
            ComposeNodes.set(composerImpl, nodeKey2, compositionY);
            Integer compositeKeyHash = iCurrentCompositeKeyHash;
            NodeKey nodeKey3 = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodes.set(composerImpl, nodeKey3, compositeKeyHash);
            ComposeNodes.updateCompositeHash(composerImpl);
            NodeKey nodeKey4 = NodeSetters.SET_MODIFIER;
            ComposeNodes.set(composerImpl, nodeKey4, modifierMaterialize);
            // The tab row's selected index is the current ordinal. TabBody holds selectedTabState,
            // so clicking a tab writes that state, which causes a recomposition that picks the new
            // branch and its scroll state.
            TabRows.scrollableTabRow(4.0f, 0.0f, readDeviceState(selectedTabState).ordinal(), 818088960, BorderStyle.DEFAULT, 0L, UiDefaults.TAB_ROW_STYLE, ComposeFactories.composableLambda(-1175382437, new TabBody(selectedTabState, (byte) 13), composerImpl), composerImpl, null, null, null);
            // The content column takes the remaining height through SizeModifier(1.0f, true) and
            // scrolls with the current tab's scroll state. It is then padded 12 horizontally and
            // 10 vertically.
            ComposeModifier contentModifier = ScrollModifiers.padding(ScrollModifiers.scrollable(Modifiers.fillMax(new SizeModifier(1.0f, true)), tabScroll), 12.0f, 10.0f);
            // Sections inside the content column are spaced 14 apart.
            ColumnPolicy columnPolicy2 = ColumnLayouts.measurePolicy(new SpacedArrangement(14.0f, new DefaultSpacingAlignment()), alignment, composerImpl, 6);
            int iCurrentCompositeKeyHash2 = Long.hashCode(ComposeHelpers.compositeKeyHash(composerImpl));
            CompositionLocalMap compositionY2 = composerImpl.currentLocalMap();
            ComposeModifier modifierMaterialize2 = NodeUtils.materializeModifier(composerImpl, contentModifier);
            // The inner column reuses the node factory and setter keys from the outer column. It
            // is closed by the first of the two endNode calls at the bottom.
            composerImpl.startNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, nodeKey, columnPolicy2);
            ComposeNodes.set(composerImpl, nodeKey2, compositionY2);
            CompositeHashes.setCompositeKeyHash(iCurrentCompositeKeyHash2, composerImpl, nodeKey3, composerImpl);
            ComposeNodes.set(composerImpl, nodeKey4, modifierMaterialize2);
            // Each tab renders inside its own replace group, and the else branch opens and closes
            // an empty group under a different key. The composer therefore never confuses a tab's
            // content with another group at the same position.
            if (readDeviceState(selectedTabState) == SettingsTab.Appearance) {
                composerImpl.startReplaceGroup(789577138);
                // The Appearance section receives the caller's appearance values and updaters
                // together with the language, custom-CSS and style-editor states and their dialog
                // flags. Those flags are the ones that open the language, CSS and style editor
                // dialogs below.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_appearance), PaletteIcons.palette(), null, ComposeFactories.composableLambda(-1601748143, new AppearanceBody(autoplayEnabled, autoplayEnabledUpdater, prefs, customCss, lyricsBorder, lyricsEnabledUpdater, swipeStop, swipeStopUpdater, btAutoPause, btAutoPauseUpdater, btAutoResume, btAutoResumeUpdater, languageState, showLanguageDialogState, customCssState, showCustomCssDialogState, showStyleEditorState, lyricsEnabledState, showScrollbarState), composerImpl), composerImpl, 3072, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(798309745);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.Playback) {
                composerImpl.startReplaceGroup(798695013);
                // The Playback tab shows two sections. The player section gets the autoplay and
                // player mode states and their dialog flags, plus the lyrics style, align, scale
                // and settings flag. The Bluetooth section adds an info text and works only on the
                // three pref-seeded audio states.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_player), ComposeFactories.playerIcon(), null, ComposeFactories.composableLambda(-1026073862, new SettingsContent(prefs, apMd, showAutoplayModeDialogState, pMd, showPlayerModeDialogState, webCanvasState, webVideosState, hideEmptyPlayerState, playlistSortState, lyricsStyleState, lyricsAlignState, lyricsScaleState, showLyricsSettingsState, spicyLyricsState, tC, andAutoState, iCNP), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_bluetooth), NodeUtils.bluetoothIcon(), ResourceText.string(composerImpl, R.string.settings_bluetooth_info), ComposeFactories.composableLambda(-505030045, new SectionBody(prefs, btAutoPauseState, btAutoResumeState, hpAutoResumeState), composerImpl), composerImpl, 3072, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(808946961);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.Content) {
                composerImpl.startReplaceGroup(809300919);
                // The Content tab shows three sections. Offline gets lyricsSizeUpdater and
                // onIsMiniPlayerHidden with the offline and isPlaying states. Downloads gets every
                // download state and dialog flag. Accounts gets context, the user states, the
                // notification state, lyricsBlurUpdater and onClearImage.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_offline), OfflineIcons.offline(), null, ComposeFactories.composableLambda(-1033163559, new SectionBody(lyricsSizeUpdater, onIsMiniPlayerHidden, offlineModeState, isPlayingState, (byte) 5), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_downloads), ComposeHelpers.downloadsIcon(), null, ComposeFactories.composableLambda(-512119742, new DownloadsBody(context, downloadFormatState, showFormatDialogState, downloadFolderUriState, showFolderDialogState, dlTagsState, dlLyricsState, lyricsSourceState, showLyricsSourceDialogState, embedLyricsState, sidecarLyricsState, innertubeCacheMbState, cacheSizeState, showCacheSizeDialogState), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_accounts), AccountIcons.account(), null, ComposeFactories.composableLambda(-654399583, new SettingsGroup(context, resources, prefs, userNameState, userEmailState, showAccountDialogState, notificationsState, lyricsBlurUpdater, onClearImage), composerImpl), composerImpl, 3072, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(818613009);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.Advanced) {
                composerImpl.startReplaceGroup(818883329);
                // The Advanced system section gets the battery-optimization, swipe-stop and
                // fast-startup states and the three clear-dialog flags. The Privacy section gets
                // only context and the telemetry state.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_system), SystemIcons.settings(), null, ComposeFactories.composableLambda(-1040253256, new SettingsGroup(prefs, context, resources, batteryOptimizationState, swipeStopState, fastStartupState, showClearCacheDialogState, showClearThirdPartyDialogState, showClearDataDialogState), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_privacy), StateUtils.privacyIcon(), null, ComposeFactories.composableLambda(-519209439, new PrivacyBody(context, telemetryState, (byte) 5), composerImpl), composerImpl, 3072, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(825571889);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.About) {
                composerImpl.startReplaceGroup(825753363);
                // The About body gets the version string, the remembered package info, onShowLogs
                // and the about dialog flag. It also gets the debug-unlock state, the tap counter
                // and the debug-build state, which are the states it can use to unlock the
                // Experimental section.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_about), UiLists.aboutIcon(), null, ComposeFactories.composableLambda(-1047342953, new AboutBody(context, versionName, appPackageInfo, prefs, resources, onShowLogs, showAboutDialogState, debugUnlockedState, versionTapCountState, isDebugBuildState), composerImpl), composerImpl, 3072, 4);
                // The Experimental section appears only inside the About tab and only while
                // debugUnlockedState is true. Its nested replace groups keep both outcomes apart,
                // the same way as the tab groups.
                if ((Boolean) debugUnlockedState.getValue()) {
                    composerImpl.startReplaceGroup(828172727);
                    settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_experimental), ComposeHelpers.experimentalIcon(), null, ComposeFactories.composableLambda(-352672932, new SectionBody(context, onShowLogs, isDebugBuildState, showLogsState, (byte) 3), composerImpl), composerImpl, 3072, 4);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(829766065);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(829779953);
                composerImpl.endReplaceGroup();
            }
            // An 8-high spacer ends the scroll content, and the two endNode calls close the inner
            // column and then the outer one, mirroring the two startNode calls.
            Spacers.spacer(composerImpl, Modifiers.height(ModifierHolder.EMPTY, 8.0f));
            composerImpl.endNode();
            composerImpl.endNode();
            // Dialogs shown above the settings content
            if (readActiveState(showStyleEditorState)) {
                // The style editor appears only while its flag is set. Its text and style handlers
                // are rebuilt only when the matching updater parameter has changed.
                composerImpl.startReplaceGroup(-1277925451);
                // customCssUpdater's slot in i holds 2048 when it has changed and 1024 when it has
                // not, so masking to that slot and comparing with 2048 is true only for a new
                // updater instance.
                boolean textUpdaterChanged = (i & 0x1c00) == 2048;
                Object objO67 = composerImpl.rememberedValue();
                if (textUpdaterChanged || objO67 == composition) {
                    objO67 = new TextChangeHandler(customCssUpdater, (byte) 2);
                    composerImpl.updateRememberedValue(objO67);
                }
                Function1 ro14 = (Function1) objO67;
                // lyricsFontUpdater's slot holds 131072 when it has changed, so this test rebuilds
                // the style handler only for a new updater instance.
                boolean styleUpdaterChanged = (0x70000 & i) == 131072;
                Object objO68 = composerImpl.rememberedValue();
                if (styleUpdaterChanged || objO68 == composition) {
                    objO68 = new StyleChangeHandler(lyricsFontUpdater, (byte) 2);
                    composerImpl.updateRememberedValue(objO68);
                }
                Function1 ro15 = (Function1) objO68;
                Object objO69 = composerImpl.rememberedValue();
                if (objO69 == composition) {
                    // The dismiss handler captures only the remembered flag state, whose identity
                    // never changes after first composition. It is therefore remembered without
                    // any key.
                    objO69 = new ClickHandlerImpl(showStyleEditorState, (byte) 1);
                    composerImpl.updateRememberedValue(objO69);
                }
                // This moves the customCss and lyricsBorder slots into the editor's first two
                // slots. For example, a changed customCss puts 256 in i, and shifting right by 6
                // and masking gives 4, the changed value of the first slot.
                showStyleEditor(customCss, lyricsBorder, ro14, ro15, (Function0) objO69, composerImpl, i >> 9 & 0x70 | (i >> 6 & 0xe | 0x6000));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1277571803);
                composerImpl.endReplaceGroup();
            }
            if (readExpandedState(showLanguageDialogState)) {
                composerImpl.startReplaceGroup(-1277526946);
                // The dialog title is the current language label, and the second text is the
                // system-language label. The select handler holds context, the dialog flag and the
                // language state, and is rebuilt when Context changes.
                String title = readLabelState(languageState);
                String strT = ResourceText.string(composerImpl, R.string.settings_language_system);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object objO70 = composerImpl.rememberedValue();
                if (contextChanged || objO70 == composition) {
                    objO70 = new ContextStateLambda(context, showLanguageDialogState, languageState, (byte) 22);
                    composerImpl.updateRememberedValue(objO70);
                }
                Function1 onSelect = (Function1) objO70;
                Object objO71 = composerImpl.rememberedValue();
                if (objO71 == composition) {
                    objO71 = new ClickHandlerImpl(showLanguageDialogState, (byte) 2);
                    composerImpl.updateRememberedValue(objO71);
                }
                showLabeledItem(title, strT, onSelect, (Function0) objO71, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1277058939);
                composerImpl.endReplaceGroup();
            }
            if (readOpenState(showAboutDialogState)) {
                composerImpl.startReplaceGroup(-1277025831);
                Object objO72 = composerImpl.rememberedValue();
                if (objO72 == composition) {
                    objO72 = new ClickHandlerImpl(showAboutDialogState, (byte) 3);
                    composerImpl.updateRememberedValue(objO72);
                }
                // The about dialog gets only its remembered dismiss handler. Its contents come
                // entirely from AboutDialog.
                AboutDialog.show((Function0) objO72, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1276952795);
                composerImpl.endReplaceGroup();
            }
            if (readDisabledState(showAccountDialogState)) {
                composerImpl.startReplaceGroup(-1276820177);
                // The account dialog uses a 28-rounded shape. Its body, CardBody, gets
                // lyricsBorderUpdater, context, both user states, the notification state and the
                // dialog flag. The two extra TabBody slots get the dialog flag and the email
                // state.
                RoundedShape dialogShape = Shapes.rounded(28.0f);
                Object objO73 = composerImpl.rememberedValue();
                if (objO73 == composition) {
                    objO73 = new ClickHandlerImpl(showAccountDialogState, (byte) 4);
                    composerImpl.updateRememberedValue(objO73);
                }
                UiDefaults.alertDialog((Function0) objO73, ComposeFactories.composableLambda(-1675234607, new CardBody(lyricsBorderUpdater, context, userNameState, userEmailState, notificationsState, showAccountDialogState, (byte) 2), composerImpl), null, ComposeFactories.composableLambda(-1638381101, new TabBody(showAccountDialogState, (byte) 11), composerImpl), UiDefaults.DIALOG_STYLE, ComposeFactories.composableLambda(-1583100842, new TabBody(userEmailState, (byte) 12), composerImpl), dialogShape, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 16148);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1274025403);
                composerImpl.endReplaceGroup();
            }
            if (readCheckedState(showAutoplayModeDialogState)) {
                composerImpl.startReplaceGroup(-1273975431);
                String title2 = ResourceText.string(composerImpl, R.string.settings_autoplay_mode);
                // The option keys here match the values the autoplay-mode state can hold,
                // including its seeded default "disabled". The current key is passed as the
                // description so the dialog can mark it.
                List listC = UiLists.listOf(new KeyLabel[]{ResourceText.option("disabled", ResourceText.string(composerImpl, R.string.settings_autoplay_disabled)), ResourceText.option("onetime", ResourceText.string(composerImpl, R.string.settings_autoplay_onetime)), ResourceText.option("permanent", ResourceText.string(composerImpl, R.string.settings_autoplay_permanent))});
                String description = readSummaryState(apMd);
                boolean zH3 = composerImpl.changedInstance(prefs);
                Object objO74 = composerImpl.rememberedValue();
                if (zH3 || objO74 == composition) {
                    // The setter holds prefs and the autoplay-mode state. It is rebuilt whenever a
                    // different prefs instance arrives, so a choice is never applied through an
                    // earlier prefs object.
                    objO74 = new PrefStateSetter(prefs, apMd, (byte) 14);
                    composerImpl.updateRememberedValue(objO74);
                }
                Function1 options = (Function1) objO74;
                Object objO75 = composerImpl.rememberedValue();
                if (objO75 == composition) {
                    objO75 = new ClickHandlerImpl(showAutoplayModeDialogState, (byte) 5);
                    composerImpl.updateRememberedValue(objO75);
                }
                showSelectableRow(title2, listC, description, options, (Function0) objO75, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1273348859);
                composerImpl.endReplaceGroup();
            }
            if (readSelectedState(showPlayerModeDialogState)) {
                composerImpl.startReplaceGroup(-1273297058);
                String title3 = ResourceText.string(composerImpl, R.string.settings_player_mode);
                // The player-mode keys include the default used when the state was seeded, so a
                // fresh install still shows one option as current.
                List listC2 = UiLists.listOf(new KeyLabel[]{ResourceText.option("spotilol", ResourceText.string(composerImpl, R.string.settings_player_spotilol)), ResourceText.option("fullscreen", ResourceText.string(composerImpl, R.string.settings_player_fullscreen)), ResourceText.option("original", ResourceText.string(composerImpl, R.string.settings_player_original))});
                String description2 = readSubtitleState(pMd);
                boolean zH4 = composerImpl.changedInstance(prefs);
                Object objO76 = composerImpl.rememberedValue();
                if (zH4 || objO76 == composition) {
                    objO76 = new PrefStateSetter(prefs, pMd, (byte) 15);
                    composerImpl.updateRememberedValue(objO76);
                }
                Function1 options2 = (Function1) objO76;
                Object objO77 = composerImpl.rememberedValue();
                if (objO77 == composition) {
                    objO77 = new ClickHandlerImpl(showPlayerModeDialogState, (byte) 6);
                    composerImpl.updateRememberedValue(objO77);
                }
                showSelectableRow(title3, listC2, description2, options2, (Function0) objO77, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1272675291);
                composerImpl.endReplaceGroup();
            }
            if (readRequiredState(showLyricsSettingsState)) {
                composerImpl.startReplaceGroup(-1272558793);
                // The lyrics settings dialog gets the current preset, style, scale, spacing,
                // alignment and animate values read from their states at this pass.
                String label = readHintState(lyricsPresetState);
                String secondary = readStyleState(lyricsStyleState);
                float value = readFontState(lyricsScaleState);
                float value2 = readWidthState(lyricsSpacingState);
                String summary = readAlignmentState(lyricsAlignState);
                boolean zBooleanValue = (Boolean) lyricsAnimateState.getValue();
                boolean zH5 = composerImpl.changedInstance(prefs);
                Object objO78 = composerImpl.rememberedValue();
                if (zH5 || objO78 == composition) {
                    // The style-select and preset-select handlers both use DrawBody with prefs and
                    // the style and preset states, passing them in opposite order and with
                    // different tags. The two apply handlers use LyricsStyleBody with all six
                    // lyrics states.
                    objO78 = new DrawBody(prefs, lyricsStyleState, lyricsPresetState, (byte) 0);
                    composerImpl.updateRememberedValue(objO78);
                }
                Function1 onStyleSelect = (Function1) objO78;
                boolean zH6 = composerImpl.changedInstance(prefs);
                Object objO79 = composerImpl.rememberedValue();
                if (zH6 || objO79 == composition) {
                    objO79 = new LyricsStyleBody(prefs, lyricsStyleState, lyricsScaleState, lyricsSpacingState, lyricsAlignState, lyricsAnimateState, lyricsPresetState, (byte) 0);
                    composerImpl.updateRememberedValue(objO79);
                }
                Function1 onStyleApply = (Function1) objO79;
                boolean zH7 = composerImpl.changedInstance(prefs);
                Object objO80 = composerImpl.rememberedValue();
                if (zH7 || objO80 == composition) {
                    objO80 = new DrawBody(prefs, lyricsPresetState, lyricsStyleState, (byte) 1);
                    composerImpl.updateRememberedValue(objO80);
                }
                Function1 onPresetSelect = (Function1) objO80;
                boolean zH8 = composerImpl.changedInstance(prefs);
                Object objO81 = composerImpl.rememberedValue();
                if (zH8 || objO81 == composition) {
                    LyricsStyleBody presetApply = new LyricsStyleBody(prefs, lyricsStyleState, lyricsScaleState, lyricsSpacingState, lyricsAlignState, lyricsAnimateState, lyricsPresetState, (byte) 1);
                    composerImpl.updateRememberedValue(presetApply);
                    objO81 = presetApply;
                }
                Function1 onPresetApply = (Function1) objO81;
                boolean zH9 = composerImpl.changedInstance(prefs);
                Object objO82 = composerImpl.rememberedValue();
                if (zH9 || objO82 == composition) {
                    // The scale and spacing handlers each hold prefs and one float state. Like
                    // every other handler in this dialog, they are rebuilt when the prefs instance
                    // changes.
                    objO82 = new FloatBody(prefs, lyricsScaleState, (byte) 0);
                    composerImpl.updateRememberedValue(objO82);
                }
                Function1 onScaleChange = (Function1) objO82;
                boolean zH10 = composerImpl.changedInstance(prefs);
                Object objO83 = composerImpl.rememberedValue();
                if (zH10 || objO83 == composition) {
                    objO83 = new FloatBody(prefs, lyricsSpacingState, (byte) 1);
                    composerImpl.updateRememberedValue(objO83);
                }
                Function1 onSpacingChange = (Function1) objO83;
                boolean zH11 = composerImpl.changedInstance(prefs);
                Object objO84 = composerImpl.rememberedValue();
                if (zH11 || objO84 == composition) {
                    objO84 = new PrefStateSetter(prefs, lyricsAlignState, (byte) 16);
                    composerImpl.updateRememberedValue(objO84);
                }
                Function1 onAlignChange = (Function1) objO84;
                boolean zH12 = composerImpl.changedInstance(prefs);
                Object objO85 = composerImpl.rememberedValue();
                if (zH12 || objO85 == composition) {
                    objO85 = new PrefStateSetter(prefs, lyricsAnimateState, (byte) 17);
                    composerImpl.updateRememberedValue(objO85);
                }
                Function1 onAnimateChange = (Function1) objO85;
                Object objO86 = composerImpl.rememberedValue();
                if (objO86 == composition) {
                    objO86 = new ClickHandlerImpl(showLyricsSettingsState, (byte) 7);
                    composerImpl.updateRememberedValue(objO86);
                }
                LyricsSettingsScreen(label, secondary, value, value2, summary, zBooleanValue, onStyleSelect, onStyleApply, onPresetSelect, onPresetApply, onScaleChange, onSpacingChange, onAlignChange, onAnimateChange, (Function0) objO86, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1269962171);
                composerImpl.endReplaceGroup();
            }
            if (readConnectedState(showFormatDialogState)) {
                composerImpl.startReplaceGroup(-1269915578);
                String title4 = ResourceText.string(composerImpl, R.string.settings_audio_format);
                List listC3 = UiLists.listOf(new KeyLabel[]{ResourceText.option("M4A", ResourceText.string(composerImpl, R.string.settings_format_m4a)), ResourceText.option("MP3", ResourceText.string(composerImpl, R.string.settings_format_mp3))});
                // The enum name, such as "M4A", is the description, and it equals one of the
                // option keys listed above. The select handler holds context and the format state,
                // and it is rebuilt when Context changes.
                String description3 = readIconState(downloadFormatState).name();
                boolean z7 = composerImpl.changedInstance(context);
                Object objO87 = composerImpl.rememberedValue();
                if (z7 || objO87 == composition) {
                    objO87 = new ColorBody(context, downloadFormatState, (byte) 7);
                    composerImpl.updateRememberedValue(objO87);
                }
                Function1 options3 = (Function1) objO87;
                Object objO88 = composerImpl.rememberedValue();
                if (objO88 == composition) {
                    objO88 = new ClickHandlerImpl(showFormatDialogState, (byte) 8);
                    composerImpl.updateRememberedValue(objO88);
                }
                showSelectableRow(title4, listC3, description3, options3, (Function0) objO88, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1269332251);
                composerImpl.endReplaceGroup();
            }
            if (readPinnedState(showLyricsSourceDialogState)) {
                composerImpl.startReplaceGroup(-1269274591);
                String title5 = ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source);
                // The option keys are the ids of the three LyricsSource values. The description is
                // the id of the current source, so exactly one option can match it.
                List listC4 = UiLists.listOf(new KeyLabel[]{ResourceText.option(LyricsSource.AUTO.getId(), ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source_auto)), ResourceText.option(LyricsSource.YOUTUBE.getId(), ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source_youtube)), ResourceText.option(LyricsSource.SPOTIFY.getId(), ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source_spotify))});
                String description4 = readItemState(lyricsSourceState).getId();
                boolean z8 = composerImpl.changedInstance(context);
                Object objO89 = composerImpl.rememberedValue();
                if (z8 || objO89 == composition) {
                    objO89 = new ColorBody(context, lyricsSourceState, (byte) 8);
                    composerImpl.updateRememberedValue(objO89);
                }
                Function1 options4 = (Function1) objO89;
                Object objO90 = composerImpl.rememberedValue();
                if (objO90 == composition) {
                    objO90 = new ClickHandlerImpl(showLyricsSourceDialogState, (byte) 9);
                    composerImpl.updateRememberedValue(objO90);
                }
                showSelectableRow(title5, listC4, description4, options4, (Function0) objO90, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1268532699);
                composerImpl.endReplaceGroup();
            }
            if (readRunningState(showCacheSizeDialogState)) {
                composerImpl.startReplaceGroup(-1268468312);
                String title6 = ResourceText.string(composerImpl, R.string.settings_innertube_cache);
                // The option loop sits in its own replace group because it reads string resources
                // through the composer. Inside it, the zero and nonzero cases each open their own
                // group.
                composerImpl.startReplaceGroup(-1426387350);
                Iterable cacheOptions = InnertubeCache.SIZE_OPTIONS_MB;
                ArrayList optionList = new ArrayList<>(CollectionsUtil.sizeOrDefault(cacheOptions, 10));
                for (Number number : (Iterable<Number>) cacheOptions) {
                    int iIntValue = number.intValue();
                    String strValueOf = String.valueOf(iIntValue);
                    String optionLabel;
                    // A size of 0 gets the unlimited label, and any other size is formatted with
                    // its megabyte count. Each option's key is the number as text, for example
                    // "50".
                    if (iIntValue == 0) {
                        composerImpl.startReplaceGroup(76245132);
                        optionLabel = ResourceText.string(composerImpl, R.string.settings_innertube_cache_unlimited);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(76349199);
                        optionLabel = ResourceText.formatted(R.string.settings_innertube_cache_mb, new Object[]{iIntValue}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    optionList.add(ResourceText.option(strValueOf, optionLabel));
                }
                composerImpl.endReplaceGroup();
                // The description is the current size as text, in the same form as the option
                // keys. For example, a stored 50 gives "50", which matches the 50 option.
                String description5 = String.valueOf(((Number) innertubeCacheMbState.getValue()).intValue());
                boolean zH13 = composerImpl.changedInstance(context) | composerImpl.changedInstance(resources);
                Object objO91 = composerImpl.rememberedValue();
                if (zH13 || objO91 == composition) {
                    // The size-select handler holds context, the cache size state and resources.
                    // It is rebuilt when either Context or Resources changes.
                    objO91 = new ContextStateLambda(context, innertubeCacheMbState, resources, (byte) 23);
                    composerImpl.updateRememberedValue(objO91);
                }
                Function1 options5 = (Function1) objO91;
                Object objO92 = composerImpl.rememberedValue();
                if (objO92 == composition) {
                    objO92 = new ClickHandlerImpl(showCacheSizeDialogState, (byte) 10);
                    composerImpl.updateRememberedValue(objO92);
                }
                showSelectableRow(title6, optionList, description5, options5, (Function0) objO92, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1267579387);
                composerImpl.endReplaceGroup();
            }
            if (readDismissedState(showFolderDialogState)) {
                composerImpl.startReplaceGroup(-1267535026);
                // The folder dialog shows the current folder text. The pick action holds the
                // launcher and the dialog flag, and the second action holds both folder states and
                // the flag.
                String text = readMessageState(downloadFolderState);
                boolean zH14 = composerImpl.changedInstance(context) | composerImpl.changedInstance(folderLauncher);
                Object objO93 = composerImpl.rememberedValue();
                if (zH14 || objO93 == composition) {
                    objO93 = new EffectBody(context, folderLauncher, showFolderDialogState, (byte) 16);
                    composerImpl.updateRememberedValue(objO93);
                }
                Function0 pickFolder = (Function0) objO93;
                boolean zH15 = composerImpl.changedInstance(context);
                Object objO94 = composerImpl.rememberedValue();
                if (zH15 || objO94 == composition) {
                    DownloadBody resetFolder = new DownloadBody(context, downloadFolderState, downloadFolderUriState, showFolderDialogState, (byte) 9);
                    composerImpl.updateRememberedValue(resetFolder);
                    objO94 = resetFolder;
                }
                Function0 action = (Function0) objO94;
                Object objO95 = composerImpl.rememberedValue();
                if (objO95 == composition) {
                    objO95 = new ClickHandlerImpl(showFolderDialogState, (byte) 11);
                    composerImpl.updateRememberedValue(objO95);
                }
                showTitledContent(text, pickFolder, action, (Function0) objO95, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1267020891);
                composerImpl.endReplaceGroup();
            }
            if (readEditingState(showCustomCssDialogState)) {
                composerImpl.startReplaceGroup(-1266125115);
                // The custom CSS dialog opens with the text held in its state. Its change handler
                // holds prefs, that state and the dialog flag, and it is rebuilt when the prefs
                // instance changes.
                String title7 = readCustomCssState(customCssState);
                boolean zH16 = composerImpl.changedInstance(prefs);
                Object objO96 = composerImpl.rememberedValue();
                if (zH16 || objO96 == composition) {
                    objO96 = new DrawBody(prefs, customCssState, showCustomCssDialogState, (byte) 2);
                    composerImpl.updateRememberedValue(objO96);
                }
                Function1 onValueChange = (Function1) objO96;
                Object objO97 = composerImpl.rememberedValue();
                if (objO97 == composition) {
                    objO97 = new ClickHandlerImpl(showCustomCssDialogState, (byte) 12);
                    composerImpl.updateRememberedValue(objO97);
                }
                showSelectableRow(title7, onValueChange, (Function0) objO97, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1265817595);
                composerImpl.endReplaceGroup();
            }
            if (readVisibleState(showClearCacheDialogState)) {
                composerImpl.startReplaceGroup(-1265772335);
                String title8 = ResourceText.string(composerImpl, R.string.settings_empty_cache);
                String message = ResourceText.string(composerImpl, R.string.settings_empty_cache_message);
                String confirmText = ResourceText.string(composerImpl, R.string.settings_clear_cache);
                // onClearCache's slot in i2 is 4 when it has changed and 2 when it has not. The
                // confirm handler, which wraps the callback and the dialog flag, is therefore
                // rebuilt only for a new callback instance.
                boolean clearCacheChanged = (i2 & 0xe) == 4;
                Object objO98 = composerImpl.rememberedValue();
                if (clearCacheChanged || objO98 == composition) {
                    objO98 = new ActionBody(onClearCache, showClearCacheDialogState, (byte) 6);
                    composerImpl.updateRememberedValue(objO98);
                }
                Function0 onConfirmVisible = (Function0) objO98;
                Object objO99 = composerImpl.rememberedValue();
                if (objO99 == composition) {
                    objO99 = new ClickHandlerImpl(showClearCacheDialogState, (byte) 13);
                    composerImpl.updateRememberedValue(objO99);
                }
                showInfoCard(title8, message, confirmText, false, onConfirmVisible, (Function0) objO99, composerImpl, 196608, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1265353339);
                composerImpl.endReplaceGroup();
            }
            if (readLoadingState(showClearDataDialogState)) {
                composerImpl.startReplaceGroup(-1265307707);
                String title9 = ResourceText.string(composerImpl, R.string.settings_empty_cache_data);
                String message2 = ResourceText.string(composerImpl, R.string.settings_empty_cache_data_message);
                String confirmText2 = ResourceText.string(composerImpl, R.string.settings_clear_all_data);
                // onClearData's slot in i2 is 32 when it has changed, so the clear-data confirm
                // handler follows the same rebuild rule. This dialog passes true where the other
                // two confirm dialogs pass false.
                boolean clearDataChanged = (i2 & 0x70) == 32;
                Object objO100 = composerImpl.rememberedValue();
                if (clearDataChanged || objO100 == composition) {
                    objO100 = new ActionBody(onClearData, showClearDataDialogState, (byte) 7);
                    composerImpl.updateRememberedValue(objO100);
                }
                Function0 onConfirmVisible2 = (Function0) objO100;
                Object objO101 = composerImpl.rememberedValue();
                if (objO101 == composition) {
                    objO101 = new ClickHandlerImpl(showClearDataDialogState, (byte) 14);
                    composerImpl.updateRememberedValue(objO101);
                }
                showInfoCard(title9, message2, confirmText2, true, onConfirmVisible2, (Function0) objO101, composerImpl, 199680, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1264846427);
                composerImpl.endReplaceGroup();
            }
            if (readEnabledState(showClearThirdPartyDialogState)) {
                composerImpl.startReplaceGroup(-1264795184);
                String title10 = ResourceText.string(composerImpl, R.string.settings_clear_third_party);
                String message3 = ResourceText.string(composerImpl, R.string.settings_clear_third_party_message);
                String confirmText3 = ResourceText.string(composerImpl, R.string.settings_clear_third_party);
                // onClearThirdParty's slot in i2 is 256 when it has changed. The same resource
                // string serves as both the title and the confirm text here.
                boolean clearThirdPartyChanged = (i2 & 0x380) == 256;
                Object objO102 = composerImpl.rememberedValue();
                if (clearThirdPartyChanged || objO102 == composition) {
                    objO102 = new ActionBody(onClearThirdParty, showClearThirdPartyDialogState, (byte) 8);
                    composerImpl.updateRememberedValue(objO102);
                }
                Function0 onConfirmVisible3 = (Function0) objO102;
                Object objO103 = composerImpl.rememberedValue();
                if (objO103 == composition) {
                    objO103 = new ClickHandlerImpl(showClearThirdPartyDialogState, (byte) 15);
                    composerImpl.updateRememberedValue(objO103);
                }
                showInfoCard(title10, message3, confirmText3, false, onConfirmVisible3, (Function0) objO103, composerImpl, 196608, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1264344475);
                composerImpl.endReplaceGroup();
            }
            if (readShownState(showLogsState)) {
                composerImpl.startReplaceGroup(-1264314529);
                Object objO104 = composerImpl.rememberedValue();
                if (objO104 == composition) {
                    // The log screen is reached only while showLogsState is true. That state is
                    // handed to the Experimental section, so the logs cannot open unless debug is
                    // unlocked.
                    objO104 = new ClickHandlerImpl(showLogsState, (byte) 16);
                    composerImpl.updateRememberedValue(objO104);
                }
                LoggerScreen((Function0) objO104, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1264247259);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When the flags show nothing has changed, the whole group is skipped and the output
            // of the last executed pass stays in place.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the stored block calls this function again
        // with the same arguments and $changed. A state read inside it can then recompose this
        // screen on its own, without its parent.
        RecomposeScopeImpl scopeOwnerT = composerImpl.endRestartGroup();
        if (scopeOwnerT != null) {
            scopeOwnerT.block = new RecomposeBody(modifier, prefs, autoplayEnabled, autoplayEnabledUpdater, lyricsEnabled, lyricsEnabledUpdater, swipeStop, swipeStopUpdater, btAutoPause, btAutoPauseUpdater, btAutoResume, btAutoResumeUpdater, customCss, customCssUpdater, lyricsBorder, lyricsFontUpdater, lyricsSizeUpdater, lyricsBorderUpdater, lyricsBlurUpdater, onClearImage, onClearCache, onClearData, onClearThirdParty, onShowLogs, isPlaying, onIsMiniPlayerHidden, $changed);
        }
    }

    // ---- from SettingsScreenKt.4.java ----
    /*
    * Renders settings and logger UI pieces through the Compose runtime: confirmation and input
    * dialogs, a device-info action row, a bottom sheet, a log entry line, an autoscroll switch and a
    * card button. It also has small readers that cast a MutableState or MutableFloatState value to the
    * expected type. Every rendering method follows the same steps. It opens a restart group with a
    * fixed key and folds per-argument change bits into a dirty mask. It then either runs the body or
    * skips to the group end. Last, it closes the group and stores a lambda holding the same
    * arguments, so the runtime can call it again on recomposition. Inside a body, rememberedValue and
    * updateRememberedValue read and write slots in call order, so that order must be the same on
    * every pass.
    */

    /**
     * Each read*State helper returns the current value with a plain cast. A value of another type
     * throws ClassCastException. The boolean readers also throw NullPointerException when the
     * state holds null, because the result is unboxed.
     */
    public static final boolean readEnabledState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readVisibleState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readLoadingState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readSelectedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readExpandedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readCheckedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readActiveState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readDisabledState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readPinnedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readRequiredState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * The String, IconValue, ItemValue and DeviceValue readers return null as is when the state
     * holds null. Only the boolean readers fail on it.
     */
    public static final String readNameState(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readConnectedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readRunningState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final DownloadFormat readIconState(MutableState state) {
        return (DownloadFormat) state.getValue();
    }

    public static final String readTextState(MutableState state) {
        return (String) state.getValue();
    }

    public static final LyricsSource readItemState(MutableState state) {
        return (LyricsSource) state.getValue();
    }

    public static final boolean readOpenState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readFocusedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final SettingsTab readDeviceState(MutableState state) {
        return (SettingsTab) state.getValue();
    }

    /**
     * Shows a dialog with 28-radius corners. Its confirm slot is ConfirmButtonLambda over
     * onConfirm, enabled and path. Its dismiss slot is a ClickLambda over onDismiss, and its title
     * and text slots come from the two strings. Bit 8 of defaults means the caller left out
     * enabled.
     */
    public static final void showInfoCard(String title, String text, String path, boolean enabled, Function0 onConfirm,
            Function0 onDismiss, Composer scope, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-2083710579);
        // Each argument gets a 3-bit slot after bit 0: title uses bits 1-3, text 4-6, path 7-9,
        // enabled 10-12 and onConfirm 13-15. A differing value sets the higher value of the pair
        // (4, 32, 256) and a matching one sets the lower (2, 16, 128).
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16)
                | (composer.changed(path) ? 256 : 128);
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            // A defaulted enabled gets 0xc00, which includes bit 10. The skip test requires that
            // bit, so a defaulted argument never forces the body to run.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Enabled is compared only when the caller's changed bits give no verdict for its
            // slot.
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        int dirtyAll = dirty | (composer.changedInstance(onConfirm) ? 16384 : 8192);
        // 0x12493 is 74899, which covers bits 0, 1, 4, 7, 10, 13 and 16. The body is skipped only
        // when the masked value equals 74898: bit 0 is clear and all six slots have their low
        // "same" bit set. The onDismiss slot (bits 16-18) is never compared here, so its bits come
        // only from changed.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            if (enabledDefault != 0) {
                // The default is applied after the skip test, so a skipped pass leaves the
                // previous dialog as it was.
                enabled = false;
            }
            RoundedShape shape = RoundedShapes.rounded(28.0F);
            ComposeParts.alertDialog(onDismiss,
                    Composables.composableLambda(-326118443, new ConfirmButtonLambda(onConfirm, enabled, path, (byte) 0), composer),
                    null,
                    Composables.composableLambda(59743959, new ClickLambda(onDismiss, (byte) 6), composer),
                    Composables.composableLambda(445606361, new TextSlotLambda(title, (byte) 4), composer),
                    Composables.composableLambda(638537562, new TextSlotLambda(text, (byte) 5), composer),
                    shape, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures enabled after it may have been forced to false, together
            // with the caller's original changed and defaults.
            recomposeScope.block = new InfoCardRestartLambda(title, text, path, enabled, onConfirm, onDismiss, changed,
                    defaults);
        }
    }

    public static final String readTitleState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Shows an input dialog seeded with initialText. A single remembered MutableState is shared by
     * InputConfirmLambda (with onSelect) and StateTextLambda, so both slots see the same text.
     */
    public static final void showSelectableRow(String initialText, Function1 onSelect, Function0 onDismiss,
            Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-834292887);
        int dirty = changed | (composer.changed(initialText) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x93 is 147 (bits 0, 1, 4, 7) and is compared with 146. The body is skipped only when
        // initialText, onSelect and onDismiss all read unchanged. The onDismiss bits come only
        // from changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // The state is created only on the first composition. A later call with a different
            // initialText leaves the remembered text alone.
            if (remembered == Composer.Empty) {
                remembered = SnapshotStates.stateOf(initialText);
                composer.updateRememberedValue(remembered);
            }
            MutableState textState = (MutableState) remembered;
            RoundedShape shape = RoundedShapes.rounded(28.0F);
            ComposeParts.alertDialog(onDismiss,
                    Composables.composableLambda(2100508705, new InputConfirmLambda(onSelect, textState), composer),
                    null,
                    Composables.composableLambda(-1247420705, new ClickLambda(onDismiss, (byte) 11), composer),
                    ComposeParts.selectableRowTitle,
                    Composables.composableLambda(173136124, new StateTextLambda(textState, (byte) 10), composer),
                    shape, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block keeps initialText, but because the state is remembered, a rerun
            // does not reset the text.
            recomposeScope.block = new SettingsLambda(initialText, onSelect, onDismiss, changed, (byte) 13);
        }
    }

    public static final String readSubtitleState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Shows an action row with a resource title and subtitle and a static info icon. Its
     * Function0 is a LaunchLambda over a remembered coroutine scope, the platform service and
     * the context.
     */
    public static final void showDeviceInfoScreen(Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1644007515);
        // There are no value parameters, so the second argument is true whenever the caller passes
        // any changed bits.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.localPlatformService);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                // The coroutine scope is created once, on the first composition, and reused on
                // every later pass.
                remembered = StreamUtils.rememberScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            String title = ResourceText.stringResource(composer, R.string.settings_device_info);
            String subtitle = ResourceText.stringResource(composer, R.string.settings_device_info_subtitle);
            Icon icon = StaticInit.infoIcon();
            // The non-short-circuit | makes all three changedInstance calls run on every pass,
            // which keeps the slot order stable. The lambda is rebuilt if any of the three
            // instances changed.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context)
                    | composer.changedInstance(service);
            Object onClick = composer.rememberedValue();
            if (invalid || onClick == empty) {
                onClick = new LaunchLambda(coroutineScope, service, context, (byte) 15);
                composer.updateRememberedValue(onClick);
            }
            DrawActionRow(title, subtitle, icon, null, (Function0) onClick, null, false, false, null, composer, 0, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Variant 8 of IntRestartLambda reruns this screen with only changed, since the screen
            // takes no other arguments.
            recomposeScope.block = new IntRestartLambda((byte) 8, changed);
        }
    }

    public static final String readHintState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Shows a dialog with onConfirm behind a ClickLambda in the confirm slot and onDismiss in the
     * dismiss slot. The title is fixed in ComposeParts, and the body is a PairLambda built from
     * title and onAction.
     */
    public static final void showTitledContent(String title, Function0 onConfirm, Function0 onAction,
            Function0 onDismiss, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(631188574);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128);
        // 0x493 is 1171 (bits 0, 1, 4, 7, 10) and is compared with 1170. The title, onConfirm,
        // onAction and onDismiss slots must all read unchanged for a skip. onDismiss is never
        // compared here, so its bit comes only from changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape shape = RoundedShapes.rounded(28.0F);
            ComposeParts.alertDialog(onDismiss,
                    Composables.composableLambda(1984995494, new ClickLambda(onConfirm, (byte) 9), composer),
                    null,
                    Composables.composableLambda(197125672, new ClickLambda(onDismiss, (byte) 10), composer),
                    ComposeParts.titledContentTitle,
                    Composables.composableLambda(1810288235, new PairLambda(title, onAction, (byte) 29), composer),
                    shape, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(title, onConfirm, onAction, onDismiss, changed, (byte) 5);
        }
    }

    public static final String readSizeState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Shows a modal bottom sheet. Its text slot renders text, and its content is a PairLambda over
     * a remembered coroutine scope and the sheet state.
     */
    public static final void showSwitchSetting(String text, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1373510749);
        int dirty;
        // (changed & 6) == 0 means the caller gave no verdict on text, so the composer compares
        // it. Otherwise the caller's bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With mask 3 against 2, the body is skipped only when bit 0 is clear and the low "same"
        // bit of text is set.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SheetState sheetState = BottomSheets.rememberSheetState(composer, 48, 5);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = StreamUtils.rememberScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // Visibility is read on each pass and used as the effect key, so SheetStateEffect is
            // launched again whenever it flips.
            Boolean visible = sheetState.isVisible();
            // The effect and dismiss lambdas are rebuilt only when a different sheetState instance
            // arrives. Otherwise the remembered ones are reused.
            boolean effectChanged = composer.changedInstance(sheetState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SheetStateEffect(sheetState, null);
                composer.updateRememberedValue(effect);
            }
            StreamUtils.launchedEffect(composer, (Function2) effect, visible);
            SheetWindowInsets insets = SheetInsets.current(composer);
            ComposableLambdaImpl textSlot = Composables.composableLambda(-1988242542, new SheetTextLambda(text, (byte) 1), composer);
            boolean dismissChanged = composer.changedInstance(sheetState);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
                onDismiss = new SheetDismissLambda(sheetState, (byte) 21);
                composer.updateRememberedValue(onDismiss);
            }
            BottomSheets.modalSheet(insets, textSlot, sheetState, null, (Function0) onDismiss, false,
                    Composables.composableLambda(122486394, new PairLambda(coroutineScope, sheetState, (byte) 28), composer),
                    composer, 100663344, 232);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new StringRestartLambda((byte) 1, changed, text);
        }
    }

    /**
     * The cast to FloatStateImpl means any other MutableFloatState implementation throws
     * ClassCastException.
     */
    public static final float readWidthState(MutableFloatState state) {
        return ((FloatStateImpl) state).getFloatValue();
    }

    /**
     * This dialog passes null as the fourth slot, so it has no dismiss-button slot. The confirm
     * slot is a ClickLambda over onDismiss, and the body is SettingsLambda over unit, label and
     * onSelect.
     */
    public static final void showLabeledItem(String label, String unit, Function1 onSelect, Function0 onDismiss,
            Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(1415105028);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(unit) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // Same 1171-against-1170 test as showTitledContent, over label, unit, onSelect and
        // onDismiss. The onDismiss slot again comes only from changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            RoundedShape shape = RoundedShapes.rounded(28.0F);
            ComposeParts.alertDialog(onDismiss,
                    Composables.composableLambda(428729532, new ClickLambda(onDismiss, (byte) 5), composer),
                    null, null, ComposeParts.labeledItemTitle,
                    Composables.composableLambda(-30853801, new SettingsLambda(unit, label, onSelect, (byte) 12), composer),
                    shape, 0L, 0L, 0L, 0L, null, composer, 1769526, 16156);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RestartLambda(label, unit, onSelect, onDismiss, changed, (byte) 3);
        }
    }

    public static final float readFontState(MutableFloatState state) {
        return ((FloatStateImpl) state).getFloatValue();
    }

    /**
     * Renders one log line as a clickable full-width column. The column holds a row of styled text
     * with an icon button, and the entry's details go below the row when expanded.
     */
    public static final void showLogEntry(LogEntry entry, boolean expanded, Function0 onClick, Composer scope,
            int changed) {
        // Level is read before any composer work, so a null entry throws NullPointerException
        // here.
        LogLevel level = entry.level;
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-2042286027);
        // Slots are entry at bits 1-3, expanded at 4-6 and onClick at 7-9.
        int dirty = (composer.changedInstance(entry) ? 4 : 2) | changed | (composer.changedBoolean(expanded) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 is compared with 146, so the body is skipped only when entry, expanded and onClick
        // all read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.localPlatformService);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Empty;
            if (remembered == empty) {
                remembered = StreamUtils.rememberScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // The level colour tints both the bold tag and the message. mutedColor, the theme's
            // secondary text at 65% alpha, is used for the time, the details and the icon tint.
            long levelTint = levelColor(level);
            long mutedColor = ColorUtils.withAlpha(0.65F,
                    ((AppTheme) composer.consume(ThemeLocals.localTheme)).colors.secondaryText);
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            UiModifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            boolean scopeChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(service);
            // When entryDirty == 4, the entry slot already reports a change and the composer is
            // not asked again. Otherwise changedInstance(entry) decides.
            int entryDirty = dirty & 0xe;
            boolean longClickChanged = scopeChanged | (entryDirty == 4 || composer.changedInstance(entry))
                    | composer.changedInstance(context);
            Object onLongClick = composer.rememberedValue();
            if (longClickChanged || onLongClick == empty) {
                onLongClick = new LogEntryActionLambda(coroutineScope, service, entry, context, (byte) 0);
                composer.updateRememberedValue(onLongClick);
            }
            // The remembered variant-0 action and the caller's onClick both go to
            // combinedClickable on the full-width modifier. Padding of 8, 2, 2, 2 is then applied
            // outside it.
            UiModifier columnModifier = PaddingModifiers.padding(
                    ClickModifiers.combinedClickable(fullWidth, (Function0) onLongClick, onClick, 239), 8.0F, 2.0F, 2.0F,
                    2.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ComposeParts.columnArrangement,
                    LayoutConstants.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = StaticInit.materializeModifier(composer, columnModifier);
            // To emit a node, a new layout node is inserted on the first composition and the
            // existing one is reused after that. The measure policy, local map, key hash and
            // modifier must then be set after startNode and before the node's end.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = LayoutConstants.setLocalMap;
            Updater.set(composer, setLocalMap, columnLocals);
            Integer columnHash = columnKeyHash;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            Updater.set(composer, setKeyHash, columnHash);
            Updater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.setModifier;
            Updater.set(composer, setModifier, columnMaterialized);
            VerticalAlignment rowAlignment = LayoutConstants.logRowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeParts.rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocalMap();
            UiModifier rowMaterialized = StaticInit.materializeModifier(composer, baseModifier);
            // A row node nested inside the column, built the same way with the unmodified base
            // modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(composer, setModifier, rowMaterialized);
            // Builds "time L/tag: message", each segment with its own style
            StyledTextBuilder textBuilder = new StyledTextBuilder();
            StringBuilder text = textBuilder.text;
            // Each pushStyle is popped in finally, so the style stack stays balanced even if an
            // append throws. For example, time T, letter W, tag Net and message lost give "T
            // W/Net: lost". T is muted, W/Net is bold in the level colour, and ": lost" is in the
            // level colour.
            int timeStyle = textBuilder.pushStyle(new TextSpanStyle(mutedColor, 0L, null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65534));
            StringBuilder afterTime;
            try {
                afterTime = text.append(entry.time).append(' ');
            } finally {
                textBuilder.pop(timeStyle);
            }
            int tagStyle = textBuilder.pushStyle(new TextSpanStyle(levelTint, 0L, FontWeight.Bold, null, null, null, null,
                    0L, null, null, null, 0L, null, null, 65530));
            StringBuilder afterTag;
            try {
                afterTag = afterTime.append(level.getLetter()).append('/').append(entry.tag);
            } finally {
                textBuilder.pop(tagStyle);
            }
            int messageStyle = textBuilder.pushStyle(new TextSpanStyle(levelTint, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534));
            try {
                afterTag.append(": ").append(entry.message);
            } finally {
                textBuilder.pop(messageStyle);
            }
            StyledText styledText = textBuilder.toStyledText();
            long fontSize = TextUnits.sp(10);
            long lineHeight = TextUnits.sp(14);
            WeightModifier weight = new WeightModifier(1.0F, true);
            FontFamily fontFamily = FontFamilies.monospace;
            // The text takes the remaining row width through weight 1 (fill true), at 10sp with a
            // 14sp line height in monospace. The icon button after it keeps size 20.
            Texts.styledText(styledText, weight, 0L, fontSize, fontFamily, 0L, lineHeight, 0, false, 0, 0, null, null, null,
                    composer, 24576, 48, 522092);
            // Uses the same inputs as the variant-0 action above, but a separate remembered slot
            // holds variant 1 of LogEntryActionLambda for the icon button.
            boolean iconClickChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(service)
                    | (entryDirty == 4 || composer.changedInstance(entry)) | composer.changedInstance(context);
            Object onIconClick = composer.rememberedValue();
            if (iconClickChanged || onIconClick == empty) {
                LogEntryActionLambda action = new LogEntryActionLambda(coroutineScope, service, entry, context, (byte) 1);
                composer.updateRememberedValue(action);
                onIconClick = action;
            }
            IconButtons.iconButton((Function0) onIconClick, SizeModifiers.size(baseModifier, 20.0F), false, null, null,
                    Composables.composableLambda(1581652157, new IconTintLambda(mutedColor), composer), composer, 1572912,
                    60);
            // Closes the row node. The column stays open for the optional details.
            composer.end(true);
            // Details show only when expanded is set and details is non-null. They appear after a
            // spacer of height 3, in 9sp monospace with a 12sp line height. Each branch opens a
            // replace group with its own key, including the empty one, so toggling expanded swaps
            // one group for the other.
            if (expanded && entry.details != null) {
                composer.startReplaceGroup(1968782582);
                Widgets.spacer(composer, SizeModifiers.height(baseModifier, 3.0F));
                Texts.text(entry.details, null, mutedColor, TextUnits.sp(9), null, fontFamily, 0L, null, TextUnits.sp(12), 0,
                        false, 0, 0, null, composer, 24576, 48, 259946);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1969041091);
                composer.end(false);
            }
            // Closes the column node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new LogEntryRestartLambda(entry, expanded, onClick, changed);
        }
    }

    public static final String readSummaryState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Lays out a row with the autoscroll label filling the remaining width and a switch bound to
     * checked and onCheckedChange, coloured from the theme.
     */
    public static final void showAutoscrollToggle(boolean checked, Function1 onCheckedChange, Composer scope,
            int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(-619035966);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed
                | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        // 0x13 is 19 (bits 0, 1, 4) and is compared with 18. The body is skipped when checked and
        // onCheckedChange both read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment alignment = LayoutConstants.toggleRowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeParts.rowArrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier modifier = StaticInit.materializeModifier(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            Updater.set(composer, LayoutConstants.setMeasurePolicy, rowPolicy);
            Updater.set(composer, LayoutConstants.setLocalMap, localMap);
            Integer hash = keyHash;
            Updater.set(composer, LayoutConstants.setKeyHash, hash);
            Updater.finishKeyHash(composer);
            Updater.set(composer, LayoutConstants.setModifier, modifier);
            String label = ResourceText.stringResource(composer, R.string.logger_autoscroll);
            TextStyle style = ThemeColors2.typography(composer).labelStyle;
            long color = ThemeColors2.colors(composer).secondaryText;
            Texts.text(label, new WeightModifier(1.0F, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 0, 0, 131064);
            // dirty & 0x7e keeps bits 1-6, the checked and onCheckedChange slots. These line up
            // with the toggle's first two parameters, so the switch can skip on its own.
            Switches.toggle(checked, onCheckedChange, null, false,
                    Widgets.switchColors(ThemeColors2.colors(composer).onAccent, ThemeColors2.colors(composer).accent,
                            ThemeColors2.colors(composer).secondaryText, ThemeColors2.colors(composer).secondaryBackground,
                            composer, 65484),
                    composer, dirty & 0x7e, 92);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ToggleRestartLambda(checked, onCheckedChange, changed, (byte) 4);
        }
    }

    public static final String readMessageState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Wraps ComposeParts.cardContent in a button with padding 10, 6, 10, 6 that gets onClick. Only
     * modifier is compared here, and the onClick bits come from changed.
     */
    public static final void showCardContainer(UiModifier modifier, Function0 onClick, Composer scope, int changed) {
        ComposerImpl composer = (ComposerImpl) scope;
        composer.startRestartGroup(773322181);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 3 & 0x70 moves the modifier slot from bits 1-3 to bits 4-6, because
            // modifier is the button's second parameter. For example, a changed modifier (4)
            // becomes 32.
            Buttons.button(onClick, modifier, false, null, null, null, new InsetPadding(10.0F, 6.0F, 10.0F, 6.0F),
                    ComposeParts.cardContent, composer, 0x30c00006 | dirty << 3 & 0x70, 380);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ModifierRestartLambda(modifier, onClick, changed, (byte) 1);
        }
    }

    public static final boolean readDismissedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    // Readers SettingsScreen calls that no piece declared (same one-line casts).
    public static final String readLabelState(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readStyleState(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readAlignmentState(MutableState state) {
        return (String) state.getValue();
    }

    public static final String readCustomCssState(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean readEditingState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readShownState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /** The single-choice dialog (options are KeyLabel pairs of key and label). */
    public static final void showSelectableRow(String title, List options, String currentKey, Function1 onSelect,
            Function0 onDismiss, Composer scope, int changed) {
        SettingsDialogs.singleChoice((ComposerImpl) scope, title, options, currentKey, onSelect, onDismiss);
    }

    /** The style editor: custom CSS (and the lyrics border value, passed through). */
    public static final void showStyleEditor(String customCss, BorderStyle lyricsBorder, Function1 onCssChange,
            Function1 onFontChange, Function0 onDismiss, Composer scope, int changed) {
        SettingsDialogs.styleEditor((ComposerImpl) scope, customCss, lyricsBorder, onCssChange, onFontChange, onDismiss);
    }

    /** The logger screen. */
    public static final void LoggerScreen(Function0 onDismiss, Composer scope, int changed) {
        SettingsDialogs.logger((ComposerImpl) scope, onDismiss);
    }

    // ---- from SettingsScreenKt.5.java ----
    /*
    * Builds the rows, cards and fields of a settings and logger screen as static render functions
    * that each take a composer object and a changed bit set. Every function follows the same pattern.
    * It casts the composer to ComposerImpl and folds each parameter into a dirty bit set. It runs its body
    * only when R is given true, and otherwise calls U. Layout nodes are opened with f0, set up
    * through the same four y41 values, filled with children and closed with p(true); at the end each
    * function stores its original arguments in the object returned by t(), if there is one.
    */
    /**
    * Abstract and made only of static members, so no instance of this class itself can be created and
    * every function is reached through the class name.
    */
    /**
     * Renders one theme option row: a color swatch, the title and subtitle, and either a
     * delete button (custom themes) or an icon (selected option).
     *
     * @param entry    the option to render
     * @param selected if the option is selected
     * @param custom   if the option is a custom theme
     * @param onClick  called when the row is clicked
     * @param onDelete called when the delete button is clicked
     */
    public static final void renderEntry(ThemePreset entry, boolean selected, boolean custom, Function0 onClick, Function0 onDelete, Composer composer, int changed) {
        // subtitle is copied into a local so the custom branch can extend it without touching
        // entry.subtitle; for a custom theme with subtitle "Dark" the shown text becomes "Dark · "
        // followed by the theme_custom string.
        String subtitle = entry.subtitle;
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(890153375);
        // Each parameter gets its own bit slot: entry adds 4 or 2, selected 32 or 16, custom 256
        // or 128, onClick 2048 or 1024, onDelete 16384 or 8192, and the higher value is taken when
        // the check on that argument returns true. Bits already present in changed are kept by the
        // OR.
        int dirty = changed | (restartGroup.f(entry) ? 4 : 2) | (restartGroup.g(selected) ? 32 : 16) | (restartGroup.g(custom) ? 256 : 128)
                | (restartGroup.h(onClick) ? 2048 : 1024) | (restartGroup.h(onDelete) ? 16384 : 8192);
        // 0x2493 selects bit 0 and the lower bit of every slot, and the second argument is false
        // only when that selection equals 0x2492 (9362), e.g. dirty = 2|16|128|1024|8192 with bit
        // 0 clear. A slot holding only its higher value, or a set bit 0, makes it true.
        if (restartGroup.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each branch calls b0 with its own key, and both are closed by the shared p(false)
            // below, so the subtitle change stays inside its own pair.
            if (custom) {
                restartGroup.b0(738907098);
                subtitle = subtitle + " \u00b7 " + xb4.t(restartGroup, R.string.theme_custom);
            } else {
                restartGroup.b0(738909347);
            }
            restartGroup.p(false);
            h93 modifierHolder = h93.a;
            // Full-width base (fraction 1.0F) combined with a 12-unit rounded shape; the
            // background, the click handler and the spacing are layered on top of it in that
            // order.
            k93 rowShape = nb2.q(h45.f(modifierHolder, 1.0F), ql4.a(12.0F));
            long background;
            // A selected row takes color r of the theme read through y23.a, while an unselected
            // one uses the constant ec0.f, so only the selected row's background depends on the
            // current theme.
            if (selected) {
                restartGroup.b0(738915085);
                background = ((w23) restartGroup.j(y23.a)).a.r;
                restartGroup.p(false);
            } else {
                restartGroup.b0(738915914);
                restartGroup.p(false);
                background = ec0.f;
            }
            mx1 rectangleShape = mb2.r;
            // onClick wraps the colored shape, and qw.k0 then applies the four values 8, 6, 4 and
            // 6 around the result.
            k93 rowModifier = qw.k0(z23.n(nb2.p(rowShape, background, rectangleShape), false, null, onClick, 15), 8.0F, 6.0F, 4.0F, 6.0F);
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            // The 64-bit T value is folded to an int by Long.hashCode, which XORs its upper and
            // lower 32 bits.
            int compositeKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap localMap = restartGroup.l();
            k93 materialized = xc0.y(restartGroup, rowModifier);
            restartGroup.f0();
            g81 constructor = qk2.Z;
            // S chooses between k with the constructor and p0; both paths are followed by the same
            // setter calls, so the node gets its policy, local map, key and modifier either way.
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            pg0 setMeasurePolicy = y41.N;
            // The setters run in this fixed order for every node in the file: measure policy,
            // local map, composite key, then the materialized modifier, with ec4.I between key and
            // modifier at this level.
            ec4.L(restartGroup, setMeasurePolicy, rowPolicy);
            pg0 setLocalMap = y41.M;
            ec4.L(restartGroup, setLocalMap, localMap);
            pg0 setCompositeKey = y41.O;
            ec4.L(restartGroup, setCompositeKey, compositeKey);
            ec4.I(restartGroup);
            pg0 setModifier = y41.L;
            ec4.L(restartGroup, setModifier, materialized);

            // Round color swatch with a thin outline
            k93 swatchSize = h45.l(modifierHolder, 26.0F);
            pl4 circleShape = ql4.a;
            // 26-unit square on the circle shape filled with the entry's primary color; a 1.0-wide
            // border in color A at 30 % alpha is drawn on the same circle.
            k93 swatch = nb2.p(nb2.q(swatchSize, circleShape), entry.colors.accent, rectangleShape);
            long borderColor = ec0.b(0.3F, hc0.x(restartGroup).A);
            r75 borderBrush = new r75(borderColor);
            cx.a(swatch.d(new nv(1.0F, borderBrush, circleShape)), restartGroup, 0);
            // A 10-unit spacer from h45.p separates the swatch from the text column.
            pb4.p(restartGroup, h45.p(modifierHolder, 10.0F));

            // The text column gets weight 1.0F and is built with the same constructor and setters
            // as the row.
            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, restartGroup, 0);
            int columnKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap columnLocalMap = restartGroup.l();
            k93 columnModifier = xc0.y(restartGroup, weight);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, columnPolicy);
            ec4.L(restartGroup, setLocalMap, columnLocalMap);
            // nk0.v takes the place of the separate key call plus ec4.I used at row level; nested
            // nodes in this file all use this form.
            nk0.v(columnKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, columnModifier);
            String title = entry.title;
            qn5 titleStyle = hc0.C(restartGroup).l;
            FontWeight fontWeight = FontWeight.SemiBold;
            // The title uses style l with weight FontWeight.SemiBold and color q; the subtitle below uses style
            // o and color s and shows the string extended by the custom branch.
            sm5.b(title, null, hc0.x(restartGroup).q, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, restartGroup, 1572864, 24960, 110522);
            qn5 subtitleStyle = hc0.C(restartGroup).o;
            sm5.b(subtitle, null, hc0.x(restartGroup).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, restartGroup, 0, 24960, 110586);
            // Closes the text column; the row stays open until the p(true) after the trailing icon
            // or button.
            restartGroup.p(true);

            // A custom theme shows the delete button even when selected; the check icon appears
            // only for a selected built-in option, and an unselected built-in one gets nothing
            // after the text.
            if (custom) {
                restartGroup.b0(-1678045765);
                // dirty >> 12 & 0xe moves the onDelete slot down into bits 1 to 3, e.g. 16384 >>
                // 12 = 4, and 0x180030 is ORed in as a fixed part.
                nb2.d(onDelete, h45.l(modifierHolder, 28.0F), false, null, null, ks0.z, restartGroup, dirty >> 12 & 0xe | 0x180030, 60);
                restartGroup.p(false);
            } else if (selected) {
                restartGroup.b0(-1677644315);
                y32 selectedIcon = dv5.E();
                long iconTint = hc0.x(restartGroup).a;
                // A 16-unit icon tinted with theme color a, followed by a 6-unit spacer that keeps
                // it off the end of the row.
                g32.a(selectedIcon, null, h45.l(modifierHolder, 16.0F), iconTint, restartGroup, 432, 0);
                pb4.p(restartGroup, h45.p(modifierHolder, 6.0F));
                restartGroup.p(false);
            } else {
                restartGroup.b0(-1677373313);
                restartGroup.p(false);
            }
            restartGroup.p(true);
        } else {
            // Taken when R is given false; none of the layout above is built on this path.
            restartGroup.U();
        }

        // When t() returns null nothing is stored; otherwise d receives an ThemeEntryRestart built from the
        // original arguments and the caller's changed value, not dirty.
        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            scope.block = new ThemeEntryRestart(entry, selected, custom, onClick, onDelete, changed);
        }
    }

    /**
     * Renders the logger header: an icon, the title, the line counts and an action button.
     *
     * @param visibleCount  first count shown in the line count text
     * @param totalCount    second count shown in the line count text
     * @param clearAllClick called when the action button is clicked
     */
    public static final void renderLoggerHeader(int visibleCount, int totalCount, Function0 clearAllClick, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(-1181737234);
        // Slots: visibleCount 4 or 2, totalCount 32 or 16, clearAllClick 256 or 128; 0x93 (147)
        // selects bit 0 and the lower slot bits, and the second argument of R is false only when
        // the result is 0x92 (146).
        int dirty = changed | (restartGroup.d(visibleCount) ? 4 : 2) | (restartGroup.d(totalCount) ? 32 : 16) | (restartGroup.h(clearAllClick) ? 256 : 128);
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            int compositeKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap localMap = restartGroup.l();
            h93 modifierHolder = h93.a;
            // The row uses h93.a unchanged as its modifier, unlike renderEntry, which adds width,
            // shape and background.
            k93 materialized = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            g81 constructor = qk2.Z;
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            pg0 setMeasurePolicy = y41.N;
            ec4.L(restartGroup, setMeasurePolicy, rowPolicy);
            pg0 setLocalMap = y41.M;
            ec4.L(restartGroup, setLocalMap, localMap);
            pg0 setCompositeKey = y41.O;
            ec4.L(restartGroup, setCompositeKey, compositeKey);
            ec4.I(restartGroup);
            pg0 setModifier = y41.L;
            ec4.L(restartGroup, setModifier, materialized);

            k93 iconSize = h45.l(modifierHolder, 32.0F);
            pl4 circleShape = ql4.a;
            ProvidableCompositionLocal localTheme = y23.a;
            // A 32-unit circle in theme color c with ks0.V passed as its content; a 10-unit spacer
            // follows before the text.
            ze5.a(iconSize, circleShape, ((w23) restartGroup.j(localTheme)).a.c, 0L, 0.0F, 0.0F, null, ks0.V, restartGroup, 12582918, 120);
            pb4.p(restartGroup, h45.p(modifierHolder, 10.0F));

            om2 weight = new om2(1.0F, true);
            ad0 columnPolicy = yc0.a(ks0.d, y41.x, restartGroup, 0);
            int columnKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap columnLocalMap = restartGroup.l();
            k93 columnModifier = xc0.y(restartGroup, weight);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, columnPolicy);
            ec4.L(restartGroup, setLocalMap, columnLocalMap);
            nk0.v(columnKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, columnModifier);

            // Title text from logger_title in style b.i with weight FontWeight.Bold.
            String title = xb4.t(restartGroup, R.string.logger_title);
            qn5 titleStyle = ((w23) restartGroup.j(localTheme)).b.i;
            sm5.b(title, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, restartGroup, 1572864, 0, 131006);

            // Format arguments go in the order visibleCount, totalCount: with 12 and 40 the first
            // placeholder gets 12 and the second 40.
            String lineCount = xb4.s(R.string.logger_line_count, new Object[]{visibleCount, totalCount}, restartGroup);
            qn5 countStyle = ((w23) restartGroup.j(localTheme)).b.o;
            sm5.b(lineCount, null, ((w23) restartGroup.j(localTheme)).a.s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, countStyle, restartGroup, 0, 0, 131066);
            restartGroup.p(true);

            // The button sits outside the weighted column, after it in the row; dirty >> 6 & 0xe
            // moves the clearAllClick slot down, e.g. 256 >> 6 = 4.
            nb2.d(clearAllClick, h45.l(modifierHolder, 32.0F), false, null, null, ks0.W, restartGroup, dirty >> 6 & 0xe | 0x180030, 60);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            // Stores the original arguments; the trailing byte 1 is passed as the last argument of
            // CountChipRestart.
            scope.block = new CountChipRestart(visibleCount, totalCount, clearAllClick, changed, (byte) 1);
        }
    }

    /**
     * Renders a preview card of a theme palette: a header with title and subtitle between two
     * color dots, a strip with every palette color, and sample chips for the text colors.
     *
     * @param palette  the palette to preview
     * @param title    text of the first header line
     * @param subtitle text of the second header line
     */
    public static final void renderColorBreakdown(ColorScheme palette, String title, String subtitle, Composer composer, int changed) {
        // The four setters and the palette colors are read once here because several nested nodes
        // below reuse them.
        pg0 setModifier = y41.L;
        pg0 setCompositeKey = y41.O;
        pg0 setLocalMap = y41.M;
        pg0 setMeasurePolicy = y41.N;
        mx1 rectangleShape = mb2.r;
        long secondary = palette.secondary;
        long primary = palette.primary;
        long background = palette.background;
        nu verticalAlignment = y41.q;
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(-1124764782);
        // Slots: palette 4 or 2, title 32 or 16, subtitle 256 or 128, checked by the same 0x93
        // against 146 test as the other three-argument functions.
        int dirty = changed | (restartGroup.f(palette) ? 4 : 2) | (restartGroup.f(title) ? 32 : 16) | (restartGroup.f(subtitle) ? 256 : 128);
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            h93 modifierHolder = h93.a;
            k93 cardShape = nb2.q(h45.f(modifierHolder, 1.0F), ql4.a(16.0F));
            long outline = palette.outline;
            k93 cardBackground = nb2.p(cardShape, background, rectangleShape);
            pl4 cardCorner = ql4.a(16.0F);
            r75 outlineBrush = new r75(outline);
            // Card: full width, 16-unit rounded shape filled with the palette background, a
            // 1.0-wide border in the palette outline color on the same corner, then 10 units added
            // by qw.h0.
            k93 cardModifier = qw.h0(cardBackground.d(new nv(1.0F, outlineBrush, cardCorner)), 10.0F);
            // Kept in locals so the header's text column below reuses the same arrangement and
            // alignment as the card column.
            kn verticalArrangement = ks0.d;
            mu startAlignment = y41.x;
            ad0 columnPolicy = yc0.a(verticalArrangement, startAlignment, restartGroup, 0);
            int columnKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap columnLocalMap = restartGroup.l();
            k93 columnModifier = xc0.y(restartGroup, cardModifier);
            restartGroup.f0();
            g81 constructor = qk2.Z;
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, columnPolicy);
            ec4.L(restartGroup, setLocalMap, columnLocalMap);
            nk0.v(columnKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, columnModifier);

            // Header row
            nu centerVertically = y41.t;
            // Header row order: primary dot, 8-unit spacer, weighted text column, secondary dot.
            cm4 headerPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            int headerKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap headerLocalMap = restartGroup.l();
            k93 headerModifier = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, headerPolicy);
            ec4.L(restartGroup, setLocalMap, headerLocalMap);
            nk0.v(headerKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, headerModifier);
            k93 dotSize = h45.l(modifierHolder, 22.0F);
            pl4 circleShape = ql4.a;
            cx.a(nb2.p(nb2.q(dotSize, circleShape), primary, rectangleShape), restartGroup, 0);
            pb4.p(restartGroup, h45.p(modifierHolder, 8.0F));
            // With the constant 1.0F this test fails and the clamp keeps 1.0F, so the text column
            // always gets weight 1.0F.
            if (!(1.0F > 0.0)) {
                g72.a("invalid weight; must be greater than zero");
            }
            om2 weight = new om2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            ad0 textPolicy = yc0.a(verticalArrangement, startAlignment, restartGroup, 0);
            int textKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap textLocalMap = restartGroup.l();
            k93 textModifier = xc0.y(restartGroup, weight);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, textPolicy);
            ec4.L(restartGroup, setLocalMap, textLocalMap);
            nk0.v(textKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, textModifier);
            ProvidableCompositionLocal localTheme = y23.a;
            qn5 titleStyle = ((w23) restartGroup.j(localTheme)).b.n;
            FontWeight fontWeight = FontWeight.SemiBold;
            // The title uses the palette's onSurface color, not the theme's, so the preview shows
            // the palette's own text color; dirty >> 3 & 0xe lifts the title slot into bits 1 to 3
            // (32 >> 3 = 4) and 0x180000 is ORed in.
            sm5.b(title, null, palette.onSurface, 0L, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, restartGroup, dirty >> 3 & 0xe | 0x180000, 24960,
                    110522);
            qn5 subtitleStyle = ((w23) restartGroup.j(localTheme)).b.o;
            // dirty >> 6 & 0xe moves the subtitle slot down the same way, e.g. 256 >> 6 = 4, and
            // onSurfaceVariant is used as its color.
            sm5.b(subtitle, null, palette.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, restartGroup, dirty >> 6 & 0xe, 24960, 110586);
            // Closes the text column; the secondary dot is then added to the header row, and the
            // next p(true) closes that row.
            restartGroup.p(true);
            cx.a(nb2.p(nb2.q(h45.l(modifierHolder, 22.0F), circleShape), secondary, rectangleShape), restartGroup, 0);
            restartGroup.p(true);

            // Strip with every palette color
            pb4.p(restartGroup, h45.h(modifierHolder, 10.0F));
            k93 stripSize = h45.f(modifierHolder, 1.0F);
            // Full-width row with 4-unit spacing; each color below gets the same weight 1.0F,
            // height 14 and a 4-unit rounded shape.
            cm4 stripPolicy = bm4.a(new mn(4.0F, new za()), verticalAlignment, restartGroup, 6);
            int stripKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap stripLocalMap = restartGroup.l();
            k93 stripModifier = xc0.y(restartGroup, stripSize);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, stripPolicy);
            ec4.L(restartGroup, setLocalMap, stripLocalMap);
            nk0.v(stripKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, stripModifier);
            // This b0 pairs with the p(false) after the loop, and the p(true) after that closes
            // the strip row.
            restartGroup.b0(-1977833984);
            // Strip order from first to last: background, surfaceVariant, surface, primary,
            // secondary, onSurface, onSurfaceVariant, outline; each long is wrapped in ec0 here
            // and read back from field a inside the loop.
            ec0[] swatches = new ec0[]{
                    new ec0(background),
                    new ec0(palette.surfaceVariant),
                    new ec0(palette.surface),
                    new ec0(primary),
                    new ec0(secondary),
                    new ec0(palette.onSurface),
                    new ec0(palette.onSurfaceVariant),
                    new ec0(outline)
            };
            Iterator iterator = wb0.C(swatches).iterator();
            while (iterator.hasNext()) {
                long swatchColor = ((ec0) iterator.next()).a;
                if (!(1.0F > 0.0)) {
                    g72.a("invalid weight; must be greater than zero");
                }
                cx.a(nb2.p(nb2.q(h45.h(new om2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 14.0F),
                        ql4.a(4.0F)), swatchColor, rectangleShape), restartGroup, 0);
            }
            restartGroup.p(false);
            restartGroup.p(true);

            // Sample chips for text on colored backgrounds
            pb4.p(restartGroup, h45.h(modifierHolder, 10.0F));
            // Chip row with 6-unit spacing and h93.a as its modifier.
            cm4 chipPolicy = bm4.a(new mn(6.0F, new za()), verticalAlignment, restartGroup, 6);
            int chipKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap chipLocalMap = restartGroup.l();
            k93 chipModifier = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(constructor);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, setMeasurePolicy, chipPolicy);
            ec4.L(restartGroup, setLocalMap, chipLocalMap);
            nk0.v(chipKey, restartGroup, setCompositeKey, restartGroup);
            ec4.L(restartGroup, setModifier, chipModifier);
            // Each chip pairs a fill with the text color meant for it: primary with onPrimary,
            // secondary with onSecondary, surface with onSurface, each call passing changed 6.
            renderFontSample(palette.primary, palette.onPrimary, restartGroup, 6);
            renderFontSample(palette.secondary, palette.onSecondary, restartGroup, 6);
            renderFontSample(palette.surface, palette.onSurface, restartGroup, 6);
            // The first p(true) closes the chip row, the second closes the card column.
            restartGroup.p(true);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            // Stores the original arguments; the trailing byte 14 is passed as the last argument
            // of ActionButtonRestart.
            scope.block = new ActionButtonRestart(palette, title, subtitle, changed, (byte) 14);
        }
    }

    /**
     * Renders the flow row of log level chips.
     *
     * @param logLevel the current log level
     * @param onSelect called with the chosen level
     */
    public static final void renderLevelChip(LogLevel logLevel, Function1 onSelect, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(1927503003);
        // A null level is folded to -1 before the check, so null and every ordinal (0 and up) give
        // distinct values.
        int dirty = (restartGroup.d(logLevel == null ? -1 : logLevel.ordinal()) ? 4 : 2) | changed;
        // 0x13 (19) selects bit 0 and bits 1 and 4; the second argument of R is false only when
        // the result is 18.
        if (restartGroup.R(dirty & 1, (dirty & 0x13) != 18)) {
            h93 modifierHolder = h93.a;
            k93 fillWidth = h45.f(modifierHolder, 1.0F);
            mn spacing = new mn(6.0F, new za());
            // A full-width flow with 6-unit spacing; its content is a LevelChipsContent holding logLevel and
            // onSelect, passed through dc0.M with its own key.
            zd0.b(fillWidth, spacing, null, null, 0, 0, dc0.M(-1160287146, new LevelChipsContent(logLevel, onSelect, (byte) 4), restartGroup), restartGroup, 1572918, 60);
        } else {
            restartGroup.U();
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            // Stores the arguments with byte 0; renderTextButton builds an LogFilterSlot with byte 2 for its
            // own content.
            scope.block = new LogFilterSlot((byte) 0, changed, logLevel, onSelect);
        }
    }

    /**
     * Renders a small chip showing "Aa" in the text color on the background color.
     *
     * @param backgroundColor chip background
     * @param fontColor       text color
     */
    public static final void renderFontSample(long backgroundColor, long fontColor, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(-2013309823);
        // Only two slots are used, starting at 32 or 16 for backgroundColor and 256 or 128 for
        // fontColor; the 4 or 2 slot is left unused.
        int dirty = changed | (restartGroup.e(backgroundColor) ? 32 : 16) | (restartGroup.e(fontColor) ? 256 : 128);
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            pl4 shape = ql4.a(8.0F);
            // An 8-unit rounded shape filled with backgroundColor, then qw.i0 applies 10 and 4
            // around it.
            k93 chipModifier = qw.i0(nb2.p(nb2.q(h93.a, shape), backgroundColor, mb2.r), 10.0F, 4.0F);
            // Box content is placed by y41.f.
            i33 boxPolicy = cx.c(y41.f, false);
            int compositeKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap localMap = restartGroup.l();
            k93 materialized = xc0.y(restartGroup, chipModifier);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(qk2.Z);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, y41.N, boxPolicy);
            ec4.L(restartGroup, y41.M, localMap);
            ec4.L(restartGroup, y41.O, compositeKey);
            ec4.I(restartGroup);
            ec4.L(restartGroup, y41.L, materialized);
            qn5 sampleStyle = ((w23) restartGroup.j(y23.a)).b.o;
            // dirty & 0x38e keeps bits 1 to 3 and 7 to 9, so the fontColor slot (128 or 256)
            // reaches the text call unchanged.
            sm5.b("Aa", null, fontColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, sampleStyle, restartGroup, dirty & 0x38e, 0, 131066);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            scope.block = new FontSampleRestart(backgroundColor, fontColor, changed);
        }
    }

    /**
     * Renders the rounded surface that hosts the filter list.
     *
     * @param list     the listed items
     * @param selected flag passed on to the list content
     * @param set      the chosen items
     * @param onSelect callback passed on to the list content
     * @param label    callback passed on to the list content
     * @param modifier modifier of the surface
     */
    public static final void renderFilterList(List list, boolean selected, Set set, Function1 onSelect, ro2 label, k93 modifier, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(13567080);
        // Slots: list 4 or 2, selected 32 or 16, set 256 or 128, label 16384 or 8192, modifier
        // 131072 or 65536; the test compares dirty & 0x12493 with 0x12492 (74898).
        int dirty = changed | (restartGroup.f(list) ? 4 : 2) | (restartGroup.g(selected) ? 32 : 16) | (restartGroup.f(set) ? 256 : 128)
                | (restartGroup.f(label) ? 16384 : 8192) | (restartGroup.f(modifier) ? 131072 : 65536);
        if (restartGroup.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Surface color is theme color H at 35 % alpha, drawn on a 14-unit rounded shape.
            long surfaceColor = ec0.b(0.35F, ((w23) restartGroup.j(y23.a)).a.H);
            // All list data goes on to the LogEntriesContent content: label, list, selected, set and onSelect;
            // dirty >> 15 & 0xe moves the modifier slot down (131072 >> 15 = 4) and 0xc00000 is
            // ORed in.
            ze5.a(modifier, ql4.a(14.0F), surfaceColor, 0L, 0.0F, 0.0F, null,
                    dc0.M(1032898243, new LogEntriesContent(label, list, selected, set, onSelect), restartGroup), restartGroup, dirty >> 15 & 0xe | 0xc00000, 120);
        } else {
            restartGroup.U();
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            scope.block = new TrackRowRestart(list, selected, set, onSelect, label, modifier, changed, (byte) 1);
        }
    }

    /**
     * Returns the display color for a log level.
     *
     * @param logLevel the log level to resolve
     * @return the color for this level
     */
    public static final long levelColor(LogLevel logLevel) {
        // A null logLevel throws NullPointerException here, because the switch reads its ordinal;
        // each listed level maps to its own fixed constant passed through gc0.c.
        switch (logLevel) {
            case VERBOSE:
                return gc0.c(4288323750L);
            case DEBUG:
                return gc0.c(4284790262L);
            case INFO:
                return gc0.c(4286695300L);
            case SYS:
                return gc0.c(4290406600L);
            case WARN:
                return gc0.c(4294948685L);
            case ERROR:
                return gc0.c(4293874512L);
            // Reached only for a LogLevel constant not listed above; noWhenBranchMatched() runs first, and 0L is
            // returned if that call returns.
            default:
                WhenBranches.noWhenBranchMatched();
                return 0L;
        }
    }

    /**
     * Renders the entries header row with an icon button at its end.
     *
     * @param clickHandler called when the icon button is clicked
     * @param selected     whether the icon button is enabled
     */
    public static final void renderEntryCount(Function0 clickHandler, boolean selected, Composer composer, int changed) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(-1125394534);
        // Slots: clickHandler 4 or 2, selected 32 or 16, with 0x13 against 18 as the test.
        int dirty = (restartGroup.h(clickHandler) ? 4 : 2) | changed | (restartGroup.g(selected) ? 32 : 16);
        if (restartGroup.R(dirty & 1, (dirty & 0x13) != 18)) {
            nu centerVertically = y41.t;
            cm4 rowPolicy = bm4.a(ks0.b, centerVertically, restartGroup, 48);
            int compositeKey = Long.hashCode(restartGroup.T);
            CompositionLocalMap localMap = restartGroup.l();
            h93 modifierHolder = h93.a;
            k93 materialized = xc0.y(restartGroup, modifierHolder);
            restartGroup.f0();
            if (restartGroup.S) {
                restartGroup.k(qk2.Z);
            } else {
                restartGroup.p0();
            }
            ec4.L(restartGroup, y41.N, rowPolicy);
            ec4.L(restartGroup, y41.M, localMap);
            ec4.L(restartGroup, y41.O, compositeKey);
            ec4.I(restartGroup);
            ec4.L(restartGroup, y41.L, materialized);

            // The label is drawn by SubtitleText with changed 0, and a weight 1.0F spacer sits
            // between it and the button.
            SubtitleText(xb4.t(restartGroup, R.string.logger_entries), restartGroup, 0);
            pb4.p(restartGroup, new om2(1.0F, true));

            k93 buttonSize = h45.l(modifierHolder, 28.0F);
            // dirty & 0xe forwards the clickHandler slot as is, and dirty << 3 & 0x380 lifts the
            // selected slot into the next one up, e.g. 32 << 3 = 256.
            nb2.d(clickHandler, buttonSize, selected, null, null, ks0.c0, restartGroup, dirty & 0xe | 0x180030 | dirty << 3 & 0x380, 56);
            restartGroup.p(true);
        } else {
            restartGroup.U();
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            scope.block = new EntryCountRestart(clickHandler, selected, changed, (byte) 3);
        }
    }

    /**
     * Renders a full-width outlined text field bound to the given text.
     *
     * @param changed       composer change flags
     * @param onValueChange called with the edited text
     * @param modifier      the modifier passed back on recomposition when skipped
     * @param text          the current text
     */
    public static final void renderTextButton(int changed, Composer composer, Function1 onValueChange, k93 modifier, String text) {
        ComposerImpl restartGroup = (ComposerImpl) composer;
        restartGroup.d0(-1983903586);
        // 0x180 is always ORed in, setting both modifier-slot bits (128 and 256), so only the text
        // slot, bit 0 and bits already in changed can move the test below.
        int dirty = (restartGroup.f(text) ? 4 : 2) | changed | 0x180;
        k93 usedModifier;
        if (restartGroup.R(dirty & 1, (dirty & 0x93) != 146)) {
            h93 modifierHolder = h93.a;
            k93 fillWidth = h45.f(modifierHolder, 1.0F);
            ProvidableCompositionLocal localTheme = y23.a;
            // The field text style is style b.l copied through qn5.a with mk1.c.
            qn5 textStyle = qn5.a(((w23) restartGroup.j(localTheme)).b.l, 0L, 0L, null, null, mk1.c, 0L, 0L, null, 16777183);
            pl4 shape = ql4.a(14.0F);
            long accentColor = ((w23) restartGroup.j(localTheme)).a.a;
            long outlineColor = ec0.b(0.4F, ((w23) restartGroup.j(localTheme)).a.A);
            // Field colors: theme color r at 25 % and 15 % alpha, accent color a, and color A at
            // 40 % alpha for the outline.
            TextFieldColors fieldColors = OutlinedTextFieldDefaults.colors(ec0.b(0.25F, ((w23) restartGroup.j(localTheme)).a.r), ec0.b(0.15F, ((w23) restartGroup.j(localTheme)).a.r),
                    accentColor, outlineColor, restartGroup);
            // ks0.X and an LogFilterSlot built from text and onValueChange are passed as extra content;
            // dirty & 0xe forwards the text slot and 0x30c00030 is ORed in.
            xc0.c(text, onValueChange, fillWidth, false, textStyle, null, ks0.X, null, dc0.M(-1123491577, new LogFilterSlot(text, onValueChange, (byte) 2), restartGroup), null, null,
                    null, true, 0, 0, shape, fieldColors, restartGroup, dirty & 0xe | 0x30c00030, 12582912, 1965400);
            // When the body runs, the modifier stored for the scope is h93.a, not the argument;
            // only the skipped path keeps the caller's modifier.
            usedModifier = modifierHolder;
        } else {
            restartGroup.U();
            usedModifier = modifier;
        }

        RecomposeScopeImpl scope = restartGroup.t();
        if (scope != null) {
            scope.block = new TextButtonRestart(text, onValueChange, usedModifier, changed);
        }
    }


    // ---- from SettingsScreenKt.6.java ----
    /*
    * Builds the lyrics settings dialog from composable functions that all work the same way. Each one
    * compares its arguments with the previous run to build a dirty bit mask. It skips its body when
    * every tracked argument is unchanged, and it registers a restart block so it can be re-run alone.
    * LyricsSettingsScreen is the entry point: it keeps remembered state for a text-entry alert, sets
    * up file export and import launchers, and hands everything to the SettingsContent block shown
    * inside a dialog. LyricsPresetsSection lists the built-in styles and the custom presets as
    * PresetOption rows, then shows action buttons; the other functions draw smaller pieces of the
    * same screen.
    */
    /**
    * Holds only static composable functions with no fields, so every value that must survive between
    * runs lives in the composer's remembered slots.
    */

    /**
     * Draws one line of text in the theme's label style and secondary text colour. Only text is
     * tracked: 4 means it changed since the last run and 2 means it did not, and the caller's own
     * flags in changed are OR-ed in first.
     */
    public static final void SubtitleText(String text, Composer composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(2031232707);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // The body is skipped only when the low bit is clear and text's slot reads unchanged
        // (dirty & 3 == 2). For example, changed 0 with the same text gives dirty 2, which skips,
        // while a new text gives 4, which runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            TextStyling labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.label;
            // dirty & 14 forwards text's two-bit change state into the first slot of the text
            // call, so that call can skip in turn.
            TextViews.text(text, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 14, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs a standalone re-run. Otherwise the block gets the text
        // and the original changed flags, not dirty, so the next run recomputes them.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextRestart((byte) 8, changed, text);
        }
    }

    /**
     * Lays out a row holding a lyrics icon, a weighted column with a bold title and a caption
     * subtitle, and an icon button that calls onOpenEditor. onOpenEditor is tracked by instance
     * identity, not by equality.
     */
    public static final void LyricsEditorSection(Function0 onOpenEditor, Composer composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1255925464);
        int dirty = changed | (composer.changedInstance(onOpenEditor) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(SharedContent.rowStart, centerVertically, composer, 48);
            // The key hash and local map are read before the node starts, so they describe this
            // position in the tree; both are written into the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            ModifierHolder baseModifier = ModifierHolder.INSTANCE;
            UiModifier rowModifier = ModifierSupport.materialize(composer, baseModifier);
            NodeFactory.DEFAULT.getClass();
            // Every layout node in this file follows the same order: start the node, create it on
            // first insertion or reuse the existing one, then set measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            NodeUpdater.set(composer, setKeyHash, boxedKeyHash);
            // Completes the key hash step after its value is set; the inner column does both steps
            // in one updateKeyHash call.
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(composer, setModifier, rowModifier);
            VectorIcon icon = EditorIcons.lyrics();
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            long iconTint = ((ThemeValues) composer.consume(themeKey)).colors.accent;
            IconViews.icon(icon, null, Sizing.size(baseModifier, 22.0f), iconTint, composer, 432, 0);
            Spacers.spacer(composer, Sizing.width(baseModifier, 10.0f));
            // Weight 1 with fill true gives the text column all the width left between the
            // 22-sized icon with its 10 spacer and the button.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(SharedContent.columnTop, LayoutDefaults.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierSupport.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, columnLocalMap);
            NodeSupport.updateKeyHash(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, columnModifier);
            String title = ResourceText.string(composer, R.string.settings_lyrics_style);
            TextStyling titleStyle = ((ThemeValues) composer.consume(themeKey)).typography.title;
            TextViews.text(title, null, 0L, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
            String subtitle = ResourceText.string(composer, R.string.settings_lyrics_editor_subtitle);
            TextStyling captionStyle = ((ThemeValues) composer.consume(themeKey)).typography.caption;
            TextViews.text(subtitle, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            // Closes the column node. The second endGroup after the button closes the row, so the
            // button sits in the row next to the column.
            composer.endGroup(true);
            // (dirty & 14) hands onOpenEditor's change state to the button as the flags for its
            // first argument.
            UiUtils.iconButton(onOpenEditor, null, false, null, null, SharedContent.editorButtonIcon, composer, (dirty & 14) | 1572864, 62);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CallbackRestart(onOpenEditor, changed, (byte) 7);
        }
    }

    /**
     * Each argument takes a three-bit slot in dirty, and the higher value of each pair marks a
     * change: selectedStyle bits 1-2, customPresets 4-5, onSelectStyle 7-8, onApplyPreset 10-11,
     * onDeletePreset 13-14, onStartAction 19-20, onEndAction 22-23, modifier 25-26. The column
     * spaces its children 6 apart.
     */
    public static final void LyricsPresetsSection(String selectedStyle, List customPresets, Function1 onSelectStyle, Function1 onApplyPreset, Function1 onDeletePreset, Function0 onAction, Function0 onStartAction, Function0 onEndAction, UiModifier modifier, Composer composeContext, int changed) {
        // The setters are fetched once here because both the outer column and the action row use
        // them.
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
        NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(517179495);
        int dirty = changed | (composer.changed(selectedStyle) ? 4 : 2) | (composer.changed(customPresets) ? 32 : 16) | (composer.changedInstance(onSelectStyle) ? 256 : 128) | (composer.changedInstance(onApplyPreset) ? 2048 : 1024) | (composer.changedInstance(onDeletePreset) ? 16384 : 8192) | (composer.changedInstance(onStartAction) ? 1048576 : 524288) | (composer.changedInstance(onEndAction) ? 8388608 : 4194304);
        // The modifier is compared only when the caller left its slot (bits 25-26) empty; if the
        // caller already supplied its state, that state is kept as given.
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x2492492 is the pattern with every slot's unchanged bit set and the low bit clear. Any
        // slot that shows a change, or a set low bit, fails the comparison and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(6.0f, new Check()), LayoutDefaults.alignStart, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = ModifierSupport.materialize(composer, modifier);
            NodeFactory.DEFAULT.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocalMap, localMap);
            NodeSupport.updateKeyHash(keyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, columnModifier);
            String presetsTitle = ResourceText.string(composer, R.string.settings_lyrics_presets);
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            TextStyling labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.label;
            TextViews.text(presetsTitle, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The loop has its own replace group, so the remembered click handlers, which are read
            // in call order, match the same style entries on every run.
            composer.startReplaceGroup(2032834043);
            // Each option pairs a style id (component1) with a string resource id (component2) for
            // its label.
            Iterator<kotlin.Pair<String, Integer>> iterator = LyricsTheme.INSTANCE.getSTYLE_OPTIONS().iterator();
            Object emptyMarker;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // emptyMarker is assigned before the break, so it holds the empty sentinel even
                // when the option list is empty; the custom preset loop below uses it too.
                emptyMarker = Composer.Empty;
                if (!hasNext) {
                    break;
                }
                kotlin.Pair option = iterator.next();
                String styleId = (String) option.component1();
                String optionLabel = ResourceText.string(composer, ((Number) option.component2()).intValue());
                boolean selected = UiUtils.areEqual(styleId, selectedStyle);
                // (dirty & 0x380) == 256 is true only when onSelectStyle's slot marks a change.
                // Either that or a changed styleId forces a new click handler in place of the
                // remembered one.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(styleId);
                Object onClick = composer.rememberedValue();
                // rememberedValue returns the empty sentinel on the first run at this position, so
                // a handler is always created then and stored for later runs.
                if (invalid || onClick == emptyMarker) {
                    onClick = new SelectStyleAction(onSelectStyle, styleId, (byte) 4);
                    composer.updateRememberedValue(onClick);
                }
                // defaults 8 tells PresetOption that onRemove was not given, so built-in styles
                // never show a remove button.
                PresetOption(optionLabel, selected, (Function0) onClick, null, composer, 0, 8);
            }
            composer.endGroup(false);
            // The custom section appears only for a non-empty list. Each branch opens and closes
            // its own group, so the two branches never share slot positions.
            boolean hasNoCustomPresets = customPresets.isEmpty();
            ModifierHolder baseModifier = ModifierHolder.INSTANCE;
            if (!hasNoCustomPresets) {
                composer.startReplaceGroup(-1406374485);
                Spacers.spacer(composer, Sizing.height(baseModifier, 4.0f));
                String customTitle = ResourceText.string(composer, R.string.settings_lyrics_custom_presets);
                ProvidableCompositionLocal customThemeKey = ThemeLocals.current;
                TextStyling customLabelStyle = ((ThemeValues) composer.consume(customThemeKey)).typography.label;
                TextViews.text(customTitle, null, ((ThemeValues) composer.consume(customThemeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, customLabelStyle, composer, 0, 0, 131066);
                for (LyricsPreset preset : (List<LyricsPreset>) customPresets) {
                    String presetName = preset.name;
                    // A custom preset counts as selected when its id equals selectedStyle, so
                    // built-in style ids and custom preset ids are checked against the same value.
                    boolean selected = UiUtils.areEqual(preset.id, selectedStyle);
                    // Mask 0x1c00 isolates onApplyPreset's slot, and 2048 is its changed value. A
                    // different preset instance also rebuilds the handler.
                    boolean applyInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(preset);
                    // Each preset row reads two remembered values, apply then remove, in the same
                    // order on every run, which keeps them matched to their preset.
                    Object onClick = composer.rememberedValue();
                    if (applyInvalid || onClick == emptyMarker) {
                        onClick = new PresetAction(onApplyPreset, preset, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onPresetClick = (Function0) onClick;
                    // 0xe000 isolates onDeletePreset's slot, and 16384 means it changed.
                    boolean deleteInvalid = (0xe000 & dirty) == 16384 | composer.changedInstance(preset);
                    Object onRemove = composer.rememberedValue();
                    if (deleteInvalid || onRemove == emptyMarker) {
                        onRemove = new PresetAction(onDeletePreset, preset, (byte) 1);
                        composer.updateRememberedValue(onRemove);
                    }
                    PresetOption(presetName, selected, onPresetClick, (Function0) onRemove, composer, 0, 0);
                }
                composer.endGroup(false);
            } else {
                // This empty group holds the place of the custom section when no presets exist.
                composer.startReplaceGroup(-1405784431);
                composer.endGroup(false);
            }
            Spacers.spacer(composer, Sizing.height(baseModifier, 10.0f));
            // The divider uses the theme outline colour at 18% alpha to separate the preset lists
            // from the actions.
            Dividers.divider(null, 0.0f, ColorUtils.withAlpha(0.18f, ThemeAccess.colors(composer).outline), composer, 0, 3);
            String actionsTitle = LayoutHelpers.spacedString(baseModifier, 4.0f, composer, R.string.settings_lyrics_actions, composer);
            TextStyling actionsStyle = ThemeAccess.typography(composer).label;
            TextViews.text(actionsTitle, null, ThemeAccess.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, actionsStyle, composer, 0, 0, 131066);
            // onAction gets a full-width outlined button above the row of two filled buttons.
            Buttons.outlinedButton(onAction, Sizing.fillMaxWidth(baseModifier, 1.0f), false, null, null, null, null, new PaddingSpec(10.0f, 8.0f, 10.0f, 8.0f), SharedContent.primaryActionLabel, composer, 817889334, 380);
            UiModifier rowModifier = Sizing.fillMaxWidth(baseModifier, 1.0f);
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0f, new Check()), LayoutDefaults.alignTop, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentLocalMap();
            UiModifier materializedRow = ModifierSupport.materialize(composer, rowModifier);
            NodeFactory.DEFAULT.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocalMap);
            NodeSupport.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, setModifier, materializedRow);
            // weightValue is fixed at 1, so the positive check always passes and the clamp to
            // Float.MAX_VALUE never changes it. Both buttons get weight 1 and split the row evenly
            // on either side of the 8 spacing.
            float weightValue = 1.0f;
            if (!(weightValue > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier startWeight = new WeightModifier(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
            PaddingSpec defaultPadding = ButtonStyles.defaultPadding;
            // (dirty >> 18) & 14 moves onStartAction's slot (bits 19-20) down to bits 1-2, the
            // button's first-argument slot. For example, a changed handler's 1048576 becomes 4.
            Buttons.filledButton(onStartAction, startWeight, false, null, ButtonStyles.colors(ThemeAccess.colors(composer).buttonBackground, ThemeAccess.colors(composer).primaryText, composer), null, new PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f), SharedContent.firstActionLabel, composer, ((dirty >> 18) & 14) | 0x30c00000, 364);
            if (!(weightValue > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Shift 21 does the same for onEndAction at bits 22-23: 8388608 >> 21 is 4.
            Buttons.filledButton(onEndAction, new WeightModifier(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), false, null, ButtonStyles.colors(ThemeAccess.colors(composer).buttonBackground, ThemeAccess.colors(composer).primaryText, composer), null, new PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f), SharedContent.secondActionLabel, composer, ((dirty >> 21) & 14) | 0x30c00000, 364);
            // The first endGroup closes the action row and the second closes the outer column
            // opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PresetsSectionRestart(selectedStyle, customPresets, onSelectStyle, onApplyPreset, onDeletePreset, onAction, onStartAction, onEndAction, modifier, changed);
        }
    }

    /**
     * Draws one selectable row: a full-width rounded clickable strip whose background and text
     * colour show selection, a weighted label, a check icon when selected and an optional remove
     * button. Bit 8 of defaults means the caller left out onRemove.
     */
    public static final void PresetOption(String label, boolean selected, Function0 onClick, Function0 onRemove, Composer composeContext, int changed, int defaults) {
        int dirty;
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(1085318491);
        int baseDirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // When onRemove is defaulted, its slot gets 3072 (both bits), which the skip mask reads as
        // unchanged, so a missing handler never forces a re-run.
        if ((defaults & 8) != 0) {
            dirty = baseDirty | 3072;
        } else {
            dirty = baseDirty | (composer.changedInstance(onRemove) ? 2048 : 1024);
        }
        // 1171 masks the low bit and the unchanged bits of label, selected, onClick and onRemove;
        // 1170 means all four are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // The remove button is optional and left out by default.
            if ((defaults & 8) != 0) {
                onRemove = null;
            }
            ModifierHolder baseModifier = ModifierHolder.INSTANCE;
            UiModifier clipped = UiUtils.clip(Sizing.fillMaxWidth(baseModifier, 1.0f), Shapes.rounded(14.0f));
            long background;
            // Selected rows get the theme highlight at 22% alpha. Others are transparent, so the
            // section's own background shows through.
            if (selected) {
                composer.startReplaceGroup(-685972338);
                background = ColorUtils.withAlpha(0.22f, ((ThemeValues) composer.consume(ThemeLocals.current)).colors.highlight);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-685970842);
                composer.endGroup(false);
                background = ColorUtils.TRANSPARENT;
            }
            // The chain is clip, background, clickable, then padding, so the padding is added
            // inside the tinted, clickable strip rather than outside it.
            UiModifier rowModifier = PaddingModifier.padding(Clickables.clickable(UiUtils.background(clipped, background, RuntimeUtils.rectangleShape), false, null, onClick, 15), 12.0f, 4.0f, 4.0f, 4.0f);
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(SharedContent.rowStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            UiModifier materializedRow = ModifierSupport.materialize(composer, rowModifier);
            NodeFactory.DEFAULT.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, LayoutDefaults.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, LayoutDefaults.setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(composer, LayoutDefaults.setKeyHash, boxedKeyHash);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(composer, LayoutDefaults.setModifier, materializedRow);
            ProvidableCompositionLocal themeKey = ThemeLocals.current;
            TextStyling bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
            // Selection changes three things together: medium or normal weight, accent or primary
            // text colour, and the check icon below.
            FontWeight weight = selected ? FontWeight.Medium : FontWeight.Normal;
            long textColor;
            if (selected) {
                composer.startReplaceGroup(1713859654);
                textColor = ((ThemeValues) composer.consume(themeKey)).colors.accent;
            } else {
                composer.startReplaceGroup(1713860904);
                textColor = ((ThemeValues) composer.consume(themeKey)).colors.primaryText;
            }
            // One endGroup serves both startReplaceGroup calls above, because exactly one branch
            // opened a group.
            composer.endGroup(false);
            // The label takes weight 1 with vertical padding 6, so the check icon and remove
            // button keep their own sizes at the row's end; dirty & 14 forwards label's state.
            TextViews.text(label, PaddingModifier.symmetric(new WeightModifier(1.0f, true), 0.0f, 6.0f, 1), textColor, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty & 14, 0, 131000);
            if (selected) {
                composer.startReplaceGroup(1590210922);
                VectorIcon checkIcon = SelectionIcons.check();
                long iconTint = ((ThemeValues) composer.consume(themeKey)).colors.accent;
                IconViews.icon(checkIcon, null, Sizing.size(baseModifier, 18.0f), iconTint, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1590429379);
                composer.endGroup(false);
            }
            // onRemove is null here when the caller passed null or when bit 8 of defaults cleared
            // it above.
            if (onRemove != null) {
                composer.startReplaceGroup(1590472593);
                // (dirty >> 9) & 14 brings onRemove's slot (bits 10-11) down to bits 1-2 for the
                // button's first argument.
                UiUtils.iconButton(onRemove, Sizing.size(baseModifier, 30.0f), false, null, null, SharedContent.removeButtonIcon, composer, ((dirty >> 9) & 14) | 1572912, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1590858915);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original defaults, so a defaulted onRemove is cleared
            // again when the row re-runs alone.
            restartScope.block = new PresetOptionRestart(label, selected, onClick, onRemove, changed, defaults);
        }
    }

    /**
     * Shows a full-width panel with 16 rounding, in the theme panel colour at half alpha, whose
     * content previews previewStyle with the alignment value computed below.
     */
    public static final void LyricsPreviewBox(LyricsTheme.PreviewStyle previewStyle, String alignment, Composer composeContext, int changed) {
        int textAlign;
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(-1181390547);
        int dirty;
        // Caller-supplied flags in bits 1-2 are kept as they are. Otherwise bit 8 of changed picks
        // identity comparison (changedInstance) over equality (changed) for previewStyle.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(previewStyle) : composer.changedInstance(previewStyle)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        // 19 masks the low bit and the unchanged bits of both arguments; 18 means neither changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Maps the alignment name to a text alignment value; anything else starts the line.
            if (UiUtils.areEqual(alignment, "center")) {
                textAlign = 3;
            } else {
                // Example: "center" gives 3, "end" gives 6, and "start" or any unknown name gives
                // 5.
                textAlign = UiUtils.areEqual(alignment, "end") ? 6 : 5;
            }
            // The content block is remembered under a fixed key and built from previewStyle and
            // the computed textAlign.
            Surfaces.surface(Sizing.fillMaxWidth(ModifierHolder.INSTANCE, 1.0f), Shapes.rounded(16.0f), ColorUtils.withAlpha(0.5f, ((ThemeValues) composer.consume(ThemeLocals.current)).colors.panel), 0L, 0.0f, 0.0f, null, IconCatalog.remember(1152545074, new LyricsPreviewLambda(previewStyle, textAlign, (byte) 1), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new PreviewRestart((byte) 4, changed, previewStyle, alignment);
        }
    }

    /**
     * Draws full-width text in the theme's primary text colour at the given alpha. Size, line
     * height, weight and alignment come from the arguments, with size and line height multiplied
     * by scale.
     */
    public static final void StyledLabel(String text, float fontSize, float lineHeightFactor, int fontWeight, float alpha, int textAlign, float scale, Composer composeContext, int changed) {
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(1020561313);
        int baseDirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changedFloat(fontSize) ? 32 : 16) | (composer.changedFloat(lineHeightFactor) ? 256 : 128) | (composer.changedInt(fontWeight) ? 2048 : 1024);
        // alpha's slot (bits 13-14) is compared only when the caller left it empty, and so is
        // scale's (bits 19-20) below; textAlign is always compared.
        int dirty = ((changed & 0x6000) == 0 ? baseDirty | (composer.changedFloat(alpha) ? 16384 : 8192) : baseDirty) | (composer.changedInt(textAlign) ? 131072 : 65536);
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedFloat(scale) ? 1048576 : 524288;
        }
        // 0x92492 is every unchanged bit of the seven arguments with the low bit clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Line height is taken from the already scaled size, so the ratio stays fixed. For
            // example, fontSize 20 with scale 1.5 gives 30, and lineHeightFactor 1.4 then gives
            // 42.
            float scaledSize = fontSize * scale;
            long size = TextUnits.pack(scaledSize, 4294967296L);
            long lineHeight = TextUnits.pack(scaledSize * lineHeightFactor, 4294967296L);
            // fontWeight is passed straight through as the numeric weight.
            FontWeight weight = new FontWeight(fontWeight);
            long color = ColorUtils.withAlpha(alpha, ((ThemeValues) composer.consume(ThemeLocals.current)).colors.primaryText);
            // (dirty >> 15) & 14 moves textAlign's slot (bits 16-17) down to bits 1-2 of the text
            // call's second flag word.
            TextViews.text(text, Sizing.fillMaxWidth(ModifierHolder.INSTANCE, 1.0f), color, size, weight, null, 0L, new TextAlignment(textAlign), lineHeight, 0, false, 0, 0, null, composer, (dirty & 14) | 48, (dirty >> 15) & 14, 258984);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new StyledLabelRestart(text, fontSize, lineHeightFactor, fontWeight, alpha, textAlign, scale, changed);
        }
    }

    /**
     * Shows the settings content inside a dialog and, when asked, a second alert for entering text
     * that goes to onImportText. The display values and their change callbacks are only passed
     * through; the screen itself owns the alert state, a task scope and the two file launchers.
     */
    public static final void LyricsSettingsScreen(String selectedStyle, String alignment, float fontScale, float lineSpacing, String fontName, boolean toggled, Function1 onSelectStyle, Function1 onApplyPreset, Function1 onDeletePreset, Function1 onImportText, Function1 onAlignmentChange, Function1 onScaleChange, Function1 onSpacingChange, Function1 onFontChange, Function0 onDismiss, Composer composeContext, int changed) {
        // Each getClass call throws NullPointerException at once for a null argument, before any
        // composition work starts. fontScale, lineSpacing and toggled are primitives and need no
        // check.
        selectedStyle.getClass();
        alignment.getClass();
        fontName.getClass();
        onSelectStyle.getClass();
        onApplyPreset.getClass();
        onDeletePreset.getClass();
        onImportText.getClass();
        onAlignmentChange.getClass();
        onScaleChange.getClass();
        onSpacingChange.getClass();
        onFontChange.getClass();
        onDismiss.getClass();
        ComposerImpl composer = (ComposerImpl) composeContext;
        composer.startRestartGroup(1557004573);
        // Ten arguments fill dirty's three-bit slots from bits 1-2 up to bits 28-29 for
        // onImportText; the remaining four callbacks go into dirty1.
        int dirty = changed | (composer.changed(selectedStyle) ? 4 : 2) | (composer.changed(alignment) ? 32 : 16) | (composer.changedFloat(fontScale) ? 256 : 128) | (composer.changedFloat(lineSpacing) ? 2048 : 1024) | (composer.changed(fontName) ? 16384 : 8192) | (composer.changedBoolean(toggled) ? 131072 : 65536) | (composer.changedInstance(onSelectStyle) ? 1048576 : 524288) | (composer.changedInstance(onApplyPreset) ? 8388608 : 4194304) | (composer.changedInstance(onDeletePreset) ? 67108864 : 33554432) | (composer.changedInstance(onImportText) ? 536870912 : 268435456);
        // dirty1 holds onAlignmentChange, onScaleChange, onSpacingChange and onFontChange in its
        // first four slots and onDismiss in the fifth.
        int dirty1 = (composer.changedInstance(onDismiss) ? 16384 : 8192) | (composer.changedInstance(onAlignmentChange) ? 4 : 2) | (composer.changedInstance(onScaleChange) ? 32 : 16) | (composer.changedInstance(onSpacingChange) ? 256 : 128) | (!composer.changedInstance(onFontChange) ? 1024 : 2048);
        boolean flag = true;
        // The body runs when either word shows a change: 0x12492492 and 9362 (0x2492) are the
        // all-unchanged patterns for dirty and dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // Screens at least 600dp wide use the wide layout.
            boolean wideLayout = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenWidthDp >= 600;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object scopeValue = composer.rememberedValue();
            Object emptyMarker = Composer.Empty;
            if (scopeValue == emptyMarker) {
                // The task scope is created once for this position and reused afterwards; both
                // file handlers receive it.
                scopeValue = RuntimeUtils.createScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            // The preset list is read from a shared store instead of an argument, and
            // composer.changed on it decides when the export pieces are rebuilt.
            CustomPresetList customPresetList = LyricsPresetStore.presets;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == emptyMarker) {
                // showDialog starts false and dialogText starts empty. Both are remembered without
                // keys, so they survive every later run of this function.
                dialogValue = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            Object textValue = composer.rememberedValue();
            if (textValue == emptyMarker) {
                textValue = StateFactory.mutableState("");
                composer.updateRememberedValue(textValue);
            }
            MutableState dialogText = (MutableState) textValue;
            // Export creates a file of type application/json. Its handler is rebuilt when the
            // preset list, scope or context changes, so it always holds the current ones.
            CreateFileContract exportContract = new CreateFileContract("application/json");
            boolean exportInvalid = composer.changed(customPresetList) | composer.changedInstance(taskScope) | composer.changedInstance(context);
            Object exportHandler = composer.rememberedValue();
            if (exportInvalid || exportHandler == emptyMarker) {
                exportHandler = new FileResultHandler(customPresetList, taskScope, context, (byte) 20);
                composer.updateRememberedValue(exportHandler);
            }
            ResultLauncher exportLauncher = Launchers.remember(exportContract, (Function1) exportHandler, composer);
            PickFileContract importContract = new PickFileContract((byte) 0);
            // (dirty & 0x1c00000) == 8388608 is true when onApplyPreset changed, since the import
            // handler is built with it; flag is always true here.
            boolean importInvalid = composer.changedInstance(taskScope) | composer.changedInstance(context) | ((dirty & 0x1c00000) != 8388608 ? false : flag);
            Object importHandler = composer.rememberedValue();
            if (importInvalid || importHandler == emptyMarker) {
                importHandler = new FileResultHandler(taskScope, context, onApplyPreset, (byte) 21);
                composer.updateRememberedValue(importHandler);
            }
            ResultLauncher importLauncher = Launchers.remember(importContract, (Function1) importHandler, composer);
            boolean launchInvalid = composer.changed(customPresetList) | composer.changedInstance(context) | composer.changedInstance(exportLauncher);
            Object launchValue = composer.rememberedValue();
            if (launchInvalid || launchValue == emptyMarker) {
                // onExport is rebuilt from the current list, context and export launcher, and
                // becomes the export click handler given to the content.
                launchValue = new AnimationCallback(customPresetList, context, exportLauncher, (byte) 14);
                composer.updateRememberedValue(launchValue);
            }
            Function0 onExport = (Function0) launchValue;
            Object openValue = composer.rememberedValue();
            if (openValue == emptyMarker) {
                // The open action is remembered without keys because it only holds the two
                // remembered state objects, which keep their identity here.
                openValue = new DialogOpenAction(dialogText, showDialog, (byte) 6);
                composer.updateRememberedValue(openValue);
            }
            Function0 onOpenDialog = (Function0) openValue;
            // The content block is remembered under a fixed key and receives wideLayout, every
            // value and callback, the preset list, onOpenDialog, onExport and the import launcher.
            Dialogs.dialog(onDismiss, new DialogOptions(3), IconCatalog.remember(-1010285452, new LyricsDialogContent(wideLayout, onDismiss, selectedStyle, customPresetList, onSelectStyle, onApplyPreset, onDeletePreset, onOpenDialog, onExport, importLauncher, alignment, fontScale, lineSpacing, fontName, toggled, onAlignmentChange, onScaleChange, onSpacingChange, onFontChange), composer), composer, 438);
            // Reading showDialog's value here makes this function re-run when the flag changes.
            // While it is true, the alert is composed alongside the settings dialog.
            if (((Boolean) showDialog.getValue()).booleanValue()) {
                composer.startReplaceGroup(-916682818);
                RoundedShape dialogShape = Shapes.rounded(24.0f);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == emptyMarker) {
                    // The dismiss handler is built on showDialog alone and is remembered once.
                    dismissValue = new SetterCallback(showDialog, (byte) 27);
                    composer.updateRememberedValue(dismissValue);
                }
                // The confirm button block gets onImportText, context and both states. The other
                // blocks hold a second button built on showDialog and a body built on dialogText,
                // and the alert has 24 rounding.
                SharedContent.alertDialog((Function0) dismissValue, IconCatalog.remember(-185806608, new ConfirmButtonContent(onImportText, context, dialogText, showDialog), composer), null, IconCatalog.remember(-2138356562, new StateContent(showDialog, (byte) 8), composer), SharedContent.dialogTitle, IconCatalog.remember(1375269451, new StateContent(dialogText, (byte) 9), composer), dialogShape, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
                composer.endGroup(false);
            } else {
                // This empty group holds the alert's place when it is hidden, so the slots after
                // it keep their positions.
                composer.startReplaceGroup(-915194043);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new LyricsSettingsRestart(selectedStyle, alignment, fontScale, lineSpacing, fontName, toggled, onSelectStyle, onApplyPreset, onDeletePreset, onImportText, onAlignmentChange, onScaleChange, onSpacingChange, onFontChange, onDismiss, changed);
        }
    }
}
