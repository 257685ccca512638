/*
 * Implements a two-argument function whose byte tag, fixed at construction, selects one of 29
 * numbered content bodies or a default branch that emits nothing. Each branch unboxes the second
 * argument into an int and takes a change flag and a low force bit from its two lowest bits. It
 * then asks the ComposerImpl through shouldExecute whether to run, and calls skipToGroupEnd when
 * it should not. Branches 0, 1 and 19 open a row, box or column node between startRestartGroup and
 * endGroup(true) and emit children inside it, and branches 1 and 7 lazily build vector icons into
 * static caches that every instance shares. Cases 17, 25, 26 and the default branch emit nothing,
 * and the other branches each emit a single text, icon, divider or spacer.
 */
package unnamed;

import android.content.Context;

import com.project.lol.R;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/* Composable content lambdas; the case id picks which content is emitted. */
public final class ComposeContentLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case, and any other
     * byte, including negative ones, goes to the default branch. Because the field is final, one
     * instance always emits the same content.
     */
    public final byte caseId;

    /**
     * Stores the tag as given with no range check. A value outside 0 to 28 is not rejected here;
     * invoke sends it to the default branch.
     */
    public ComposeContentLambda(byte b) {
        this.caseId = b;
    }

    /**
     * composerArg must be a ComposerImpl and flagsArg a non-null Integer, or the casts and
     * unboxing throw. Every branch returns the same UnitValue instance.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte caseId = this.caseId;
        // Read only by the three layout branches (0, 1 and 19), which pass it to createNode when
        // the composer is inserting.
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        // Base modifier that branches extend with a size, a full width or padding before passing
        // it on. Branches 0 and 1 materialize it unchanged.
        EmptyModifier modifier = EmptyModifier.instance;
        UnitValue unit = UnitValue.INSTANCE;
        // Always false, so the `? true : falseFlag` form used in most branches gives the same
        // result as the plain comparison used in branches 1, 7, 22 and 23.
        boolean falseFlag = false;
        switch (caseId) {
            case 0:
                {
                    // The first argument is cast to the Composer interface here and narrowed to
                    // ComposerImpl a few lines below. Both casts must succeed before any content
                    // is emitted.
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Only the two low bits matter. Flags 2 or 6 give 2 and therefore false, while
                    // 0, 1 or 3 give true; higher bits are ignored in this test.
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    // Low bit alone, 0 or 1. For flags 3 it is 1, for flags 2 it is 0, and it is
                    // passed to shouldExecute separately from hasChanges.
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    // All UI emission sits inside this test. When the test fails, skipToGroupEnd
                    // runs instead, and no node, icon or text is produced on this pass.
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        VerticalAlign alignment = UiStatics.rowAlignment;
                        // Row policy built from the shared row arrangement and the vertical
                        // alignment read just above. The composer is also passed in, unlike the
                        // box policy in branch 1.
                        RowPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.rowArrangement, alignment, composer, 48);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        // A key of 5 gives 5, and a key of 1L << 32 gives 1. The key is read
                        // before the group opens and is boxed further down for its setter.
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        // The locals map and the materialized modifier are both taken before
                        // startRestartGroup. They reach the node only through the NodeUpdates.set
                        // calls that follow.
                        CompositionLocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // Emit the row's layout node
                        composer.startRestartGroup();
                        // A new node is created from the shared factory only when the composer
                        // reports inserting. Otherwise skipCurrentGroup is called and no node is
                        // created, but the setters below still run on both paths.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        // Setters run in a fixed order: measure policy, then locals, then key
                        // hash, then NodeUpdates.end, and only after that the modifier. Branches 1
                        // and 19 repeat the same sequence, so an edit here should be mirrored
                        // there.
                        NodeUpdates.set(composer, UiStatics.setMeasurePolicy, rowPolicy);
                        NodeUpdates.set(composer, UiStatics.setLocals, locals);
                        // Autoboxed because the setter takes an object value rather than an int.
                        Integer keyHash = hashCode;
                        NodeUpdates.set(composer, UiStatics.setCompositeKeyHash, keyHash);
                        // Ends the first three updates. The modifier setter on the next line is
                        // the only one placed after this call.
                        NodeUpdates.end(composer);
                        NodeUpdates.set(composer, UiStatics.setModifier, materialized);
                        // Children start here, after the node's setters and before endGroup(true),
                        // so the folder icon and the label are emitted while the row's group is
                        // open.
                        VectorIcon icon = FolderIcons.folder();
                        // Held in a local so the same theme key can be consumed twice, once for
                        // the icon tint and once for the title style.
                        ProvidableCompositionLocal themeKey = ThemeLocals.theme;
                        // Folder icon with no description and no modifier, tinted with the theme's
                        // primary color.
                        IconViews.icon(icon, null, null, ((AppTheme) composer.consume(themeKey)).colors.primary, composer, 48, 4);
                        // Receives the base modifier, 10.0F and the folder setting's resource id.
                        // The String it returns is the label drawn on the next lines.
                        String label = OutlinedHelpers.spacerThenString(modifier, 10.0F, composer, R.string.settings_download_folder, composer);
                        TextStyleSpec style = ((AppTheme) composer.consume(themeKey)).typography.title;
                        // Label drawn SemiBold in the theme's title style. Case 6 makes the same
                        // call shape with a different string.
                        TextViews.text(label, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                        // Closes the group opened by startRestartGroup. Both calls sit inside the
                        // same execute branch, so they are always paired.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Reached on both the execute path and the skip path.
                    return unit;
                }
            case 1:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Box policy from the shared box alignment with false as its second
                        // argument. Unlike the row and column policies, it takes no composer.
                        BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(UiStatics.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // Emit the box's layout node
                        composer.startRestartGroup();
                        // Same inserting test as the row in branch 0. The four setters below run
                        // in the same order as there.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        NodeUpdates.set(composer, UiStatics.setMeasurePolicy, boxPolicy);
                        NodeUpdates.set(composer, UiStatics.setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(composer, UiStatics.setCompositeKeyHash, keyHash);
                        NodeUpdates.end(composer);
                        NodeUpdates.set(composer, UiStatics.setModifier, materialized);
                        // Static cache read. Null means no call has built the icon yet; once the
                        // icon is stored, every later execution in every instance reuses it.
                        VectorIcon terminalIcon = TerminalIconCache.icon;
                        // Build the terminal icon once and cache it
                        if (terminalIcon == null) {
                            // Icon named Terminal2 with 24 by 24 dimensions. All three paths added
                            // below use coordinates inside this 24-unit space.
                            VectorIconBuilder builder = new VectorIconBuilder("Terminal2", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            // Every path gets its own fill and stroke objects. Each pair is built
                            // from the same two color values and added with the same stroke width,
                            // 2.0F, and the same trailing arguments.
                            long fillColor = ColorFactory.fromInt(0);
                            SolidFill fill = new SolidFill(fillColor);
                            long strokeColor = ColorFactory.fromArgb(4278190080L);
                            SolidFill stroke = new SolidFill(strokeColor);
                            // Prompt path: it starts at (8,9), steps (+3,+3) to (11,12), then
                            // steps (-3,+3) to (8,15), giving a two-segment chevron that points
                            // right.
                            ArrayList promptPath = new ArrayList<>(32);
                            promptPath.add(new PathMoveTo(8.0F, 9.0F));
                            promptPath.add(new PathRelativeLineTo(3.0F, 3.0F));
                            PathOps.relativeLineTo(-3.0F, 3.0F, promptPath);
                            VectorIconBuilder.addPath(builder, promptPath, fill, stroke, 2.0F, 1, 1, 4.0F);
                            long cursorFillColor = ColorFactory.fromInt(0);
                            SolidFill cursorFill = new SolidFill(cursorFillColor);
                            long cursorStrokeColor = ColorFactory.fromArgb(4278190080L);
                            SolidFill cursorStroke = new SolidFill(cursorStrokeColor);
                            ArrayList cursorPath = new ArrayList<>(32);
                            // Cursor stroke, given the coordinates (13,15) and (16,15). This is a
                            // 3-unit horizontal segment level with the chevron's lower end.
                            OutlinedHelpers.addLine(13.0F, 15.0F, cursorPath, 16.0F, 15.0F);
                            VectorIconBuilder.addPath(builder, cursorPath, cursorFill, cursorStroke, 2.0F, 1, 1, 4.0F);
                            long frameFillColor = ColorFactory.fromInt(0);
                            SolidFill frameFill = new SolidFill(frameFillColor);
                            long frameStrokeColor = ColorFactory.fromArgb(4278190080L);
                            SolidFill frameStroke = new SolidFill(frameStrokeColor);
                            // Frame outline: straight edges run (5,4) to (19,4), (21,6) to
                            // (21,18), (19,20) to (5,20), and (3,18) to (3,6), with an arcTo at
                            // each corner between them. The closed shape spans x 3 to 21 and y 4
                            // to 20.
                            PathBuilder frame = new PathBuilder((byte) 1);
                            frame.moveTo(5.0F, 4.0F);
                            frame.lineTo(19.0F, 4.0F);
                            frame.arcTo(2.0F, 2.0F, 21.0F, 6.0F);
                            frame.lineTo(21.0F, 18.0F);
                            frame.arcTo(2.0F, 2.0F, 19.0F, 20.0F);
                            frame.lineTo(5.0F, 20.0F);
                            frame.arcTo(2.0F, 2.0F, 3.0F, 18.0F);
                            frame.lineTo(3.0F, 6.0F);
                            frame.arcTo(2.0F, 2.0F, 5.0F, 4.0F);
                            frame.close();
                            // PathBuilder exposes its accumulated nodes, so the frame is added the
                            // same way as the two plain lists above.
                            VectorIconBuilder.addPath(builder, frame.nodes, frameFill, frameStroke, 2.0F, 1, 1, 4.0F);
                            // Building and storing both matter. Without the store on the next
                            // line, the three paths would be rebuilt on every execution.
                            terminalIcon = builder.build();
                            TerminalIconCache.icon = terminalIcon;
                        }
                        // Theme consumed after the cache step, so the tint always follows the
                        // current theme, even when the icon comes from the cache.
                        long tint = ((AppTheme) composer.consume(ThemeLocals.theme)).colors.secondary;
                        // Icon sized 17 on the base modifier, tinted with the theme's secondary
                        // color, with no description.
                        IconViews.icon(terminalIcon, null, SizeModifiers.size(modifier, 17.0F), tint, composer, 432, 0);
                        // Closes the box's group, which is balanced with the startRestartGroup
                        // above on the same path.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Close icon with a localized description, size 18 and the theme's
                        // onSurface tint. Case 10 draws the same icon and size with no
                        // description.
                        VectorIcon icon = MiscComposables.closeIcon();
                        String description = ResourceStrings.stringResource(composer, R.string.logger_close);
                        long tint = ((AppTheme) composer.consume(ThemeLocals.theme)).colors.onSurface;
                        IconViews.icon(icon, description, SizeModifiers.size(modifier, 18.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Search placeholder drawn in the theme's label style. This call passes 2
                        // and 1 in two integer slots where most text branches pass 0.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.logger_search_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 2,
                                false, 1, 0, ((AppTheme) composer.consume(ThemeLocals.theme)).typography.label, composer, 0, 24960, 110590);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Close icon reused with a clear-filter description at size 15. The tint
                        // is 0L and the last argument is 8, where the themed icon calls pass a
                        // real tint and 0.
                        IconViews.icon(MiscComposables.closeIcon(), ResourceStrings.stringResource(composer, R.string.logger_clear_filter), SizeModifiers.size(modifier, 15.0F), 0L, composer, 384, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // The only TextViews call that sets an explicit font size, 10 sp from
                        // TextUnits.sp. It is drawn SemiBold with no style object.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.logger_level_all), null, 0L, TextUnits.sp(10), FontWeight.SemiBold, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 1597440, 0, 262062);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Same title style and SemiBold weight as the folder label in case 0,
                        // using the save-account string.
                        String label = ResourceStrings.stringResource(composer, R.string.settings_save_account);
                        TextStyleSpec style = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.title;
                        TextViews.text(label, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2;
                    int forceBit = 1 & intValue;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Second static icon cache, filled in the same lazy way as the terminal
                        // icon in case 1.
                        VectorIcon arrowDown = ArrowIconCache.arrowDown;
                        // Build the arrow icon once and cache it
                        if (arrowDown == null) {
                            // A separate 24 by 24 builder named ArrowDown. The size and the
                            // trailing builder arguments match the terminal icon's builder.
                            VectorIconBuilder builder = new VectorIconBuilder("ArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            long shaftFillColor = ColorFactory.fromInt(0);
                            SolidFill shaftFill = new SolidFill(shaftFillColor);
                            long shaftStrokeColor = ColorFactory.fromArgb(4278190080L);
                            SolidFill shaftStroke = new SolidFill(shaftStrokeColor);
                            // Three strokes all end at (12,19): the shaft starts at (12,5), and
                            // the two heads start at (18,13) and (6,13). Together they form a
                            // downward arrow.
                            ArrayList shaftPath = new ArrayList<>(32);
                            OutlinedHelpers.addLine(12.0F, 5.0F, shaftPath, 12.0F, 19.0F);
                            VectorIconBuilder.addPath(builder, shaftPath, shaftFill, shaftStroke, 2.0F, 1, 1, 4.0F);
                            long rightFillColor = ColorFactory.fromInt(0);
                            SolidFill rightFill = new SolidFill(rightFillColor);
                            long rightStrokeColor = ColorFactory.fromArgb(4278190080L);
                            SolidFill rightStroke = new SolidFill(rightStrokeColor);
                            ArrayList rightPath = new ArrayList<>(32);
                            OutlinedHelpers.addLine(18.0F, 13.0F, rightPath, 12.0F, 19.0F);
                            VectorIconBuilder.addPath(builder, rightPath, rightFill, rightStroke, 2.0F, 1, 1, 4.0F);
                            long leftFillColor = ColorFactory.fromInt(0);
                            SolidFill leftFill = new SolidFill(leftFillColor);
                            long leftStrokeColor = ColorFactory.fromArgb(4278190080L);
                            SolidFill leftStroke = new SolidFill(leftStrokeColor);
                            ArrayList leftPath = new ArrayList<>(32);
                            OutlinedHelpers.addLine(6.0F, 13.0F, leftPath, 12.0F, 19.0F);
                            VectorIconBuilder.addPath(builder, leftPath, leftFill, leftStroke, 2.0F, 1, 1, 4.0F);
                            arrowDown = builder.build();
                            // Stored so that later executions skip all three path builds.
                            ArrowIconCache.arrowDown = arrowDown;
                        }
                        String description = ResourceStrings.stringResource(composer, R.string.logger_scroll_latest);
                        long tint = ((AppTheme) composer.consume(ThemeLocals.theme)).colors.primary;
                        // Size 15 with the primary tint and the scroll-to-latest description.
                        IconViews.icon(arrowDown, description, SizeModifiers.size(modifier, 15.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Plain text with every optional argument at its default. Cases 9, 16 and
                        // 20 make the identical call and differ only in the string resource.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.settings_account_name_label), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.settings_account_name_placeholder), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        VectorIcon icon = MiscComposables.closeIcon();
                        long tint = ((AppTheme) composer.consume(ThemeLocals.theme)).colors.onSurface;
                        // Same close icon and size as case 2, but with a null description and a
                        // different flag argument.
                        IconViews.icon(icon, null, SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Theme search text in the caption style. It passes 1 in the same slot
                        // where the search placeholder of case 3 passes 1.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.theme_search), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                ((AppTheme) composer.consume(ThemeLocals.theme)).typography.caption, composer, 0, 24576, 114686);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Share icon at size 16, with the same 0L tint and trailing 8 as case 4.
                        IconViews.icon(ShareIcons.share(), null, SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Delete icon at size 15 in the theme's full error color. Case 14 uses the
                        // same icon at size 18 with a reduced alpha.
                        VectorIcon icon = DeleteIcons.delete();
                        String description = ResourceStrings.stringResource(composer, R.string.theme_delete);
                        long tint = ((AppTheme) composer.consume(ThemeLocals.theme)).colors.error;
                        IconViews.icon(icon, description, SizeModifiers.size(modifier, 15.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        VectorIcon icon = DeleteIcons.delete();
                        String description = ResourceStrings.stringResource(composer, R.string.settings_delete);
                        // Applies alpha 0.8F to the theme's error color, and the result becomes
                        // the tint.
                        long tint = ColorAlpha.withAlpha(0.8F, ((AppTheme) composer.consume(ThemeLocals.theme)).colors.error);
                        IconViews.icon(icon, description, SizeModifiers.size(modifier, 18.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // SemiBold text with no style object. It matches case 5 apart from the
                        // font size and the string.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.settings_lyrics_save_preset), null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Same default-argument text call as case 8, with the preset-name string.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.settings_lyrics_preset_name), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    // Empty body. When shouldExecute is true nothing is emitted, and when it is
                    // false only skipToGroupEnd runs. Cases 25 and 26 and the default branch
                    // behave the same way.
                    if (!composer.shouldExecute(forceBit, hasChanges)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        String title = ResourceStrings.stringResource(composer, R.string.main_sleep_timer_title);
                        FontWeight weight = FontWeight.SemiBold;
                        // Full-width title, SemiBold, with TextAlignment(3). Case 27 makes the
                        // same call for the volume title.
                        TextViews.text(title, SizeModifiers.fillWidth(modifier, 1.0F), 0L, 0L, weight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                                1572912, 0, 261052);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Fills the full width (fraction 1.0F) and then pads by 12.0F and 8.0F.
                        // This padded modifier, not the plain base one, is what gets materialized
                        // for the column.
                        UiModifier padded = Paddings.padding(SizeModifiers.fillWidth(modifier, 1.0F), 12.0F, 8.0F);
                        HorizontalAlign alignment = UiStatics.columnAlignment;
                        // Column policy from the shared column arrangement and horizontal
                        // alignment, the column counterpart of the row policy in case 0.
                        ColumnPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.columnArrangement, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                        // Emit the column's layout node
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipCurrentGroup();
                        }
                        NodeUpdates.set(composer, UiStatics.setMeasurePolicy, columnPolicy);
                        NodeUpdates.set(composer, UiStatics.setLocals, locals);
                        Integer keyHash = hashCode;
                        NodeUpdates.set(composer, UiStatics.setCompositeKeyHash, keyHash);
                        NodeUpdates.end(composer);
                        NodeUpdates.set(composer, UiStatics.setModifier, materialized);
                        // Two texts are emitted inside the column's group. The title uses Medium
                        // weight, the primary color and the subtitle style, and the subtitle that
                        // follows uses onSurface and the caption style.
                        String title = ResourceStrings.stringResource(composer, R.string.timer_end_of_song);
                        // One key serves four consume calls below: two styles and two colors.
                        ProvidableCompositionLocal themeKey = ThemeLocals.theme;
                        TextStyleSpec titleStyle = ((AppTheme) composer.consume(themeKey)).typography.subtitle;
                        FontWeight weight = FontWeight.Medium;
                        TextViews.text(title, null, ((AppTheme) composer.consume(themeKey)).colors.primary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864,
                                0, 131002);
                        String subtitle = ResourceStrings.stringResource(composer, R.string.timer_end_of_song_subtitle);
                        TextStyleSpec subtitleStyle = ((AppTheme) composer.consume(themeKey)).typography.caption;
                        TextViews.text(subtitle, null, ((AppTheme) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                                131066);
                        // Closes the column's group after both texts, balancing the
                        // startRestartGroup above.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Same default-argument text call as case 8, with the minutes-hint string.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.main_timer_minutes_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Minutes suffix in the theme's body style, with every other optional
                        // argument at its default.
                        TextViews.text(ResourceStrings.stringResource(composer, R.string.main_minutes_suffix), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((AppTheme) composer.consume(ThemeLocals.theme)).typography.body, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2;
                    int forceBit = 1 & intValue;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Divider whose only arguments are the composer and 0.
                        Dividers.horizontalDivider(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2;
                    int forceBit = 1 & intValue;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Spacer whose only arguments are the composer and 0.
                        Spacers.verticalSpacer(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Reads the string through the Android Context from the composer's locals
                        // rather than through ResourceStrings. The badge color comes from the
                        // widget color scheme local.
                        String offlineLabel = ((Context) composer.consume(AndroidLocals.context)).getString(R.string.widget_badge_offline);
                        WidgetColor badgeColor = ((WidgetColorScheme) composer.consume(AndroidLocals.widgetColors)).badgeColor;
                        // 10 sp is wrapped in a FontSizeValue and combined with the badge color
                        // and a default font style into the widget text style passed below.
                        long fontSize = TextUnits.sp(10);
                        FontSizeValue size = new FontSizeValue(fontSize);
                        DefaultFontStyle fontStyle = new DefaultFontStyle();
                        MiscComposables.widgetText(offlineLabel, null, new WidgetTextStyle(badgeColor, size, fontStyle, 120), 1, composer, 3072);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (!composer.shouldExecute(forceBit, hasChanges)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (!composer.shouldExecute(forceBit, hasChanges)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        String title = ResourceStrings.stringResource(composer, R.string.main_volume_title);
                        FontWeight weight = FontWeight.SemiBold;
                        // Identical to the case 18 call except for the volume-title string.
                        TextViews.text(title, SizeModifiers.fillWidth(modifier, 1.0F), 0L, 0L, weight, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                                1572912, 0, 261052);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (composer.shouldExecute(forceBit, hasChanges)) {
                        // Close icon with no modifier, the onSurface tint and the studio-close
                        // description.
                        IconViews.icon(MiscComposables.closeIcon(), ResourceStrings.stringResource(composer, R.string.widget_studio_close), null, ((AppTheme) composer.consume(ThemeLocals.theme)).colors.onSurface, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any tag outside 0 to 28. It runs the same shouldExecute test but
                    // emits nothing.
                    Composer context = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    boolean hasChanges = (intValue & 3) != 2 ? true : falseFlag;
                    int forceBit = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) context;
                    if (!composer.shouldExecute(forceBit, hasChanges)) {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
