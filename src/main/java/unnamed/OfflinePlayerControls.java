/*
 * Renders the offline player's full-screen layout as a composable body. invoke receives the
 * composer and change flags, then either emits a column of nested rows and boxes or skips the
 * whole group. Every value shown comes from the constructor's fields. Most buttons forward clicks
 * straight to a stored callback; the volume slider and lyrics button instead use handler objects
 * remembered in the composition. The body keeps a strict nesting: each row or box opened with
 * startReusableNode is closed by a matching end(true), and each conditional theme read sits in its
 * own replace group closed by end(false). Two icons are built here from path data and cached in
 * static fields.
 */
package unnamed;

import android.media.AudioManager;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.project.lol.R;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Player screen content: header, artwork, track info, progress, timestamps, transport buttons
 * (shuffle/prev/play/next/repeat) and a row with volume, lyrics, picture-in-picture and timer.
 */
public final class OfflinePlayerControls implements Function2 {
    /**
     * Playback position, formatted by formatDuration at the left of the time row and also handed
     * to ProgressIndicator.
     */
    public final int currentTimeMs;
    public final int durationMs;
    /**
     * Passed only to ProgressIndicator; the timer button's tint follows isTimerActive instead.
     */
    public final boolean showTimer;
    public final Function1 onSeekChange;
    /**
     * Handed to ProgressIndicator as its fifth argument. The chevron button uses onClose instead.
     */
    public final Function0 onCollapse;
    /**
     * Invoked by the chevron button at the left of the header row.
     */
    public final Function0 onClose;
    /**
     * Invoked by the close button at the right of the header row. The round play/pause button uses
     * onSeek instead.
     */
    public final Function0 onPlayPause;
    /**
     * Passed together with track, titleState, lyricsState and queueState to PlayerArtworkContent,
     * which fills the artwork box.
     */
    public final PlayerState playerState;
    public final MutableState titleState;
    /**
     * Read as a Boolean to tint the lyrics button, and captured by the remembered StateAction.
     */
    public final MutableState lyricsState;
    public final MutableState queueState;
    public final boolean isShuffleOn;
    public final Function0 onShuffle;
    public final Function0 onPrevious;
    /**
     * Click handler of the round play/pause button in the transport row.
     */
    public final Function0 onSeek;
    public final Function0 onNext;
    public final RepeatMode repeatMode;
    public final Function0 onRepeat;
    public final boolean isPlaying;
    /**
     * Key of the remembered volume handler: a different AudioManager instance rebuilds
     * VolumeChangeHandler on the next composition.
     */
    public final AudioManager audioManager;
    public final Function0 onPictureInPicture;
    public final boolean isTimerActive;
    public final Function0 onTimer;
    /**
     * Read twice per composition, once to pick the volume icon and once as the slider position.
     * VolumeChangeHandler also captures it.
     */
    public final MutableFloatState volumeState;
    /**
     * Passed only to VolumeChangeHandler when that handler is created.
     */
    public final int index;
    /**
     * Used as the second padding value of the header row's modifier.
     */
    public final float volumeSpacing;
    public final OfflineSong track;

    /**
     * Stores every argument unchanged. The parameter order differs from the field order, so
     * callers must match arguments to parameters by position.
     */
    public OfflinePlayerControls(float volumeSpacing, OfflineSong track, int currentTimeMs, int durationMs,
                                 boolean showTimer, Function1 onSeekChange, Function0 onCollapse, Function0 onClose, Function0 onPlayPause,
                                 PlayerState playerState, MutableState titleState, MutableState lyricsState, MutableState queueState,
                                 boolean isShuffleOn, Function0 onShuffle, Function0 onPrevious, Function0 onSeek,
                                 Function0 onNext, RepeatMode repeatMode, Function0 onRepeat, boolean isPlaying,
                                 AudioManager audioManager, Function0 onPictureInPicture, boolean isTimerActive, Function0 onTimer,
                                 MutableFloatState volumeState, int index) {
        this.volumeSpacing = volumeSpacing;
        this.track = track;
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
        this.showTimer = showTimer;
        this.onSeekChange = onSeekChange;
        this.onCollapse = onCollapse;
        this.onClose = onClose;
        this.onPlayPause = onPlayPause;
        this.playerState = playerState;
        this.titleState = titleState;
        this.lyricsState = lyricsState;
        this.queueState = queueState;
        this.isShuffleOn = isShuffleOn;
        this.onShuffle = onShuffle;
        this.onPrevious = onPrevious;
        this.onSeek = onSeek;
        this.onNext = onNext;
        this.repeatMode = repeatMode;
        this.onRepeat = onRepeat;
        this.isPlaying = isPlaying;
        this.audioManager = audioManager;
        this.onPictureInPicture = onPictureInPicture;
        this.isTimerActive = isTimerActive;
        this.onTimer = onTimer;
        this.volumeState = volumeState;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        Composer composeScope = (Composer) scope;
        int bits = (Integer) flags;
        // The low two bits of the flags decide whether this body may be skipped. For flags 2,
        // changed is false and bit0 is 0; for flags 3, changed is true and bit0 is 1.
        // shouldExecute receives both values, and when it returns false the body is replaced by
        // skipToGroupEnd.
        boolean changed = (bits & 3) != 2;
        int bit0 = bits & 1;
        ComposerImpl c = (ComposerImpl) composeScope;
        if (c.shouldExecute(bit0, changed)) {
            // The empty modifier is the starting point for every modifier chain below.
            EmptyUiModifier base = EmptyUiModifier.INSTANCE;
            // The root column fills the available size, then the symmetric and per-side padding
            // calls inset it.
            UiModifier columnModifier = PaddingModifiers.padding(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxSize(base, 1.0f), 20.0f, 0.0f, 2), 0.0f, 6.0f, 0.0f, 14.0f, 5);
            // Children stack from the top and align to the start edge.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, UiDefaults.startAlignment, c, 0);
            // Key hash, current locals and the materialised modifier are captured before the node
            // starts, because the setters below apply them to that node.
            int columnHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap columnLocals = c.currentLocals();
            UiModifier columnFrame = StaticInit.materializeModifier(c, columnModifier);
            UiNodeFactory.companion.getClass();
            // On first composition, inserting is true and a new layout node is created. On
            // recomposition the existing node is reused, so the emitted sequence must match the
            // earlier composition.
            c.startReusableNode();
            boolean inserting = c.inserting;
            NodeConstructor constructor = LayoutNodeFactory.CREATE;
            if (inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            // The setters apply the measure policy, locals, key hash and modifier, with initNode
            // running between the key hash and the modifier. The same sequence repeats for each
            // nested row and box below.
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdates.set(c, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiDefaults.setLocals;
            NodeUpdates.set(c, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
            NodeUpdates.set(c, setKeyHash, columnHashValue);
            NodeUpdates.initNode(c);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdates.set(c, setModifier, columnFrame);

            // Header row: collapse, title, close
            UiModifier headerModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0f), 0.0f, this.volumeSpacing, 0.0f, 0.0f, 13);
            VerticalAlignment centerVertically = UiDefaults.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(start, centerVertically, c, 48);
            int headerHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap headerLocals = c.currentLocals();
            UiModifier headerFrame = StaticInit.materializeModifier(c, headerModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdates.set(c, setMeasurePolicy, headerPolicy);
            NodeUpdates.set(c, setLocals, headerLocals);
            ComposeHelpers.setCompositeKeyHash(headerHash, c, setKeyHash, c);
            NodeUpdates.set(c, setModifier, headerFrame);

            // Built on first use and stored in IconCache.chevronDown, so later compositions reuse
            // the same vector.
            VectorIcon collapseIcon = IconCache.chevronDown;
            if (collapseIcon == null) {
                VectorBuilder vb = new VectorBuilder("ChevronDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor fill = new SolidColor(ColorFactory.colorInt(0));
                SolidColor stroke = new SolidColor(ColorFactory.colorLong(4278190080L));
                ArrayList paths = new ArrayList(32);
                // The path runs from (6,9) by (+6,+6) to (12,15), then by (+6,-6) to (18,9): a
                // downward chevron inside the 24 by 24 viewport, stroked with width 2.
                paths.add(new MoveTo(6.0f, 9.0f));
                paths.add(new RelativeLineTo(6.0f, 6.0f));
                CompatHelpers.addRelativeLineTo(6.0f, -6.0f, paths);
                VectorBuilder.addPath(vb, paths, fill, stroke, 2.0f, 1, 1, 4.0f);
                collapseIcon = vb.build();
                IconCache.chevronDown = collapseIcon;
            }
            String collapseDesc = ResourceText.stringResource(c, R.string.offline_desc_collapse_player);
            // The chevron button calls onClose when clicked.
            OfflinePlayerKt.IconLabel(collapseIcon, collapseDesc, ThemeColors2.colors(c).onSurface, 
                                     this.onClose, null, 40.0f, 22.0f, c, 1769472, 16);

            RowWeightScope weightScope = RowWeightScope.INSTANCE;
            // Equal-weight spacers on both sides of the header text split the free width evenly,
            // centring the text between the two buttons.
            LayoutSpacer.spacer(c, weightScope.weight(base, 1.0f, true));

            String headerText = ResourceText.stringResource(c, R.string.offline_now_playing);
            TextStyleSpec headerStyle = ThemeColors2.typography(c).labelLarge;
            FontWeight headerWeight = FontWeight.Medium;
            TextLabel.text(headerText, null, ThemeColors2.colors(c).onSurfaceVariant, 0L, headerWeight, null, 0L, null, 0L, 0, false, 
                  1, 0, headerStyle, c, 1572864, 24576, 114618);

            LayoutSpacer.spacer(c, weightScope.weight(base, 1.0f, true));

            String closeDesc = ResourceText.stringResource(c, R.string.offline_desc_close_player);
            // The close button calls onPlayPause when clicked.
            OfflinePlayerKt.IconLabel(LayoutSpacer.closeIcon(), closeDesc, ThemeColors2.colors(c).onSurfaceVariant, this.onPlayPause, 
                                     null, 40.0f, 18.0f, c, 1769472, 16);
            // Closes the header row node.
            c.end(true);

            // Artwork
            UiModifier artworkFrame = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0f).then(new WeightModifier(1.0f, true)), 0.0f, 12.0F, 1);
            BoxAlignment boxAlign = UiDefaults.center;
            OfflineSong track;
            MutableState lyricsState;
            // The content lambda is remembered under a fixed key. track and lyricsState are copied
            // into locals here because the title, artist and lyrics code below reads them.
            BoxLayout.box(artworkFrame, boxAlign, ComposableLambdas.rememberLambda(-551966885, new PlayerArtworkContent(this.playerState, track = this.track, this.titleState, lyricsState = this.lyricsState, this.queueState), c), c, 3120);

            String title = track.title;
            TextStyleSpec titleStyle = ThemeColors2.typography(c).titleLarge;
            FontWeight titleWeight = FontWeight.SemiBold;
            TextLabel.text(title, null, ThemeColors2.colors(c).onSurface, 0L, titleWeight, null, 0L, null, 0L, 2, false, 
                  1, 0, titleStyle, c, 1572864, 24960, 110522);
            LayoutSpacer.spacer(c, SizeModifiers.height(base, 2.0f));
            // The unknown-artist string is read only in one branch, so the read sits in a replace
            // group that keeps composition slots aligned whichever branch runs.
            c.startReplaceGroup(1535441612);
            String artist = track.artist;
            // When StringChecks.isBlank reports the artist as blank, the localised unknown-artist
            // text is shown instead.
            String artistText = StringChecks.isBlank(artist) ? ResourceText.stringResource(c, R.string.offline_unknown_artist) : artist;
            c.end(false);
            TextStyleSpec artistStyle = ThemeColors2.typography(c).bodyLarge;
            TextLabel.text(artistText, null, ThemeColors2.colors(c).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 
                  1, 0, artistStyle, c, 0, 24960, 110586);
            LayoutSpacer.spacer(c, SizeModifiers.height(base, 12.0f));

            int currentTimeMs = this.currentTimeMs;
            int durationMs = this.durationMs;
            // ProgressIndicator receives the raw position and duration together with showTimer,
            // onSeekChange and onCollapse.
            OfflinePlayerKt.ProgressIndicator(currentTimeMs, durationMs, this.showTimer, this.onSeekChange, this.onCollapse, null, c, 0, 32);

            // Elapsed / total time row
            UiModifier timesModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
            RowMeasurePolicy timesPolicy = RowLayout.measurePolicy(start, UiDefaults.topAlignment, c, 0);
            int timesHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap timesLocals = c.currentLocals();
            UiModifier timesFrame = StaticInit.materializeModifier(c, timesModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdates.set(c, setMeasurePolicy, timesPolicy);
            NodeUpdates.set(c, setLocals, timesLocals);
            ComposeHelpers.setCompositeKeyHash(timesHash, c, setKeyHash, c);
            NodeUpdates.set(c, setModifier, timesFrame);
            // Both labels pass the raw int values through formatDuration.
            String elapsedText = OfflinePlayerKt.formatDuration(currentTimeMs);
            TextStyleSpec elapsedStyle = ThemeColors2.typography(c).labelSmall;
            TextLabel.text(elapsedText, null, ThemeColors2.colors(c).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 
                  0, 0, elapsedStyle, c, 0, 0, 131066);
            LayoutSpacer.spacer(c, weightScope.weight(base, 1.0f, true));
            String durationText = OfflinePlayerKt.formatDuration(durationMs);
            TextStyleSpec durationStyle = ThemeColors2.typography(c).labelSmall;
            TextLabel.text(durationText, null, ThemeColors2.colors(c).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 
                  0, 0, durationStyle, c, 0, 0, 131066);
            // Closes the time row node.
            c.end(true);
            LayoutSpacer.spacer(c, SizeModifiers.height(base, 10.0f));

            // Transport row
            UiModifier transportModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
            RowMeasurePolicy transportPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerVertically, c, 54);
            int transportHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap transportLocals = c.currentLocals();
            UiModifier transportFrame = StaticInit.materializeModifier(c, transportModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdates.set(c, setMeasurePolicy, transportPolicy);
            NodeUpdates.set(c, setLocals, transportLocals);
            ComposeHelpers.setCompositeKeyHash(transportHash, c, setKeyHash, c);
            NodeUpdates.set(c, setModifier, transportFrame);

            boolean isShuffleOn = this.isShuffleOn;
            // Icon, description and tint all follow isShuffleOn. For example, when it is true the
            // row shows the active icon, the disable-shuffle description and the primary tint.
            Painter shuffleIcon = Painters.painterResource(c, isShuffleOn ? R.drawable.ic_shuffle_active : R.drawable.ic_shuffle);
            String shuffleDesc = ResourceText.stringResource(c, isShuffleOn ? R.string.offline_desc_shuffle_disable : R.string.offline_desc_shuffle_enable);
            long shuffleColor;
            if (isShuffleOn) {
                // Each branch reads the theme inside its own replace group with its own key, and
                // the end(false) after the if closes whichever group was opened.
                c.startReplaceGroup(-459176324);
                shuffleColor = ThemeColors2.colors(c).primary;
            } else {
                c.startReplaceGroup(-459175067);
                shuffleColor = ThemeColors2.colors(c).onSurfaceVariant;
            }
            c.end(false);
            OfflinePlayerKt.IconWithLabel(shuffleIcon, shuffleDesc, shuffleColor, this.onShuffle, null, 44.0f, 20.0f, c, 1769480);

            // Previous and next pass 52 and 30 as their two size values, against 44 and 20 for the
            // side buttons.
            OfflinePlayerKt.IconLabel(ColorFactory.previousIcon(), ResourceText.stringResource(c, R.string.offline_desc_previous), 
                                     ThemeColors2.colors(c).onSurface, this.onPrevious, null, 52.0f, 30.0f, c, 1769472, 16);

            // Play button: a 62-unit square is clipped to a circle before the primary background
            // is drawn, so the fill is round. Clicks call onSeek.
            UiModifier playModifier = ClickModifiers.clickable(TextUtils.background(TextUtils.clip(SizeModifiers.size(base, 62.0f), CircleShapes.CIRCLE), 
                                     ThemeColors2.colors(c).primary, ShapeDefaults.rectangle), false, null, this.onSeek, 15);
            // The icon is centred inside the circle.
            LayoutPolicy playPolicy = BoxMeasure.policy(boxAlign, false);
            int playHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap playLocals = c.currentLocals();
            UiModifier playFrame = StaticInit.materializeModifier(c, playModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdates.set(c, setMeasurePolicy, playPolicy);
            NodeUpdates.set(c, setLocals, playLocals);
            ComposeHelpers.setCompositeKeyHash(playHash, c, setKeyHash, c);
            NodeUpdates.set(c, setModifier, playFrame);
            boolean isPlaying = this.isPlaying;
            // While isPlaying is true the button shows the pause icon and description, otherwise
            // the play ones.
            VectorIcon playIcon = isPlaying ? ArraysKt.pauseIcon() : ComposableLambdas.playIcon();
            String playDesc = ResourceText.stringResource(c, isPlaying ? R.string.offline_desc_pause : R.string.offline_desc_play);
            long playColor = ThemeColors2.colors(c).onPrimary;
            IconView.icon(playIcon, playDesc, SizeModifiers.size(base, 30.0f), playColor, c, 384, 0);
            // Closes the play button box.
            c.end(true);

            OfflinePlayerKt.IconLabel(ThemeColors2.nextIcon(), ResourceText.stringResource(c, R.string.offline_desc_next), 
                                     ThemeColors2.colors(c).onSurface, this.onNext, null, 52.0f, 30.0f, c, 1769472, 16);

            // The switch map turns the RepeatMode ordinal into a case number: 1 selects the off
            // icon, 2 the repeat icon and 3 the repeat-one icon.
            int[] repeatMapping = RepeatModeMappings.$SwitchMap$unnamed$RepeatMode;
            RepeatMode repeatMode = this.repeatMode;
            int repeatIconId;
            switch (repeatMapping[repeatMode.ordinal()]) {
                case 1:
                    repeatIconId = R.drawable.ic_repeat_off;
                    break;
                case 2:
                    repeatIconId = R.drawable.ic_repeat;
                    break;
                case 3:
                    repeatIconId = R.drawable.ic_repeat_one;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            Painter repeatIcon = Painters.painterResource(c, repeatIconId);
            int repeatDescId;
            // The same mapping picks the matching description: case 1 gives off, 2 repeat all, 3
            // repeat one.
            switch (repeatMapping[repeatMode.ordinal()]) {
                case 1:
                    repeatDescId = R.string.offline_desc_repeat_off;
                    break;
                case 2:
                    repeatDescId = R.string.offline_desc_repeat_all;
                    break;
                case 3:
                    repeatDescId = R.string.offline_desc_repeat_one;
                    break;
                default:
                    WhenErrors.noBranchMatched();
                    return null;
            }
            String repeatDesc = ResourceText.stringResource(c, repeatDescId);
            long repeatColor;
            // Only OFF is tinted with onSurfaceVariant; every other mode uses primary.
            if (repeatMode == RepeatMode.OFF) {
                c.startReplaceGroup(-459112347);
                repeatColor = ThemeColors2.colors(c).onSurfaceVariant;
            } else {
                c.startReplaceGroup(-459110820);
                repeatColor = ThemeColors2.colors(c).primary;
            }
            c.end(false);
            OfflinePlayerKt.IconWithLabel(repeatIcon, repeatDesc, repeatColor, this.onRepeat, null, 44.0f, 20.0f, c, 1769480);
            // Closes the transport row node.
            c.end(true);
            LayoutSpacer.spacer(c, SizeModifiers.height(base, 14.0f));

            // Volume, lyrics, picture-in-picture and timer row
            UiModifier bottomModifier = SizeModifiers.fillMaxWidth(base, 1.0f);
            RowMeasurePolicy bottomPolicy = RowLayout.measurePolicy(start, centerVertically, c, 48);
            int bottomHash = Long.hashCode(c.compoundKeyHash);
            CompositionLocalMap bottomLocals = c.currentLocals();
            UiModifier bottomFrame = StaticInit.materializeModifier(c, bottomModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(constructor);
            } else {
                c.useNode();
            }
            NodeUpdates.set(c, setMeasurePolicy, bottomPolicy);
            NodeUpdates.set(c, setLocals, bottomLocals);
            ComposeHelpers.setCompositeKeyHash(bottomHash, c, setKeyHash, c);
            NodeUpdates.set(c, setModifier, bottomFrame);

            MutableFloatState volumeState = this.volumeState;
            MutableFloatState volumeHolder = volumeState;
            float volLevel = volumeHolder.getFloatValue();
            // Below 0.4 the mute icon is shown, below 0.75 the volume-down icon, otherwise
            // volume-up. For example, 0.5 gives volume-down and 0.75 gives volume-up.
            VectorIcon volumeIcon = volLevel < 0.4F ? ResourceText.volumeMuteIcon() : volLevel < 0.75F ? VolumeDownIcons.volumeDownIcon() : VolumeUpIcons.volumeUpIcon();
            String volDesc = ResourceText.stringResource(c, R.string.offline_desc_volume);
            long volColor = ThemeColors2.colors(c).onSurfaceVariant;
            IconView.icon(volumeIcon, volDesc, SizeModifiers.size(base, 18.0f), volColor, c, 384, 0);
            LayoutSpacer.spacer(c, SizeModifiers.width(base, 10.0f));

            float sliderLevel = volumeHolder.getFloatValue();
            AudioManager audioManager = this.audioManager;
            // The handler is rebuilt only when audioManager changed, or on first composition when
            // the slot holds Composer.Empty. index and volumeState are captured at creation and
            // are not keys, so changing only them keeps the old handler.
            boolean volChanged = c.changed(audioManager);
            Object volLambda = c.rememberedValue();
            Object empty = Composer.Empty;
            if (volChanged || volLambda == empty) {
                volLambda = new VolumeChangeHandler(this.index, audioManager, volumeState);
                c.updateRememberedValue(volLambda);
            }
            // The slider shows the current volume and reports new values to the remembered
            // handler, with a preferred width of 160.
            OfflinePlayerKt.SeekBarContainer(sliderLevel, (Function1) volLambda, 
                                         SizeModifiers.preferredWidth(base, 160.0f), c, 384);

            LayoutSpacer.spacer(c, weightScope.weight(base, 1.0f, true));

            VectorIcon lyricsIcon = ComposableLambdas.lyricsIcon();
            String lyricsDesc = ResourceText.stringResource(c, R.string.offline_desc_lyrics);
            long lyricsColor;
            // The lyrics button is tinted primary while lyricsState holds true.
            if ((Boolean) lyricsState.getValue()) {
                c.startReplaceGroup(-466530661);
                lyricsColor = ThemeColors2.colors(c).primary;
            } else {
                c.startReplaceGroup(-466529404);
                lyricsColor = ThemeColors2.colors(c).onSurfaceVariant;
            }
            c.end(false);
            // Remembered with no key, so the StateAction with kind tag 18 is created once for this
            // slot and keeps the lyricsState it captured then.
            Object lyricsAction = c.rememberedValue();
            if (lyricsAction == empty) {
                lyricsAction = new StateAction(lyricsState, (byte) 18);
                c.updateRememberedValue(lyricsAction);
            }
            OfflinePlayerKt.IconLabel(lyricsIcon, lyricsDesc, lyricsColor, (Function0) lyricsAction, 
                                     null, 44.0f, 20.0f, c, 1772544, 16);

            // Built once and cached in StaticInit.pictureInPictureIcon.
            VectorIcon pipIcon = StaticInit.pictureInPictureIcon;
            if (pipIcon == null) {
                VectorBuilder vb = new VectorBuilder("PictureInPicture", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor fill1 = new SolidColor(ColorFactory.colorInt(0));
                SolidColor stroke1 = new SolidColor(ColorFactory.colorLong(4278190080L));
                ArrayList paths1 = new ArrayList(32);
                // The first path traces an open frame. It runs from (11,19) left to (5,19), turns
                // a radius-2 corner to (3,17), goes up to (3,7), turns a corner to (5,5), goes
                // right to (19,5), turns a corner to (21,7), then goes down to (21,11).
                paths1.add(new MoveTo(11.0f, 19.0f));
                paths1.add(new RelativeHorizontalTo(-6.0f));
                paths1.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, -2.0f, -2.0f));
                paths1.add(new RelativeVerticalTo(-10.0f));
                paths1.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 2.0f, -2.0f));
                paths1.add(new RelativeHorizontalTo(14.0f));
                paths1.add(new RelativeArcTo(2.0f, 2.0f, 0.0f, false, true, 2.0f, 2.0f));
                paths1.add(new RelativeVerticalTo(4.0f));
                VectorBuilder.addPath(vb, paths1, fill1, stroke1, 2.0f, 1, 1, 4.0f);

                SolidColor fill2 = new SolidColor(ColorFactory.colorInt(0));
                SolidColor stroke2 = new SolidColor(ColorFactory.colorLong(4278190080L));
                // The second path is a closed rounded rectangle spanning x 14 to 21 and y 14 to
                // 19, with a radius-1 arc at each corner.
                PathBuilder pb = new PathBuilder((byte) 1);
                pb.moveTo(15.0f, 14.0f);
                pb.lineTo(20.0f, 14.0f);
                pb.arcTo(1.0f, 1.0f, 21.0f, 15.0f);
                pb.lineTo(21.0f, 18.0f);
                pb.arcTo(1.0f, 1.0f, 20.0f, 19.0f);
                pb.lineTo(15.0f, 19.0f);
                pb.arcTo(1.0f, 1.0f, 14.0f, 18.0f);
                pb.lineTo(14.0f, 15.0f);
                pb.arcTo(1.0f, 1.0f, 15.0f, 14.0f);
                pb.close();
                VectorBuilder.addPath(vb, pb.nodes, fill2, stroke2, 2.0f, 1, 1, 4.0f);
                pipIcon = vb.build();
                StaticInit.pictureInPictureIcon = pipIcon;
            }
            OfflinePlayerKt.IconLabel(pipIcon, ResourceText.stringResource(c, R.string.offline_desc_enter_pip), 
                                     ThemeColors2.colors(c).onSurfaceVariant, this.onPictureInPicture, null, 44.0f, 20.0f, c, 1769472, 16);

            Painter timerIcon = Painters.painterResource(c, R.drawable.ic_timer);
            String timerDesc = ResourceText.stringResource(c, R.string.timer_desc_open);
            long timerColor;
            // The timer button is tinted primary while isTimerActive is true, and its click goes
            // to onTimer.
            if (this.isTimerActive) {
                c.startReplaceGroup(-466503237);
                timerColor = ThemeColors2.colors(c).primary;
            } else {
                c.startReplaceGroup(-466501980);
                timerColor = ThemeColors2.colors(c).onSurfaceVariant;
            }
            c.end(false);
            OfflinePlayerKt.IconWithLabel(timerIcon, timerDesc, timerColor, this.onTimer, null, 44.0f, 20.0F, c, 1769480);

            // Closes the bottom row node; the next end(true) closes the root column.
            c.end(true);
            c.end(true);
        } else {
            // When skipping, the composer jumps past the whole group and this pass emits nothing.
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
