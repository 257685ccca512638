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
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.project.lol.R;
import com.project.lol.webview.helpers.LyricsTheme;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static composable functions with no fields, so every value that must survive between
 * runs lives in the composer's remembered slots.
 */
public abstract class SettingsScreenKt {

    /**
     * Draws one line of text in the theme's label style and secondary text colour. Only text is
     * tracked: 4 means it changed since the last run and 2 means it did not, and the caller's own
     * flags in changed are OR-ed in first.
     */
    public static final void SubtitleText(String text, ComposeContext composeContext, int changed) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(2031232707);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // The body is skipped only when the low bit is clear and text's slot reads unchanged
        // (dirty & 3 == 2). For example, changed 0 with the same text gives dirty 2, which skips,
        // while a new text gives 4, which runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            LocalKey themeKey = ThemeLocals.current;
            TextStyling labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.label;
            // dirty & 14 forwards text's two-bit change state into the first slot of the text
            // call, so that call can skip in turn.
            TextViews.text(text, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty & 14, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing needs a standalone re-run. Otherwise the block gets the text
        // and the original changed flags, not dirty, so the next run recomputes them.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextRestart((byte) 8, changed, text);
        }
    }

    /**
     * Lays out a row holding a lyrics icon, a weighted column with a bold title and a caption
     * subtitle, and an icon button that calls onOpenEditor. onOpenEditor is tracked by instance
     * identity, not by equality.
     */
    public static final void LyricsEditorSection(ClickHandler onOpenEditor, ComposeContext composeContext, int changed) {
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(-1255925464);
        int dirty = changed | (composer.changedInstance(onOpenEditor) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VerticalAlign centerVertically = LayoutDefaults.centerVertically;
            RowPolicy rowPolicy = RowPolicies.create(SharedContent.rowStart, centerVertically, composer, 48);
            // The key hash and local map are read before the node starts, so they describe this
            // position in the tree; both are written into the node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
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
            LocalKey themeKey = ThemeLocals.current;
            long iconTint = ((ThemeValues) composer.consume(themeKey)).colors.accent;
            IconViews.icon(icon, null, Sizing.size(baseModifier, 22.0f), iconTint, composer, 432, 0);
            Spacers.spacer(composer, Sizing.width(baseModifier, 10.0f));
            // Weight 1 with fill true gives the text column all the width left between the
            // 22-sized icon with its 10 spacer and the button.
            WeightModifier weight = new WeightModifier(1.0f, true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(SharedContent.columnTop, LayoutDefaults.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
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
            TextViews.text(title, null, 0L, 0L, TextWeight.bold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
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
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new CallbackRestart(onOpenEditor, changed, (byte) 7);
        }
    }

    /**
     * Each argument takes a three-bit slot in dirty, and the higher value of each pair marks a
     * change: selectedStyle bits 1-2, customPresets 4-5, onSelectStyle 7-8, onApplyPreset 10-11,
     * onDeletePreset 13-14, onStartAction 19-20, onEndAction 22-23, modifier 25-26. The column
     * spaces its children 6 apart.
     */
    public static final void LyricsPresetsSection(String selectedStyle, List customPresets, ValueCallback onSelectStyle, ValueCallback onApplyPreset, ValueCallback onDeletePreset, ClickHandler onAction, ClickHandler onStartAction, ClickHandler onEndAction, UiModifier modifier, ComposeContext composeContext, int changed) {
        // The setters are fetched once here because both the outer column and the action row use
        // them.
        NodeSetter setModifier = LayoutDefaults.setModifier;
        NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
        NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
        Composer composer = (Composer) composeContext;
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
            LocalMap localMap = composer.currentLocalMap();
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
            LocalKey themeKey = ThemeLocals.current;
            TextStyling labelStyle = ((ThemeValues) composer.consume(themeKey)).typography.label;
            TextViews.text(presetsTitle, null, ((ThemeValues) composer.consume(themeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
            // The loop has its own replace group, so the remembered click handlers, which are read
            // in call order, match the same style entries on every run.
            composer.startReplaceGroup(2032834043);
            // Each option pairs a style id (component1) with a string resource id (component2) for
            // its label.
            Iterator<TimedLines> iterator = LyricsTheme.INSTANCE.getSTYLE_OPTIONS().iterator();
            EmptyValue emptyMarker;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // emptyMarker is assigned before the break, so it holds the empty sentinel even
                // when the option list is empty; the custom preset loop below uses it too.
                emptyMarker = RememberDefaults.EMPTY;
                if (!hasNext) {
                    break;
                }
                TimedLines option = iterator.next();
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
                PresetOption(optionLabel, selected, (ClickHandler) onClick, null, composer, 0, 8);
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
                LocalKey customThemeKey = ThemeLocals.current;
                TextStyling customLabelStyle = ((ThemeValues) composer.consume(customThemeKey)).typography.label;
                TextViews.text(customTitle, null, ((ThemeValues) composer.consume(customThemeKey)).colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, customLabelStyle, composer, 0, 0, 131066);
                for (CustomPreset preset : (List<CustomPreset>) customPresets) {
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
                    ClickHandler onPresetClick = (ClickHandler) onClick;
                    // 0xe000 isolates onDeletePreset's slot, and 16384 means it changed.
                    boolean deleteInvalid = (0xe000 & dirty) == 16384 | composer.changedInstance(preset);
                    Object onRemove = composer.rememberedValue();
                    if (deleteInvalid || onRemove == emptyMarker) {
                        onRemove = new PresetAction(onDeletePreset, preset, (byte) 1);
                        composer.updateRememberedValue(onRemove);
                    }
                    PresetOption(presetName, selected, onPresetClick, (ClickHandler) onRemove, composer, 0, 0);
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
            Dividers.divider(null, 0.0f, ColorUtils.withAlpha(0.18f, ThemeColors.colors(composer).outline), composer, 0, 3);
            String actionsTitle = LayoutHelpers.spacedString(baseModifier, 4.0f, composer, R.string.settings_lyrics_actions, composer);
            TextStyling actionsStyle = ThemeColors.typography(composer).label;
            TextViews.text(actionsTitle, null, ThemeColors.colors(composer).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, actionsStyle, composer, 0, 0, 131066);
            // onAction gets a full-width outlined button above the row of two filled buttons.
            Buttons.outlinedButton(onAction, Sizing.fillMaxWidth(baseModifier, 1.0f), false, null, null, null, null, new PaddingSpec(10.0f, 8.0f, 10.0f, 8.0f), SharedContent.primaryActionLabel, composer, 817889334, 380);
            UiModifier rowModifier = Sizing.fillMaxWidth(baseModifier, 1.0f);
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0f, new Check()), LayoutDefaults.alignTop, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentLocalMap();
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
            Buttons.filledButton(onStartAction, startWeight, false, null, ButtonStyles.colors(ThemeColors.colors(composer).buttonBackground, ThemeColors.colors(composer).primaryText, composer), null, new PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f), SharedContent.firstActionLabel, composer, ((dirty >> 18) & 14) | 0x30c00000, 364);
            if (!(weightValue > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Shift 21 does the same for onEndAction at bits 22-23: 8388608 >> 21 is 4.
            Buttons.filledButton(onEndAction, new WeightModifier(weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true), false, null, ButtonStyles.colors(ThemeColors.colors(composer).buttonBackground, ThemeColors.colors(composer).primaryText, composer), null, new PaddingSpec(8.0f, 8.0f, 8.0f, 8.0f), SharedContent.secondActionLabel, composer, ((dirty >> 21) & 14) | 0x30c00000, 364);
            // The first endGroup closes the action row and the second closes the outer column
            // opened at the top.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PresetsSectionRestart(selectedStyle, customPresets, onSelectStyle, onApplyPreset, onDeletePreset, onAction, onStartAction, onEndAction, modifier, changed);
        }
    }

    /**
     * Draws one selectable row: a full-width rounded clickable strip whose background and text
     * colour show selection, a weighted label, a check icon when selected and an optional remove
     * button. Bit 8 of defaults means the caller left out onRemove.
     */
    public static final void PresetOption(String label, boolean selected, ClickHandler onClick, ClickHandler onRemove, ComposeContext composeContext, int changed, int defaults) {
        int dirty;
        Composer composer = (Composer) composeContext;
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
            LocalMap localMap = composer.currentLocalMap();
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
            LocalKey themeKey = ThemeLocals.current;
            TextStyling bodyStyle = ((ThemeValues) composer.consume(themeKey)).typography.body;
            // Selection changes three things together: medium or normal weight, accent or primary
            // text colour, and the check icon below.
            TextWeight weight = selected ? TextWeight.medium : TextWeight.normal;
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
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original defaults, so a defaulted onRemove is cleared
            // again when the row re-runs alone.
            restartScope.updateBlock = new PresetOptionRestart(label, selected, onClick, onRemove, changed, defaults);
        }
    }

    /**
     * Shows a full-width panel with 16 rounding, in the theme panel colour at half alpha, whose
     * content previews previewStyle with the alignment value computed below.
     */
    public static final void LyricsPreviewBox(LyricsTheme.PreviewStyle previewStyle, String alignment, ComposeContext composeContext, int changed) {
        int textAlign;
        Composer composer = (Composer) composeContext;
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
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PreviewRestart((byte) 4, changed, previewStyle, alignment);
        }
    }

    /**
     * Draws full-width text in the theme's primary text colour at the given alpha. Size, line
     * height, weight and alignment come from the arguments, with size and line height multiplied
     * by scale.
     */
    public static final void StyledLabel(String text, float fontSize, float lineHeightFactor, int fontWeight, float alpha, int textAlign, float scale, ComposeContext composeContext, int changed) {
        Composer composer = (Composer) composeContext;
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
            TextWeight weight = new TextWeight(fontWeight);
            long color = ColorUtils.withAlpha(alpha, ((ThemeValues) composer.consume(ThemeLocals.current)).colors.primaryText);
            // (dirty >> 15) & 14 moves textAlign's slot (bits 16-17) down to bits 1-2 of the text
            // call's second flag word.
            TextViews.text(text, Sizing.fillMaxWidth(ModifierHolder.INSTANCE, 1.0f), color, size, weight, null, 0L, new TextAlignment(textAlign), lineHeight, 0, false, 0, 0, null, composer, (dirty & 14) | 48, (dirty >> 15) & 14, 258984);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new StyledLabelRestart(text, fontSize, lineHeightFactor, fontWeight, alpha, textAlign, scale, changed);
        }
    }

    /**
     * Shows the settings content inside a dialog and, when asked, a second alert for entering text
     * that goes to onImportText. The display values and their change callbacks are only passed
     * through; the screen itself owns the alert state, a task scope and the two file launchers.
     */
    public static final void LyricsSettingsScreen(String selectedStyle, String alignment, float fontScale, float lineSpacing, String fontName, boolean toggled, ValueCallback onSelectStyle, ValueCallback onApplyPreset, ValueCallback onDeletePreset, ValueCallback onImportText, ValueCallback onAlignmentChange, ValueCallback onScaleChange, ValueCallback onSpacingChange, ValueCallback onFontChange, ClickHandler onDismiss, ComposeContext composeContext, int changed) {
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
        Composer composer = (Composer) composeContext;
        composer.startRestartGroup(1557004573);
        // Ten arguments fill dirty's three-bit slots from bits 1-2 up to bits 28-29 for
        // onImportText; the remaining four callbacks go into dirty1.
        int dirty = changed | (composer.changed(selectedStyle) ? 4 : 2) | (composer.changed(alignment) ? 32 : 16) | (composer.changedFloat(fontScale) ? 256 : 128) | (composer.changedFloat(lineSpacing) ? 2048 : 1024) | (composer.changed(fontName) ? 16384 : 8192) | (composer.changedBoolean(toggled) ? 131072 : 65536) | (composer.changedInstance(onSelectStyle) ? 1048576 : 524288) | (composer.changedInstance(onApplyPreset) ? 8388608 : 4194304) | (composer.changedInstance(onDeletePreset) ? 67108864 : 33554432) | (composer.changedInstance(onImportText) ? 536870912 : 268435456);
        // dirty1 holds onAlignmentChange, onScaleChange, onSpacingChange and onFontChange in its
        // first four slots. 0x6000 fills the fifth slot with both bits, which the skip test reads
        // as unchanged.
        int dirty1 = 0x6000 | (composer.changedInstance(onAlignmentChange) ? 4 : 2) | (composer.changedInstance(onScaleChange) ? 32 : 16) | (composer.changedInstance(onSpacingChange) ? 256 : 128) | (!composer.changedInstance(onFontChange) ? 1024 : 2048);
        boolean flag = true;
        // The body runs when either word shows a change: 0x12492492 and 9362 (0x2492) are the
        // all-unchanged patterns for dirty and dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // Screens at least 600dp wide use the wide layout.
            boolean wideLayout = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenWidthDp >= 600;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            Object scopeValue = composer.rememberedValue();
            EmptyValue emptyMarker = RememberDefaults.EMPTY;
            if (scopeValue == emptyMarker) {
                // The task scope is created once for this position and reused afterwards; both
                // file handlers receive it.
                scopeValue = RuntimeUtils.createScope(EmptyContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope taskScope = (TaskScope) scopeValue;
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
            StateDelegate showDialog = (StateDelegate) dialogValue;
            Object textValue = composer.rememberedValue();
            if (textValue == emptyMarker) {
                textValue = StateFactory.mutableState("");
                composer.updateRememberedValue(textValue);
            }
            StateDelegate dialogText = (StateDelegate) textValue;
            // Export creates a file of type application/json. Its handler is rebuilt when the
            // preset list, scope or context changes, so it always holds the current ones.
            CreateFileContract exportContract = new CreateFileContract("application/json");
            boolean exportInvalid = composer.changed(customPresetList) | composer.changedInstance(taskScope) | composer.changedInstance(context);
            Object exportHandler = composer.rememberedValue();
            if (exportInvalid || exportHandler == emptyMarker) {
                exportHandler = new FileResultHandler(customPresetList, taskScope, context, (byte) 20);
                composer.updateRememberedValue(exportHandler);
            }
            ResultLauncher exportLauncher = Launchers.remember(exportContract, (ValueCallback) exportHandler, composer);
            PickFileContract importContract = new PickFileContract((byte) 0);
            // (dirty & 0x1c00000) == 8388608 is true when onApplyPreset changed, since the import
            // handler is built with it; flag is always true here.
            boolean importInvalid = composer.changedInstance(taskScope) | composer.changedInstance(context) | ((dirty & 0x1c00000) != 8388608 ? false : flag);
            Object importHandler = composer.rememberedValue();
            if (importInvalid || importHandler == emptyMarker) {
                importHandler = new FileResultHandler(taskScope, context, onApplyPreset, (byte) 21);
                composer.updateRememberedValue(importHandler);
            }
            ResultLauncher importLauncher = Launchers.remember(importContract, (ValueCallback) importHandler, composer);
            boolean launchInvalid = composer.changed(customPresetList) | composer.changedInstance(context) | composer.changedInstance(exportLauncher);
            Object launchValue = composer.rememberedValue();
            if (launchInvalid || launchValue == emptyMarker) {
                // onExport is rebuilt from the current list, context and export launcher, and
                // becomes the export click handler given to the content.
                launchValue = new AnimationCallback(customPresetList, context, exportLauncher, (byte) 14);
                composer.updateRememberedValue(launchValue);
            }
            ClickHandler onExport = (ClickHandler) launchValue;
            Object openValue = composer.rememberedValue();
            if (openValue == emptyMarker) {
                // The open action is remembered without keys because it only holds the two
                // remembered state objects, which keep their identity here.
                openValue = new DialogOpenAction(dialogText, showDialog, (byte) 6);
                composer.updateRememberedValue(openValue);
            }
            ClickHandler onOpenDialog = (ClickHandler) openValue;
            // The content block is remembered under a fixed key and receives wideLayout, every
            // value and callback, the preset list, onOpenDialog, onExport and the import launcher.
            Dialogs.dialog(onDismiss, new DialogOptions(3), IconCatalog.remember(-1010285452, new SettingsContent(wideLayout, onDismiss, selectedStyle, customPresetList, onSelectStyle, onApplyPreset, onDeletePreset, onOpenDialog, onExport, importLauncher, alignment, fontScale, lineSpacing, fontName, toggled, onAlignmentChange, onScaleChange, onSpacingChange, onFontChange), composer), composer, 438);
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
                SharedContent.alertDialog((ClickHandler) dismissValue, IconCatalog.remember(-185806608, new ConfirmButtonContent(onImportText, context, dialogText, showDialog), composer), null, IconCatalog.remember(-2138356562, new StateContent(showDialog, (byte) 8), composer), SharedContent.dialogTitle, IconCatalog.remember(1375269451, new StateContent(dialogText, (byte) 9), composer), dialogShape, 0L, 0L, 0L, 0L, null, composer, 1772598, 16148);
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
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LyricsSettingsRestart(selectedStyle, alignment, fontScale, lineSpacing, fontName, toggled, onSelectStyle, onApplyPreset, onDeletePreset, onImportText, onAlignmentChange, onScaleChange, onSpacingChange, onFontChange, onDismiss, changed);
        }
    }
}
