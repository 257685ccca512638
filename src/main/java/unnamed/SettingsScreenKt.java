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

import com.project.lol.R;
import com.project.lol.webview.helpers.LyricsStyle;
import com.project.lol.webview.helpers.LyricsTheme;
import java.util.Arrays;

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
            String selectedAlignment, boolean enabled, ValueListener onSizeChanged, ValueListener onSpacingChanged,
            ValueListener onAlignmentChanged, ValueListener onEnabledChanged, Modifier modifier,
            ComposeContext composeContext, int changedFlags) {
        // These setters and defaults are read once into locals and shared by every nested node
        // opened below.
        NodeSetter setModifier = UiDefaults.SET_MODIFIER;
        NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
        NodeSetter setLocals = UiDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiDefaults.SET_MEASURE_POLICY;
        VerticalArrangement arrangeTop = LayoutDefaults.ARRANGE_TOP;
        HorizontalAlignment alignStart = UiDefaults.ALIGN_START;
        Composer composer = (Composer) composeContext;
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
                    sizeState.state.floatValue(), spacingState.state.floatValue(), selectedAlignment, enabled));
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
            CompositionLocalKey themeLocal = ThemeLocals.THEME;
            // Style and colour both come from the THEME local through consume, so a theme change
            // reaches this label on the next run.
            TextStyle previewLabelStyle = ((ThemeValues) composer.consume(themeLocal)).typography.labelStyle;
            TextKt.text(previewLabel, null, ((ThemeValues) composer.consume(themeLocal)).colors.secondaryText, 0L,
                    null, null, 0L, null, 0L, 0, false, 0, 0, previewLabelStyle, composer, 0, 0, 131066);
            // $stable fills the style's slot. dirtyShifted & 0x70 passes selectedAlignment's slot
            // as the second slot; a changed alignment (2048) becomes 32 after the shift.
            lyricsPreview(style, selectedAlignment, composer, LyricsTheme.PreviewStyle.$stable | dirtyShifted & 0x70);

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
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(sizeState.state.floatValue())}, 1))
                            .concat("\u00d7"),
                    composer, 0);
            Modifier sizeSliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean sizeStateChanged = composer.changedRef(sizeState);
            Object sizeChange = composer.rememberedValue();
            // EMPTY marks a slot where nothing has been remembered yet; every remember step below
            // compares against it.
            EmptySlot emptySlot = RememberSlots.EMPTY;
            // The value listener is rebuilt only when the sizeState reference changes or nothing
            // is remembered yet. Otherwise the slider receives the same object on every run.
            if (sizeStateChanged || sizeChange == emptySlot) {
                sizeChange = new ValueChange(sizeState, (byte) 0);
                composer.updateRememberedValue(sizeChange);
            }
            ValueListener onSizeChange = (ValueListener) sizeChange;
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
            SliderKt.slider(sizeState, onSizeChange, sizeSliderModifier, false, (Action) sizeFinished, null, null,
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
            spacingArgs[0] = spacingState.state.floatValue();
            labeledValue(spacingLabel, String.format("%.2f", Arrays.copyOf(spacingArgs, 1)).concat("\u00d7"),
                    composer, 0);
            Modifier spacingSliderModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean spacingStateChanged = composer.changedRef(spacingState);
            Object spacingChange = composer.rememberedValue();
            if (spacingStateChanged || spacingChange == emptySlot) {
                spacingChange = new ValueChange(spacingState, (byte) 1);
                composer.updateRememberedValue(spacingChange);
            }
            ValueListener onSpacingChange = (ValueListener) spacingChange;
            // (dirty & 0x380000) == 1048576 tests the changed bit of onSpacingChanged's slot (bits
            // 19-21).
            boolean spacingFinishedChanged = (dirty & 0x380000) == 1048576 | composer.changedRef(spacingState);
            Object spacingFinished = composer.rememberedValue();
            if (spacingFinishedChanged || spacingFinished == emptySlot) {
                spacingFinished = new ValueChangeFinished(onSpacingChanged, spacingState, (byte) 1);
                composer.updateRememberedValue(spacingFinished);
            }
            SliderKt.slider(spacingState, onSpacingChange, spacingSliderModifier, false, (Action) spacingFinished,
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
                RadioButtonKt.RadioButton(selected, (Action) optionClick,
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
                    ClickModifiers.clickable(toggleRowBase, false, null, (Action) toggleClick, 15), 4.0F, 6.0F);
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
        ScopeUpdateScope scope = composer.endRestartGroup();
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
    public static final void labeledValue(String label, String value, ComposeContext composeContext, int changedFlags) {
        Composer composer = (Composer) composeContext;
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
            CompositionLocalKey themeLocal = ThemeLocals.THEME;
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
        ScopeUpdateScope scope = composer.endRestartGroup();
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
    public static final void settingsRow(String title, String subtitle, Action onClick, Action onIconButtonClick,
            ComposeContext composeContext, int changedFlags) {
        Composer composer = (Composer) composeContext;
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
            CompositionLocalKey themeLocal = ThemeLocals.THEME;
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
            FontWeights titleWeight = FontWeights.EMPHASIS;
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
        ScopeUpdateScope scope = composer.endRestartGroup();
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
    public static final void settingsHeader(String title, Icon icon, String badge, IconSpec iconSpec,
            ComposeContext composeContext, int changedFlags, int defaultFlags) {
        Composer composer = (Composer) composeContext;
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
            CompositionLocalKey themeLocal = ThemeLocals.THEME;
            long accent = ((ThemeValues) composer.consume(themeLocal)).colors.accent;
            // dirty >> 3 & 0xe passes icon's slot (bits 4-6) as the Icon's first-parameter flags.
            // The icon shares the title's accent tint.
            IconKt.Icon(icon, null, SizeModifiers.size(emptyModifier, 14.0F), accent, composer,
                    dirty >> 3 & 0xe | 0x1b0, 0);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 6.0F));
            TextStyle titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.smallLabelStyle;
            TextKt.text(title, null, ((ThemeValues) composer.consume(themeLocal)).colors.accent, 0L,
                    FontWeights.STRONG, null, TextUnits.em(0.8), null, 0L, 0, false, 0, 0, titleStyle, composer,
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
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block passes shownBadge along with the original defaultFlags, so a rerun with
            // bit 4 set applies the null default again.
            scope.block = new SettingsHeaderContent(title, icon, shownBadge, iconSpec, changedFlags, defaultFlags);
        }
    }
}
