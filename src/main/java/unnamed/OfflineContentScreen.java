/*
 * Composable lambda that takes an ignored first argument, a LibraryTab, the composer and change
 * flags, and draws the offline library as one full-width column. It picks a single body from the
 * captured state. While loading it shows a spinner. With an open playlist it shows an empty
 * message or a lazy list of tracks. On the playlists tab it shows an empty message with a button,
 * or a lazy list of playlists. Any other tab gets a downloads view: a filtered list, an empty
 * message with a download button, or a no-results message. Remembered row and click lambdas get
 * the same MutableState objects and work through them.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.project.lol.R;

import java.util.HashSet;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every value the body needs is captured as a field, because the lambda is invoked again on each
 * recomposition and must rebuild the same tree from the same state.
 */
public final class OfflineContentScreen implements Function4 {
    public final PlaylistData playlist;
    public final List tracks;
    public final MediaPlayer mediaPlayer;
    public final PlayerController playbackController;
    public final Context context;
    public final CoroutineScope callbacks;
    /**
     * Passed to the playlists list content; it is the only input compared before that content is
     * rebuilt.
     */
    public final HashSet selectedIds;
    /**
     * Together with a blank filter and the results list, decides whether the downloads view shows
     * content or the no-results message.
     */
    public final boolean searchDisabled;
    /**
     * Results shown in the downloads list; compared by identity of change before that list content
     * is rebuilt.
     */
    public final List results;
    /**
     * When true, only the loading spinner is shown, whatever the playlist or tab.
     */
    public final MutableState isLoading;
    public final MutableState downloadInProgress;
    public final MutableIntState selectedVideoId;
    public final MutableIntState downloadFailed;
    public final MutableState sortMode;
    public final MutableState searchQuery;
    public final MutableIntState playlistTracks;
    public final MutableState isFetching;
    public final MutableState activeTab;
    public final MutableIntState content;
    public final MutableState playlists;
    public final MutableState playbackState;
    public final MutableState scrollState;
    public final MutableState playerController;
    public final MutableState mediaPlayer2;
    public final MutableState context2;
    /**
     * Filter text. Blankness picks between branches, and the text is inserted into the no-results
     * hint.
     */
    public final MutableState filterQuery;
    /**
     * When this list is empty, the downloads view shows the empty-downloads message instead of the
     * list.
     */
    public final MutableState filteredItems;
    public final ActionTrigger downloadTrigger;
    /**
     * True while a download started from the empty-downloads button is running; shows a small
     * spinner under the button.
     */
    public final MutableState isBusy;
    public final MutableState text;
    public final MutableState sortOption;

    /**
     * Only stores the captures; all drawing happens in invoke.
     */
    public OfflineContentScreen(PlaylistData playlist, List tracks, MediaPlayer mediaPlayer, PlayerController playbackController, Context context, CoroutineScope callbacks, HashSet selectedIds, boolean searchDisabled, List results, MutableState isLoading, MutableState downloadInProgress, MutableIntState selectedVideoId, MutableIntState downloadFailed, MutableState sortMode, MutableState searchQuery, MutableIntState playlistTracks, MutableState isFetching, MutableState activeTab, MutableIntState content, MutableState playlists, MutableState playbackState, MutableState scrollState, MutableState playerController, MutableState mediaPlayer2, MutableState context2, MutableState filterQuery, MutableState filteredItems, ActionTrigger downloadTrigger, MutableState isBusy, MutableState text, MutableState sortOption) {
        this.playlist = playlist;
        this.tracks = tracks;
        this.mediaPlayer = mediaPlayer;
        this.playbackController = playbackController;
        this.context = context;
        this.callbacks = callbacks;
        this.selectedIds = selectedIds;
        this.searchDisabled = searchDisabled;
        this.results = results;
        this.isLoading = isLoading;
        this.downloadInProgress = downloadInProgress;
        this.selectedVideoId = selectedVideoId;
        this.downloadFailed = downloadFailed;
        this.sortMode = sortMode;
        this.searchQuery = searchQuery;
        this.playlistTracks = playlistTracks;
        this.isFetching = isFetching;
        this.activeTab = activeTab;
        this.content = content;
        this.playlists = playlists;
        this.playbackState = playbackState;
        this.scrollState = scrollState;
        this.playerController = playerController;
        this.mediaPlayer2 = mediaPlayer2;
        this.context2 = context2;
        this.filterQuery = filterQuery;
        this.filteredItems = filteredItems;
        this.downloadTrigger = downloadTrigger;
        this.isBusy = isBusy;
        this.text = text;
        this.sortOption = sortOption;
    }

    /**
     * Casts the four Function4 arguments. The first is unused, the second must be a LibraryTab,
     * the third the composer and the fourth boxed int flags; other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LibraryTab libraryTab = (LibraryTab) obj2;
        Composer composeContext = (Composer) obj3;
        int flags = (Integer) obj4;
        HorizontalAlignment centeredHorizontal = UiDefaults.centeredHorizontal;
        BoxAlignment centered = UiDefaults.centered;
        // When the caller left the tab's change bits (0x30) unset, the composer is asked whether
        // the tab ordinal changed, and bit 32 (changed) or 16 (unchanged) is set.
        if ((flags & 0x30) == 0) {
            int ordinal = libraryTab.ordinal();
            flags |= ((ComposerImpl) composeContext).changedInt(ordinal) ? 32 : 16;
        }
        // The body may be skipped only when the masked bits equal 144. Flags 0x90 (tab unchanged)
        // give 144, so skipping is allowed; 0xA0 (tab changed) give 128, so the body runs. Bit 1
        // goes to shouldExecute as a separate force flag.
        boolean shouldRun = (flags & 0x91) != 144;
        int forceFlag = flags & 1;
        ComposerImpl composer = (ComposerImpl) composeContext;
        if (composer.shouldExecute(forceFlag, shouldRun)) {
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            // The outer column fills the full width and measures with the default horizontal
            // alignment.
            UiModifier columnModifier = SizeModifiers.fillWidth(modifier, 1.0F);
            VerticalArrangement arrangement = Arrangements.columnArrangement;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(arrangement, UiDefaults.defaultHorizontal, composer, 0);
            // The compound key hash, the current locals and the materialized modifier are read
            // before startReusableNode. Each box and column below repeats the same sequence: read
            // these, then open the node, then apply policy, locals, hash key and modifier.
            int hashKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.nodeConstructor;
            // While inserting, a new layout node is made from nodeFactory; otherwise the node
            // already at this position is reused. The setters that follow run on both paths, so
            // reused nodes pick up new values.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = UiDefaults.setLocalMap;
            NodeUpdater.set(composer, setLocals, locals);
            Integer hashKeyValue = hashKey;
            NodeSetter setHashKey = UiDefaults.setHashKey;
            NodeUpdater.set(composer, setHashKey, hashKeyValue);
            NodeUpdater.refreshNode(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Loading takes priority over every other branch.
            if ((Boolean) this.isLoading.getValue()) {
                // Each branch opens a group with its own constant key so the composer can tell the
                // branches apart between recompositions; keys must stay distinct from one another.
                composer.startGroup(116808282);
                // The box takes the column's remaining space, fills it, and centers its single
                // child.
                UiModifier boxModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(centered, false);
                int boxHashKey = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap boxLocals = composer.currentLocals();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setPolicy, boxPolicy);
                NodeUpdater.set(composer, setLocals, boxLocals);
                ComposeShortcuts.applyHashKey(boxHashKey, composer, setHashKey, composer);
                NodeUpdater.set(composer, setModifier, boxMaterialized);
                // Circular progress indicator drawn with default arguments.
                ProgressIndicators.circularIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                // Closes the box node opened by startReusableNode; the following end(false) closes
                // the branch group. Ends must mirror the opens in reverse order.
                composer.end(true);
                composer.end(false);
            } else {
                // Copies fields to locals once for the remaining branches; these same objects go
                // to the remembered content lambdas.
                PlaylistData playlist = this.playlist;
                MediaPlayer mediaPlayer = this.mediaPlayer;
                PlayerController playbackController = this.playbackController;
                Context context = this.context;
                MutableState downloadInProgress = this.downloadInProgress;
                MutableIntState selectedVideoId = this.selectedVideoId;
                MutableIntState downloadFailed = this.downloadFailed;
                MutableState sortMode = this.sortMode;
                MutableState searchQuery = this.searchQuery;
                MutableIntState playlistTracks = this.playlistTracks;
                MutableState isFetching = this.isFetching;
                MutableState activeTab = this.activeTab;
                MutableIntState content = this.content;
                MutableState playlists = this.playlists;
                MutableState playbackState = this.playbackState;
                // Composer.Empty marks a remembered slot that holds nothing yet; each remember
                // below compares against it.
                Object empty = Composer.Empty;
                // A non-null playlist means one playlist is open, and that view takes priority
                // over the tab value.
                if (playlist != null) {
                    composer.startGroup(116823541);
                    List tracks = this.tracks;
                    // An empty playlist gets a centered box holding a centered column with icon,
                    // title and hint.
                    if (tracks.isEmpty()) {
                        composer.startGroup(116823249);
                        UiModifier boxModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                        LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(centered, false);
                        int boxHashKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        ComposeShortcuts.applyHashKey(boxHashKey, composer, setHashKey, composer);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        // The inner column centers its children horizontally inside the box.
                        ColumnLayoutPolicy innerPolicy = ColumnPolicies.measurePolicy(arrangement, centeredHorizontal, composer, 48);
                        int innerHashKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap innerLocals = composer.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, innerPolicy);
                        NodeUpdater.set(composer, setLocals, innerLocals);
                        ComposeShortcuts.applyHashKey(innerHashKey, composer, setHashKey, composer);
                        NodeUpdater.set(composer, setModifier, innerMaterialized);
                        VectorIcon emptyIcon = PlaylistIcons.playlistIcon();
                        ProvidableCompositionLocal themeLocal = ThemeLocals.themeLocal;
                        // The icon is tinted with the theme's subtle-content color at 40% alpha.
                        long iconColor = ColorUtils.withAlpha(0.4F, ((ThemeValues) composer.consume(themeLocal)).colors.subtleContent);
                        IconView.draw(emptyIcon, null, SizeModifiers.size(modifier, 40.0F), iconColor, composer, 432, 0);
                        String title = LayoutHelpers.spacerThenString(modifier, 10.0F, composer, R.string.offline_playlist_empty_title, composer);
                        TextAppearance titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
                        // Title text is semi-bold in the theme title style.
                        TextLabel.render(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String hint = LayoutHelpers.spacerThenString(modifier, 4.0F, composer, R.string.offline_playlist_empty_hint, composer);
                        TextAppearance hintStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                        // The hint uses the body style and the subtle-content color.
                        TextLabel.render(hint, null, ((ThemeValues) composer.consume(themeLocal)).colors.subtleContent, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                        // Three ends in order: inner column node, box node, branch group.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startGroup(116879842);
                        UiModifier listModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                        ContentPadding contentPadding = PaddingFactory.of(12.0F, 112.0F, 2);
                        SpacedArrangement spacing = new SpacedArrangement(2.0F, new SpacingAlignment());
                        // Non-short-circuit | makes changed() run for every input. Each call takes
                        // a composer slot, so skipping calls with || would shift the slots of
                        // later calls.
                        boolean inputsChanged = composer.changed(tracks) | composer.changed(mediaPlayer) | composer.changed(playbackController) | composer.changed(context);
                        CoroutineScope callbacks = this.callbacks;
                        boolean changed = inputsChanged | composer.changed(callbacks) | composer.changed(playlist);
                        Object rememberedValue = composer.rememberedValue();
                        // The tracks content lambda is rebuilt only when a compared input changed
                        // or the slot is empty. The MutableState captures are passed in without
                        // being compared.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new PlaylistTracksContent(tracks, mediaPlayer, playbackController, context, callbacks, playlist, downloadInProgress, selectedVideoId, downloadFailed, sortMode, searchQuery, playlistTracks, isFetching, activeTab, content, playlists, playbackState);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Rows are spaced 2 units apart, and the remembered lambda supplies the
                        // items of the lazy column.
                        LazyColumns.lazyColumn(24960, 490, null, null, spacing, composer, null, (Function1) rememberedValue, null, listModifier, contentPadding, false);
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (libraryTab == LibraryTab.PLAYLISTS) {
                    composer.startGroup(116954418);
                    // Reading the playlists state here makes a change to it recompose this scope.
                    boolean noPlaylists = ((List) playlists.getValue()).isEmpty();
                    MutableState scrollState = this.scrollState;
                    if (noPlaylists) {
                        composer.startGroup(116955017);
                        UiModifier boxModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                        LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(centered, false);
                        int boxHashKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        ComposeShortcuts.applyHashKey(boxHashKey, composer, setHashKey, composer);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        ColumnLayoutPolicy innerPolicy = ColumnPolicies.measurePolicy(arrangement, centeredHorizontal, composer, 48);
                        int innerHashKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap innerLocals = composer.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, innerPolicy);
                        NodeUpdater.set(composer, setLocals, innerLocals);
                        ComposeShortcuts.applyHashKey(innerHashKey, composer, setHashKey, composer);
                        NodeUpdater.set(composer, setModifier, innerMaterialized);
                        VectorIcon emptyIcon = PlaylistIcons.playlistIcon();
                        ProvidableCompositionLocal themeLocal = ThemeLocals.themeLocal;
                        long iconColor = ColorUtils.withAlpha(0.4F, ((ThemeValues) composer.consume(themeLocal)).colors.subtleContent);
                        IconView.draw(emptyIcon, null, SizeModifiers.size(modifier, 40.0F), iconColor, composer, 432, 0);
                        String title = LayoutHelpers.spacerThenString(modifier, 10.0F, composer, R.string.offline_playlists_empty_title, composer);
                        TextAppearance titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
                        TextLabel.render(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        String hint = LayoutHelpers.spacerThenString(modifier, 4.0F, composer, R.string.offline_playlists_empty_hint, composer);
                        TextAppearance hintStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                        TextLabel.render(hint, null, ((ThemeValues) composer.consume(themeLocal)).colors.subtleContent, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                        // An 18-unit spacer separates the hint from the button.
                        Spacers.place(composer, SizeModifiers.height(modifier, 18.0F));
                        Object rememberedValue = composer.rememberedValue();
                        // No input is compared, so the click action built on first composition is
                        // kept for the life of this slot.
                        if (rememberedValue == empty) {
                            rememberedValue = new ClickAction(scrollState, this.playerController, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Button with 24-unit rounded corners in the theme accent color; its
                        // content comes from playlistsButtonContent.
                        ActionButtons.button((Function0) rememberedValue, null, false, CornerSizes.rounded(24.0F), ((ThemeValues) composer.consume(themeLocal)).colors.accent, 0L, 0.0F, null, null, ButtonContents.playlistsButtonContent, composer, 6, 998);
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startGroup(117068875);
                        UiModifier listModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                        ContentPadding contentPadding = PaddingFactory.of(12.0F, 112.0F, 2);
                        SpacedArrangement spacing = new SpacedArrangement(2.0F, new SpacingAlignment());
                        HashSet selectedIds = this.selectedIds;
                        // Only selectedIds is compared; the other captures go into the playlists
                        // content without being checked.
                        boolean selectionChanged = composer.changed(selectedIds);
                        Object rememberedValue = composer.rememberedValue();
                        if (selectionChanged || rememberedValue == empty) {
                            rememberedValue = new PlaylistsContent(playlists, selectedIds, playbackState, scrollState, this.mediaPlayer2, this.context2, (byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        LazyColumns.lazyColumn(24960, 490, null, null, spacing, composer, null, (Function1) rememberedValue, null, listModifier, contentPadding, false);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    // Any other tab shows the downloads view.
                    MutableState filterQuery = this.filterQuery;
                    boolean queryBlank = TextChecks.isBlank((String) filterQuery.getValue());
                    List results = this.results;
                    // && binds tighter than ||, so content shows when the filter is blank and
                    // search is enabled, or when results is non-empty. A blank filter with search
                    // disabled and no results leads to the no-results message; a filter of "x"
                    // with 3 results leads to content.
                    if (queryBlank && !this.searchDisabled || !results.isEmpty()) {
                        MutableState filteredItems = this.filteredItems;
                        // An empty filteredItems list shows the empty-downloads message even
                        // though the condition above chose content.
                        if (((List) filteredItems.getValue()).isEmpty()) {
                            composer.startGroup(117173235);
                            UiModifier boxModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                            LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(centered, false);
                            int boxHashKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap boxLocals = composer.currentLocals();
                            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, boxPolicy);
                            NodeUpdater.set(composer, setLocals, boxLocals);
                            ComposeShortcuts.applyHashKey(boxHashKey, composer, setHashKey, composer);
                            NodeUpdater.set(composer, setModifier, boxMaterialized);
                            ColumnLayoutPolicy innerPolicy = ColumnPolicies.measurePolicy(arrangement, centeredHorizontal, composer, 48);
                            int innerHashKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap innerLocals = composer.currentLocals();
                            UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, setPolicy, innerPolicy);
                            NodeUpdater.set(composer, setLocals, innerLocals);
                            ComposeShortcuts.applyHashKey(innerHashKey, composer, setHashKey, composer);
                            NodeUpdater.set(composer, setModifier, innerMaterialized);
                            VectorIcon emptyIcon = DownloadIcons.downloadIcon();
                            // This branch reads colors and typography through ThemeAccess instead
                            // of consuming themeLocal directly.
                            long iconColor = ColorUtils.withAlpha(0.4F, ThemeAccess.colors(composer).subtleContent);
                            IconView.draw(emptyIcon, null, SizeModifiers.size(modifier, 40.0F), iconColor, composer, 432, 0);
                            String title = LayoutHelpers.spacerThenString(modifier, 10.0F, composer, R.string.offline_empty_nothing_here_yet, composer);
                            TextAppearance titleStyle = ThemeAccess.typography(composer).titleStyle;
                            TextLabel.render(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                            String hint = LayoutHelpers.spacerThenString(modifier, 4.0F, composer, R.string.offline_empty_download_hint, composer);
                            TextAppearance hintStyle = ThemeAccess.typography(composer).bodyStyle;
                            TextLabel.render(hint, null, ThemeAccess.colors(composer).subtleContent, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                            Spacers.place(composer, SizeModifiers.height(modifier, 18.0F));
                            ActionTrigger downloadTrigger = this.downloadTrigger;
                            boolean triggerChanged = composer.changed(downloadTrigger);
                            Object rememberedValue = composer.rememberedValue();
                            MutableState isBusy = this.isBusy;
                            // The download click action is rebuilt when downloadTrigger changes,
                            // and it gets isBusy so it can show progress.
                            if (triggerChanged || rememberedValue == empty) {
                                rememberedValue = new DownloadClickAction(downloadTrigger, isBusy, (byte) 0);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ActionButtons.button((Function0) rememberedValue, null, false, CornerSizes.rounded(24.0F), ThemeAccess.colors(composer).accent, 0L, 0.0F, null, null, ButtonContents.downloadsButtonContent, composer, 0, 998);
                            // The spinner reads isBusy, so a change to it recomposes this part.
                            if ((Boolean) isBusy.getValue()) {
                                composer.startGroup(-699304129);
                                Spacers.place(composer, SizeModifiers.height(modifier, 12.0F));
                                ProgressIndicators.circularIndicator(SizeModifiers.size(modifier, 20.0F), ThemeAccess.colors(composer).accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                                composer.end(false);
                            } else {
                                // The empty group in the not-busy case gives both outcomes a group
                                // with distinct keys, so flipping isBusy swaps one group for the
                                // other instead of leaving the slots misaligned.
                                composer.startGroup(-698902431);
                                composer.end(false);
                            }
                            // Closes the inner column, the box and the branch group.
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(117292394);
                            UiModifier listModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                            ContentPadding contentPadding = PaddingFactory.of(12.0F, 112.0F, 2);
                            SpacedArrangement spacing = new SpacedArrangement(2.0F, new SpacingAlignment());
                            // results is compared along with the player inputs; filteredItems and
                            // the other states are passed in without being compared.
                            boolean inputsChanged = composer.changed(results) | composer.changed(mediaPlayer) | composer.changed(playbackController) | composer.changed(context);
                            Object rememberedValue = composer.rememberedValue();
                            if (inputsChanged || rememberedValue == empty) {
                                // The search results content also gets the text and sortOption
                                // states.
                                rememberedValue = new SearchResultsContent(results, mediaPlayer, playbackController, context, filteredItems, downloadInProgress, selectedVideoId, downloadFailed, sortMode, searchQuery, playlistTracks, isFetching, activeTab, content, this.text, this.sortOption);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            LazyColumns.lazyColumn(24960, 490, null, null, spacing, composer, null, (Function1) rememberedValue, null, listModifier, contentPadding, false);
                            composer.end(false);
                        }
                    } else {
                        // No-results message: search icon, title, a 4-unit spacer, then a hint
                        // that depends on the filter.
                        composer.startGroup(117109935);
                        UiModifier boxModifier = SizeModifiers.fillSize(ColumnItemModifiers.expand(modifier), 1.0F);
                        LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(centered, false);
                        int boxHashKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
                        UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, boxLocals);
                        ComposeShortcuts.applyHashKey(boxHashKey, composer, setHashKey, composer);
                        NodeUpdater.set(composer, setModifier, boxMaterialized);
                        ColumnLayoutPolicy innerPolicy = ColumnPolicies.measurePolicy(arrangement, centeredHorizontal, composer, 48);
                        int innerHashKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap innerLocals = composer.currentLocals();
                        UiModifier innerMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, innerPolicy);
                        NodeUpdater.set(composer, setLocals, innerLocals);
                        ComposeShortcuts.applyHashKey(innerHashKey, composer, setHashKey, composer);
                        NodeUpdater.set(composer, setModifier, innerMaterialized);
                        VectorIcon emptyIcon = SearchIcons.searchIcon();
                        ProvidableCompositionLocal themeLocal = ThemeLocals.themeLocal;
                        long iconColor = ColorUtils.withAlpha(0.4F, ((ThemeValues) composer.consume(themeLocal)).colors.subtleContent);
                        IconView.draw(emptyIcon, null, SizeModifiers.size(modifier, 40.0F), iconColor, composer, 432, 0);
                        String title = LayoutHelpers.spacerThenString(modifier, 10.0F, composer, R.string.offline_empty_no_results, composer);
                        TextAppearance titleStyle = ((ThemeValues) composer.consume(themeLocal)).typography.titleStyle;
                        TextLabel.render(title, null, 0L, 0L, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                        Spacers.place(composer, SizeModifiers.height(modifier, 4.0F));
                        String hint;
                        // A non-blank filter puts its text, after TextChecks.trim, into the
                        // matches message inside its own group. A blank filter uses the
                        // no-filter-match string through HashCombiner.groupedString under a
                        // different key.
                        if (!TextChecks.isBlank((String) filterQuery.getValue())) {
                            composer.startGroup(936331368);
                            hint = StringResources.format(R.string.offline_empty_nothing_matches, new Object[]{TextChecks.trim((String) filterQuery.getValue()).toString()}, composer);
                            composer.end(false);
                        } else {
                            hint = HashCombiner.groupedString(composer, 936489468, R.string.offline_empty_no_filter_match, composer, false);
                        }
                        TextAppearance hintStyle = ((ThemeValues) composer.consume(themeLocal)).typography.bodyStyle;
                        TextLabel.render(hint, null, ((ThemeValues) composer.consume(themeLocal)).colors.subtleContent, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 130042);
                        // Closes the inner column, the box and the branch group.
                        composer.end(true);
                        composer.end(true);
                        composer.end(false);
                    }
                }
            }
            // Closes the outer column node opened at the start of the body.
            composer.end(true);
        } else {
            // When execution is skipped, the composer moves past this scope's group and leaves
            // what was emitted earlier in place.
            composer.skipToGroupEnd();
        }
        // Returns Unit, as a Kotlin function that returns nothing must.
        return UnitValue.INSTANCE;
    }
}
