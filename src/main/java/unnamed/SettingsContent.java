/*
 * Builds the body of a settings list as a Compose content lambda. invoke reads each held state,
 * resolves its label strings, and emits action rows, switch rows and inset dividers in one fixed
 * order. Action rows open dialogs through remembered setter callbacks tied to the dialog flags.
 * Switch rows get the current Boolean and a remembered toggle callback built from prefs and that
 * row's state. Four row icons are built inline on first use and kept in static fields, and every
 * remembered slot is read in the same sequence on every pass.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import com.project.lol.R;
import com.project.lol.webview.helpers.LyricsTheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * invoke takes a scope that is only null-checked, the composer as its second argument and an int
 * of flags as its third, so all three must have these runtime types or the casts throw.
 */
public final class SettingsContent implements Function3 {
    /**
     * Passed to every toggle callback, and also the key that decides when those callbacks are
     * rebuilt.
     */
    public final SharedPreferences prefs;
    /**
     * Read as a String on each pass to choose the autoplay label. Values other than the three
     * known ones show the onetime label.
     */
    public final MutableState autoplayMode;
    /**
     * Dialog flags such as this one are never read here. They are only handed to the setter
     * callbacks of the action rows.
     */
    public final MutableState showAutoplayDialog;
    public final MutableState playerMode;
    public final MutableState showPlayerDialog;
    public final MutableState webCanvas;
    public final MutableState webVideos;
    /**
     * Boolean holders for switch rows. Each value is unboxed in invoke, so a null value throws
     * NullPointerException there.
     */
    public final MutableState hideEmptyPlayer;
    public final MutableState playlistSort;
    public final MutableState lyricsStyle;
    public final MutableState lyricsAlign;
    /**
     * Must be a FloatStateImpl at runtime, because invoke casts it to that type to read the scale.
     */
    public final MutableFloatState lyricsScale;
    public final MutableState showLyricsDialog;
    public final MutableState spicyLyrics;
    public final MutableState takeControl;
    public final MutableState androidAuto;
    public final MutableState closeNowPlaying;

    /**
     * Stores every holder by reference, so values written to these states elsewhere show up here
     * on the next composition.
     */
    public SettingsContent(SharedPreferences prefs, MutableState autoplayMode, MutableState showAutoplayDialog,
            MutableState playerMode, MutableState showPlayerDialog, MutableState webCanvas, MutableState webVideos,
            MutableState hideEmptyPlayer, MutableState playlistSort, MutableState lyricsStyle, MutableState lyricsAlign,
            MutableFloatState lyricsScale, MutableState showLyricsDialog, MutableState spicyLyrics,
            MutableState takeControl, MutableState androidAuto, MutableState closeNowPlaying) {
        this.prefs = prefs;
        this.autoplayMode = autoplayMode;
        this.showAutoplayDialog = showAutoplayDialog;
        this.playerMode = playerMode;
        this.showPlayerDialog = showPlayerDialog;
        this.webCanvas = webCanvas;
        this.webVideos = webVideos;
        this.hideEmptyPlayer = hideEmptyPlayer;
        this.playlistSort = playlistSort;
        this.lyricsStyle = lyricsStyle;
        this.lyricsAlign = lyricsAlign;
        this.lyricsScale = lyricsScale;
        this.showLyricsDialog = showLyricsDialog;
        this.spicyLyrics = spicyLyrics;
        this.takeControl = takeControl;
        this.androidAuto = androidAuto;
        this.closeNowPlaying = closeNowPlaying;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composeScope = (Composer) obj;
        Composer composeContext = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The call's only effect is a null check: a null first argument throws
        // NullPointerException here.
        composeScope.getClass();
        // Worked example: flags of 16 mask to 16, so shouldRender is false. Flags of 17 mask to 17
        // and flags of 0 mask to 0, and both give true.
        boolean shouldRender = (intValue & 0x11) != 16;
        // Only the lowest flag bit is passed on.
        int changedBit = intValue & 1;
        ComposerImpl composer = (ComposerImpl) composeContext;
        // When this returns false, the else branch skips to the group end and keeps the earlier
        // output without reading any state.
        if (composer.tryImminentInvalidation(changedBit, shouldRender)) {
            String autoplay = (String) this.autoplayMode.getValue();
            String stringResource;
            // Each branch passes its own int constant. The fallback reuses the onetime label
            // resource but keeps a separate constant.
            if (autoplay.equals("disabled")) {
                stringResource = StringResources.resolve(composer, 1785500013, R.string.settings_autoplay_disabled, composer, false);
            } else if (autoplay.equals("permanent")) {
                stringResource = StringResources.resolve(composer, 1785505742, R.string.settings_autoplay_permanent, composer, false);
            } else if (autoplay.equals("onetime")) {
                stringResource = StringResources.resolve(composer, 1785502860, R.string.settings_autoplay_onetime, composer, false);
            } else {
                stringResource = StringResources.resolve(composer, 1785508460, R.string.settings_autoplay_onetime, composer, false);
            }
            String text = ResourceText.text(composer, R.string.settings_autoplay_mode);
            Icon settingsIcon = IconCatalog.settingsIcon();
            // Remembered slots are positional. This is the first rememberedValue read in the
            // group, and every later read must happen in the same order on every pass, or rows
            // would receive each other's callbacks.
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Empty;
            // No key is checked, so this setter callback is created on the first pass and then
            // reused for as long as the slot lives.
            if (rememberedValue == empty) {
                SetterCallback setterCallback = new SetterCallback(this.showAutoplayDialog, (byte) 24);
                composer.updateRememberedValue(setterCallback);
                rememberedValue = setterCallback;
            }
            SettingsScreenKt.DrawActionRow(text, stringResource, settingsIcon, null, (Function0) rememberedValue, null, false, false, null, composer, 24576, 488);
            // Each divider has a start inset of 44 and is drawn in onSurface at 12 percent alpha.
            // Dividers sit only between rows, so none follows the last row.
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ThemeAccess.colors(composer).onSurface), composer, 6, 2);
            String player = (String) this.playerMode.getValue();
            String stringResource2;
            // An unrecognised player value falls back to the same label resource as this first
            // branch.
            if (player.equals("spotilol")) {
                stringResource2 = StringResources.resolve(composer, 1785528459, R.string.settings_player_spotilol, composer, false);
            } else if (player.equals("fullscreen")) {
                stringResource2 = StringResources.resolve(composer, 1785534157, R.string.settings_player_fullscreen, composer, false);
            } else if (player.equals("original")) {
                stringResource2 = StringResources.resolve(composer, 1785531275, R.string.settings_player_original, composer, false);
            } else {
                stringResource2 = StringResources.resolve(composer, 1785536843, R.string.settings_player_spotilol, composer, false);
            }
            String text2 = ResourceText.text(composer, R.string.settings_player_mode);
            Icon settingsIcon2 = IconCatalog.settingsIcon();
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                SetterCallback setterCallback2 = new SetterCallback(this.showPlayerDialog, (byte) 25);
                composer.updateRememberedValue(setterCallback2);
                rememberedValue2 = setterCallback2;
            }
            SettingsScreenKt.DrawActionRow(text2, stringResource2, settingsIcon2, null, (Function0) rememberedValue2, null, false, false, null, composer, 24576, 488);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ThemeAccess.colors(composer).onSurface), composer, 6, 2);
            String text3 = ResourceText.text(composer, R.string.settings_web_canvas);
            String text4 = ResourceText.text(composer, R.string.settings_web_canvas_subtitle);
            // Kept in a static field and shared by every instance. The block below runs only on a
            // pass that finds the field null.
            Icon canvasIcon = CanvasIcons.canvasIcon;
            // Build the icon once and cache it
            if (canvasIcon == null) {
                // Every coordinate used below lies within the 24 by 24 size given to this builder.
                IconBuilder builder = new IconBuilder("Movie", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromInt(0));
                SolidBrush stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                PathCommands path = new PathCommands((byte) 1);
                // Traced: a line from (6,4) to (18,4), an arc to (20,6), down to (20,18), and so
                // on. Radius-2 arcs join each side, giving a rounded square spanning 4 to 20 on
                // both axes.
                path.moveTo(6.0F, 4.0F);
                path.lineTo(18.0F, 4.0F);
                path.arcTo(2.0F, 2.0F, 20.0F, 6.0F);
                path.lineTo(20.0F, 18.0F);
                path.arcTo(2.0F, 2.0F, 18.0F, 20.0F);
                path.lineTo(6.0F, 20.0F);
                path.arcTo(2.0F, 2.0F, 4.0F, 18.0F);
                path.lineTo(4.0F, 6.0F);
                path.arcTo(2.0F, 2.0F, 6.0F, 4.0F);
                path.close();
                // Every path in this icon uses a fill brush made from 0, a stroke brush from the
                // same long constant, and stroke width 2.
                IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                // Each segment gets a fresh list because addPath is handed the list itself, so no
                // two paths share a node list.
                ArrayList segment = new ArrayList<>(32);
                // The pairs here and below place vertical strokes at x 8 and x 16 from y 4 to y
                // 20. They also place a full-width stroke at y 12, and short ticks from x 4 to 8
                // and from x 16 to 20 at y 8 and y 16.
                LinePaths.addSegment(8.0F, 4.0F, segment, 8.0F, 20.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(16.0F, 4.0F, segment, 16.0F, 20.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(4.0F, 8.0F, segment, 8.0F, 8.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(4.0F, 16.0F, segment, 8.0F, 16.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(4.0F, 12.0F, segment, 20.0F, 12.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(16.0F, 8.0F, segment, 20.0F, 8.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(16.0F, 16.0F, segment, 20.0F, 16.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                canvasIcon = builder.build();
                // Writing the result back to the static field is what lets the null check skip
                // this block on later passes.
                CanvasIcons.canvasIcon = canvasIcon;
            }
            MutableState webCanvas = this.webCanvas;
            boolean webCanvasEnabled = (Boolean) webCanvas.getValue();
            // changed is called on every pass and before rememberedValue, so the slot order stays
            // the same whether or not prefs changed.
            boolean prefsChanged = composer.changed(this.prefs);
            Object rememberedValue3 = composer.rememberedValue();
            // A different prefs instance, or an empty slot, rebuilds the toggle callback, so the
            // callback always holds the prefs object passed most recently.
            if (prefsChanged || rememberedValue3 == empty) {
                ToggleCallback toggleCallback = new ToggleCallback(this.prefs, webCanvas, (byte) 4);
                composer.updateRememberedValue(toggleCallback);
                rememberedValue3 = toggleCallback;
            }
            SettingsScreenKt.DrawInfoRow(text3, text4, canvasIcon, webCanvasEnabled, (Function1) rememberedValue3, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ThemeAccess.colors(composer).onSurface), composer, 6, 2);
            String text5 = ResourceText.text(composer, R.string.settings_web_videos);
            String text6 = ResourceText.text(composer, R.string.settings_web_videos_subtitle);
            // This row's icon uses its own static cache field, so each icon is built at most once
            // per time its field is found null.
            Icon videosIcon = ResourceText.videosIcon;
            // Build the icon once and cache it
            if (videosIcon == null) {
                IconBuilder builder = new IconBuilder("Video", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromInt(0));
                SolidBrush stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                ArrayList segment = new ArrayList<>(32);
                // The x offsets below sum to zero (4.553 + 1.447 − 1.447 − 4.553), and so do the y
                // offsets (−2.276 + 0.894 + 6.764 + 0.894 − 2.276 − 4). The outline therefore ends
                // back at (15,10) before the close node.
                segment.add(new MoveToNode(15.0F, 10.0F));
                segment.add(new RelativeLineNode(4.553F, -2.276F));
                segment.add(new RelativeArcNode(1.0F, 1.0F, 0.0F, false, true, 1.447F, 0.894F));
                segment.add(new RelativeVerticalLineNode(6.764F));
                segment.add(new RelativeArcNode(1.0F, 1.0F, 0.0F, false, true, -1.447F, 0.894F));
                segment.add(new RelativeLineNode(-4.553F, -2.276F));
                segment.add(new RelativeVerticalLineNode(-4.0F));
                segment.add(CloseNode.INSTANCE);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                PathCommands path = new PathCommands((byte) 1);
                // The second path is a rounded rectangle from x 3 to 15 and y 6 to 18. Its right
                // edge at x 15 runs through (15,10), the start point of the first path.
                path.moveTo(5.0F, 6.0F);
                path.lineTo(13.0F, 6.0F);
                path.arcTo(2.0F, 2.0F, 15.0F, 8.0F);
                path.lineTo(15.0F, 16.0F);
                path.arcTo(2.0F, 2.0F, 13.0F, 18.0F);
                path.lineTo(5.0F, 18.0F);
                path.arcTo(2.0F, 2.0F, 3.0F, 16.0F);
                path.lineTo(3.0F, 8.0F);
                path.arcTo(2.0F, 2.0F, 5.0F, 6.0F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
                videosIcon = builder.build();
                ResourceText.videosIcon = videosIcon;
            }
            MutableState webVideos = this.webVideos;
            boolean webVideosEnabled = (Boolean) webVideos.getValue();
            boolean prefsChanged2 = composer.changed(this.prefs);
            Object rememberedValue4 = composer.rememberedValue();
            if (prefsChanged2 || rememberedValue4 == empty) {
                ToggleCallback toggleCallback2 = new ToggleCallback(this.prefs, webVideos, (byte) 5);
                composer.updateRememberedValue(toggleCallback2);
                rememberedValue4 = toggleCallback2;
            }
            SettingsScreenKt.DrawInfoRow(text5, text6, videosIcon, webVideosEnabled, (Function1) rememberedValue4, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ThemeAccess.colors(composer).onSurface), composer, 6, 2);
            String text7 = ResourceText.text(composer, R.string.settings_hide_empty_player);
            String text8 = ResourceText.text(composer, R.string.settings_hide_empty_player_subtitle);
            // This icon comes from a call instead of being built inline.
            Icon iEmptyIcon = EmptyPlayerIcons.emptyIcon();
            MutableState hideEmptyPlayer = this.hideEmptyPlayer;
            boolean hideEmptyPlayerEnabled = (Boolean) hideEmptyPlayer.getValue();
            boolean prefsChanged3 = composer.changed(this.prefs);
            Object rememberedValue5 = composer.rememberedValue();
            if (prefsChanged3 || rememberedValue5 == empty) {
                ToggleCallback toggleCallback3 = new ToggleCallback(this.prefs, hideEmptyPlayer, (byte) 6);
                composer.updateRememberedValue(toggleCallback3);
                rememberedValue5 = toggleCallback3;
            }
            SettingsScreenKt.DrawInfoRow(text7, text8, iEmptyIcon, hideEmptyPlayerEnabled, (Function1) rememberedValue5, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ThemeAccess.colors(composer).onSurface), composer, 6, 2);
            String text9 = ResourceText.text(composer, R.string.settings_playlist_sort);
            String text10 = ResourceText.text(composer, R.string.settings_playlist_sort_subtitle);
            Icon iSortIcon = PlaylistIcons.sortIcon();
            MutableState playlistSort = this.playlistSort;
            boolean playlistSortEnabled = (Boolean) playlistSort.getValue();
            boolean prefsChanged4 = composer.changed(this.prefs);
            Object rememberedValue6 = composer.rememberedValue();
            if (prefsChanged4 || rememberedValue6 == empty) {
                ToggleCallback toggleCallback4 = new ToggleCallback(this.prefs, playlistSort, (byte) 7);
                composer.updateRememberedValue(toggleCallback4);
                rememberedValue6 = toggleCallback4;
            }
            SettingsScreenKt.DrawInfoRow(text9, text10, iSortIcon, playlistSortEnabled, (Function1) rememberedValue6, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ThemeAccess.colors(composer).onSurface), composer, 6, 2);
            // A linear search over the style options for the first pair whose first element equals
            // the current lyricsStyle. timedLines is left null when the iterator runs out.
            Iterator<kotlin.Pair<String, Integer>> it = LyricsTheme.INSTANCE.getSTYLE_OPTIONS().iterator();
            kotlin.Pair<String, Integer> timedLines;
            while (true) {
                if (!it.hasNext()) {
                    timedLines = null;
                    break;
                }
                timedLines = it.next();
                // The first match wins, so a key that appears twice in the options resolves to its
                // earliest pair.
                if (EqualityChecks.same(timedLines.getFirst(), (String) this.lyricsStyle.getValue())) {
                    break;
                }
            }
            // With no match, including an empty options list, the fullscreen style label is shown.
            String styleLabel = ResourceText.text(composer, timedLines != null ? timedLines.getSecond().intValue() : R.string.settings_lyrics_style_fullscreen);
            String align = (String) this.lyricsAlign.getValue();
            // "center" and "end" map to their own labels. Anything else, including unknown values,
            // shows the start label.
            String alignLabel = ResourceText.text(composer,
                    EqualityChecks.same(align, "center") ? R.string.settings_lyrics_align_center
                    : EqualityChecks.same(align, "end") ? R.string.settings_lyrics_align_end : R.string.settings_lyrics_align_start);
            String text11 = ResourceText.text(composer, R.string.settings_lyrics_style);
            // Worked example: a scale of 1.0 gives "1.00×" after the two labels, each joined by a
            // middle dot. String.format uses the default locale, so some locales print "1,00×".
            String string = styleLabel + " \u00b7 " + alignLabel + " \u00b7 "
                    + String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((FloatStateImpl) this.lyricsScale).getFloatValue())}, 1)) + "\u00d7";
            // Like the other action rows, the lyrics row opens its dialog through a setter
            // callback remembered once, here on showLyricsDialog.
            Icon iSpeedIcon = FlowUtils.speedIcon();
            Object rememberedValue7 = composer.rememberedValue();
            if (rememberedValue7 == empty) {
                SetterCallback setterCallback3 = new SetterCallback(this.showLyricsDialog, (byte) 26);
                composer.updateRememberedValue(setterCallback3);
                rememberedValue7 = setterCallback3;
            }
            SettingsScreenKt.DrawActionRow(text11, string, iSpeedIcon, null, (Function0) rememberedValue7, null, false, false, null, composer, 24576, 488);
            // The theme local is fetched once. The dividers from here on read onSurface by
            // consuming this key directly.
            ProvidableCompositionLocal themeKey = ThemeLocals.LOCAL;
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ((ThemeValues) composer.consume(themeKey)).colors.onSurface), composer, 6, 2);
            String text12 = ResourceText.text(composer, R.string.settings_spicylyrics);
            String text13 = ResourceText.text(composer, R.string.settings_spicylyrics_subtitle);
            Icon spicyIcon = LyricsIcons.spicyIcon();
            MutableState spicyLyrics = this.spicyLyrics;
            boolean spicyLyricsEnabled = (Boolean) spicyLyrics.getValue();
            // Each switch row from here on repeats the same pattern: call changed on prefs, read
            // the slot, and rebuild the toggle callback with that row's state and byte tag.
            boolean prefsChanged5 = composer.changed(this.prefs);
            Object rememberedValue8 = composer.rememberedValue();
            if (prefsChanged5 || rememberedValue8 == empty) {
                ToggleCallback toggleCallback5 = new ToggleCallback(this.prefs, spicyLyrics, (byte) 8);
                composer.updateRememberedValue(toggleCallback5);
                rememberedValue8 = toggleCallback5;
            }
            SettingsScreenKt.DrawInfoRow(text12, text13, spicyIcon, spicyLyricsEnabled, (Function1) rememberedValue8, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ((ThemeValues) composer.consume(themeKey)).colors.onSurface), composer, 6, 2);
            String text14 = ResourceText.text(composer, R.string.settings_take_control);
            String text15 = ResourceText.text(composer, R.string.settings_take_control_subtitle);
            Icon iTakeControlIcon = TakeControlIcons.takeControlIcon;
            // Build the icon once and cache it
            if (iTakeControlIcon == null) {
                // The stroke settings match the other inline icons: fill brush from 0, stroke
                // width 2.
                IconBuilder builder = new IconBuilder("Click", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromInt(0));
                SolidBrush stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                ArrayList segment = new ArrayList<>(32);
                // The first five segments are short strokes around the point (12,12): one
                // horizontal, one vertical and three diagonal.
                LinePaths.addSegment(3.0F, 12.0F, segment, 6.0F, 12.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(12.0F, 3.0F, segment, 12.0F, 6.0F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(7.8F, 7.8F, segment, 5.6F, 5.6F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(16.2F, 7.8F, segment, 18.4F, 5.6F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                LinePaths.addSegment(7.8F, 16.2F, segment, 5.6F, 18.4F);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                // Offsets from (12,12) are (9,3), (−4,2), (−2,4) and the added (−3,−9). The x
                // offsets sum to 0 and the y offsets sum to 0, so the pointer outline returns to
                // its start.
                segment.add(new MoveToNode(12.0F, 12.0F));
                segment.add(new RelativeLineNode(9.0F, 3.0F));
                segment.add(new RelativeLineNode(-4.0F, 2.0F));
                segment.add(new RelativeLineNode(-2.0F, 4.0F));
                PathTails.addRelativeLine(-3.0F, -9.0F, segment);
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                iTakeControlIcon = builder.build();
                TakeControlIcons.takeControlIcon = iTakeControlIcon;
            }
            MutableState takeControl = this.takeControl;
            boolean takeControlEnabled = (Boolean) takeControl.getValue();
            boolean prefsChanged6 = composer.changed(this.prefs);
            Object rememberedValue9 = composer.rememberedValue();
            if (prefsChanged6 || rememberedValue9 == empty) {
                ToggleCallback toggleCallback6 = new ToggleCallback(this.prefs, takeControl, (byte) 9);
                composer.updateRememberedValue(toggleCallback6);
                rememberedValue9 = toggleCallback6;
            }
            SettingsScreenKt.DrawInfoRow(text14, text15, iTakeControlIcon, takeControlEnabled, (Function1) rememberedValue9, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ((ThemeValues) composer.consume(themeKey)).colors.onSurface), composer, 6, 2);
            String text16 = ResourceText.text(composer, R.string.settings_android_auto);
            String text17 = ResourceText.text(composer, R.string.settings_android_auto_subtitle);
            Icon iAndroidAutoIcon = CloseHelper.androidAutoIcon;
            // Build the icon once and cache it
            if (iAndroidAutoIcon == null) {
                // Both wheel paths share the same pattern, offset by 10 on x.
                IconBuilder builder = new IconBuilder("Car", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                SolidBrush fill = new SolidBrush(ColorFactory.fromInt(0));
                SolidBrush stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                ArrayList segment = new ArrayList<>(32);
                // Traced: the move to (7,17) is followed by a relative move to (5,17). Two arcs
                // with radius 2, of +4 and then −4 on x, return to (5,17) and trace a circle
                // centred on (7,17).
                segment.add(new MoveToNode(7.0F, 17.0F));
                segment.add(new RelativeMoveNode(-2.0F, 0.0F));
                segment.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                segment.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                segment = new ArrayList<>(32);
                segment.add(new MoveToNode(17.0F, 17.0F));
                segment.add(new RelativeMoveNode(-2.0F, 0.0F));
                segment.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, true, true, 4.0F, 0.0F));
                segment.add(new RelativeArcNode(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F));
                IconBuilder.addPath(builder, segment, fill, stroke, 2.0F, 1, 1, 4.0F);
                fill = new SolidBrush(ColorFactory.fromInt(0));
                stroke = new SolidBrush(ColorFactory.fromLong(4278190080L));
                // Traced with the relative calls: from (5,17) to (3,17), then (3,11), then (5,6),
                // then (14,6), then (18,11), then (19,11). The body outline is drawn from these
                // points.
                PathCommands path = new PathCommands((byte) 1);
                path.moveTo(5.0F, 17.0F);
                path.horizontalLineBy(-2.0F);
                path.verticalLineBy(-6.0F);
                path.lineBy(2.0F, -5.0F);
                path.horizontalLineBy(9.0F);
                path.lineBy(4.0F, 5.0F);
                path.horizontalLineBy(1.0F);
                path.arcBy(2.0F, 2.0F, 2.0F, 2.0F, true);
                path.verticalLineBy(4.0F);
                path.horizontalLineBy(-2.0F);
                // The moves are appended straight into path.nodes, the same list the builder calls
                // write to, so each move lands exactly between the builder calls around it.
                RelativeMoveNode moveNode = new RelativeMoveNode(-4.0F, 0.0F);
                ArrayList nodes = path.nodes;
                nodes.add(moveNode);
                path.horizontalLineBy(-6.0F);
                nodes.add(new RelativeMoveNode(-6.0F, -6.0F));
                path.horizontalLineBy(15.0F);
                nodes.add(new RelativeMoveNode(-6.0F, 0.0F));
                path.verticalLineBy(-5.0F);
                // The node list is passed as it stands after the last vertical line.
                IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
                iAndroidAutoIcon = builder.build();
                CloseHelper.androidAutoIcon = iAndroidAutoIcon;
            }
            MutableState androidAuto = this.androidAuto;
            boolean androidAutoEnabled = (Boolean) androidAuto.getValue();
            boolean prefsChanged7 = composer.changed(this.prefs);
            Object rememberedValue10 = composer.rememberedValue();
            if (prefsChanged7 || rememberedValue10 == empty) {
                ToggleCallback toggleCallback7 = new ToggleCallback(this.prefs, androidAuto, (byte) 10);
                composer.updateRememberedValue(toggleCallback7);
                rememberedValue10 = toggleCallback7;
            }
            SettingsScreenKt.DrawInfoRow(text16, text17, iAndroidAutoIcon, androidAutoEnabled, (Function1) rememberedValue10, composer, 0);
            Dividers.divider(PaddingModifier.withPadding(ModifierHolder.INSTANCE, 44.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, ColorMath.withAlpha(0.12f, ((ThemeValues) composer.consume(themeKey)).colors.onSurface), composer, 6, 2);
            String text18 = ResourceText.text(composer, R.string.settings_close_now_playing);
            String text19 = ResourceText.text(composer, R.string.settings_close_now_playing_subtitle);
            // This icon, like the hide-empty and sort icons, comes from a call instead of an
            // inline builder.
            Icon iCloseIcon = CloseIcons.closeIcon();
            MutableState closeNowPlaying = this.closeNowPlaying;
            boolean closeNowPlayingEnabled = (Boolean) closeNowPlaying.getValue();
            boolean prefsChanged8 = composer.changed(this.prefs);
            Object rememberedValue11 = composer.rememberedValue();
            if (prefsChanged8 || rememberedValue11 == empty) {
                ToggleCallback toggleCallback8 = new ToggleCallback(this.prefs, closeNowPlaying, (byte) 3);
                composer.updateRememberedValue(toggleCallback8);
                rememberedValue11 = toggleCallback8;
            }
            // The last row is followed by no divider.
            SettingsScreenKt.DrawInfoRow(text18, text19, iCloseIcon, closeNowPlayingEnabled, (Function1) rememberedValue11, composer, 0);
        } else {
            // The skip path reads no state and creates no callbacks, so nothing in the if branch
            // runs when the composer allows skipping.
            composer.skipToGroupEnd();
        }
        // Returned on both branches to satisfy the Function3 return type.
        return UnitValue.INSTANCE;
    }
}
