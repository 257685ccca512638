/*
 * Renders settings and logger UI pieces through the Compose runtime: confirmation and input
 * dialogs, a device-info action row, a bottom sheet, a log entry line, an autoscroll switch and a
 * card button. It also has small readers that cast a MutableState or FloatState value to the
 * expected type. Every rendering method follows the same steps. It opens a restart group with a
 * fixed key and folds per-argument change bits into a dirty mask. It then either runs the body or
 * skips to the group end. Last, it closes the group and stores a lambda holding the same
 * arguments, so the runtime can call it again on recomposition. Inside a body, rememberedValue and
 * updateRememberedValue read and write slots in call order, so that order must be the same on
 * every pass.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.project.lol.R;

public abstract class SettingsScreenKt {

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

    public static final IconValue readIconState(MutableState state) {
        return (IconValue) state.getValue();
    }

    public static final String readTextState(MutableState state) {
        return (String) state.getValue();
    }

    public static final ItemValue readItemState(MutableState state) {
        return (ItemValue) state.getValue();
    }

    public static final boolean readOpenState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readFocusedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final DeviceValue readDeviceState(MutableState state) {
        return (DeviceValue) state.getValue();
    }

    /**
     * Shows a dialog with 28-radius corners. Its confirm slot is ConfirmButtonLambda over
     * onConfirm, enabled and path. Its dismiss slot is a ClickLambda over onDismiss, and its title
     * and text slots come from the two strings. Bit 8 of defaults means the caller left out
     * enabled.
     */
    public static final void showInfoCard(String title, String text, String path, boolean enabled, ClickHandler onConfirm,
            ClickHandler onDismiss, ComposeScope scope, int changed, int defaults) {
        Composer composer = (Composer) scope;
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
            recomposeScope.updateBlock = new InfoCardRestartLambda(title, text, path, enabled, onConfirm, onDismiss, changed,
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
    public static final void showSelectableRow(String initialText, ValueHandler onSelect, ClickHandler onDismiss,
            ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-834292887);
        int dirty = changed | (composer.changed(initialText) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16);
        // 0x93 is 147 (bits 0, 1, 4, 7) and is compared with 146. The body is skipped only when
        // initialText, onSelect and onDismiss all read unchanged. The onDismiss bits come only
        // from changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // The state is created only on the first composition. A later call with a different
            // initialText leaves the remembered text alone.
            if (remembered == ComposerConstants.EMPTY) {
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
            recomposeScope.updateBlock = new SettingsLambda(initialText, onSelect, onDismiss, changed, (byte) 13);
        }
    }

    public static final String readSubtitleState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Shows an action row with a resource title and subtitle and a static info icon. Its
     * ClickHandler is a LaunchLambda over a remembered coroutine scope, the platform service and
     * the context.
     */
    public static final void showDeviceInfoScreen(ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1644007515);
        // There are no value parameters, so the second argument is true whenever the caller passes
        // any changed bits.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PlatformService service = (PlatformService) composer.consume(PlatformLocals.localPlatformService);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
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
            DrawActionRow(title, subtitle, icon, null, (ClickHandler) onClick, null, false, false, null, composer, 0, 488);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Variant 8 of IntRestartLambda reruns this screen with only changed, since the screen
            // takes no other arguments.
            recomposeScope.updateBlock = new IntRestartLambda((byte) 8, changed);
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
    public static final void showTitledContent(String title, ClickHandler onConfirm, ClickHandler onAction,
            ClickHandler onDismiss, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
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
            recomposeScope.updateBlock = new RestartLambda(title, onConfirm, onAction, onDismiss, changed, (byte) 5);
        }
    }

    public static final String readSizeState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Shows a modal bottom sheet. Its text slot renders text, and its content is a PairLambda over
     * a remembered coroutine scope and the sheet state.
     */
    public static final void showSwitchSetting(String text, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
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
            EmptyMarker empty = ComposerConstants.EMPTY;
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
            StreamUtils.launchedEffect(composer, (BinaryLambda) effect, visible);
            SheetWindowInsets insets = SheetInsets.current(composer);
            ComposableLambda textSlot = Composables.composableLambda(-1988242542, new SheetTextLambda(text, (byte) 1), composer);
            boolean dismissChanged = composer.changedInstance(sheetState);
            Object onDismiss = composer.rememberedValue();
            if (dismissChanged || onDismiss == empty) {
                onDismiss = new SheetDismissLambda(sheetState, (byte) 21);
                composer.updateRememberedValue(onDismiss);
            }
            BottomSheets.modalSheet(insets, textSlot, sheetState, null, (ClickHandler) onDismiss, false,
                    Composables.composableLambda(122486394, new PairLambda(coroutineScope, sheetState, (byte) 28), composer),
                    composer, 100663344, 232);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new StringRestartLambda((byte) 1, changed, text);
        }
    }

    /**
     * The cast to FloatStateImpl means any other FloatState implementation throws
     * ClassCastException.
     */
    public static final float readWidthState(FloatState state) {
        return ((FloatStateImpl) state).getFloatValue();
    }

    /**
     * This dialog passes null as the fourth slot, so it has no dismiss-button slot. The confirm
     * slot is a ClickLambda over onDismiss, and the body is SettingsLambda over unit, label and
     * onSelect.
     */
    public static final void showLabeledItem(String label, String unit, ValueHandler onSelect, ClickHandler onDismiss,
            ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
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
            recomposeScope.updateBlock = new RestartLambda(label, unit, onSelect, onDismiss, changed, (byte) 3);
        }
    }

    public static final float readFontState(FloatState state) {
        return ((FloatStateImpl) state).getFloatValue();
    }

    /**
     * Renders one log line as a clickable full-width column. The column holds a row of styled text
     * with an icon button, and the entry's details go below the row when expanded.
     */
    public static final void showLogEntry(LogEntry entry, boolean expanded, ClickHandler onClick, ComposeScope scope,
            int changed) {
        // Level is read before any composer work, so a null entry throws NullPointerException
        // here.
        Level level = entry.level;
        Composer composer = (Composer) scope;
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
            EmptyMarker empty = ComposerConstants.EMPTY;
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
                    ClickModifiers.combinedClickable(fullWidth, (ClickHandler) onLongClick, onClick, 239), 8.0F, 2.0F, 2.0F,
                    2.0F);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ComposeParts.columnArrangement,
                    LayoutConstants.columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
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
            LocalMap rowLocals = composer.currentLocalMap();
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
            int tagStyle = textBuilder.pushStyle(new TextSpanStyle(levelTint, 0L, FontWeights.bold, null, null, null, null,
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
            IconButtons.iconButton((ClickHandler) onIconClick, SizeModifiers.size(baseModifier, 20.0F), false, null, null,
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
            recomposeScope.updateBlock = new LogEntryRestartLambda(entry, expanded, onClick, changed);
        }
    }

    public static final String readSummaryState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Lays out a row with the autoscroll label filling the remaining width and a switch bound to
     * checked and onCheckedChange, coloured from the theme.
     */
    public static final void showAutoscrollToggle(boolean checked, ValueHandler onCheckedChange, ComposeScope scope,
            int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-619035966);
        int dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed
                | (composer.changedInstance(onCheckedChange) ? 32 : 16);
        // 0x13 is 19 (bits 0, 1, 4) and is compared with 18. The body is skipped when checked and
        // onCheckedChange both read unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment alignment = LayoutConstants.toggleRowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(ComposeParts.rowArrangement, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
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
            recomposeScope.updateBlock = new ToggleRestartLambda(checked, onCheckedChange, changed, (byte) 4);
        }
    }

    public static final String readMessageState(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * Wraps ComposeParts.cardContent in a button with padding 10, 6, 10, 6 that gets onClick. Only
     * modifier is compared here, and the onClick bits come from changed.
     */
    public static final void showCardContainer(UiModifier modifier, ClickHandler onClick, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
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
            recomposeScope.updateBlock = new ModifierRestartLambda(modifier, onClick, changed, (byte) 1);
        }
    }

    public static final boolean readDismissedState(MutableState state) {
        return (Boolean) state.getValue();
    }
}
