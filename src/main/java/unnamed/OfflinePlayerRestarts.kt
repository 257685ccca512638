package unnamed

// The restart lambdas of OfflinePlayerKt's composables (R8 names): each re-runs its composable with
// the arguments it was called with, as the restart scope asks.

class cz2(private val title: String, private val entries: java.util.ArrayList<*>, private val highlight: Boolean, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SongGroupList(title, entries, highlight, c as yg0, (changed or 1)); return Unit }
}
class dp3(private val song: OfflineSong, private val size: Float, private val modifier: k93?, private val alpha: Float, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SmallCoverImage(song, size, modifier, alpha, c as yg0, (changed or 1)); return Unit }
}
class eo3(private val artists: java.util.ArrayList<*>, private val albums: java.util.ArrayList<*>, private val years: java.util.ArrayList<*>, private val genres: java.util.ArrayList<*>, private val artistFilter: Set<*>, private val albumFilter: Set<*>, private val yearFilter: Set<*>, private val genreFilter: Set<*>, private val onToggle: uo1, private val onClear: qo1, private val onDismiss: qo1, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.FilterSheet(artists, albums, years, genres, artistFilter, albumFilter, yearFilter, genreFilter, onToggle, onClear, onDismiss, c as yg0, (changed or 1)); return Unit }
}
class ip3(private val song: OfflineSong, private val isPlaying: Boolean, private val positionMs: Int, private val durationMs: Int, private val seekPreviewMs: Int, private val onSeek: ro1, private val onSeekFinished: qo1, private val onPrevious: qo1, private val onPlayPause: qo1, private val onNext: qo1, private val onSwipeDown: qo1, private val onOpen: qo1, private val shuffleOn: Boolean, private val onToggleShuffle: qo1, private val repeatMode: RepeatMode, private val onCycleRepeat: qo1, private val onOpenQueue: qo1, private val onAddToPlaylist: qo1, private val canAddToPlaylist: Boolean, private val padTop: Boolean, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.NowPlayingScreen(song, isPlaying, positionMs, durationMs, seekPreviewMs, onSeek, onSeekFinished, onPrevious, onPlayPause, onNext, onSwipeDown, onOpen, shuffleOn, onToggleShuffle, repeatMode, onCycleRepeat, onOpenQueue, onAddToPlaylist, canAddToPlaylist, padTop, c as yg0, (changed or 1)); return Unit }
}
class l73(private val song: OfflineSong, private val isSelected: Boolean, private val onClick: qo1, private val onRemove: qo1, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.RemovableTrackRow(song, isSelected, onClick, onRemove, c as yg0, (changed or 1)); return Unit }
}
class mp3(private val song: OfflineSong, private val isPlaying: Boolean, private val positionMs: Int, private val durationMs: Int, private val seekPreviewMs: Int, private val onSeek: ro1, private val onSeekFinished: qo1, private val onPrevious: qo1, private val onPlayPause: qo1, private val onNext: qo1, private val onSwipeUp: qo1, private val onOpen: qo1, private val shuffleOn: Boolean, private val onToggleShuffle: qo1, private val repeatMode: RepeatMode, private val onCycleRepeat: qo1, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.MiniPlayer(song, isPlaying, positionMs, durationMs, seekPreviewMs, onSeek, onSeekFinished, onPrevious, onPlayPause, onNext, onSwipeUp, onOpen, shuffleOn, onToggleShuffle, repeatMode, onCycleRepeat, c as yg0, (changed or 1)); return Unit }
}
class n8(private val fraction: Float, private val onSeek: ro1, private val modifier: k93?, private val changed: Int, variant: Byte) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SeekBarContainer(fraction, onSeek, modifier, c as yg0, (changed or 1)); return Unit }
}
class rp3(private val position: Int, private val duration: Int, private val isBuffering: Boolean, private val onSeek: ro1, private val onSeekFinished: qo1, private val modifier: k93?, private val changed: Int, private val defaults: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.ProgressIndicator(position, duration, isBuffering, onSeek, onSeekFinished, modifier, c as yg0, (changed or 1), defaults); return Unit }
}
class so3(private val icon: y32?, private val description: String?, private val tint: Long, private val onClick: qo1, private val modifier: k93?, private val width: Float, private val height: Float, private val changed: Int, private val defaults: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.IconLabel(icon, description, tint, onClick, modifier, width, height, c as yg0, (changed or 1), defaults); return Unit }
}
class sp3(private val song: OfflineSong, private val size: Float, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.SmallCover(song, size, c as yg0, (changed or 1)); return Unit }
}
class uq3(private val count: Int, private val label: Int, private val onClick: qo1, private val changed: Int, variant: Byte) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.CountChip(count, label, onClick, c as yg0, (changed or 1)); return Unit }
}
class wp3(private val modifier: k93?, private val prefs: android.content.SharedPreferences, private val isSplash: Boolean, private val onBack: ro1, private val showBack: Boolean, private val onRetry: ro1, private val isLoading: Boolean, private val onSplashReady: ro1, private val splashHidden: Boolean, private val onFilesPermission: ro1, private val canLogin: Boolean, private val onLoadButton: ro1, private val title: String?, private val onConfirmCookie: ro1, private val color: ec0?, private val onOpenGoogleInSplash: ro1, private val onOpenGoogleLoginFromPrompt: ro1, private val onCookiesChanged: uo1, private val onDismissAuthLogin: ro1, private val onAccountReady: ro1, private val onOpenMain: qo1, private val onBetaBypass: qo1, private val onGetBackup: qo1, private val belowMinSdk30: Boolean, private val onSetBackup: qo1, private val onPlayingChanged: ro1, private val onOpenVanced: qo1, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.OfflineScreen(modifier, prefs, isSplash, onBack, showBack, onRetry, isLoading, onSplashReady, splashHidden, onFilesPermission, canLogin, onLoadButton, title, onConfirmCookie, color, onOpenGoogleInSplash, onOpenGoogleLoginFromPrompt, onCookiesChanged, onDismissAuthLogin, onAccountReady, onOpenMain, onBetaBypass, onGetBackup, belowMinSdk30, onSetBackup, onPlayingChanged, onOpenVanced, c as yg0, (changed or 1)); return Unit }
}
class xg(private val icon: aa2, private val onDismiss: qo1, private val onConfirm: qo1, private val changed: Int, variant: Byte) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.ActionButton(icon, onDismiss, onConfirm, c as yg0, (changed or 1)); return Unit }
}
class yo3(private val song: OfflineSong?, private val changed: Int) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.TrackCover(song, c as yg0, (changed or 1)); return Unit }
}

/** TrackRow (variant 0) and SS5's renderFilterList (variant 1) share this class; the offline screen uses variant 0. */
class qp3(private val song: OfflineSong, private val isSelected: Boolean, private val onClick: qo1, private val onToggleFavorite: qo1,
          private val onRemove: qo1, private val onMenuToggle: qo1, private val changed: Int, variant: Byte) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? {
        OfflinePlayerKt.TrackRow(song, isSelected, onClick, onToggleFavorite, onRemove, onMenuToggle, c as yg0, changed or 1); return Unit
    }
}

/** PlaylistActions (variant 0) or PlaylistActionsEdit (variant 1). */
class to3(private val playlist: PlaylistData, private val count: Int, private val a: qo1, private val b: qo1, private val d: qo1,
          private val changed: Int, private val variant: Byte) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? {
        if (variant.toInt() == 0) OfflinePlayerKt.PlaylistActions(playlist, count, a, b, d, c as yg0, changed or 1)
        else OfflinePlayerKt.PlaylistActionsEdit(playlist, count, a, b, d, c as yg0, changed or 1)
        return Unit
    }
}

/** FilterChipRow's restart (both variants). */
class tp3(private val label: String, private val options: List<*>, private val selected: Set<*>, private val onValueChange: ro1,
          private val changed: Int, variant: Byte) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? {
        OfflinePlayerKt.FilterChipRow(label, options, selected, onValueChange, c as yg0, changed or 1); return Unit
    }
}

/** CountBadge's restart. */
class po3(private val count: Int, private val changed: Int, private val onClick: qo1) : uo1 {
    override fun invoke(c: Any?, ch: Any?): Any? { OfflinePlayerKt.CountBadge(count, onClick, c as yg0, changed or 1); return Unit }
}

