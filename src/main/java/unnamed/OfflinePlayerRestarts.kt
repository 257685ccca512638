/*
 * Keeps the arguments of one call to a composable and makes that same call again when invoked with
 * a Composer, so Compose can re-run just that composable during recomposition. Each class is a
 * Function2: its first argument is cast to Composer and its second is never read. The stored
 * changed mask is passed on with its lowest bit set, and a stored defaults mask is passed on as it
 * was. Several classes take a variant byte. Some use it to choose between two composables, one of
 * them from SettingsScreenKt, and cast their Any? fields to that function's parameter types;
 * others accept it and ignore it. Each instance keeps its own values and never changes them.
 */
package unnamed

// The restart lambdas of OfflinePlayerKt's composables (R8 names): each re-runs its composable with
// the arguments it was called with, as the restart scope asks.

class SongGroupListRestart(private val title: String, private val entries: java.util.ArrayList<*>, private val highlight: Boolean, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Passing `changed or 1` sets bit 0 of the changed mask, which under Compose's convention
     * makes the callee run its body instead of skipping it. If c is not a Composer, the cast
     * throws a ClassCastException.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SongGroupList(title, entries, highlight, c as Composer, (changed or 1)); return Unit }
}
class SmallCoverImageRestart(private val song: OfflineSong, private val size: Float, private val modifier: k93?, private val alpha: Float, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * size and alpha are stored as plain Floats and passed back as they are. modifier is nullable
     * and goes on as null when it was recorded as null.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SmallCoverImage(song, size, modifier, alpha, c as Composer, (changed or 1)); return Unit }
}
/**
 * The fields hold references to the lists and sets, not copies. If the caller later changes one of
 * these ArrayLists or sets, the replayed call sees the changed contents.
 */
class FilterSheetRestart(private val artists: java.util.ArrayList<*>, private val albums: java.util.ArrayList<*>, private val years: java.util.ArrayList<*>, private val genres: java.util.ArrayList<*>, private val artistFilter: Set<*>, private val albumFilter: Set<*>, private val yearFilter: Set<*>, private val genreFilter: Set<*>, private val onToggle: Function2<Any?, Any?, Any?>, private val onClear: Function0<Any?>, private val onDismiss: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.FilterSheet(artists, albums, years, genres, artistFilter, albumFilter, yearFilter, genreFilter, onToggle, onClear, onDismiss, c as Composer, (changed or 1)); return Unit }
}
class NowPlayingScreenRestart(private val song: OfflineSong, private val isPlaying: Boolean, private val positionMs: Int, private val durationMs: Int, private val seekPreviewMs: Int, private val onSeek: Function1<Any?, Any?>, private val onSeekFinished: Function0<Any?>, private val onPrevious: Function0<Any?>, private val onPlayPause: Function0<Any?>, private val onNext: Function0<Any?>, private val onSwipeDown: Function0<Any?>, private val onOpen: Function0<Any?>, private val shuffleOn: Boolean, private val onToggleShuffle: Function0<Any?>, private val repeatMode: RepeatMode, private val onCycleRepeat: Function0<Any?>, private val onOpenQueue: Function0<Any?>, private val onAddToPlaylist: Function0<Any?>, private val canAddToPlaylist: Boolean, private val padTop: Boolean, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The arguments must stay in NowPlayingScreen's parameter order. Many neighbouring parameters
     * have the same type, such as the Function0 callbacks onPrevious, onPlayPause and onNext, so
     * swapping two of them would still compile but would bind the wrong handlers.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.NowPlayingScreen(song, isPlaying, positionMs, durationMs, seekPreviewMs, onSeek, onSeekFinished, onPrevious, onPlayPause, onNext, onSwipeDown, onOpen, shuffleOn, onToggleShuffle, repeatMode, onCycleRepeat, onOpenQueue, onAddToPlaylist, canAddToPlaylist, padTop, c as Composer, (changed or 1)); return Unit }
}
class RemovableTrackRowRestart(private val song: OfflineSong, private val isSelected: Boolean, private val onClick: Function0<Any?>, private val onRemove: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Same pattern with two callbacks of the same type. onClick and onRemove must keep their
     * positions or each would get the other's handler.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.RemovableTrackRow(song, isSelected, onClick, onRemove, c as Composer, (changed or 1)); return Unit }
}
class MiniPlayerRestart(private val song: OfflineSong, private val isPlaying: Boolean, private val positionMs: Int, private val durationMs: Int, private val seekPreviewMs: Int, private val onSeek: Function1<Any?, Any?>, private val onSeekFinished: Function0<Any?>, private val onPrevious: Function0<Any?>, private val onPlayPause: Function0<Any?>, private val onNext: Function0<Any?>, private val onSwipeUp: Function0<Any?>, private val onOpen: Function0<Any?>, private val shuffleOn: Boolean, private val onToggleShuffle: Function0<Any?>, private val repeatMode: RepeatMode, private val onCycleRepeat: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * MiniPlayer takes the first sixteen values in the same order as NowPlayingScreen, with
     * onSwipeUp in place of onSwipeDown. The queue, playlist and padding values are not part of
     * this call.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.MiniPlayer(song, isPlaying, positionMs, durationMs, seekPreviewMs, onSeek, onSeekFinished, onPrevious, onPlayPause, onNext, onSwipeUp, onOpen, shuffleOn, onToggleShuffle, repeatMode, onCycleRepeat, c as Composer, (changed or 1)); return Unit }
}
/**
 * variant is only a constructor parameter, not a field, so it has no effect. Every instance
 * replays SeekBarContainer.
 */
class SeekBarContainerRestart(private val fraction: Float, private val onSeek: Function1<Any?, Any?>, private val modifier: k93?, private val changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SeekBarContainer(fraction, onSeek, modifier, c as Composer, (changed or 1)); return Unit }
}
class ProgressIndicatorRestart(private val position: Int, private val duration: Int, private val isBuffering: Boolean, private val onSeek: Function1<Any?, Any?>, private val onSeekFinished: Function0<Any?>, private val modifier: k93?, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Only changed gets bit 0. defaults is passed on as it was, so any parameter that took its
     * default value in the first call takes it again on replay.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.ProgressIndicator(position, duration, isBuffering, onSeek, onSeekFinished, modifier, c as Composer, (changed or 1), defaults); return Unit }
}
class IconLabelRestart(private val icon: y32?, private val description: String?, private val tint: Long, private val onClick: Function0<Any?>, private val modifier: k93?, private val width: Float, private val height: Float, private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The icon and description may be null and are passed on as null. tint, width and height are
     * replayed exactly as recorded.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.IconLabel(icon, description, tint, onClick, modifier, width, height, c as Composer, (changed or 1), defaults); return Unit }
}
class SmallCoverRestart(private val song: OfflineSong, private val size: Float, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * This is the simplest case: one song, one size, and the changed mask with bit 0 set.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SmallCover(song, size, c as Composer, (changed or 1)); return Unit }
}
/** 0: CountChip; 1: SettingsScreenKt.renderLoggerHeader (visible, total, clear all). */
class CountChipRestart(private val count: Int, private val label: Int, private val onClick: Function0<Any?>, private val changed: Int, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        // Only variant 1 goes to renderLoggerHeader. Variant 0, and any other value, falls through
        // to CountChip. Both branches reuse the same count, label and onClick fields.
        if (variant.toInt() == 1) SettingsScreenKt.renderLoggerHeader(count, label, onClick, c as Composer, (changed or 1))
        else OfflinePlayerKt.CountChip(count, label, onClick, c as Composer, (changed or 1))
        return Unit
    }
}
class OfflineScreenRestart(private val modifier: k93?, private val prefs: android.content.SharedPreferences, private val isSplash: Boolean, private val onBack: Function1<Any?, Any?>, private val showBack: Boolean, private val onRetry: Function1<Any?, Any?>, private val isLoading: Boolean, private val onSplashReady: Function1<Any?, Any?>, private val splashHidden: Boolean, private val onFilesPermission: Function1<Any?, Any?>, private val canLogin: Boolean, private val onLoadButton: Function1<Any?, Any?>, private val title: String?, private val onConfirmCookie: Function1<Any?, Any?>, private val color: ec0?, private val onOpenGoogleInSplash: Function1<Any?, Any?>, private val onOpenGoogleLoginFromPrompt: Function1<Any?, Any?>, private val onCookiesChanged: Function2<Any?, Any?, Any?>, private val onDismissAuthLogin: Function1<Any?, Any?>, private val onAccountReady: Function1<Any?, Any?>, private val onOpenMain: Function0<Any?>, private val onBetaBypass: Function0<Any?>, private val onGetBackup: Function0<Any?>, private val belowMinSdk30: Boolean, private val onSetBackup: Function0<Any?>, private val onPlayingChanged: Function1<Any?, Any?>, private val onOpenVanced: Function0<Any?>, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The fields follow OfflineScreen's parameter order one for one, and invoke passes them in
     * that order. title and color may be null and stay null.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.OfflineScreen(modifier, prefs, isSplash, onBack, showBack, onRetry, isLoading, onSplashReady, splashHidden, onFilesPermission, canLogin, onLoadButton, title, onConfirmCookie, color, onOpenGoogleInSplash, onOpenGoogleLoginFromPrompt, onCookiesChanged, onDismissAuthLogin, onAccountReady, onOpenMain, onBetaBypass, onGetBackup, belowMinSdk30, onSetBackup, onPlayingChanged, onOpenVanced, c as Composer, (changed or 1)); return Unit }
}
/** 7: ActionButton (icon, onDismiss, onConfirm); 14: SettingsScreenKt.renderColorBreakdown (palette, title, subtitle). */
class ActionButtonRestart(private val icon: Any?, private val onDismiss: Any?, private val onConfirm: Any?, private val changed: Int, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        // The fields are typed Any? because the two targets take different types. Variant 14 needs
        // a ColorScheme and two Strings; any other variant needs a ConfirmDialogModel and two
        // Function0s. If the variant and the stored values do not match, the failure is a
        // ClassCastException when the call is replayed, not when the object is built.
        if (variant.toInt() == 14) SettingsScreenKt.renderColorBreakdown(icon as ColorScheme, onDismiss as String, onConfirm as String, c as Composer, (changed or 1))
        else OfflinePlayerKt.ActionButton(icon as ConfirmDialogModel, onDismiss as Function0<Any?>, onConfirm as Function0<Any?>, c as Composer, (changed or 1))
        return Unit
    }
}
class TrackCoverRestart(private val song: OfflineSong?, private val changed: Int) : Function2<Any?, Any?, Any?> {
    /**
     * song is nullable and is passed to TrackCover as null when the recorded call had no song.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.TrackCover(song, c as Composer, (changed or 1)); return Unit }
}

/** TrackRow (variant 0) and SettingsScreenKt's renderFilterList (variant 1) share this class; the offline screen uses variant 0. */
/** 0: TrackRow (song, selected, click, favourite, remove, menu); 1: SettingsScreenKt.renderFilterList (list, selected, set, onSelect, list state, modifier). */
class TrackRowRestart(private val song: Any?, private val isSelected: Boolean, private val onClick: Any?, private val onToggleFavorite: Any?,
          private val onRemove: Any?, private val onMenuToggle: Any?, private val changed: Int, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        if (variant.toInt() == 1) {
            // Variant 1 reads the same six fields differently: song as the list, onClick as the
            // selected set, onToggleFavorite as the select callback, and the last two as nullable
            // values of the types renderFilterList takes.
            SettingsScreenKt.renderFilterList(song as List<*>, isSelected, onClick as Set<*>, onToggleFavorite as Function1<Any?, Any?>, onRemove as ro2?, onMenuToggle as k93?, c as Composer, changed or 1)
            return Unit
        }
        // Every variant other than 1 casts the fields for TrackRow. This branch applies the same
        // bit-0 rule to changed as the other branch.
        OfflinePlayerKt.TrackRow(song as OfflineSong, isSelected, onClick as Function0<Any?>, onToggleFavorite as Function0<Any?>, onRemove as Function0<Any?>, onMenuToggle as Function0<Any?>, c as Composer, changed or 1); return Unit
    }
}

/** PlaylistActions (variant 0) or PlaylistActionsEdit (variant 1). */
class PlaylistActionsRestart(private val playlist: PlaylistData, private val count: Int, private val a: Function0<Any?>, private val b: Function0<Any?>, private val d: Function0<Any?>,
          private val changed: Int, private val variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        // Only variant 0 picks PlaylistActions, and every non-zero value picks
        // PlaylistActionsEdit. Both receive a, b and d in the same order, so which action each
        // callback triggers depends on the target's parameter order, not on this class.
        if (variant.toInt() == 0) OfflinePlayerKt.PlaylistActions(playlist, count, a, b, d, c as Composer, changed or 1)
        else OfflinePlayerKt.PlaylistActionsEdit(playlist, count, a, b, d, c as Composer, changed or 1)
        return Unit
    }
}

/** FilterChipRow's restart (both variants). */
class FilterChipRowRestart(private val label: String, private val options: List<*>, private val selected: Set<*>, private val onValueChange: Function1<Any?, Any?>,
          private val changed: Int, variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        // variant is never stored. options and selected are untyped collections, passed through as
        // they are with the callback.
        OfflinePlayerKt.FilterChipRow(label, options, selected, onValueChange, c as Composer, changed or 1); return Unit
    }
}

/** CountBadge's restart. */
class CountBadgeRestart(private val count: Int, private val changed: Int, private val onClick: Function0<Any?>) : Function2<Any?, Any?, Any?> {
    /**
     * The constructor takes changed before onClick, but CountBadge takes onClick before the
     * Composer, so invoke reorders them. Because Int and Function0 differ, mixing up the two
     * positions fails to compile instead of silently swapping them.
     */
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.CountBadge(count, onClick, c as Composer, changed or 1); return Unit }
}

