/*
 * Draws a theme settings dialog in two stages selected by variant. Variant 0 draws a rounded
 * surface at 95% width and 88% height, and uses a copy of this object with variant 1 as the
 * surface's content. Variant 1 lays out a column with three parts: a header row with an icon, a
 * title and a close button; a body row with a searchable theme grid on the left; and a scrollable
 * settings column on the right. The settings column holds a preview, hue swatches, hue and
 * strength sliders, a reset button, and export and import buttons. The caller owns all state and
 * passes it in through the fields. The panel reads that state and builds remembered callbacks that
 * change colours through onColorsChange and the primary and secondary colour states. Each layout
 * node opened with startNode is closed later by an endGroup(true), so start and end calls must
 * stay balanced and in order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.project.lol.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements a two-argument function of the composer and an integer of changed flags, so an
 * instance can be passed where a composable lambda is expected. The variant field picks which body
 * invoke runs.
 */
public final class ThemeSettingsContent implements Function2 {
    // 0 draws the surrounding surface, 1 draws the panel content
    public final byte variant;
    /**
     * Called by the close button in the header row. It is not invoked anywhere else in this class.
     */
    public final Function0 onClose;
    /**
     * Themes shown in the left-hand grid. When the list is empty, a "no results" text replaces the
     * grid, and the grid callbacks are not built.
     */
    public final ArrayList themes;
    /**
     * Slider state for the hue slider. It is also handed to the grid content, the swatch click
     * handler, both slider callbacks and the reset callback, and a change to it rebuilds each of
     * them.
     */
    public final SliderValueState hueState;
    /**
     * Passed only to the grid content. A new instance makes the grid content be rebuilt on the
     * next pass.
     */
    public final Function1 onThemeSelected;
    /**
     * Passed to every colour-changing callback: grid, swatches, both sliders and reset. It is
     * compared by instance, so passing a new lambda rebuilds all of those callbacks.
     */
    public final Function1 onColorsChange;
    /**
     * Holds the text of the search field. The field's remembered change callback is bound to this
     * state object.
     */
    public final MutableState searchQuery;
    /**
     * Text used to label the preview when selectedTheme is null or lacks a title or subtitle. It
     * is also handed to the grid content and the export action.
     */
    public final MutableState themeName;
    public final MutableState primaryColorState;
    public final MutableState secondaryColorState;
    /**
     * Colours handed unchanged to the preview.
     */
    public final ThemeColors previewColors;
    /**
     * May be null. When it is set, its title and subtitle label the preview, each falling back to
     * themeName on its own.
     */
    public final ThemePreset selectedTheme;
    /**
     * State for the strength slider. Its current float value also sets the fill colour of every
     * hue swatch.
     */
    public final SliderValueState strengthState;
    /**
     * Its alt colour is the base that each swatch colour is derived from.
     */
    public final ThemeColors customColors;
    /**
     * Elements are read as Number and converted to float. Each element adds one circular swatch,
     * in iteration order.
     */
    public final ArrayList presetHues;
    /**
     * Nullable. When it is null, no swatch is drawn as selected.
     */
    public final Float selectedHue;
    /**
     * Only tested against null, to set the reset button's boolean flag.
     */
    public final ThemeColor customSecondaryColor;
    /**
     * Cast to FileLauncher when the export action is built, so at runtime it must be that type or
     * the cast throws.
     */
    public final ResultLauncher exportLauncher;
    public final ResultLauncher importLauncher;

    /**
     * Stores every argument as is. The variant 0 body calls this constructor again with the same
     * field values and variant 1 to build its content.
     */
    public ThemeSettingsContent(Function0 onClose, ArrayList themes, SliderValueState hueState,
            Function1 onThemeSelected, Function1 onColorsChange, MutableState searchQuery,
            MutableState themeName, MutableState primaryColorState, MutableState secondaryColorState,
            ThemeColors previewColors, ThemePreset selectedTheme, SliderValueState strengthState,
            ThemeColors customColors, ArrayList presetHues, Float selectedHue, ThemeColor customSecondaryColor,
            ResultLauncher exportLauncher, ResultLauncher importLauncher, byte variant) {
        this.variant = variant;
        this.onClose = onClose;
        this.themes = themes;
        this.hueState = hueState;
        this.onThemeSelected = onThemeSelected;
        this.onColorsChange = onColorsChange;
        this.searchQuery = searchQuery;
        this.themeName = themeName;
        this.primaryColorState = primaryColorState;
        this.secondaryColorState = secondaryColorState;
        this.previewColors = previewColors;
        this.selectedTheme = selectedTheme;
        this.strengthState = strengthState;
        this.customColors = customColors;
        this.presetHues = presetHues;
        this.selectedHue = selectedHue;
        this.customSecondaryColor = customSecondaryColor;
        this.exportLauncher = exportLauncher;
        this.importLauncher = importLauncher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ModifierRoot root = ModifierRoot.INSTANCE;
        // Only 0 selects the surface. Any other byte value, not just 1, falls into the panel body.
        switch (variant) {
            case 0:
                {
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // needsRun is false only when the low two bits equal 2. For example, changed =
                    // 6 gives 6 & 3 = 2, so needsRun is false; changed = 3 gives 3, so needsRun is
                    // true.
                    boolean needsRun = (changed & 3) != 2;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    // The composer decides whether to draw from bit 0 of changed and needsRun.
                    // When it declines, the group is skipped and the earlier output stays in
                    // place.
                    if (composer.shouldRun(changed & 1, needsRun)) {
                        // The surface colour comes from the theme local's container colour. The
                        // content lambda wraps a variant 1 copy of this object, so the panel is
                        // composed as the surface's child.
                        SurfaceComponent.draw(Sizing.fillHeight(Sizing.fillWidth(root, 0.95F), 0.88F),
                                CornerShapes.rounded(28.0F),
                                ((ThemeValues) composer.consumeLocal(ThemeLocals.THEME)).colors.containerColor, 0L, 6.0F,
                                0.0F, null,
                                ComposeUtil.composableLambda(1790214958,
                                new ThemeSettingsContent(this.onClose, this.themes, this.hueState, this.onThemeSelected,
                                this.onColorsChange, this.searchQuery, this.themeName, this.primaryColorState,
                                this.secondaryColorState, this.previewColors, this.selectedTheme, this.strengthState,
                                this.customColors, this.presetHues, this.selectedHue, this.customSecondaryColor,
                                this.exportLauncher, this.importLauncher, (byte) 1), composer), composer,
                                12607494, 104);
                    } else {
                        // Skipping keeps the surface drawn on the previous pass instead of drawing
                        // it again.
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    // These setters are fetched once and reused for every layout node opened
                    // below.
                    NodeSetter setModifier = NodeDefaults.SET_MODIFIER;
                    NodeSetter setCompositeHash = NodeDefaults.SET_COMPOSITE_HASH;
                    NodeSetter setLocals = NodeDefaults.SET_LOCALS;
                    NodeSetter setMeasurePolicy = NodeDefaults.SET_MEASURE_POLICY;
                    ShapeSpec rectangle = BasicShapes.RECTANGLE;
                    Composer composerApi = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    VerticalAlign top = NodeDefaults.TOP;
                    HorizontalArrangement start = SharedUi.ARRANGE_START;
                    VerticalAlign centerVertically = NodeDefaults.CENTER_VERTICALLY;
                    // Same rule as the surface branch: needsRun is false only when changed & 3
                    // equals 2.
                    boolean needsRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (composer.shouldRun(forceFlag, needsRun)) {
                        // outer column
                        UiModifier outerModifier = Padding.paddingAll(Sizing.fillSize(root, 1.0F), 16.0F);
                        VerticalArrangement arrangeTop = SharedUi.ARRANGE_TOP;
                        HorizontalAlign alignStart = NodeDefaults.START;
                        // Every column in the panel uses top arrangement and start alignment.
                        ColumnPolicy outerPolicy = ColumnLayout.policy(arrangeTop, alignStart, composer, 0);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its
                        // high and low halves. Each node below repeats this step.
                        int outerHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap outerLocals = composer.currentLocals();
                        UiModifier outerMaterialized = UiHelpers.materialize(composer, outerModifier);
                        // The same steps repeat for every layout node: start it, create it when
                        // the composer is inserting, or otherwise reuse the existing node. Then
                        // set the measure policy, locals, composite hash and modifier. This node
                        // stays open until the last endGroup(true) in the method.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
                        // inserting is read from the composer each time, because it may differ
                        // between nodes.
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, outerPolicy);
                        NodeUpdater.set(composer, setLocals, outerLocals);
                        HashUpdater.setCompositeHash(outerHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, outerMaterialized);
                        // header row
                        RowPolicy headerPolicy = RowLayout.policy(start, centerVertically, composer, 48);
                        int headerHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap headerLocals = composer.currentLocals();
                        UiModifier headerMaterialized = UiHelpers.materialize(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
                        NodeUpdater.set(composer, setLocals, headerLocals);
                        HashUpdater.setCompositeHash(headerHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, headerMaterialized);
                        VectorIcon paletteIcon = IconSet.paletteIcon();
                        // The palette icon is tinted with the theme's primary colour.
                        long iconColor = ThemeAccess.colors(composer).primary;
                        IconView.draw(paletteIcon, null, Sizing.size(root, 20.0F), iconColor, composer, 432, 0);
                        // Called with a gap of 10 and the title resource. The returned string is
                        // the title drawn next to the icon.
                        String title = RowSpacing.widthGapThenString(root, 10.0F, composer, R.string.settings_theme,
                                composer);
                        TextStyleSpec titleStyle = ThemeAccess.typography(composer).titleStyle;
                        FontWeight titleWeight = FontWeight.SemiBold;
                        RowScopeUtil rowScope = RowScopeUtil.INSTANCE;
                        // The title gets a weight of 1 with fill set to true, so it takes the
                        // row's leftover width, and the close button that follows sits at the
                        // row's end.
                        TextComponent.text(title, rowScope.weight(root, 1.0F, true), 0L, 0L, titleWeight, null, 0L, null,
                                0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131004);
                        UiModifier closeSize = Sizing.size(root, 32.0F);
                        Function2 closeIcon = SharedUi.CLOSE_ICON;
                        // The button calls onClose directly; the dialog's visibility is not
                        // changed here.
                        Decorations.iconButton(this.onClose, closeSize, false, null, null, closeIcon, composer, 1572912,
                                60);
                        // Closes the header row node.
                        composer.endGroup(true);
                        Gap.spacer(composer, Sizing.height(root, 12.0F));
                        // body row: theme list on the left, settings on the right
                        WeightModifier bodyWeight = new WeightModifier(1.0F, true);
                        RowPolicy bodyPolicy = RowLayout.policy(start, top, composer, 0);
                        int bodyHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap bodyLocals = composer.currentLocals();
                        UiModifier bodyMaterialized = UiHelpers.materialize(composer, bodyWeight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, bodyPolicy);
                        NodeUpdater.set(composer, setLocals, bodyLocals);
                        HashUpdater.setCompositeHash(bodyHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, bodyMaterialized);
                        // The list column has a weight of 1 and fills the body row's height. It
                        // gets the same share as the settings column added later.
                        UiModifier listModifier = Sizing.fillHeight(rowScope.weight(root, 1.0F, true), 1.0F);
                        ColumnPolicy listPolicy = ColumnLayout.policy(arrangeTop, alignStart, composer, 0);
                        int listHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap listLocals = composer.currentLocals();
                        UiModifier listMaterialized = UiHelpers.materialize(composer, listModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, listPolicy);
                        NodeUpdater.set(composer, setLocals, listLocals);
                        HashUpdater.setCompositeHash(listHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, listMaterialized);
                        MutableState searchQuery = this.searchQuery;
                        String query = (String) searchQuery.getValue();
                        UiModifier fieldModifier = Sizing.fillWidth(root, 1.0F);
                        // The field's colours are derived from the theme: variant surface at 25%
                        // and 15% alpha, a primary border when focused, and the outline colour at
                        // 40% alpha when unfocused.
                        TextStyleSpec fieldStyle = ThemeAccess.typography(composer).bodyStyle;
                        CornerShape fieldShape = CornerShapes.rounded(14.0F);
                        long focusedBorder = ThemeAccess.colors(composer).primary;
                        long unfocusedBorder = ColorValue.withAlpha(0.4F, ThemeAccess.colors(composer).outline);
                        FieldColors fieldColors = FieldDefaults.colors(
                                ColorValue.withAlpha(0.25F, ThemeAccess.colors(composer).variantSurface),
                                ColorValue.withAlpha(0.15F, ThemeAccess.colors(composer).variantSurface), focusedBorder,
                                unfocusedBorder, composer);
                        // rememberedValue returns what this slot stored on an earlier pass, or
                        // Composer.Empty on the first pass.
                        Object onQueryChange = composer.rememberedValue();
                        Object empty = Composer.Empty;
                        // The callback is built only when the slot is empty, so later passes reuse
                        // the first instance.
                        if (onQueryChange == empty) {
                            onQueryChange = new ValueCallbacks(searchQuery, (byte) 24);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        UiHelpers.textField(query, (Function1) onQueryChange, fieldModifier, false, fieldStyle, null,
                                SharedUi.SEARCH_PLACEHOLDER, SharedUi.SEARCH_ICON, null, null, null, null, true, 0, 0,
                                fieldShape, fieldColors, composer, 113246640, 12582912, 1965656);
                        Gap.spacer(composer, Sizing.height(root, 8.0F));
                        ArrayList themes = this.themes;
                        // An empty list switches the left column to the no-results text. Each
                        // branch is wrapped in a group with its own key, so the composer can tell
                        // the two layouts apart when the list becomes empty or non-empty.
                        boolean noThemes = themes.isEmpty();
                        SliderValueState hueState = this.hueState;
                        Function1 onColorsChange = this.onColorsChange;
                        MutableState themeName = this.themeName;
                        MutableState primaryColorState = this.primaryColorState;
                        MutableState secondaryColorState = this.secondaryColorState;
                        if (noThemes) {
                            composer.startGroup(-1033028569);
                            String noResults = TextResources.get(composer, R.string.theme_no_results);
                            TextStyleSpec noResultsStyle = ThemeAccess.typography(composer).bodyStyle;
                            // The message uses the muted text colour and the body style.
                            TextComponent.text(noResults, null, ThemeAccess.colors(composer).mutedText, 0L, null, null,
                                    0L, null, 0L, 0, false, 0, 0, noResultsStyle, composer, 0, 0, 131066);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1032676905);
                            UiModifier gridModifier = Sizing.fillSize(root, 1.0F);
                            SpacedArrangement gridSpacing = new SpacedArrangement(2.0F, new AlignmentLambda());
                            // Bitwise | is used instead of ||, so every changed check runs on
                            // every pass in the same order. The composer records each compared
                            // value, so skipping a check would put the records out of step.
                            boolean themesChanged = composer.changedValue(themes) | composer.changedValue(hueState);
                            Function1 onThemeSelected = this.onThemeSelected;
                            boolean gridInvalid = themesChanged | composer.changedInstance(onThemeSelected)
                                    | composer.changedInstance(onColorsChange);
                            Object gridContent = composer.rememberedValue();
                            // The grid content is rebuilt when the themes, hueState,
                            // onThemeSelected or onColorsChange change, or when nothing has been
                            // stored yet.
                            if (gridInvalid || gridContent == empty) {
                                gridContent = new ThemeGridContent(themes, hueState, onThemeSelected, onColorsChange,
                                        themeName, primaryColorState, secondaryColorState);
                                composer.updateRememberedValue(gridContent);
                            }
                            // The grid gets the whole remaining space of the list column, with a
                            // spacing of 2 between items.
                            ComposeUtil.lazyGrid(24582, 494, null, null, gridSpacing, composer, null,
                                    (Function1) gridContent, null, gridModifier, null, false);
                            composer.endGroup(false);
                        }
                        // Closes the list column node, which leaves the body row open for the
                        // divider and the settings column.
                        composer.endGroup(true);
                        // vertical divider
                        BoxLayout.box(Decorations.background(
                                Sizing.fillHeight(Sizing.width(Padding.paddingSymmetric(root, 10.0F, 0.0F, 2), 1.0F), 1.0F),
                                ColorValue.withAlpha(0.14F, ThemeAccess.colors(composer).outline), rectangle),
                                composer, 0);
                        // settings column
                        UiModifier settingsModifier = Padding.scrollVertically(
                                Sizing.fillHeight(rowScope.weight(root, 1.0F, true), 1.0F),
                                Padding.rememberScrollState(composer), true);
                        // The settings column scrolls vertically with a remembered scroll state,
                        // so its scroll position survives recomposition.
                        ColumnPolicy settingsPolicy = ColumnLayout.policy(arrangeTop, alignStart, composer, 0);
                        int settingsHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap settingsLocals = composer.currentLocals();
                        UiModifier settingsMaterialized = UiHelpers.materialize(composer, settingsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, settingsPolicy);
                        NodeUpdater.set(composer, setLocals, settingsLocals);
                        HashUpdater.setCompositeHash(settingsHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, settingsMaterialized);
                        String previewLabel = TextResources.get(composer, R.string.theme_preview);
                        TextStyleSpec previewStyle = ThemeAccess.typography(composer).labelStyle;
                        TextComponent.text(previewLabel, null, ThemeAccess.colors(composer).mutedText, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, previewStyle, composer, 0, 0, 131066);
                        Gap.spacer(composer, Sizing.height(root, 6.0F));
                        // Preview labels fall back one at a time. With selectedTheme null, both
                        // labels are the current themeName. With a title "Ocean" and a null
                        // subtitle, the primary label is "Ocean" and the secondary label is
                        // themeName.
                        ThemePreset selectedTheme = this.selectedTheme;
                        String previewPrimary;
                        if (selectedTheme == null || (previewPrimary = selectedTheme.title) == null) {
                            previewPrimary = (String) themeName.getValue();
                        }
                        String previewSecondary;
                        if (selectedTheme == null || (previewSecondary = selectedTheme.subtitle) == null) {
                            previewSecondary = (String) themeName.getValue();
                        }
                        // Shows previewColors as given; the labels computed above are the only
                        // other inputs.
                        ThemePreview.show(this.previewColors, previewPrimary, previewSecondary, composer, 0);
                        // Called with a gap of 14 and the secondary title resource. The returned
                        // string is drawn in the label style.
                        String secondaryTitle = ColumnSpacing.heightGapThenString(root, 14.0F, composer,
                                R.string.theme_secondary_title, composer);
                        TextStyleSpec secondaryTitleStyle = ThemeAccess.typography(composer).labelStyle;
                        TextComponent.text(secondaryTitle, null, ThemeAccess.colors(composer).mutedText, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, secondaryTitleStyle, composer, 0, 0, 131066);
                        // Same helper with a gap of 2, giving the caption-styled hint under the
                        // secondary title.
                        String secondaryHint = ColumnSpacing.heightGapThenString(root, 2.0F, composer,
                                R.string.theme_secondary_hint, composer);
                        TextStyleSpec hintStyle = ThemeAccess.typography(composer).captionStyle;
                        TextComponent.text(secondaryHint, null, ThemeAccess.colors(composer).mutedText, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        Gap.spacer(composer, Sizing.height(root, 8.0F));
                        // preset hue swatches
                        RowPolicy swatchPolicy = RowLayout.policy(new SpacedArrangement(8.0F, new AlignmentLambda()), top,
                                composer, 6);
                        // Opens the swatch row node. Its children are spaced 8 apart and aligned
                        // to the top.
                        int swatchHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap swatchLocals = composer.currentLocals();
                        UiModifier swatchMaterialized = UiHelpers.materialize(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, swatchPolicy);
                        NodeUpdater.set(composer, setLocals, swatchLocals);
                        HashUpdater.setCompositeHash(swatchHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, swatchMaterialized);
                        // Groups the swatch loop so the composer can track a varying number of
                        // swatches. It is closed with endGroup(false) right after the loop.
                        composer.startGroup(121559346);
                        Iterator iterator = this.presetHues.iterator();
                        SliderValueState strengthState;
                        ThemeColors customColors;
                        // strengthState and customColors are assigned before the exit test on
                        // every pass. This makes them assigned even when presetHues is empty, and
                        // the sliders and reset button below read them.
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            strengthState = this.strengthState;
                            customColors = this.customColors;
                            if (!hasNext) {
                                break;
                            }
                            float hue = ((Number) iterator.next()).floatValue();
                            Float selectedHue = this.selectedHue;
                            // A swatch is selected when its hue is within 8 of selectedHue. With
                            // selectedHue 120, hue 125 (difference 5) is selected and hue 130
                            // (difference 10) is not. Two presets less than 16 apart can both
                            // count as selected.
                            int selected = selectedHue != null && Math.abs(selectedHue.floatValue() - hue) < 8.0F ? 1 : 0;
                            UiModifier swatchSize = Sizing.size(root, 26.0F);
                            CornerShape circle = CornerShapes.CIRCLE;
                            UiModifier clipped = Decorations.clip(swatchSize, circle);
                            // Each swatch colour comes from its hue, the strength slider's current
                            // value and customColors.alt.
                            long baseColor = customColors.alt;
                            UiModifier filled = Decorations.background(clipped,
                                    HueColors.fromHue(hue, strengthState.current.getFloatValue(), baseColor), rectangle);
                            // Selected swatches get a border of width 2; the others get width 1.
                            float borderWidth = selected != 0 ? 2.0F : 1.0F;
                            long borderColor;
                            // Each border-colour branch reads the theme local inside its own keyed
                            // group, so the composer tracks the two branches separately.
                            if (selected != 0) {
                                composer.startGroup(1691181646);
                                borderColor = ((ThemeValues) composer.consumeLocal(ThemeLocals.THEME)).colors.primary;
                                composer.endGroup(false);
                            } else {
                                composer.startGroup(1691184569);
                                // Unselected swatches use the theme's outline colour at 40% alpha.
                                borderColor = ColorValue.withAlpha(0.4F,
                                        ((ThemeValues) composer.consumeLocal(ThemeLocals.THEME)).colors.outline);
                                composer.endGroup(false);
                            }
                            SolidBrush borderBrush = new SolidBrush(borderColor);
                            // The border is added after the clip and the fill, and uses the same
                            // circle shape, so it follows the swatch's outline.
                            UiModifier bordered = filled.then(new BorderElement(borderWidth, borderBrush, circle));
                            // Every swatch takes part in these checks on every pass.
                            // changedFloat(hue) makes a swatch rebuild its click handler when the
                            // hue at its position changes.
                            boolean swatchInvalid = composer.changedValue(hueState) | composer.changedValue(strengthState)
                                    | composer.changedValue(customColors) | composer.changedInstance(onColorsChange)
                                    | composer.changedFloat(hue);
                            Object onSwatchClick = composer.rememberedValue();
                            if (swatchInvalid || onSwatchClick == empty) {
                                // The click handler receives the swatch's hue, both slider states,
                                // customColors, onColorsChange and both colour states.
                                onSwatchClick = new HuePresetClick(hue, strengthState, hueState, customColors,
                                        onColorsChange, primaryColorState, secondaryColorState);
                                composer.updateRememberedValue(onSwatchClick);
                            }
                            // Each swatch is a clickable box with no content of its own. Its look
                            // comes only from the modifier chain.
                            BoxLayout.box(Clickables.clickable(bordered, false, null, (Function0) onSwatchClick, 15),
                                    composer, 0);
                        }
                        // The first call closes the loop group; the second closes the swatch row
                        // node.
                        composer.endGroup(false);
                        composer.endGroup(true);
                        Gap.spacer(composer, Sizing.height(root, 10.0F));
                        // hue slider
                        String hueLabel = TextResources.get(composer, R.string.theme_hue);
                        // The theme local is cached here and read again for each slider label's
                        // style and colour.
                        ProvidableCompositionLocal themeLocal = ThemeLocals.THEME;
                        TextStyleSpec hueLabelStyle = ((ThemeValues) composer.consumeLocal(themeLocal)).typography.captionStyle;
                        TextComponent.text(hueLabel, null, ((ThemeValues) composer.consumeLocal(themeLocal)).colors.mutedText,
                                0L, null, null, 0L, null, 0L, 0, false, 0, 0, hueLabelStyle, composer, 0, 0, 131066);
                        UiModifier hueSliderModifier = Sizing.fillWidth(root, 1.0F);
                        // The hue change callback is rebuilt when either slider state,
                        // customColors or onColorsChange changes.
                        boolean hueChangeInvalid = composer.changedValue(hueState) | composer.changedValue(strengthState)
                                | composer.changedValue(customColors) | composer.changedInstance(onColorsChange);
                        Object onHueChange = composer.rememberedValue();
                        if (hueChangeInvalid || onHueChange == empty) {
                            // For the hue slider, strengthState is passed first and hueState
                            // second, with variant 0. The strength slider below swaps this order
                            // and uses variant 1.
                            onHueChange = new SliderChange(strengthState, hueState, customColors, onColorsChange,
                                    primaryColorState, secondaryColorState, (byte) 0);
                            composer.updateRememberedValue(onHueChange);
                        }
                        Function1 hueChangeCallback = (Function1) onHueChange;
                        boolean hueFinishInvalid = composer.changedValue(hueState) | composer.changedValue(strengthState)
                                | composer.changedValue(customColors) | composer.changedInstance(onColorsChange);
                        // The finish callback is checked against the same four inputs and is
                        // stored in its own slot, apart from the change callback.
                        Object onHueChangeFinished = composer.rememberedValue();
                        if (hueFinishInvalid || onHueChangeFinished == empty) {
                            onHueChangeFinished = new SliderChangeFinished(hueState, strengthState, customColors,
                                    onColorsChange, primaryColorState, secondaryColorState, (byte) 0);
                            composer.updateRememberedValue(onHueChangeFinished);
                        }
                        // The slider reports moves to hueChangeCallback and the end of a drag to
                        // onHueChangeFinished.
                        SliderView.slider(hueState, hueChangeCallback, hueSliderModifier, false,
                                (Function0) onHueChangeFinished, null, null, null, null, composer, 392, 488);
                        // strength slider
                        String strengthLabel = TextResources.get(composer, R.string.theme_strength);
                        // Label style and colour come from the cached theme local rather than the
                        // ThemeAccess helpers used earlier.
                        TextStyleSpec strengthLabelStyle = ((ThemeValues) composer.consumeLocal(themeLocal)).typography.captionStyle;
                        TextComponent.text(strengthLabel, null,
                                ((ThemeValues) composer.consumeLocal(themeLocal)).colors.mutedText, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, strengthLabelStyle, composer, 0, 0, 131066);
                        UiModifier strengthSliderModifier = Sizing.fillWidth(root, 1.0F);
                        // The inputs checked here are the same four as for the hue slider. They
                        // are checked again because each remembered slot keeps its own
                        // comparisons.
                        boolean strengthChangeInvalid = composer.changedValue(hueState)
                                | composer.changedValue(strengthState) | composer.changedValue(customColors)
                                | composer.changedInstance(onColorsChange);
                        Object onStrengthChange = composer.rememberedValue();
                        if (strengthChangeInvalid || onStrengthChange == empty) {
                            // Unlike the hue slider, hueState comes first here, and the variant is
                            // 1.
                            onStrengthChange = new SliderChange(hueState, strengthState, customColors, onColorsChange,
                                    primaryColorState, secondaryColorState, (byte) 1);
                            composer.updateRememberedValue(onStrengthChange);
                        }
                        Function1 strengthChangeCallback = (Function1) onStrengthChange;
                        boolean strengthFinishInvalid = composer.changedValue(hueState)
                                | composer.changedValue(strengthState) | composer.changedValue(customColors)
                                | composer.changedInstance(onColorsChange);
                        Object onStrengthChangeFinished = composer.rememberedValue();
                        if (strengthFinishInvalid || onStrengthChangeFinished == empty) {
                            // The argument order matches the hue finish callback, and only the
                            // variant byte is different.
                            onStrengthChangeFinished = new SliderChangeFinished(hueState, strengthState, customColors,
                                    onColorsChange, primaryColorState, secondaryColorState, (byte) 1);
                            composer.updateRememberedValue(onStrengthChangeFinished);
                        }
                        // The strength slider is wired in the same way as the hue slider, but with
                        // its own state and callbacks.
                        SliderView.slider(strengthState, strengthChangeCallback, strengthSliderModifier, false,
                                (Function0) onStrengthChangeFinished, null, null, null, null, composer, 392, 488);
                        // reset row
                        RowPolicy resetPolicy = RowLayout.policy(start, centerVertically, composer, 48);
                        // Opens the reset row node, whose children are centred vertically.
                        int resetHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap resetLocals = composer.currentLocals();
                        UiModifier resetMaterialized = UiHelpers.materialize(composer, root);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, resetPolicy);
                        NodeUpdater.set(composer, setLocals, resetLocals);
                        HashUpdater.setCompositeHash(resetHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, resetMaterialized);
                        // The reset callback does not depend on strengthState, so a change to it
                        // alone keeps the stored callback.
                        boolean resetInvalid = composer.changedValue(hueState) | composer.changedValue(customColors)
                                | composer.changedInstance(onColorsChange);
                        Object onReset = composer.rememberedValue();
                        if (resetInvalid || onReset == empty) {
                            // Builds the reset callback from hueState, customColors,
                            // onColorsChange and both colour states, with variant 2.
                            onReset = new MiscCallbacks(hueState, customColors, onColorsChange, primaryColorState,
                                    secondaryColorState, (byte) 2);
                            composer.updateRememberedValue(onReset);
                        }
                        // The button's boolean argument is true only when customSecondaryColor is
                        // not null.
                        Buttons.outlined((Function0) onReset, null, this.customSecondaryColor != null, null, null,
                                null, SharedUi.RESET_LABEL, composer, 805306368, 506);
                        // Closes the reset row node.
                        composer.endGroup(true);
                        Gap.spacer(composer, Sizing.height(root, 10.0F));
                        // horizontal divider
                        BoxLayout.box(Decorations.background(Sizing.height(Sizing.fillWidth(root, 1.0F), 1.0F),
                                ColorValue.withAlpha(0.14F, ((ThemeValues) composer.consumeLocal(themeLocal)).colors.outline),
                                rectangle), composer, 0);
                        // Adds a spacer of height 12 between the divider and the export and import
                        // buttons.
                        Gap.spacer(composer, Sizing.height(root, 12.0F));
                        // export / import row
                        UiModifier actionsModifier = Sizing.fillWidth(root, 1.0F);
                        // Opens the actions row node. It fills the column's width and spaces its
                        // children 8 apart.
                        RowPolicy actionsPolicy = RowLayout.policy(new SpacedArrangement(8.0F, new AlignmentLambda()),
                                top, composer, 6);
                        int actionsHash = Long.hashCode(composer.compositeKey);
                        CompositionLocalMap actionsLocals = composer.currentLocals();
                        UiModifier actionsMaterialized = UiHelpers.materialize(composer, actionsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, actionsPolicy);
                        NodeUpdater.set(composer, setLocals, actionsLocals);
                        HashUpdater.setCompositeHash(actionsHash, composer, setCompositeHash, composer);
                        NodeUpdater.set(composer, setModifier, actionsMaterialized);
                        ResultLauncher exportLauncher = this.exportLauncher;
                        // The export action is rebuilt only when the export launcher changes.
                        // themeName is not part of this check.
                        boolean exportChanged = composer.changedValue(exportLauncher);
                        Object onExport = composer.rememberedValue();
                        if (exportChanged || onExport == empty) {
                            // Builds the export action from the launcher cast to FileLauncher and
                            // from themeName, with variant 2.
                            onExport = new ThemeExportAction((FileLauncher) exportLauncher, themeName, (byte) 2);
                            composer.updateRememberedValue(onExport);
                        }
                        // Both buttons have a weight of 1 with fill, so they split the row's width
                        // equally, less the spacing of 8 between them.
                        Buttons.filled((Function0) onExport, rowScope.weight(root, 1.0F, true), false, null, null,
                                null, new InnerPadding(4.0F, 4.0F, 4.0F, 4.0F), SharedUi.EXPORT_LABEL, composer,
                                817889280, 380);
                        ResultLauncher importLauncher = this.importLauncher;
                        // The import action depends only on the import launcher, so it is rebuilt
                        // only when that launcher changes.
                        boolean importChanged = composer.changedValue(importLauncher);
                        Object onImport = composer.rememberedValue();
                        if (importChanged || onImport == empty) {
                            onImport = new LaunchImport(importLauncher, (byte) 0);
                            composer.updateRememberedValue(onImport);
                        }
                        Buttons.filled((Function0) onImport, rowScope.weight(root, 1.0F, true), false, null, null,
                                null, new InnerPadding(4.0F, 4.0F, 4.0F, 4.0F), SharedUi.IMPORT_LABEL, composer,
                                817889280, 380);
                        // These four calls close, in order, the actions row, the settings column,
                        // the body row and the outer column. That order is the reverse of how
                        // those nodes were opened and left open.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // Returns after the full panel has been drawn.
                        return unit;
                    }
                    // Reached only when the composer declines to run. The whole panel group is
                    // skipped and its earlier output stays in place.
                    composer.skipGroup();
                    return unit;
                }
        }
    }
}
