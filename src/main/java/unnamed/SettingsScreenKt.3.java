/*
 * Builds a tabbed settings screen in one composable pass. On first composition it seeds many
 * remembered states from SharedPreferences, the package manager, the power service and the two
 * caller values lyricsEnabled and isPlaying. It then emits a column holding a scrollable tab row
 * and the sections of the selected tab, and after that column it shows whichever dialogs have
 * their flag state set. Section bodies and dialog handlers share the same state objects, so a
 * toggle in a section can open a dialog and the dialog's dismiss handler can close it. The
 * remember calls must keep their order, because the composer matches stored slots by position.
 * When every change flag reports unchanged, the whole body is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.PowerManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.project.lol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The class has no instance members and only carries the static composable below, so callers use
 * SettingsScreen directly without creating an instance.
 */
public abstract class SettingsScreenKt {

    /**
     * The booleans and customCss are the caller's current values, and the SuspendFunction and
     * ClickHandler parameters are callbacks forwarded into sections and dialogs. lyricsEnabled and
     * isPlaying seed remembered states only on first composition, so later changes to them do not
     * reach those states. The Bluetooth section works on states read from prefs, not on the
     * btAutoPause and btAutoResume parameters, which go to the Appearance body. $changed carries
     * the caller's flags and is merged with this call's own comparisons.
     */
    public static final void SettingsScreen(ComposeModifier modifier, SharedPreferences prefs, boolean autoplayEnabled, SuspendFunction1 autoplayEnabledUpdater, boolean lyricsEnabled, SuspendFunction1 lyricsEnabledUpdater, boolean swipeStop, SuspendFunction1 swipeStopUpdater, boolean btAutoPause, SuspendFunction1 btAutoPauseUpdater, boolean btAutoResume, SuspendFunction1 btAutoResumeUpdater, String customCss, SuspendFunction1 customCssUpdater, BorderStyle lyricsBorder, SuspendFunction1 lyricsFontUpdater, SuspendFunction1 lyricsSizeUpdater, SuspendFunction2 lyricsBorderUpdater, SuspendFunction1 lyricsBlurUpdater, SuspendFunction1 onClearImage, ClickHandler onClearCache, ClickHandler onClearData, ClickHandler onClearThirdParty, SuspendFunction1 onShowLogs, boolean isPlaying, SuspendFunction1 onIsMiniPlayerHidden, ComposeContext $composer, int $changed) {
        // Calling getClass on each reference throws NullPointerException at once if it is null, so
        // a missing callback fails at entry rather than later inside a click. modifier,
        // lyricsBorder and onShowLogs are not checked here.
        prefs.getClass();
        autoplayEnabledUpdater.getClass();
        lyricsEnabledUpdater.getClass();
        swipeStopUpdater.getClass();
        btAutoPauseUpdater.getClass();
        btAutoResumeUpdater.getClass();
        customCss.getClass();
        customCssUpdater.getClass();
        lyricsFontUpdater.getClass();
        lyricsSizeUpdater.getClass();
        lyricsBorderUpdater.getClass();
        lyricsBlurUpdater.getClass();
        onClearImage.getClass();
        onClearCache.getClass();
        onClearData.getClass();
        onClearThirdParty.getClass();
        onIsMiniPlayerHidden.getClass();
        ComposeContextImpl composerImpl = (ComposeContextImpl) $composer;
        // This restart group is closed by endRestartGroup at the end of the method on both the
        // executed and the skipped path, so every early branch must still fall through to that
        // call.
        composerImpl.startRestartGroup(-421597603);
        // Change flags of the parameters, used to skip recomposition when nothing changed
        int iW = (composerImpl.changed(modifier) ? 4 : 2) | $changed | (composerImpl.changedInstance(prefs) ? 32 : 16) | (composerImpl.changedBoolean(autoplayEnabled) ? 256 : 128) | (composerImpl.changedInstance(autoplayEnabledUpdater) ? 2048 : 1024) | (composerImpl.changedBoolean(lyricsEnabled) ? 16384 : 8192) | (composerImpl.changedInstance(lyricsEnabledUpdater) ? 131072 : 65536) | (composerImpl.changedBoolean(swipeStop) ? 1048576 : 524288) | (composerImpl.changedInstance(swipeStopUpdater) ? 8388608 : 4194304) | (composerImpl.changedBoolean(btAutoPause) ? 67108864 : 33554432) | (composerImpl.changedInstance(btAutoPauseUpdater) ? 536870912 : 268435456);
        // Second flag word, for btAutoResume through onClearImage. Each parameter has a slot eight
        // times the previous one, and the lower value marks it unchanged. For example, customCss
        // puts 256 into i when it differs from the stored value and 128 when it matches, and
        // customCssUpdater puts 2048 or 1024. The dialog code further down reads these slots back.
        int i = (composerImpl.changedBoolean(btAutoResume) ? 4 : 2) | (composerImpl.changedInstance(btAutoResumeUpdater) ? 32 : 16) | (composerImpl.changed(customCss) ? 256 : 128) | (composerImpl.changedInstance(customCssUpdater) ? 2048 : 1024) | (composerImpl.changed(lyricsBorder) ? 16384 : 8192) | (composerImpl.changedInstance(lyricsFontUpdater) ? 131072 : 65536) | (composerImpl.changedInstance(lyricsSizeUpdater) ? 1048576 : 524288) | (composerImpl.changedInstance(lyricsBorderUpdater) ? 8388608 : 4194304) | (composerImpl.changedInstance(lyricsBlurUpdater) ? 67108864 : 33554432) | (composerImpl.changedInstance(onClearImage) ? 536870912 : 268435456);
        // Third flag word, for the last six parameters: onClearCache takes 4 or 2, onClearData 32
        // or 16, onClearThirdParty 256 or 128, and so on up to onIsMiniPlayerHidden. Because there
        // are only six slots, the skip test uses a shorter mask for this word.
        int i2 = (composerImpl.changedInstance(onClearCache) ? 4 : 2) | (composerImpl.changedInstance(onClearData) ? 32 : 16) | (composerImpl.changedInstance(onClearThirdParty) ? 256 : 128) | (composerImpl.changedInstance(onShowLogs) ? 2048 : 1024) | (composerImpl.changedBoolean(isPlaying) ? 16384 : 8192) | (composerImpl.changedInstance(onIsMiniPlayerHidden) ? 131072 : 65536);
        // Every computed flag value is even, so bit 0 of iW can come only from $changed. The
        // second argument is true when any word differs from its all-unchanged pattern. When
        // shouldExecute returns false, control jumps to skipToGroupEnd and the previous output is
        // kept.
        if (composerImpl.shouldExecute(iW & 1, (0x12492493 & iW) != 306783378 || (0x12492493 & i) != 306783378 || (0x12493 & i2) != 74898)) {
            // On first composition rememberedValue returns the EMPTY sentinel, so the value is
            // built and stored. On later passes the stored state comes back and prefs is not read
            // again, which means a pref changed elsewhere is not picked up until the screen is
            // composed anew.
            Object objO = composerImpl.rememberedValue();
            EmptySlot composition = ComposeSlots.EMPTY;
            if (objO == composition) {
                String strD = prefs.getString("APlayMode", "disabled");
                // A null from getString is replaced with "disabled", so the autoplay-mode state
                // always holds a non-null key. That key is one of the three option keys offered by
                // the autoplay dialog.
                objO = StateUtils.mutableStateOf(strD == null ? "disabled" : strD);
                composerImpl.updateRememberedValue(objO);
            }
            StateDelegate apMd = (StateDelegate) objO;
            Object objO2 = composerImpl.rememberedValue();
            if (objO2 == composition) {
                // TakeControl and AndAuto both default to true and are handed only to the Playback
                // player section.
                objO2 = StateUtils.mutableStateOf(prefs.getBoolean("TakeControl", true));
                composerImpl.updateRememberedValue(objO2);
            }
            StateDelegate tC = (StateDelegate) objO2;
            Object objO3 = composerImpl.rememberedValue();
            if (objO3 == composition) {
                objO3 = StateUtils.mutableStateOf(prefs.getBoolean("AndAuto", true));
                composerImpl.updateRememberedValue(objO3);
            }
            StateDelegate andAutoState = (StateDelegate) objO3;
            Object objO4 = composerImpl.rememberedValue();
            if (objO4 == composition) {
                // CloseNowPlay defaults to false and is passed to the player section together with
                // the other playback toggles.
                objO4 = StateUtils.mutableStateOf(prefs.getBoolean("CloseNowPlay", false));
                composerImpl.updateRememberedValue(objO4);
            }
            StateDelegate iCNP = (StateDelegate) objO4;
            Object objO5 = composerImpl.rememberedValue();
            if (objO5 == composition) {
                // An empty string is both the default and the null fallback, so the custom CSS
                // dialog always opens with non-null text.
                String strD2 = prefs.getString("CustomCss", "");
                objO5 = StateUtils.mutableStateOf(strD2 == null ? "" : strD2);
                composerImpl.updateRememberedValue(objO5);
            }
            StateDelegate customCssState = (StateDelegate) objO5;
            Object objO6 = composerImpl.rememberedValue();
            if (objO6 == composition) {
                // This state is seeded from the lyricsEnabled parameter only once. When the caller
                // later passes a different lyricsEnabled, the flag word changes and the body
                // recomposes, but this state keeps its first value.
                objO6 = StateUtils.mutableStateOf(lyricsEnabled);
                composerImpl.updateRememberedValue(objO6);
            }
            StateDelegate lyricsEnabledState = (StateDelegate) objO6;
            Object objO7 = composerImpl.rememberedValue();
            if (objO7 == composition) {
                // This swipe-stop state comes from prefs with a default of true. It goes to the
                // Advanced system section, while the swipeStop parameter and its updater go to the
                // Appearance body.
                objO7 = StateUtils.mutableStateOf(prefs.getBoolean("SwipeStop", true));
                composerImpl.updateRememberedValue(objO7);
            }
            StateDelegate swipeStopState = (StateDelegate) objO7;
            Object objO8 = composerImpl.rememberedValue();
            if (objO8 == composition) {
                // The Bluetooth pause and resume states, plus the HpAutoResume state, default to
                // false and are given only to the Bluetooth section body together with prefs.
                objO8 = StateUtils.mutableStateOf(prefs.getBoolean("BtAutoPause", false));
                composerImpl.updateRememberedValue(objO8);
            }
            StateDelegate btAutoPauseState = (StateDelegate) objO8;
            Object objO9 = composerImpl.rememberedValue();
            if (objO9 == composition) {
                objO9 = StateUtils.mutableStateOf(prefs.getBoolean("BtAutoResume", false));
                composerImpl.updateRememberedValue(objO9);
            }
            StateDelegate btAutoResumeState = (StateDelegate) objO9;
            Object objO10 = composerImpl.rememberedValue();
            if (objO10 == composition) {
                objO10 = StateUtils.mutableStateOf(prefs.getBoolean("HpAutoResume", false));
                composerImpl.updateRememberedValue(objO10);
            }
            StateDelegate hpAutoResumeState = (StateDelegate) objO10;
            Object objO11 = composerImpl.rememberedValue();
            if (objO11 == composition) {
                String strD3 = prefs.getString("PlayerMode", "spotilol");
                // The player mode falls back to the same key that the player-mode dialog lists
                // first, so a missing or null pref still matches one of its options.
                objO11 = StateUtils.mutableStateOf(strD3 == null ? "spotilol" : strD3);
                composerImpl.updateRememberedValue(objO11);
            }
            StateDelegate pMd = (StateDelegate) objO11;
            Object objO12 = composerImpl.rememberedValue();
            if (objO12 == composition) {
                // The offline flag is read from prefs here, but the Content tab's offline section
                // receives it next to the caller's callbacks.
                objO12 = StateUtils.mutableStateOf(prefs.getBoolean("OfflineMode", false));
                composerImpl.updateRememberedValue(objO12);
            }
            StateDelegate offlineModeState = (StateDelegate) objO12;
            Object objO13 = composerImpl.rememberedValue();
            if (objO13 == composition) {
                // This state is a snapshot of isPlaying at first composition, for the same reason
                // as the lyricsEnabled seed above.
                objO13 = StateUtils.mutableStateOf(isPlaying);
                composerImpl.updateRememberedValue(objO13);
            }
            StateDelegate isPlayingState = (StateDelegate) objO13;
            Object objO14 = composerImpl.rememberedValue();
            if (objO14 == composition) {
                // HideEmptyPlayer, WebCanvas, WebVideos, PlaylistSortEnabled and ShowScrollbar are
                // plain boolean prefs. All of them except ShowScrollbar feed the Playback player
                // section, and ShowScrollbar feeds the Appearance body.
                objO14 = StateUtils.mutableStateOf(prefs.getBoolean("HideEmptyPlayer", false));
                composerImpl.updateRememberedValue(objO14);
            }
            StateDelegate hideEmptyPlayerState = (StateDelegate) objO14;
            Object objO15 = composerImpl.rememberedValue();
            if (objO15 == composition) {
                objO15 = StateUtils.mutableStateOf(prefs.getBoolean("WebCanvas", true));
                composerImpl.updateRememberedValue(objO15);
            }
            StateDelegate webCanvasState = (StateDelegate) objO15;
            Object objO16 = composerImpl.rememberedValue();
            if (objO16 == composition) {
                objO16 = StateUtils.mutableStateOf(prefs.getBoolean("WebVideos", true));
                composerImpl.updateRememberedValue(objO16);
            }
            StateDelegate webVideosState = (StateDelegate) objO16;
            Object objO17 = composerImpl.rememberedValue();
            if (objO17 == composition) {
                objO17 = StateUtils.mutableStateOf(prefs.getBoolean("PlaylistSortEnabled", true));
                composerImpl.updateRememberedValue(objO17);
            }
            StateDelegate playlistSortState = (StateDelegate) objO17;
            Object objO18 = composerImpl.rememberedValue();
            if (objO18 == composition) {
                objO18 = StateUtils.mutableStateOf(prefs.getBoolean("ShowScrollbar", true));
                composerImpl.updateRememberedValue(objO18);
            }
            StateDelegate showScrollbarState = (StateDelegate) objO18;
            Object objO19 = composerImpl.rememberedValue();
            if (objO19 == composition) {
                // LyricsStyle and LyricsPresetId share the default "fullscreen". Both are passed
                // to the lyrics settings handlers, which receive the two states as a pair.
                String strD4 = prefs.getString("LyricsStyle", "fullscreen");
                objO19 = StateUtils.mutableStateOf(strD4 == null ? "fullscreen" : strD4);
                composerImpl.updateRememberedValue(objO19);
            }
            StateDelegate lyricsStyleState = (StateDelegate) objO19;
            Object objO20 = composerImpl.rememberedValue();
            if (objO20 == composition) {
                String strD5 = prefs.getString("LyricsPresetId", "fullscreen");
                objO20 = StateUtils.mutableStateOf(strD5 == null ? "fullscreen" : strD5);
                composerImpl.updateRememberedValue(objO20);
            }
            StateDelegate lyricsPresetState = (StateDelegate) objO20;
            Object objO21 = composerImpl.rememberedValue();
            if (objO21 == composition) {
                // Scale and spacing are held as FloatStateImpl, a float state, rather than through
                // mutableStateOf. Both default to 1.0 when the pref is missing.
                FloatStateImpl floatStateImpl = new FloatStateImpl(prefs.getFloat("LyricsScale", 1.0f));
                composerImpl.updateRememberedValue(floatStateImpl);
                objO21 = floatStateImpl;
            }
            FloatStateValue lyricsScaleState = (FloatStateValue) objO21;
            Object objO22 = composerImpl.rememberedValue();
            if (objO22 == composition) {
                FloatStateImpl floatStateImpl2 = new FloatStateImpl(prefs.getFloat("LyricsSpacing", 1.0f));
                composerImpl.updateRememberedValue(floatStateImpl2);
                objO22 = floatStateImpl2;
            }
            FloatStateValue lyricsSpacingState = (FloatStateValue) objO22;
            Object objO23 = composerImpl.rememberedValue();
            if (objO23 == composition) {
                String strD6 = prefs.getString("LyricsAlign", "start");
                // The null fallback is written with != here, but the result matches the other
                // string seeds: the stored value, or "start".
                objO23 = StateUtils.mutableStateOf(strD6 != null ? strD6 : "start");
                composerImpl.updateRememberedValue(objO23);
            }
            StateDelegate lyricsAlignState = (StateDelegate) objO23;
            Object objO24 = composerImpl.rememberedValue();
            if (objO24 == composition) {
                objO24 = StateUtils.mutableStateOf(prefs.getBoolean("LyricsAnimate", true));
                composerImpl.updateRememberedValue(objO24);
            }
            StateDelegate lyricsAnimateState = (StateDelegate) objO24;
            Object objO25 = composerImpl.rememberedValue();
            if (objO25 == composition) {
                objO25 = StateUtils.mutableStateOf(prefs.getBoolean("SpicyLyrics", true));
                composerImpl.updateRememberedValue(objO25);
            }
            StateDelegate spicyLyricsState = (StateDelegate) objO25;
            Object objO26 = composerImpl.rememberedValue();
            if (objO26 == composition) {
                // Telemetry defaults to false and FastStartup to false. The Privacy and System
                // sections read these states, and the code here never writes them back to prefs.
                objO26 = StateUtils.mutableStateOf(prefs.getBoolean("TelemetryEnabled", false));
                composerImpl.updateRememberedValue(objO26);
            }
            StateDelegate telemetryState = (StateDelegate) objO26;
            Object objO27 = composerImpl.rememberedValue();
            if (objO27 == composition) {
                objO27 = StateUtils.mutableStateOf(prefs.getBoolean("FastStartup", false));
                composerImpl.updateRememberedValue(objO27);
            }
            StateDelegate fastStartupState = (StateDelegate) objO27;
            // Context and Resources are read from composition locals on every executed pass. The
            // changedInstance checks further down compare them, so handlers that capture them are
            // rebuilt when a new instance arrives.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c);
            Object objO28 = composerImpl.rememberedValue();
            if (objO28 == composition) {
                // The current language is asked for once. After that, the language dialog's select
                // handler, which holds this state, keeps the label current.
                objO28 = StateUtils.mutableStateOf(LocaleHelper.currentLanguage(context));
                composerImpl.updateRememberedValue(objO28);
            }
            StateDelegate languageState = (StateDelegate) objO28;
            Object objO29 = composerImpl.rememberedValue();
            if (objO29 == composition) {
                // Every dialog flag in this block starts false. Sections receive the flags that
                // open dialogs, and each dialog below gets a remembered ClickHandlerImpl holding
                // the same flag.
                objO29 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO29);
            }
            StateDelegate showLanguageDialogState = (StateDelegate) objO29;
            Object objO30 = composerImpl.rememberedValue();
            if (objO30 == composition) {
                // The notification permission is checked only on first composition. The account
                // section and the account dialog both receive this state, which lets either of
                // them update it without a new check.
                objO30 = StateUtils.mutableStateOf(Permissions.isGranted(context));
                composerImpl.updateRememberedValue(objO30);
            }
            StateDelegate notificationsState = (StateDelegate) objO30;
            Object objO31 = composerImpl.rememberedValue();
            if (objO31 == composition) {
                objO31 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO31);
            }
            StateDelegate showAccountDialogState = (StateDelegate) objO31;
            Object objO32 = composerImpl.rememberedValue();
            if (objO32 == composition) {
                // The user name starts as null while the email starts as an empty string. Both go
                // to the account section and to the account dialog's body, and the email also goes
                // to a separate dialog slot.
                objO32 = StateUtils.mutableStateOf(null);
                composerImpl.updateRememberedValue(objO32);
            }
            StateDelegate userNameState = (StateDelegate) objO32;
            Object objO33 = composerImpl.rememberedValue();
            if (objO33 == composition) {
                objO33 = StateUtils.mutableStateOf("");
                composerImpl.updateRememberedValue(objO33);
            }
            StateDelegate userEmailState = (StateDelegate) objO33;
            Object objO34 = composerImpl.rememberedValue();
            if (objO34 == composition) {
                objO34 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO34);
            }
            StateDelegate showClearCacheDialogState = (StateDelegate) objO34;
            Object objO35 = composerImpl.rememberedValue();
            if (objO35 == composition) {
                objO35 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO35);
            }
            StateDelegate showClearDataDialogState = (StateDelegate) objO35;
            Object objO36 = composerImpl.rememberedValue();
            if (objO36 == composition) {
                objO36 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO36);
            }
            StateDelegate showClearThirdPartyDialogState = (StateDelegate) objO36;
            Object objO37 = composerImpl.rememberedValue();
            if (objO37 == composition) {
                objO37 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO37);
            }
            StateDelegate showAutoplayModeDialogState = (StateDelegate) objO37;
            Object objO38 = composerImpl.rememberedValue();
            if (objO38 == composition) {
                objO38 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO38);
            }
            StateDelegate showPlayerModeDialogState = (StateDelegate) objO38;
            Object objO39 = composerImpl.rememberedValue();
            if (objO39 == composition) {
                objO39 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO39);
            }
            StateDelegate showCustomCssDialogState = (StateDelegate) objO39;
            Object objO40 = composerImpl.rememberedValue();
            if (objO40 == composition) {
                objO40 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO40);
            }
            StateDelegate showStyleEditorState = (StateDelegate) objO40;
            Object objO41 = composerImpl.rememberedValue();
            if (objO41 == composition) {
                objO41 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO41);
            }
            StateDelegate showAboutDialogState = (StateDelegate) objO41;
            Object objO42 = composerImpl.rememberedValue();
            if (objO42 == composition) {
                AppLogger appLogger = AppLogger.INSTANCE;
                // The debug-build flag is computed once and shared by the About body and the
                // Experimental section.
                objO42 = StateUtils.mutableStateOf(AppLogger.isDebugBuild());
                composerImpl.updateRememberedValue(objO42);
            }
            StateDelegate isDebugBuildState = (StateDelegate) objO42;
            Object objO43 = composerImpl.rememberedValue();
            if (objO43 == composition) {
                objO43 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO43);
            }
            StateDelegate showLogsState = (StateDelegate) objO43;
            Object objO44 = composerImpl.rememberedValue();
            if (objO44 == composition) {
                // DebugUnlocked is persisted in prefs, so once the About body sets it, the
                // Experimental section appears on every later visit. The tap counter below
                // restarts at zero each time the screen is first composed.
                objO44 = StateUtils.mutableStateOf(prefs.getBoolean("DebugUnlocked", false));
                composerImpl.updateRememberedValue(objO44);
            }
            StateDelegate debugUnlockedState = (StateDelegate) objO44;
            Object objO45 = composerImpl.rememberedValue();
            if (objO45 == composition) {
                objO45 = StateUtils.mutableStateOf(0);
                composerImpl.updateRememberedValue(objO45);
            }
            StateDelegate versionTapCountState = (StateDelegate) objO45;
            Object objO46 = composerImpl.rememberedValue();
            if (objO46 == composition) {
                objO46 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO46);
            }
            StateDelegate showLyricsSettingsState = (StateDelegate) objO46;
            Object objO47 = composerImpl.rememberedValue();
            if (objO47 == composition) {
                objO47 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO47);
            }
            StateDelegate showFormatDialogState = (StateDelegate) objO47;
            Object objO48 = composerImpl.rememberedValue();
            if (objO48 == composition) {
                objO48 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO48);
            }
            StateDelegate showFolderDialogState = (StateDelegate) objO48;
            Object objO49 = composerImpl.rememberedValue();
            if (objO49 == composition) {
                // getClass throws at once if the composition-local Context is null, before
                // Prefs.sharedPrefs is given it.
                context.getClass();
                DownloadFormatCompanion formatCompanion = DownloadFormat.Companion;
                // The download settings are read through Prefs.sharedPrefs(context), not through
                // the prefs parameter. The stored name defaults to "M4A", which fromName then
                // turns into a DownloadFormat for the format dialog.
                String formatName = Prefs.sharedPrefs(context).getString("DlFormat", "M4A");
                formatCompanion.getClass();
                objO49 = StateUtils.mutableStateOf(DownloadFormatCompanion.fromName(formatName));
                composerImpl.updateRememberedValue(objO49);
            }
            StateDelegate downloadFormatState = (StateDelegate) objO49;
            Object objO50 = composerImpl.rememberedValue();
            if (objO50 == composition) {
                // Both the display folder and its URI are seeded here. The picker callback and the
                // second folder-dialog action each get both states, so the two can be updated
                // together.
                objO50 = StateUtils.mutableStateOf(Prefs.downloadFolder(context));
                composerImpl.updateRememberedValue(objO50);
            }
            StateDelegate downloadFolderState = (StateDelegate) objO50;
            Object objO51 = composerImpl.rememberedValue();
            if (objO51 == composition) {
                objO51 = StateUtils.mutableStateOf(Prefs.downloadFolderUri(context));
                composerImpl.updateRememberedValue(objO51);
            }
            StateDelegate downloadFolderUriState = (StateDelegate) objO51;
            // A new contract object is created on every executed pass. Only the callback below is
            // remembered, and it is rebuilt when Context or Resources change.
            ResultContract pickerContract = new ResultContract((byte) 1);
            // The two checks are joined with the bitwise | rather than ||. Each changedInstance
            // call records the value it compares, so both must run on every pass, and a
            // short-circuit could skip the second one and shift later comparisons.
            boolean zH = composerImpl.changedInstance(context) | composerImpl.changedInstance(resources);
            Object objO52 = composerImpl.rememberedValue();
            if (zH || objO52 == composition) {
                objO52 = new FolderResultCallback(context, resources, downloadFolderState, downloadFolderUriState, (byte) 9);
                composerImpl.updateRememberedValue(objO52);
            }
            // The launcher is remembered by rememberLauncher. The folder dialog's pick action
            // later receives it and is rebuilt if a different launcher comes back.
            ResultLauncher folderLauncher = Launchers.rememberLauncher(pickerContract, (SuspendFunction1) objO52, composerImpl);
            Object objO53 = composerImpl.rememberedValue();
            if (objO53 == composition) {
                context.getClass();
                // The DlTags, DlLyrics, DlLyricsEmbed and DlLyricsSidecar booleans come from the
                // same Prefs.sharedPrefs file as the format, with defaults true, false, true and
                // false. They are passed only to the Downloads section.
                objO53 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlTags", true));
                composerImpl.updateRememberedValue(objO53);
            }
            StateDelegate dlTagsState = (StateDelegate) objO53;
            Object objO54 = composerImpl.rememberedValue();
            if (objO54 == composition) {
                context.getClass();
                objO54 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlLyrics", false));
                composerImpl.updateRememberedValue(objO54);
            }
            StateDelegate dlLyricsState = (StateDelegate) objO54;
            Object objO55 = composerImpl.rememberedValue();
            if (objO55 == composition) {
                context.getClass();
                LyricsSourceCompanion sourceCompanion = LyricsSource.Companion;
                // The default here is null, so when no source id is stored, fromId receives null
                // and decides the source itself.
                String sourceId = Prefs.sharedPrefs(context).getString("DlLyricsSource", null);
                sourceCompanion.getClass();
                objO55 = StateUtils.mutableStateOf(LyricsSourceCompanion.fromId(sourceId));
                composerImpl.updateRememberedValue(objO55);
            }
            StateDelegate lyricsSourceState = (StateDelegate) objO55;
            Object objO56 = composerImpl.rememberedValue();
            if (objO56 == composition) {
                context.getClass();
                objO56 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlLyricsEmbed", true));
                composerImpl.updateRememberedValue(objO56);
            }
            StateDelegate embedLyricsState = (StateDelegate) objO56;
            Object objO57 = composerImpl.rememberedValue();
            if (objO57 == composition) {
                context.getClass();
                objO57 = StateUtils.mutableStateOf(Prefs.sharedPrefs(context).getBoolean("DlLyricsSidecar", false));
                composerImpl.updateRememberedValue(objO57);
            }
            StateDelegate sidecarLyricsState = (StateDelegate) objO57;
            Object objO58 = composerImpl.rememberedValue();
            if (objO58 == composition) {
                objO58 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO58);
            }
            StateDelegate showLyricsSourceDialogState = (StateDelegate) objO58;
            Object objO59 = composerImpl.rememberedValue();
            if (objO59 == composition) {
                List cacheOptions = InnertubeCache.SIZE_OPTIONS_MB;
                context.getClass();
                // The cache size is read from a named preferences file on the application context,
                // not from the prefs parameter. It defaults to 50.
                int cacheMb = context.getApplicationContext().getSharedPreferences("spotilol_prefs", 0)
                        .getInt("InnertubeCacheMb", 50);
                // Negative stored values fall back to 50, while zero and positive values are kept.
                // For example, -5 becomes 50, 0 stays 0, and 200 stays 200. The value 0 is the one
                // that the cache dialog labels as unlimited.
                objO59 = StateUtils.mutableStateOf(cacheMb == 0 || cacheMb > 0 ? cacheMb : 50);
                composerImpl.updateRememberedValue(objO59);
            }
            StateDelegate innertubeCacheMbState = (StateDelegate) objO59;
            Object objO60 = composerImpl.rememberedValue();
            if (objO60 == composition) {
                // The cache size starts at 0L and is only filled by the effect below, so the
                // Downloads section may show 0 until that effect supplies a value.
                objO60 = StateUtils.mutableStateOf(0L);
                composerImpl.updateRememberedValue(objO60);
            }
            StateDelegate cacheSizeState = (StateDelegate) objO60;
            Object objO61 = composerImpl.rememberedValue();
            if (objO61 == composition) {
                objO61 = StateUtils.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objO61);
            }
            StateDelegate showCacheSizeDialogState = (StateDelegate) objO61;
            // The current cache size, boxed, is the effect key. Choosing a new size in the cache
            // dialog changes this key, which cancels the running CacheSizeEffect and starts it
            // again with cacheSizeState.
            Integer cacheMbKey = ((Number) innertubeCacheMbState.getValue()).intValue();
            boolean zH2 = composerImpl.changedInstance(context);
            Object objO62 = composerImpl.rememberedValue();
            if (zH2 || objO62 == composition) {
                // The effect body is rebuilt only when Context changes. Its third argument is
                // null.
                objO62 = new CacheSizeEffect(context, cacheSizeState, null);
                composerImpl.updateRememberedValue(objO62);
            }
            StreamUtils.observeEffect(composerImpl, (SuspendFunction2) objO62, cacheMbKey);
            Object objO63 = composerImpl.rememberedValue();
            if (objO63 == composition) {
                // The selected tab is not persisted, so each fresh composition of the screen
                // starts on Appearance.
                objO63 = StateUtils.mutableStateOf(SettingsTab.Appearance);
                composerImpl.updateRememberedValue(objO63);
            }
            StateDelegate selectedTabState = (StateDelegate) objO63;
            // One scroll position per tab
            composerImpl.startReplaceGroup(-1428060390);
            Iterable iterableEntries = SettingsTab.getEntries();
            ArrayList listR0 = new ArrayList<>(CollectionsUtil.sizeOrDefault(iterableEntries, 10));
            for (SettingsTab tab : (Iterable<SettingsTab>) iterableEntries) {
                // Scroll states are added in the order of getEntries, so the list index equals the
                // tab's ordinal. If the selected ordinal is 3, the fourth remembered scroll is
                // used, and each tab keeps its own offset across switches.
                listR0.add(ScrollModifiers.rememberScroll(composerImpl));
            }
            composerImpl.endReplaceGroup();
            ScrollPosition tabScroll = (ScrollPosition) listR0.get(readDeviceState(selectedTabState).ordinal());
            // Keying on the ordinal makes the power-manager query run again whenever the tab
            // changes. Leaving the Advanced tab and coming back therefore shows a fresh
            // battery-optimization status.
            boolean z = composerImpl.changedInt(readDeviceState(selectedTabState).ordinal());
            Object objO64 = composerImpl.rememberedValue();
            if (z || objO64 == composition) {
                context.getClass();
                // getClass on the system service throws if it is missing, before the cast to
                // PowerManager.
                Object systemService = context.getSystemService("power");
                systemService.getClass();
                objO64 = StateUtils.mutableStateOf(((PowerManager) systemService).isIgnoringBatteryOptimizations(context.getPackageName()));
                composerImpl.updateRememberedValue(objO64);
            }
            StateDelegate batteryOptimizationState = (StateDelegate) objO64;
            Object objO65 = composerImpl.rememberedValue();
            if (objO65 == composition) {
                // This PackageInfo from PackageUtils is remembered once and passed only to the
                // About body. The version string comes from a separate lookup below.
                objO65 = PackageUtils.getPackageInfo(context);
                composerImpl.updateRememberedValue(objO65);
            }
            PackageInfo appPackageInfo = (PackageInfo) objO65;
            Object objO66 = composerImpl.rememberedValue();
            if (objO66 == composition) {
                Object result;
                try {
                    // Any Throwable from the package lookup, including a missing package, is
                    // turned into a failed result. A failure then maps to null instead of breaking
                    // composition.
                    result = Result2.constructor_impl(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
                } catch (Throwable th) {
                    result = Result2.constructor_impl(ResultFailures.createFailure(th));
                }
                objO66 = (PackageInfo) (Result2.isFailure_impl(result) ? null : result);
                composerImpl.updateRememberedValue(objO66);
            }
            PackageInfo packageInfo = (PackageInfo) objO66;
            // versionName can be absent either from a failed lookup or from the PackageInfo
            // itself. In both cases the fallback "1.0.0" is shown.
            String versionName = packageInfo != null ? packageInfo.versionName : null;
            if (versionName == null) {
                versionName = "1.0.0";
            }
            // The outer column fills the caller's modifier, using the default vertical arrangement
            // and start alignment. It holds the tab row and the scrolling content column.
            ComposeModifier modifierG = Modifiers.fillMax(modifier);
            VerticalArrangement arrangement = UiDefaults.COLUMN_ARRANGEMENT;
            HorizontalAlignment alignment = NodeSetters.START;
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(arrangement, alignment, composerImpl, 0);
            int iCurrentCompositeKeyHash = Long.hashCode(ComposeHelpers.compositeKeyHash(composerImpl));
            LocalValueMap compositionY = composerImpl.currentLocalMap();
            ComposeModifier modifierMaterialize = NodeUtils.materializeModifier(composerImpl, modifierG);
            ComposeUiNode.COMPANION.getClass();
            // startNode opens the node, and then a new node is created on first insertion or the
            // existing one is reused. In both cases the four setters that follow must run, so that
            // the measure policy, locals, key hash and modifier stay current.
            composerImpl.startNode();
            boolean inserting = composerImpl.isInserting();
            NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeKey nodeKey = NodeSetters.SET_MEASURE_POLICY;
            ComposeNodes.set(composerImpl, nodeKey, columnPolicy);
            NodeKey nodeKey2 = NodeSetters.SET_LOCAL_MAP;
            ComposeNodes.set(composerImpl, nodeKey2, compositionY);
            Integer compositeKeyHash = iCurrentCompositeKeyHash;
            NodeKey nodeKey3 = NodeSetters.SET_COMPOSITE_HASH;
            ComposeNodes.set(composerImpl, nodeKey3, compositeKeyHash);
            ComposeNodes.updateCompositeHash(composerImpl);
            NodeKey nodeKey4 = NodeSetters.SET_MODIFIER;
            ComposeNodes.set(composerImpl, nodeKey4, modifierMaterialize);
            // The tab row's selected index is the current ordinal. TabBody holds selectedTabState,
            // so clicking a tab writes that state, which causes a recomposition that picks the new
            // branch and its scroll state.
            TabRows.scrollableTabRow(4.0f, 0.0f, readDeviceState(selectedTabState).ordinal(), 818088960, BorderStyle.DEFAULT, 0L, UiDefaults.TAB_ROW_STYLE, ComposeFactories.composableLambda(-1175382437, new TabBody(selectedTabState, (byte) 13), composerImpl), composerImpl, null, null, null);
            // The content column takes the remaining height through SizeModifier(1.0f, true) and
            // scrolls with the current tab's scroll state. It is then padded 12 horizontally and
            // 10 vertically.
            ComposeModifier contentModifier = ScrollModifiers.padding(ScrollModifiers.scrollable(Modifiers.fillMax(new SizeModifier(1.0f, true)), tabScroll), 12.0f, 10.0f);
            // Sections inside the content column are spaced 14 apart.
            ColumnPolicy columnPolicy2 = ColumnLayouts.measurePolicy(new SpacedArrangement(14.0f, new DefaultSpacingAlignment()), alignment, composerImpl, 6);
            int iCurrentCompositeKeyHash2 = Long.hashCode(ComposeHelpers.compositeKeyHash(composerImpl));
            LocalValueMap compositionY2 = composerImpl.currentLocalMap();
            ComposeModifier modifierMaterialize2 = NodeUtils.materializeModifier(composerImpl, contentModifier);
            // The inner column reuses the node factory and setter keys from the outer column. It
            // is closed by the first of the two endNode calls at the bottom.
            composerImpl.startNode();
            if (composerImpl.isInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodes.set(composerImpl, nodeKey, columnPolicy2);
            ComposeNodes.set(composerImpl, nodeKey2, compositionY2);
            CompositeHashes.setCompositeKeyHash(iCurrentCompositeKeyHash2, composerImpl, nodeKey3, composerImpl);
            ComposeNodes.set(composerImpl, nodeKey4, modifierMaterialize2);
            // Each tab renders inside its own replace group, and the else branch opens and closes
            // an empty group under a different key. The composer therefore never confuses a tab's
            // content with another group at the same position.
            if (readDeviceState(selectedTabState) == SettingsTab.Appearance) {
                composerImpl.startReplaceGroup(789577138);
                // The Appearance section receives the caller's appearance values and updaters
                // together with the language, custom-CSS and style-editor states and their dialog
                // flags. Those flags are the ones that open the language, CSS and style editor
                // dialogs below.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_appearance), PaletteIcons.palette(), null, ComposeFactories.composableLambda(-1601748143, new AppearanceBody(autoplayEnabled, autoplayEnabledUpdater, prefs, customCss, lyricsBorder, lyricsEnabledUpdater, swipeStop, swipeStopUpdater, btAutoPause, btAutoPauseUpdater, btAutoResume, btAutoResumeUpdater, languageState, showLanguageDialogState, customCssState, showCustomCssDialogState, showStyleEditorState, lyricsEnabledState, showScrollbarState), composerImpl), composerImpl, 3072, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(798309745);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.Playback) {
                composerImpl.startReplaceGroup(798695013);
                // The Playback tab shows two sections. The player section gets the autoplay and
                // player mode states and their dialog flags, plus the lyrics style, align, scale
                // and settings flag. The Bluetooth section adds an info text and works only on the
                // three pref-seeded audio states.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_player), ComposeFactories.playerIcon(), null, ComposeFactories.composableLambda(-1026073862, new SettingsContent(prefs, apMd, showAutoplayModeDialogState, pMd, showPlayerModeDialogState, webCanvasState, webVideosState, hideEmptyPlayerState, playlistSortState, lyricsStyleState, lyricsAlignState, lyricsScaleState, showLyricsSettingsState, spicyLyricsState, tC, andAutoState, iCNP), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_bluetooth), NodeUtils.bluetoothIcon(), ResourceText.string(composerImpl, R.string.settings_bluetooth_info), ComposeFactories.composableLambda(-505030045, new SectionBody(prefs, btAutoPauseState, btAutoResumeState, hpAutoResumeState), composerImpl), composerImpl, 3072, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(808946961);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.Content) {
                composerImpl.startReplaceGroup(809300919);
                // The Content tab shows three sections. Offline gets lyricsSizeUpdater and
                // onIsMiniPlayerHidden with the offline and isPlaying states. Downloads gets every
                // download state and dialog flag. Accounts gets context, the user states, the
                // notification state, lyricsBlurUpdater and onClearImage.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_offline), OfflineIcons.offline(), null, ComposeFactories.composableLambda(-1033163559, new SectionBody(lyricsSizeUpdater, onIsMiniPlayerHidden, offlineModeState, isPlayingState, (byte) 5), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_downloads), ComposeHelpers.downloadsIcon(), null, ComposeFactories.composableLambda(-512119742, new DownloadsBody(context, downloadFormatState, showFormatDialogState, downloadFolderUriState, showFolderDialogState, dlTagsState, dlLyricsState, lyricsSourceState, showLyricsSourceDialogState, embedLyricsState, sidecarLyricsState, innertubeCacheMbState, cacheSizeState, showCacheSizeDialogState), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_accounts), AccountIcons.account(), null, ComposeFactories.composableLambda(-654399583, new SettingsGroup(context, resources, prefs, userNameState, userEmailState, showAccountDialogState, notificationsState, lyricsBlurUpdater, onClearImage), composerImpl), composerImpl, 3072, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(818613009);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.Advanced) {
                composerImpl.startReplaceGroup(818883329);
                // The Advanced system section gets the battery-optimization, swipe-stop and
                // fast-startup states and the three clear-dialog flags. The Privacy section gets
                // only context and the telemetry state.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_system), SystemIcons.settings(), null, ComposeFactories.composableLambda(-1040253256, new SettingsGroup(prefs, context, resources, batteryOptimizationState, swipeStopState, fastStartupState, showClearCacheDialogState, showClearThirdPartyDialogState, showClearDataDialogState), composerImpl), composerImpl, 3072, 4);
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_privacy), StateUtils.privacyIcon(), null, ComposeFactories.composableLambda(-519209439, new PrivacyBody(context, telemetryState, (byte) 5), composerImpl), composerImpl, 3072, 4);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(825571889);
                composerImpl.endReplaceGroup();
            }
            if (readDeviceState(selectedTabState) == SettingsTab.About) {
                composerImpl.startReplaceGroup(825753363);
                // The About body gets the version string, the remembered package info, onShowLogs
                // and the about dialog flag. It also gets the debug-unlock state, the tap counter
                // and the debug-build state, which are the states it can use to unlock the
                // Experimental section.
                settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_about), UiLists.aboutIcon(), null, ComposeFactories.composableLambda(-1047342953, new AboutBody(context, versionName, appPackageInfo, prefs, resources, onShowLogs, showAboutDialogState, debugUnlockedState, versionTapCountState, isDebugBuildState), composerImpl), composerImpl, 3072, 4);
                // The Experimental section appears only inside the About tab and only while
                // debugUnlockedState is true. Its nested replace groups keep both outcomes apart,
                // the same way as the tab groups.
                if ((Boolean) debugUnlockedState.getValue()) {
                    composerImpl.startReplaceGroup(828172727);
                    settingsHeader(ResourceText.string(composerImpl, R.string.settings_section_experimental), ComposeHelpers.experimentalIcon(), null, ComposeFactories.composableLambda(-352672932, new SectionBody(context, onShowLogs, isDebugBuildState, showLogsState, (byte) 3), composerImpl), composerImpl, 3072, 4);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(829766065);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(829779953);
                composerImpl.endReplaceGroup();
            }
            // An 8-high spacer ends the scroll content, and the two endNode calls close the inner
            // column and then the outer one, mirroring the two startNode calls.
            Spacers.spacer(composerImpl, Modifiers.height(ModifierHolder.EMPTY, 8.0f));
            composerImpl.endNode();
            composerImpl.endNode();
            // Dialogs shown above the settings content
            if (readActiveState(showStyleEditorState)) {
                // The style editor appears only while its flag is set. Its text and style handlers
                // are rebuilt only when the matching updater parameter has changed.
                composerImpl.startReplaceGroup(-1277925451);
                // customCssUpdater's slot in i holds 2048 when it has changed and 1024 when it has
                // not, so masking to that slot and comparing with 2048 is true only for a new
                // updater instance.
                boolean textUpdaterChanged = (i & 0x1c00) == 2048;
                Object objO67 = composerImpl.rememberedValue();
                if (textUpdaterChanged || objO67 == composition) {
                    objO67 = new TextChangeHandler(customCssUpdater, (byte) 2);
                    composerImpl.updateRememberedValue(objO67);
                }
                SuspendFunction1 ro14 = (SuspendFunction1) objO67;
                // lyricsFontUpdater's slot holds 131072 when it has changed, so this test rebuilds
                // the style handler only for a new updater instance.
                boolean styleUpdaterChanged = (0x70000 & i) == 131072;
                Object objO68 = composerImpl.rememberedValue();
                if (styleUpdaterChanged || objO68 == composition) {
                    objO68 = new StyleChangeHandler(lyricsFontUpdater, (byte) 2);
                    composerImpl.updateRememberedValue(objO68);
                }
                SuspendFunction1 ro15 = (SuspendFunction1) objO68;
                Object objO69 = composerImpl.rememberedValue();
                if (objO69 == composition) {
                    // The dismiss handler captures only the remembered flag state, whose identity
                    // never changes after first composition. It is therefore remembered without
                    // any key.
                    objO69 = new ClickHandlerImpl(showStyleEditorState, (byte) 1);
                    composerImpl.updateRememberedValue(objO69);
                }
                // This moves the customCss and lyricsBorder slots into the editor's first two
                // slots. For example, a changed customCss puts 256 in i, and shifting right by 6
                // and masking gives 4, the changed value of the first slot.
                showStyleEditor(customCss, lyricsBorder, ro14, ro15, (ClickHandler) objO69, composerImpl, i >> 9 & 0x70 | (i >> 6 & 0xe | 0x6000));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1277571803);
                composerImpl.endReplaceGroup();
            }
            if (readExpandedState(showLanguageDialogState)) {
                composerImpl.startReplaceGroup(-1277526946);
                // The dialog title is the current language label, and the second text is the
                // system-language label. The select handler holds context, the dialog flag and the
                // language state, and is rebuilt when Context changes.
                String title = readLabelState(languageState);
                String strT = ResourceText.string(composerImpl, R.string.settings_language_system);
                boolean contextChanged = composerImpl.changedInstance(context);
                Object objO70 = composerImpl.rememberedValue();
                if (contextChanged || objO70 == composition) {
                    objO70 = new ContextStateLambda(context, showLanguageDialogState, languageState, (byte) 22);
                    composerImpl.updateRememberedValue(objO70);
                }
                SuspendFunction1 onSelect = (SuspendFunction1) objO70;
                Object objO71 = composerImpl.rememberedValue();
                if (objO71 == composition) {
                    objO71 = new ClickHandlerImpl(showLanguageDialogState, (byte) 2);
                    composerImpl.updateRememberedValue(objO71);
                }
                showTitledContent(title, strT, onSelect, (ClickHandler) objO71, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1277058939);
                composerImpl.endReplaceGroup();
            }
            if (readOpenState(showAboutDialogState)) {
                composerImpl.startReplaceGroup(-1277025831);
                Object objO72 = composerImpl.rememberedValue();
                if (objO72 == composition) {
                    objO72 = new ClickHandlerImpl(showAboutDialogState, (byte) 3);
                    composerImpl.updateRememberedValue(objO72);
                }
                // The about dialog gets only its remembered dismiss handler. Its contents come
                // entirely from AboutDialog.
                AboutDialog.show((ClickHandler) objO72, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1276952795);
                composerImpl.endReplaceGroup();
            }
            if (readDisabledState(showAccountDialogState)) {
                composerImpl.startReplaceGroup(-1276820177);
                // The account dialog uses a 28-rounded shape. Its body, CardBody, gets
                // lyricsBorderUpdater, context, both user states, the notification state and the
                // dialog flag. The two extra TabBody slots get the dialog flag and the email
                // state.
                RoundedShape dialogShape = Shapes.rounded(28.0f);
                Object objO73 = composerImpl.rememberedValue();
                if (objO73 == composition) {
                    objO73 = new ClickHandlerImpl(showAccountDialogState, (byte) 4);
                    composerImpl.updateRememberedValue(objO73);
                }
                UiDefaults.alertDialog((ClickHandler) objO73, ComposeFactories.composableLambda(-1675234607, new CardBody(lyricsBorderUpdater, context, userNameState, userEmailState, notificationsState, showAccountDialogState, (byte) 2), composerImpl), null, ComposeFactories.composableLambda(-1638381101, new TabBody(showAccountDialogState, (byte) 11), composerImpl), UiDefaults.DIALOG_STYLE, ComposeFactories.composableLambda(-1583100842, new TabBody(userEmailState, (byte) 12), composerImpl), dialogShape, 0L, 0L, 0L, 0L, null, composerImpl, 1772598, 16148);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1274025403);
                composerImpl.endReplaceGroup();
            }
            if (readCheckedState(showAutoplayModeDialogState)) {
                composerImpl.startReplaceGroup(-1273975431);
                String title2 = ResourceText.string(composerImpl, R.string.settings_autoplay_mode);
                // The option keys here match the values the autoplay-mode state can hold,
                // including its seeded default "disabled". The current key is passed as the
                // description so the dialog can mark it.
                List listC = UiLists.listOf(new KeyLabel[]{ResourceText.option("disabled", ResourceText.string(composerImpl, R.string.settings_autoplay_disabled)), ResourceText.option("onetime", ResourceText.string(composerImpl, R.string.settings_autoplay_onetime)), ResourceText.option("permanent", ResourceText.string(composerImpl, R.string.settings_autoplay_permanent))});
                String description = readSummaryState(apMd);
                boolean zH3 = composerImpl.changedInstance(prefs);
                Object objO74 = composerImpl.rememberedValue();
                if (zH3 || objO74 == composition) {
                    // The setter holds prefs and the autoplay-mode state. It is rebuilt whenever a
                    // different prefs instance arrives, so a choice is never applied through an
                    // earlier prefs object.
                    objO74 = new PrefStateSetter(prefs, apMd, (byte) 14);
                    composerImpl.updateRememberedValue(objO74);
                }
                SuspendFunction1 options = (SuspendFunction1) objO74;
                Object objO75 = composerImpl.rememberedValue();
                if (objO75 == composition) {
                    objO75 = new ClickHandlerImpl(showAutoplayModeDialogState, (byte) 5);
                    composerImpl.updateRememberedValue(objO75);
                }
                showSelectableRow(title2, listC, description, options, (ClickHandler) objO75, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1273348859);
                composerImpl.endReplaceGroup();
            }
            if (readTitleState(showPlayerModeDialogState)) {
                composerImpl.startReplaceGroup(-1273297058);
                String title3 = ResourceText.string(composerImpl, R.string.settings_player_mode);
                // The player-mode keys include the default used when the state was seeded, so a
                // fresh install still shows one option as current.
                List listC2 = UiLists.listOf(new KeyLabel[]{ResourceText.option("spotilol", ResourceText.string(composerImpl, R.string.settings_player_spotilol)), ResourceText.option("fullscreen", ResourceText.string(composerImpl, R.string.settings_player_fullscreen)), ResourceText.option("original", ResourceText.string(composerImpl, R.string.settings_player_original))});
                String description2 = readSubtitleState(pMd);
                boolean zH4 = composerImpl.changedInstance(prefs);
                Object objO76 = composerImpl.rememberedValue();
                if (zH4 || objO76 == composition) {
                    objO76 = new PrefStateSetter(prefs, pMd, (byte) 15);
                    composerImpl.updateRememberedValue(objO76);
                }
                SuspendFunction1 options2 = (SuspendFunction1) objO76;
                Object objO77 = composerImpl.rememberedValue();
                if (objO77 == composition) {
                    objO77 = new ClickHandlerImpl(showPlayerModeDialogState, (byte) 6);
                    composerImpl.updateRememberedValue(objO77);
                }
                showSelectableRow(title3, listC2, description2, options2, (ClickHandler) objO77, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1272675291);
                composerImpl.endReplaceGroup();
            }
            if (readRequiredState(showLyricsSettingsState)) {
                composerImpl.startReplaceGroup(-1272558793);
                // The lyrics settings dialog gets the current preset, style, scale, spacing,
                // alignment and animate values read from their states at this pass.
                String label = readHintState(lyricsPresetState);
                String secondary = readStyleState(lyricsStyleState);
                float value = readSizeState(lyricsScaleState);
                float value2 = readWidthState(lyricsSpacingState);
                String summary = readAlignmentState(lyricsAlignState);
                boolean zBooleanValue = (Boolean) lyricsAnimateState.getValue();
                boolean zH5 = composerImpl.changedInstance(prefs);
                Object objO78 = composerImpl.rememberedValue();
                if (zH5 || objO78 == composition) {
                    // The style-select and preset-select handlers both use DrawBody with prefs and
                    // the style and preset states, passing them in opposite order and with
                    // different tags. The two apply handlers use LyricsStyleBody with all six
                    // lyrics states.
                    objO78 = new DrawBody(prefs, lyricsStyleState, lyricsPresetState, (byte) 0);
                    composerImpl.updateRememberedValue(objO78);
                }
                SuspendFunction1 onStyleSelect = (SuspendFunction1) objO78;
                boolean zH6 = composerImpl.changedInstance(prefs);
                Object objO79 = composerImpl.rememberedValue();
                if (zH6 || objO79 == composition) {
                    objO79 = new LyricsStyleBody(prefs, lyricsStyleState, lyricsScaleState, lyricsSpacingState, lyricsAlignState, lyricsAnimateState, lyricsPresetState, (byte) 0);
                    composerImpl.updateRememberedValue(objO79);
                }
                SuspendFunction1 onStyleApply = (SuspendFunction1) objO79;
                boolean zH7 = composerImpl.changedInstance(prefs);
                Object objO80 = composerImpl.rememberedValue();
                if (zH7 || objO80 == composition) {
                    objO80 = new DrawBody(prefs, lyricsPresetState, lyricsStyleState, (byte) 1);
                    composerImpl.updateRememberedValue(objO80);
                }
                SuspendFunction1 onPresetSelect = (SuspendFunction1) objO80;
                boolean zH8 = composerImpl.changedInstance(prefs);
                Object objO81 = composerImpl.rememberedValue();
                if (zH8 || objO81 == composition) {
                    LyricsStyleBody presetApply = new LyricsStyleBody(prefs, lyricsStyleState, lyricsScaleState, lyricsSpacingState, lyricsAlignState, lyricsAnimateState, lyricsPresetState, (byte) 1);
                    composerImpl.updateRememberedValue(presetApply);
                    objO81 = presetApply;
                }
                SuspendFunction1 onPresetApply = (SuspendFunction1) objO81;
                boolean zH9 = composerImpl.changedInstance(prefs);
                Object objO82 = composerImpl.rememberedValue();
                if (zH9 || objO82 == composition) {
                    // The scale and spacing handlers each hold prefs and one float state. Like
                    // every other handler in this dialog, they are rebuilt when the prefs instance
                    // changes.
                    objO82 = new FloatBody(prefs, lyricsScaleState, (byte) 0);
                    composerImpl.updateRememberedValue(objO82);
                }
                SuspendFunction1 onScaleChange = (SuspendFunction1) objO82;
                boolean zH10 = composerImpl.changedInstance(prefs);
                Object objO83 = composerImpl.rememberedValue();
                if (zH10 || objO83 == composition) {
                    objO83 = new FloatBody(prefs, lyricsSpacingState, (byte) 1);
                    composerImpl.updateRememberedValue(objO83);
                }
                SuspendFunction1 onSpacingChange = (SuspendFunction1) objO83;
                boolean zH11 = composerImpl.changedInstance(prefs);
                Object objO84 = composerImpl.rememberedValue();
                if (zH11 || objO84 == composition) {
                    objO84 = new PrefStateSetter(prefs, lyricsAlignState, (byte) 16);
                    composerImpl.updateRememberedValue(objO84);
                }
                SuspendFunction1 onAlignChange = (SuspendFunction1) objO84;
                boolean zH12 = composerImpl.changedInstance(prefs);
                Object objO85 = composerImpl.rememberedValue();
                if (zH12 || objO85 == composition) {
                    objO85 = new PrefStateSetter(prefs, lyricsAnimateState, (byte) 17);
                    composerImpl.updateRememberedValue(objO85);
                }
                SuspendFunction1 onAnimateChange = (SuspendFunction1) objO85;
                Object objO86 = composerImpl.rememberedValue();
                if (objO86 == composition) {
                    objO86 = new ClickHandlerImpl(showLyricsSettingsState, (byte) 7);
                    composerImpl.updateRememberedValue(objO86);
                }
                LyricsSettingsScreen(label, secondary, value, value2, summary, zBooleanValue, onStyleSelect, onStyleApply, onPresetSelect, onPresetApply, onScaleChange, onSpacingChange, onAlignChange, onAnimateChange, (ClickHandler) objO86, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1269962171);
                composerImpl.endReplaceGroup();
            }
            if (readConnectedState(showFormatDialogState)) {
                composerImpl.startReplaceGroup(-1269915578);
                String title4 = ResourceText.string(composerImpl, R.string.settings_audio_format);
                List listC3 = UiLists.listOf(new KeyLabel[]{ResourceText.option("M4A", ResourceText.string(composerImpl, R.string.settings_format_m4a)), ResourceText.option("MP3", ResourceText.string(composerImpl, R.string.settings_format_mp3))});
                // The enum name, such as "M4A", is the description, and it equals one of the
                // option keys listed above. The select handler holds context and the format state,
                // and it is rebuilt when Context changes.
                String description3 = readIconState(downloadFormatState).name();
                boolean z7 = composerImpl.changedInstance(context);
                Object objO87 = composerImpl.rememberedValue();
                if (z7 || objO87 == composition) {
                    objO87 = new ColorBody(context, downloadFormatState, (byte) 7);
                    composerImpl.updateRememberedValue(objO87);
                }
                SuspendFunction1 options3 = (SuspendFunction1) objO87;
                Object objO88 = composerImpl.rememberedValue();
                if (objO88 == composition) {
                    objO88 = new ClickHandlerImpl(showFormatDialogState, (byte) 8);
                    composerImpl.updateRememberedValue(objO88);
                }
                showSelectableRow(title4, listC3, description3, options3, (ClickHandler) objO88, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1269332251);
                composerImpl.endReplaceGroup();
            }
            if (readTextState(showLyricsSourceDialogState)) {
                composerImpl.startReplaceGroup(-1269274591);
                String title5 = ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source);
                // The option keys are the ids of the three LyricsSource values. The description is
                // the id of the current source, so exactly one option can match it.
                List listC4 = UiLists.listOf(new KeyLabel[]{ResourceText.option(LyricsSource.AUTO.getId(), ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source_auto)), ResourceText.option(LyricsSource.YOUTUBE.getId(), ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source_youtube)), ResourceText.option(LyricsSource.SPOTIFY.getId(), ResourceText.string(composerImpl, R.string.settings_dl_lyrics_source_spotify))});
                String description4 = readFocusedState(lyricsSourceState).getId();
                boolean z8 = composerImpl.changedInstance(context);
                Object objO89 = composerImpl.rememberedValue();
                if (z8 || objO89 == composition) {
                    objO89 = new ColorBody(context, lyricsSourceState, (byte) 8);
                    composerImpl.updateRememberedValue(objO89);
                }
                SuspendFunction1 options4 = (SuspendFunction1) objO89;
                Object objO90 = composerImpl.rememberedValue();
                if (objO90 == composition) {
                    objO90 = new ClickHandlerImpl(showLyricsSourceDialogState, (byte) 9);
                    composerImpl.updateRememberedValue(objO90);
                }
                showSelectableRow(title5, listC4, description4, options4, (ClickHandler) objO90, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1268532699);
                composerImpl.endReplaceGroup();
            }
            if (readRunningState(showCacheSizeDialogState)) {
                composerImpl.startReplaceGroup(-1268468312);
                String title6 = ResourceText.string(composerImpl, R.string.settings_innertube_cache);
                // The option loop sits in its own replace group because it reads string resources
                // through the composer. Inside it, the zero and nonzero cases each open their own
                // group.
                composerImpl.startReplaceGroup(-1426387350);
                Iterable cacheOptions = InnertubeCache.SIZE_OPTIONS_MB;
                ArrayList optionList = new ArrayList<>(CollectionsUtil.sizeOrDefault(cacheOptions, 10));
                for (Number number : (Iterable<Number>) cacheOptions) {
                    int iIntValue = number.intValue();
                    String strValueOf = String.valueOf(iIntValue);
                    String optionLabel;
                    // A size of 0 gets the unlimited label, and any other size is formatted with
                    // its megabyte count. Each option's key is the number as text, for example
                    // "50".
                    if (iIntValue == 0) {
                        composerImpl.startReplaceGroup(76245132);
                        optionLabel = ResourceText.string(composerImpl, R.string.settings_innertube_cache_unlimited);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(76349199);
                        optionLabel = ResourceText.formatted(R.string.settings_innertube_cache_mb, new Object[]{iIntValue}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    optionList.add(ResourceText.option(strValueOf, optionLabel));
                }
                composerImpl.endReplaceGroup();
                // The description is the current size as text, in the same form as the option
                // keys. For example, a stored 50 gives "50", which matches the 50 option.
                String description5 = String.valueOf(((Number) innertubeCacheMbState.getValue()).intValue());
                boolean zH13 = composerImpl.changedInstance(context) | composerImpl.changedInstance(resources);
                Object objO91 = composerImpl.rememberedValue();
                if (zH13 || objO91 == composition) {
                    // The size-select handler holds context, the cache size state and resources.
                    // It is rebuilt when either Context or Resources changes.
                    objO91 = new ContextStateLambda(context, innertubeCacheMbState, resources, (byte) 23);
                    composerImpl.updateRememberedValue(objO91);
                }
                SuspendFunction1 options5 = (SuspendFunction1) objO91;
                Object objO92 = composerImpl.rememberedValue();
                if (objO92 == composition) {
                    objO92 = new ClickHandlerImpl(showCacheSizeDialogState, (byte) 10);
                    composerImpl.updateRememberedValue(objO92);
                }
                showSelectableRow(title6, optionList, description5, options5, (ClickHandler) objO92, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1267579387);
                composerImpl.endReplaceGroup();
            }
            if (readDismissedState(showFolderDialogState)) {
                composerImpl.startReplaceGroup(-1267535026);
                // The folder dialog shows the current folder text. The pick action holds the
                // launcher and the dialog flag, and the second action holds both folder states and
                // the flag.
                String text = readMessageState(downloadFolderState);
                boolean zH14 = composerImpl.changedInstance(context) | composerImpl.changedInstance(folderLauncher);
                Object objO93 = composerImpl.rememberedValue();
                if (zH14 || objO93 == composition) {
                    objO93 = new EffectBody(context, folderLauncher, showFolderDialogState, (byte) 16);
                    composerImpl.updateRememberedValue(objO93);
                }
                ClickHandler pickFolder = (ClickHandler) objO93;
                boolean zH15 = composerImpl.changedInstance(context);
                Object objO94 = composerImpl.rememberedValue();
                if (zH15 || objO94 == composition) {
                    DownloadBody resetFolder = new DownloadBody(context, downloadFolderState, downloadFolderUriState, showFolderDialogState, (byte) 9);
                    composerImpl.updateRememberedValue(resetFolder);
                    objO94 = resetFolder;
                }
                ClickHandler action = (ClickHandler) objO94;
                Object objO95 = composerImpl.rememberedValue();
                if (objO95 == composition) {
                    objO95 = new ClickHandlerImpl(showFolderDialogState, (byte) 11);
                    composerImpl.updateRememberedValue(objO95);
                }
                showFolderDialog(text, pickFolder, action, (ClickHandler) objO95, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1267020891);
                composerImpl.endReplaceGroup();
            }
            if (readEditingState(showCustomCssDialogState)) {
                composerImpl.startReplaceGroup(-1266125115);
                // The custom CSS dialog opens with the text held in its state. Its change handler
                // holds prefs, that state and the dialog flag, and it is rebuilt when the prefs
                // instance changes.
                String title7 = readCustomCssState(customCssState);
                boolean zH16 = composerImpl.changedInstance(prefs);
                Object objO96 = composerImpl.rememberedValue();
                if (zH16 || objO96 == composition) {
                    objO96 = new DrawBody(prefs, customCssState, showCustomCssDialogState, (byte) 2);
                    composerImpl.updateRememberedValue(objO96);
                }
                SuspendFunction1 onValueChange = (SuspendFunction1) objO96;
                Object objO97 = composerImpl.rememberedValue();
                if (objO97 == composition) {
                    objO97 = new ClickHandlerImpl(showCustomCssDialogState, (byte) 12);
                    composerImpl.updateRememberedValue(objO97);
                }
                showInfoCard(title7, onValueChange, (ClickHandler) objO97, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1265817595);
                composerImpl.endReplaceGroup();
            }
            if (readVisibleState(showClearCacheDialogState)) {
                composerImpl.startReplaceGroup(-1265772335);
                String title8 = ResourceText.string(composerImpl, R.string.settings_empty_cache);
                String message = ResourceText.string(composerImpl, R.string.settings_empty_cache_message);
                String confirmText = ResourceText.string(composerImpl, R.string.settings_clear_cache);
                // onClearCache's slot in i2 is 4 when it has changed and 2 when it has not. The
                // confirm handler, which wraps the callback and the dialog flag, is therefore
                // rebuilt only for a new callback instance.
                boolean clearCacheChanged = (i2 & 0xe) == 4;
                Object objO98 = composerImpl.rememberedValue();
                if (clearCacheChanged || objO98 == composition) {
                    objO98 = new ActionBody(onClearCache, showClearCacheDialogState, (byte) 6);
                    composerImpl.updateRememberedValue(objO98);
                }
                ClickHandler onConfirmVisible = (ClickHandler) objO98;
                Object objO99 = composerImpl.rememberedValue();
                if (objO99 == composition) {
                    objO99 = new ClickHandlerImpl(showClearCacheDialogState, (byte) 13);
                    composerImpl.updateRememberedValue(objO99);
                }
                showConfirmDialog(title8, message, confirmText, false, onConfirmVisible, (ClickHandler) objO99, composerImpl, 196608, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1265353339);
                composerImpl.endReplaceGroup();
            }
            if (readLoadingState(showClearDataDialogState)) {
                composerImpl.startReplaceGroup(-1265307707);
                String title9 = ResourceText.string(composerImpl, R.string.settings_empty_cache_data);
                String message2 = ResourceText.string(composerImpl, R.string.settings_empty_cache_data_message);
                String confirmText2 = ResourceText.string(composerImpl, R.string.settings_clear_all_data);
                // onClearData's slot in i2 is 32 when it has changed, so the clear-data confirm
                // handler follows the same rebuild rule. This dialog passes true where the other
                // two confirm dialogs pass false.
                boolean clearDataChanged = (i2 & 0x70) == 32;
                Object objO100 = composerImpl.rememberedValue();
                if (clearDataChanged || objO100 == composition) {
                    objO100 = new ActionBody(onClearData, showClearDataDialogState, (byte) 7);
                    composerImpl.updateRememberedValue(objO100);
                }
                ClickHandler onConfirmVisible2 = (ClickHandler) objO100;
                Object objO101 = composerImpl.rememberedValue();
                if (objO101 == composition) {
                    objO101 = new ClickHandlerImpl(showClearDataDialogState, (byte) 14);
                    composerImpl.updateRememberedValue(objO101);
                }
                showConfirmDialog(title9, message2, confirmText2, true, onConfirmVisible2, (ClickHandler) objO101, composerImpl, 199680, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1264846427);
                composerImpl.endReplaceGroup();
            }
            if (readEnabledState(showClearThirdPartyDialogState)) {
                composerImpl.startReplaceGroup(-1264795184);
                String title10 = ResourceText.string(composerImpl, R.string.settings_clear_third_party);
                String message3 = ResourceText.string(composerImpl, R.string.settings_clear_third_party_message);
                String confirmText3 = ResourceText.string(composerImpl, R.string.settings_clear_third_party);
                // onClearThirdParty's slot in i2 is 256 when it has changed. The same resource
                // string serves as both the title and the confirm text here.
                boolean clearThirdPartyChanged = (i2 & 0x380) == 256;
                Object objO102 = composerImpl.rememberedValue();
                if (clearThirdPartyChanged || objO102 == composition) {
                    objO102 = new ActionBody(onClearThirdParty, showClearThirdPartyDialogState, (byte) 8);
                    composerImpl.updateRememberedValue(objO102);
                }
                ClickHandler onConfirmVisible3 = (ClickHandler) objO102;
                Object objO103 = composerImpl.rememberedValue();
                if (objO103 == composition) {
                    objO103 = new ClickHandlerImpl(showClearThirdPartyDialogState, (byte) 15);
                    composerImpl.updateRememberedValue(objO103);
                }
                showConfirmDialog(title10, message3, confirmText3, false, onConfirmVisible3, (ClickHandler) objO103, composerImpl, 196608, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1264344475);
                composerImpl.endReplaceGroup();
            }
            if (readShownState(showLogsState)) {
                composerImpl.startReplaceGroup(-1264314529);
                Object objO104 = composerImpl.rememberedValue();
                if (objO104 == composition) {
                    // The log screen is reached only while showLogsState is true. That state is
                    // handed to the Experimental section, so the logs cannot open unless debug is
                    // unlocked.
                    objO104 = new ClickHandlerImpl(showLogsState, (byte) 16);
                    composerImpl.updateRememberedValue(objO104);
                }
                LoggerScreen((ClickHandler) objO104, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1264247259);
                composerImpl.endReplaceGroup();
            }
        } else {
            // When the flags show nothing has changed, the whole group is skipped and the output
            // of the last executed pass stays in place.
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, the stored block calls this function again
        // with the same arguments and $changed. A state read inside it can then recompose this
        // screen on its own, without its parent.
        ScopeOwner scopeOwnerT = composerImpl.endRestartGroup();
        if (scopeOwnerT != null) {
            scopeOwnerT.updateBlock = new RecomposeBody(modifier, prefs, autoplayEnabled, autoplayEnabledUpdater, lyricsEnabled, lyricsEnabledUpdater, swipeStop, swipeStopUpdater, btAutoPause, btAutoPauseUpdater, btAutoResume, btAutoResumeUpdater, customCss, customCssUpdater, lyricsBorder, lyricsFontUpdater, lyricsSizeUpdater, lyricsBorderUpdater, lyricsBlurUpdater, onClearImage, onClearCache, onClearData, onClearThirdParty, onShowLogs, isPlaying, onIsMiniPlayerHidden, $changed);
        }
    }
}
