/*
 * Builds two kinds of settings rows for a composer-driven UI tree: a toggle row with an icon, a
 * title, a subtitle and a switch, and an action row with an optional icon or painter, a title, an
 * optional extra label, a subtitle and an optional chevron. Each method packs per-argument change
 * flags into a dirty bitmask, asks the composer whether to run, and then emits nested row and
 * column nodes in a fixed start/set/end order. When skipped, it jumps to the end of its group.
 * Both methods finish by registering a restart block built from their inputs, so one row can be
 * recomposed on its own.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SettingsScreenKt {

    public static final void DrawInfoRow(String title, String subtitle, Icon icon, boolean enabled, ValueCallback onClick,
            ComposeContext scope, int changed) {
        Composer composer = (Composer) scope;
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
            // The cached ToggleAction depends only on enabled and onClick. It is rebuilt only when
            // one of those slots reads "changed" (2048 or 16384) or when nothing has been
            // remembered yet.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (invalid != 0 || remembered == Composition.EMPTY) {
                remembered = new ToggleAction(onClick, enabled, (byte) 1);
                composer.updateRememberedValue(remembered);
            }
            Modifier rowModifier = PaddingModifier.padding(
                    Clickables.clickable(fullWidth, false, null, (ClickHandler) remembered, 15), 14.0F, 6.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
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
            LocalMap columnLocalMap = composer.currentLocalMap();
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
            TextWeight fontWeight = TextWeight.titleWeight;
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
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null result means this scope can be recomposed later. The block keeps the same
        // arguments and the caller's changed flags so the row can be rerun alone.
        if (endRestartGroup != null) {
            endRestartGroup.block = new DrawInfoRowBlock(title, subtitle, icon, enabled, onClick, changed);
        }
    }

    public static final void DrawActionRow(String title, String subtitle, Icon icon, IconPainter painter,
            ClickHandler onClick, ClickHandler onEdit, boolean enabled, boolean checked, String extra,
            ComposeContext scope, int changed, int defaultMask) {
        Composer composer = (Composer) scope;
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
        ClickHandler currentOnClick;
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
        ClickHandler currentOnEdit;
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
        IconPainter currentPainter;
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
                if (invalid != 0 || remembered == Composition.EMPTY) {
                    remembered = new ClickAction(currentOnClick, (byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                clickModifier = Clickables.combinedClickable(empty, currentOnEdit, (ClickHandler) remembered, 238);
                composer.endGroup(false);
            }
            Modifier rowModifier = PaddingModifier.padding(fullWidth.then(clickModifier), 14.0F, 10.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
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
            LocalMap columnLocalMap = composer.currentLocalMap();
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
            LocalMap titleRowLocalMap = composer.currentLocalMap();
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
            TextWeight fontWeight = TextWeight.titleWeight;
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
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives the original changed and defaultMask, so a restart reapplies the
            // same default rules. Icon and handlers are passed as currently resolved.
            endRestartGroup.block = new DrawActionRowBlock(title, subtitle, currentIcon, currentPainter, currentOnClick,
                    currentOnEdit, enabled, checked, currentExtra, changed, defaultMask);
        }
    }
}
