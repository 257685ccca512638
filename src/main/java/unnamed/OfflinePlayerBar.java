/*
 * Draws the compact offline player. A padded column holds a row with the cover, title and artist,
 * followed by shuffle, previous, play/pause, next, repeat and close buttons. Below that row come a
 * progress indicator and a row of two formatted labels. invoke is the Compose content lambda: it
 * renders only when the composer says the group must run, and otherwise skips to the group's end.
 * All displayed state comes from the constructor fields, and each button only forwards to its
 * stored callback. Each layout node opens with startReusableNode and closes with a matching
 * end(true). Each conditional branch opens with startReplaceGroup and closes with end(false).
 */
package unnamed;

import com.project.lol.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OfflinePlayerBar implements Function2 {
    public final int currentIndex;
    public final int trackCount;
    public final boolean showHeader;
    public final Function1 onHeaderClick;
    public final Function0 onPlaybackTap;
    public final boolean shuffleEnabled;
    public final Function0 onShuffleClick;
    public final Function0 onPreviousClick;
    public final boolean isPlaying;
    public final Function0 onPlayPauseClick;
    public final Function0 onNextClick;
    public final RepeatMode repeatMode;
    public final Function0 onRepeatClick;
    public final Function0 onCloseClick;
    public final OfflineSong track;

    public OfflinePlayerBar(int currentIndex, int trackCount, boolean showHeader, Function1 onHeaderClick, Function0 onPlaybackTap, boolean shuffleEnabled, Function0 onShuffleClick, Function0 onPreviousClick, boolean isPlaying, Function0 onPlayPauseClick, Function0 onNextClick, RepeatMode repeatMode, Function0 onRepeatClick, Function0 onCloseClick, OfflineSong track) {
        this.currentIndex = currentIndex;
        this.trackCount = trackCount;
        this.showHeader = showHeader;
        this.onHeaderClick = onHeaderClick;
        this.onPlaybackTap = onPlaybackTap;
        this.shuffleEnabled = shuffleEnabled;
        this.onShuffleClick = onShuffleClick;
        this.onPreviousClick = onPreviousClick;
        this.isPlaying = isPlaying;
        this.onPlayPauseClick = onPlayPauseClick;
        this.onNextClick = onNextClick;
        this.repeatMode = repeatMode;
        this.onRepeatClick = onRepeatClick;
        this.onCloseClick = onCloseClick;
        this.track = track;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer scope = (Composer) obj;
        // Decodes the changed bits. When the low two bits equal 2 (for example 2 or 6), nothing is
        // marked as changed, and composition may skip. With 3, changed is true and flags is 1.
        int intValue = ((Integer) obj2).intValue();
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composer = (ComposerImpl) scope;
        if (composer.shouldExecute(flags, changed)) {
            ModifierHolder holder = ModifierHolder.INSTANCE;
            // Builds the outer column with fixed padding on all sides. Its measure policy, locals,
            // key hash and materialized modifier are then applied to the new or reused node.
            Modifier padded = PaddingModifier.padding(holder, 12.0f, 8.0f, 8.0f, 10.0f);
            ScopeKey key = ScopeKeys.columnArrangement;
            Alignment alignment = Alignments.columnAlignment;
            MeasurePolicy policy = ColumnPolicy.measurePolicy(key, alignment, composer, 0);
            // The compound key hash is read before the node starts, and it is later stored on the
            // node through the key-hash setter.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier modifier = ComposedModifier.materialize(composer, padded);
            ComposeUi.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory node = Nodes.factory;
            // On the first composition inserting is true, so the node is created. On later passes
            // the existing node at this position is reused. Every node below repeats this choice.
            if (inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            // The same four setters (measure policy, locals, key hash, modifier) are used for
            // every node in this method, always in that order.
            NodeSetter setter = Alignments.setMeasurePolicy;
            Updaters.set(composer, setter, policy);
            NodeSetter setter1 = Alignments.setLocals;
            Updaters.set(composer, setter1, locals);
            Integer integer = hashCode;
            NodeSetter setter2 = Alignments.setKeyHash;
            Updaters.set(composer, setter2, integer);
            Updaters.reconcile(composer);
            NodeSetter setter3 = Alignments.setModifier;
            Updaters.set(composer, setter3, modifier);
            Arrangement arrangement = Alignments.rowAlignment;
            Key rowKey = ScopeKeys.rowArrangement;
            // The main row, which holds the cover and text block on the left and the six buttons
            // after it.
            RowMeasure rowMeasure = RowMeasures.measurePolicy(rowKey, arrangement, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals1 = composer.currentLocals();
            Modifier rowModifier = ComposedModifier.materialize(composer, holder);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setter, rowMeasure);
            Updaters.set(composer, setter1, locals1);
            KeyHashes.update(hashCode1, composer, setter2, composer);
            Updaters.set(composer, setter3, rowModifier);
            ModifierFill fill = ModifierFill.INSTANCE;
            // The left block takes all width the buttons leave (weight 1, fill true). It is
            // clipped to a rounded shape of radius 10 and gets a small vertical padding.
            Modifier weighted = PaddingModifier.paddingSymmetric(CommonUtils.clip(fill.weight(holder, 1.0f, true), Dp.roundedShape(10.0f)), 0.0f, 2.0f, 1);
            RowMeasure rowMeasure1 = RowMeasures.measurePolicy(rowKey, arrangement, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentLocals();
            Modifier weightedModifier = ComposedModifier.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setter, rowMeasure1);
            Updaters.set(composer, setter1, locals2);
            KeyHashes.update(hashCode2, composer, setter2, composer);
            Updaters.set(composer, setter3, weightedModifier);
            OfflineSong song = this.track;
            // The cover at size 40, then a spacer 10 wide before the text column.
            OfflinePlayerKt.SmallCover(song, 40.0f, composer, 440);
            Spacers.spacer(composer, SizeModifiers.width(holder, 10.0f));
            // The text column also takes weight 1 inside the clipped block, so title and artist
            // get whatever width the cover and spacer leave.
            Modifier fillMod = fill.weight(holder, 1.0f, true);
            MeasurePolicy titlePolicy = ColumnPolicy.measurePolicy(key, alignment, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals3 = composer.currentLocals();
            Modifier titleModifier = ComposedModifier.materialize(composer, fillMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setter, titlePolicy);
            Updaters.set(composer, setter1, locals3);
            KeyHashes.update(hashCode3, composer, setter2, composer);
            Updaters.set(composer, setter3, titleModifier);
            String title = song.title;
            TextStyle titleStyle = ThemeColors2.typography(composer).titleStyle;
            // The title is drawn in SemiBold with the theme's title style.
            TextKt.Text(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            // The artist lookup sits in its own replace group because stringResource is called
            // only on the fallback path. A null, empty or whitespace-only artist shows the
            // unknown-artist string; any other value is shown as it is.
            composer.startReplaceGroup(1870404940);
            String artist = song.artist;
            String artistText = StringUtils.isNullOrBlank(artist) ? ResourceText.stringResource(composer, R.string.offline_unknown_artist) : artist;
            composer.end(false);
            TextStyle artistStyle = ThemeColors2.typography(composer).captionStyle;
            TextKt.Text(artistText, null, ThemeColors2.colors(composer).muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, artistStyle, composer, 0, 24960, 110586);
            // These two calls close the text column and then the clipped left block, in the
            // reverse of the order they opened.
            composer.end(true);
            composer.end(true);
            boolean shuffle = this.shuffleEnabled;
            // When shuffle is on, the button shows the active icon, the "disable" description and
            // the active tint. When it is off, it shows the plain icon, the "enable" description
            // and the muted tint, so the description names what a tap would do.
            Painter shuffleIcon = PainterResources.painterResource(composer, shuffle ? R.drawable.ic_shuffle_active : R.drawable.ic_shuffle);
            String shuffleDesc = ResourceText.stringResource(composer, shuffle ? R.string.offline_desc_shuffle_disable : R.string.offline_desc_shuffle_enable);
            long shuffleTint;
            if (shuffle) {
                // Each branch opens a replace group with its own key, so switching shuffle on or
                // off swaps groups. The shared end(false) below closes whichever group was opened.
                composer.startReplaceGroup(1945287390);
                shuffleTint = ThemeColors2.colors(composer).active;
            } else {
                composer.startReplaceGroup(1945288647);
                shuffleTint = ThemeColors2.colors(composer).muted;
            }
            composer.end(false);
            OfflinePlayerKt.IconWithLabel(shuffleIcon, shuffleDesc, shuffleTint, this.onShuffleClick, null, 30.0f, 16.0f, composer, 1769480);
            // The previous button uses the content colour and forwards to onPreviousClick.
            OfflinePlayerKt.IconLabel(ColorFactory.skipPreviousIcon(), ResourceText.stringResource(composer, R.string.offline_desc_previous), ThemeColors2.colors(composer).content, onPreviousClick, null, 0.0f, 17.0f, composer, 1572864, 48);
            boolean playing = this.isPlaying;
            // While playing, the button shows the pause icon and pause description; otherwise it
            // shows play. The group key and string id are chosen together and passed to
            // groupedString.
            Icon playPauseIcon = playing ? Wrappers.pauseIcon() : Icons.playIcon();
            int playPauseGroup;
            int playPauseDesc;
            if (playing) {
                playPauseGroup = 1945310274;
                playPauseDesc = R.string.offline_desc_pause;
            } else {
                playPauseGroup = 1945311841;
                playPauseDesc = R.string.offline_desc_play;
            }
            // Play/pause always uses the active tint, whatever the state.
            OfflinePlayerKt.IconLabel(playPauseIcon, StringResources.groupedString(composer, playPauseGroup, playPauseDesc, composer, false), ThemeColors2.colors(composer).active, this.onPlayPauseClick, null, 36.0f, 22.0f, composer, 1769472, 16);
            OfflinePlayerKt.IconLabel(ThemeColors2.skipNextIcon(), ResourceText.stringResource(composer, R.string.offline_desc_next), ThemeColors2.colors(composer).content, onNextClick, null, 0.0f, 17.0f, composer, 1572864, 48);
            RepeatMode mode = this.repeatMode;
            int repeatIconRes;
            // Both switches map OFF, ALL and ONE to an icon and a description. The default branch
            // reports an unmatched enum value and returns null instead of Unit.
            switch (mode) {
                case OFF:
                    repeatIconRes = R.drawable.ic_repeat_off;
                    break;
                case ALL:
                    repeatIconRes = R.drawable.ic_repeat;
                    break;
                case ONE:
                    repeatIconRes = R.drawable.ic_repeat_one;
                    break;
                default:
                    WhenBranches.noWhenBranchMatched();
                    return null;
            }
            Painter repeatIcon = PainterResources.painterResource(composer, repeatIconRes);
            int repeatDescRes;
            switch (mode) {
                case OFF:
                    repeatDescRes = R.string.offline_desc_repeat_off;
                    break;
                case ALL:
                    repeatDescRes = R.string.offline_desc_repeat_all;
                    break;
                case ONE:
                    repeatDescRes = R.string.offline_desc_repeat_one;
                    break;
                default:
                    WhenBranches.noWhenBranchMatched();
                    return null;
            }
            String repeatDesc = ResourceText.stringResource(composer, repeatDescRes);
            long repeatTint;
            // Only OFF is muted. ALL and ONE share the active tint, so only their icons and
            // descriptions tell them apart.
            if (mode == RepeatMode.OFF) {
                composer.startReplaceGroup(1945339271);
                repeatTint = ThemeColors2.colors(composer).muted;
            } else {
                composer.startReplaceGroup(1945340798);
                repeatTint = ThemeColors2.colors(composer).active;
            }
            composer.end(false);
            OfflinePlayerKt.IconWithLabel(repeatIcon, repeatDesc, repeatTint, this.onRepeatClick, null, 30.0f, 16.0f, composer, 1769480);
            // The close button is drawn muted and forwards to onCloseClick.
            OfflinePlayerKt.IconLabel(Spacers.closeIcon(), ResourceText.stringResource(composer, R.string.offline_desc_close_player), ThemeColors2.colors(composer).muted, this.onCloseClick, null, 0.0f, 16.0f, composer, 1572864, 48);
            // Ends the main row that holds the cover block and all six buttons.
            composer.end(true);
            // A 2-high gap separates the button row from the progress indicator.
            Spacers.spacer(composer, SizeModifiers.height(holder, 2.0f));
            Modifier sliderModifier = PaddingModifier.paddingDefaults(holder, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            int current = this.currentIndex;
            int total = this.trackCount;
            // ProgressIndicator gets currentIndex and trackCount along with the header flag and
            // both callbacks. The same two ints are formatted below as the left and right labels.
            OfflinePlayerKt.ProgressIndicator(current, total, this.showHeader, this.onHeaderClick, onPlaybackTap, sliderModifier, composer, 196608, 0);
            Modifier timesModifier = PaddingModifier.paddingDefaults(holder, 0.0f, 0.0f, 4.0f, 0.0f, 11);
            // In the label row, the weighted spacer between the two texts pushes the current label
            // to the start and the total label to the end.
            RowMeasure timesPolicy = RowMeasures.measurePolicy(rowKey, Alignments.labelRowAlignment, composer, 0);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals4 = composer.currentLocals();
            Modifier timesRowModifier = ComposedModifier.materialize(composer, timesModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setter, timesPolicy);
            Updaters.set(composer, setter1, locals4);
            KeyHashes.update(hashCode4, composer, setter2, composer);
            Updaters.set(composer, setter3, timesRowModifier);
            // currentIndex goes through formatDuration to become the left label's text.
            String currentText = OfflinePlayerKt.formatDuration(current);
            TextStyle currentStyle = ThemeColors2.typography(composer).captionStyle;
            TextKt.Text(currentText, null, ThemeColors2.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, currentStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, fill.weight(holder, 1.0f, true));
            String totalText = OfflinePlayerKt.formatDuration(total);
            TextStyle totalStyle = ThemeColors2.typography(composer).captionStyle;
            TextKt.Text(totalText, null, ThemeColors2.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 131066);
            // Closes the label row and then the outer column, which completes the nesting opened
            // at the top.
            composer.end(true);
            composer.end(true);
        } else {
            // Skipping leaves the previously composed bar unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
