/*
 * Draws the offline library panel as a single Compose body and wires each control to state handed
 * in by the screen. invoke picks either the expanded now-playing view or the header, tab content
 * and optional mini player, and in both cases then draws the dialogs, each shown only while its
 * own state is set. Player buttons go through OfflinePlayerKt with the playback states. The
 * playlist dialogs write through store, which runs PlaylistStore off the main thread and then
 * reloads the playlists so the list and the open playlist catch up. OfflineHost holds the activity
 * hooks and the mini-player override that the panel reads.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.MediaPlayer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.project.lol.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The offline panel's body (the content OfflineScreen hands to its host): header with search,
 * import, filters and issues; the Songs/Playlists tabs over OfflineContentScreen; the mini or full
 * player; the filter sheet and the playlist dialogs (create, rename, delete, remove song, add song).
 */
class OfflinePanelBody(
    private val isLoading: Boolean, private val belowMinSdk30: Boolean, private val versionName: String,
    private val offlineVisible: MutableState<Boolean>, private val onOpenVanced: Function0<Any?>, private val player: MediaPlayer,
    private val controller: PlayerController, private val context: Context, private val scope: CoroutineScope,
    private val artistOptions: List<*>, private val albumOptions: List<*>, private val yearOptions: List<*>,
    private val genreOptions: List<*>, private val currentPlaylist: PlaylistData?, private val playlistSongs: List<*>,
    private val openPlaylist: MutableState<PlaylistData?>, private val queue: MutableState<List<OfflineSong>>, private val currentIndex: MutableIntState,
    private val currentTrack: MutableState<OfflineSong?>, private val playing: MutableState<Boolean>, private val duration: MutableIntState,
    private val position: MutableIntState, private val shuffle: MutableState<Boolean>, private val shuffledKeys: MutableState<List<String>>,
    private val shufflePosition: MutableIntState, private val libraryTab: MutableState<LibraryTab>, private val importing: MutableState<Boolean>,
    private val verifying: MutableState<Boolean>, private val songs: MutableState<List<OfflineSong>>, private val artistFilter: MutableState<Set<String>>,
    private val albumFilter: MutableState<Set<String>>, private val yearFilter: MutableState<Set<String>>, private val genreFilter: MutableState<Set<String>>,
    private val filterSheetVisible: MutableState<Boolean>, private val verifyDialogVisible: MutableState<Boolean>, private val verifyResult: MutableState<Any?>,
    private val verifyResultVisible: MutableState<Boolean>, private val playerExpanded: MutableState<Boolean>, private val filteredSongs: List<*>,
    private val hasFilters: Boolean, private val loading: MutableState<Boolean>, private val playlists: MutableState<List<PlaylistData>>,
    private val query: MutableState<String>, private val importLauncher: AudioImportLauncher, private val searchActive: MutableState<Boolean>,
    private val importMessage: MutableState<String>, private val renameText: MutableState<String>, private val deleteDialogVisible: MutableState<Boolean>,
    private val songIdSet: java.util.HashSet<*>, private val playlistToRename: MutableState<PlaylistData?>,
    private val playlistToDelete: MutableState<PlaylistData?>, private val songToRemove: MutableState<OfflineSong?>,
    private val playlistTarget: MutableState<OfflineSong?>, private val seekPreview: MutableIntState, private val repeatMode: MutableState<RepeatMode>,
    private val sheetVisible: MutableState<Boolean>, private val resumePending: MutableState<Boolean>, private val onSetBackup: Function0<Any?>,
    private val createDialogVisible: MutableState<Boolean>, private val sessionState: MutableState<Any?>, private val settingsVisible: MutableState<Boolean>,
    private val resources: Resources, private val searchResults: MutableState<List<OfflineSong>?>, private val newPlaylistName: MutableState<String>,
) : Function2<Any?, Any?, Any?> {

    // Direction -1 goes to the previous track and 1 to the next. Every piece of queue, shuffle and
    // playback state goes along, so the mini and full players share one skip path.
    private fun skip(direction: Int) = OfflinePlayerKt.skipTrack(direction, currentIndex, shufflePosition, duration, position, queue,
        shuffle, shuffledKeys, currentTrack, playing, controller, context, player)

    /** Reloads the playlists and keeps the open one current: PlaylistLoader. */
    private fun reloadPlaylists() {
        // The cast only widens the element type to nullable so PlaylistLoader can take the same
        // state. The load runs in the panel's scope, so it continues after the click that started
        // it returns.
        @Suppress("UNCHECKED_CAST")
        scope.launch { PlaylistLoader(context, playlists as androidx.compose.runtime.MutableState<List<PlaylistData>?>, openPlaylist).load() }
    }

    // Each playlist write goes through here. The change runs on Dispatchers.IO, and the reload
    // starts only after withContext returns. The reload therefore reads the store after the write
    // has landed, not before it.
    private fun store(change: () -> Unit) {
        scope.launch { withContext(Dispatchers.IO) { change() }; reloadPlaylists() }
    }

    // This is the composable entry point. c0 is wrapped as the composer, and ch is not read. The
    // expanded view needs both playerExpanded and a current track, so an expanded flag left set
    // with no track falls back to the library view.
    override fun invoke(c0: Any?, ch: Any?): Any? {
        val c = ComposeRuntime.wrap(c0)
        val colors = hc0.x(c)
        // When the scope is an OfflineScope, it gets a fresh askRemove on each composition. A
        // request to remove a song only sets songToRemove, and that opens the confirm dialog drawn
        // in dialogs.
        val screen = scope as? OfflineScope
        screen?.askRemove = { song -> songToRemove.value = song }
        Ui.layout(c, ColumnPolicy(null, null), SizeModifiers.fillSize(null, 1f).plus(BackgroundElement(colors.background))) {
            val track = currentTrack.value
            // The two branches use different group keys, 1 and 2, so switching between the full
            // player and the library doesn't reuse the other branch's remembered slots.
            if (playerExpanded.value && track != null) group(c, 1) {
                nowPlaying(c, track)
            } else group(c, 2) {
                header(c)
                // The weight of 1 lets the tab content take the height left between the header and
                // the mini player.
                Ui.layout(c, ColumnPolicy(null, null), om2(1f, true)) {
                    val content = OfflineContentScreen(currentPlaylist, playlistSongs, player, controller, context,
                        scope, songIdSet, hasFilters, filteredSongs, loading, playing,
                        duration, position, currentTrack, shuffle,
                        currentIndex, queue, shuffledKeys, shufflePosition,
                        playlists, openPlaylist, createDialogVisible,
                        newPlaylistName, playlistToRename, playlistToDelete,
                        query, songs, importLauncher, importing,
                        playlistTarget, sheetVisible)
                    // The current LibraryTab is passed here, so the same OfflineContentScreen
                    // instance draws either the songs or the playlists.
                    content.invoke(null, libraryTab.value, c, 0)
                }
                // The elvis binds tighter than &&. A non-null OfflineHost.miniPlayer wins, and
                // until the settings change it, the saved "MiniPlayer" preference applies,
                // defaulting to true. Even then, the mini player is drawn only while a track is
                // set.
                if (track != null && OfflineHost.miniPlayer.value ?: Prefs.sharedPrefs(context).getBoolean("MiniPlayer", true)) group(c, 3) { mini(c, track) }
            }
            // dialogs is outside both branches, so a pending dialog still shows over the expanded
            // player.
            dialogs(c)
        }
        return Unit
    }

    // The first row holds the search field, which takes the spare width, then import, the filter
    // chip, the issue badge, settings and close. The second row holds the Songs/Playlists tabs.
    private fun header(c: ComposerImpl) {
        val ctx = c.context
        Ui.layout(c, RowMeasure(null, VerticalAlign(0)), SizeModifiers.fillWidth(null, 1f).plus(PaddingElement(8f, 8f, 8f, 4f))) {
            Ui.layout(c, ColumnPolicy(null, null), om2(1f, true)) {
                // Each edit both stores the text and marks search active. The back handler clears
                // both together.
                Ui.textField(c, query.value, null, LabelContent(R.string.offline_search_hint), IconContent("Search"), false, null, Chip { query.value = it as String; searchActive.value = true })
            }
            OfflinePlayerKt.IconLabel(VectorIcon("Download"), ctx.getString(R.string.offline_import), 0L,
                Click { importLauncher.launch() }, null, 36f, 20f, c, 0, 0)
            // The chip count is the total number of selected values across the four filters. For
            // example, 2 artists and 1 year selected gives 3, whichever categories they come from.
            val active = artistFilter.value.size + albumFilter.value.size + yearFilter.value.size + genreFilter.value.size
            OfflinePlayerKt.CountChip(active, R.string.offline_filters, Click { filterSheetVisible.value = true }, c, 0)
            val report = verifyResult.value as? SongIssueReport
            // The badge appears as soon as a SongIssueReport exists, even one with 0 entries.
            // Tapping it opens the issues dialog in dialogs.
            if (report != null) group(c, 4) { OfflinePlayerKt.CountBadge(report.entries.size, Click { verifyResultVisible.value = true }, c, 0) }
            OfflinePlayerKt.IconLabel(VectorIcon("Settings"), ctx.getString(R.string.offline_settings), 0L,
                Click { OfflineHost.onSettings?.invoke() }, null, 36f, 20f, c, 0, 0)
            // Closing only hides the panel by clearing offlineVisible. Playback state is left
            // alone.
            OfflinePlayerKt.IconLabel(pb4.O(), ctx.getString(R.string.offline_close_library), 0L,
                Click { offlineVisible.value = false }, null, 36f, 20f, c, 0, 0)
        }
        Ui.layout(c, RowMeasure(VerticalArrangement(kn.START, 8f), null), h93.a.plus(PaddingElement(8f, 0f, 8f, 4f))) {
            for ((tab, label) in listOf(LibraryTab.SONGS to R.string.offline_tab_songs, LibraryTab.PLAYLISTS to R.string.offline_tab_playlists)) {
                // The third argument is false for the tab already shown. Picking a tab also closes
                // any open playlist, so the Playlists tab opens on the list and not on the last
                // playlist viewed.
                Ui.button(c, ctx.getString(label), libraryTab.value != tab, null, Click { libraryTab.value = tab; openPlaylist.value = null })
            }
        }
        // The import message shows only while an import runs and the message is non-empty.
        if (importing.value && importMessage.value.isNotEmpty()) group(c, 5) { Ui.text(c, importMessage.value, null, 0L, Float.NaN, null, null, 1, null) }
    }

    // While dragging, the seek bar only updates seekPreview, so the player is not asked to seek on
    // every move.
    private val onSeek = Chip { seekPreview.intValue = it as Int }
    // The preview value is committed on release, and -1 marks that no drag is pending. For
    // example, releasing at 45000 seeks to 45000 ms and resets the preview to -1. A release with
    // the preview already at -1 seeks nothing.
    private val onSeekFinished = Click {
        val ms = seekPreview.intValue
        if (ms >= 0) OfflinePlayerKt.seekPlayer(duration, player, position, ms.toLong())
        seekPreview.intValue = -1
    }
    private val playPause = Click { OfflinePlayerKt.togglePlayPause(player, controller, playing, duration, currentTrack, context, position, shuffle) }
    private val previous = Click { skip(-1) }
    private val next = Click { skip(1) }
    // Clearing currentTrack hides both players, because invoke and the mini-player check each need
    // a track. stopPlayback then resets the queue and position state.
    private val close = Click {
        playerExpanded.value = false
        currentTrack.value = null
        OfflinePlayerKt.stopPlayback(controller, player, resumePending, playing, currentIndex, position, duration, queue,
            shuffledKeys, shufflePosition, context)
    }
    // Shuffle works on queue and currentIndex, so shuffledKeys and shufflePosition are rebuilt
    // from the current queue when it is toggled.
    private val toggleShuffle = Click { OfflinePlayerKt.toggleShuffle(shuffle, shuffledKeys, shufflePosition, queue, currentIndex) }
    private val cycleRepeat = Click { OfflinePlayerKt.cycleRepeatMode(repeatMode) }

    // The players' onPrevious slot feeds their play/pause button and onPlayPause their previous button.
    private fun mini(c: ComposerImpl, track: OfflineSong) = OfflinePlayerKt.MiniPlayer(track, playing.value, position.intValue, duration.intValue,
        seekPreview.intValue, onSeek, onSeekFinished, playPause, previous, next, Click { playerExpanded.value = true }, close,
        shuffle.value, toggleShuffle, repeatMode.value, cycleRepeat, c, 0)

    // The full player adds collapse, which only clears playerExpanded and keeps playback running.
    // It also adds picture-in-picture and the sleep timer, which do nothing while their
    // OfflineHost hooks are null.
    private fun nowPlaying(c: ComposerImpl, track: OfflineSong) = OfflinePlayerKt.NowPlayingScreen(track, playing.value, position.intValue,
        duration.intValue, seekPreview.intValue, onSeek, onSeekFinished, playPause, previous, next,
        Click { playerExpanded.value = false }, close, shuffle.value, toggleShuffle, repeatMode.value, cycleRepeat,
        Click { OfflineHost.onPictureInPicture?.invoke() }, Click { OfflineHost.onSleepTimer?.invoke() }, false, true, c, 0)

    // Each dialog sits in its own group, keyed 6 to 12, so dialogs that appear and disappear don't
    // shift each other's remembered state.
    private fun dialogs(c: ComposerImpl) {
        val ctx = c.context
        if (filterSheetVisible.value) group(c, 6) {
            // The option lists are copied into new ArrayLists for FilterSheet. Toggles go through
            // FilterToggle, and Clear empties all four filter sets at once.
            OfflinePlayerKt.FilterSheet(ArrayList(artistOptions), ArrayList(albumOptions), ArrayList(yearOptions), ArrayList(genreOptions),
                artistFilter.value, albumFilter.value, yearFilter.value, genreFilter.value, FilterToggle(), Click {
                    artistFilter.value = emptySet(); albumFilter.value = emptySet(); yearFilter.value = emptySet(); genreFilter.value = emptySet()
                }, Click { filterSheetVisible.value = false }, c, 0)
        }
        // The name is trimmed, and the dialog closes and its field empties before any write. For
        // example, "  Road  " saves as "Road", while a name of only spaces just closes the dialog
        // with nothing stored.
        if (createDialogVisible.value) group(c, 7) { textDialog(c, R.string.offline_playlist_create, newPlaylistName, Click {
            val name = newPlaylistName.value.trim()
            createDialogVisible.value = false
            newPlaylistName.value = ""
            if (name.isNotEmpty()) store { PlaylistStore.create(context, name) }
        }) { createDialogVisible.value = false } }
        // The rename dialog is open while playlistToRename holds a playlist, and setting it to
        // null closes it.
        playlistToRename.value?.let { p -> group(c, 8) {
            // Keyed on the playlist, this seeds the field with its current name when the dialog
            // opens for it, so recompositions don't overwrite what the user has typed.
            Ui.remember(c, p) { renameText.value = p.name }
            textDialog(c, R.string.offline_playlist_rename, renameText, Click {
                val name = renameText.value.trim()
                playlistToRename.value = null
                if (name.isNotEmpty()) store { PlaylistStore.rename(context, p.id, name) }
            }) { playlistToRename.value = null }
        } }
        // Both buttons clear playlistToDelete first. Confirm then deletes by id, and the reload in
        // store drops the playlist from the list.
        playlistToDelete.value?.let { p -> group(c, 9) {
            OfflinePlayerKt.ActionButton(ConfirmDialogModel(ctx.getString(R.string.offline_playlist_delete_title), p.name,
                ctx.getString(R.string.offline_playlist_delete_confirm)), Click { playlistToDelete.value = null }, Click {
                playlistToDelete.value = null
                store { PlaylistStore.delete(context, p.id) }
            }, c, 0)
        } }
        val removing = songToRemove.value
        val open = openPlaylist.value
        // This dialog needs both a song and an open playlist. If the playlist is closed, the
        // dialog stays hidden while songToRemove keeps its value.
        if (removing != null && open != null) group(c, 10) {
            OfflinePlayerKt.ActionButton(ConfirmDialogModel(ctx.getString(R.string.offline_playlist_remove_title), removing.title,
                ctx.getString(R.string.offline_playlist_remove_confirm)), Click { songToRemove.value = null }, Click {
                songToRemove.value = null
                store { PlaylistStore.removeSong(context, open.id, removing.id) }
            }, c, 0)
        }
        val target = playlistTarget.value
        // The add-to-playlist dialog lists every playlist, and tapping one always closes it.
        if (sheetVisible.value && target != null) group(c, 11) {
            Ui.dialog(c, Click { sheetVisible.value = false }, OfflineUi.content { cc ->
                Ui.layout(cc, ColumnPolicy(null, null), PaddingModifierOf(16f)) {
                    Ui.text(cc, cc.context.getString(R.string.offline_menu_add_to_playlist), null, 0L, 18f, FontWeight.SemiBold, null, 1, null)
                    for (p in playlists.value) Ui.button(cc, p.name, true, null, Click {
                        sheetVisible.value = false
                        // A song already in the chosen playlist is skipped, so no duplicate id is
                        // written and no reload happens.
                        if (target.id !in p.songIds) store { PlaylistStore.addSong(context, p.id, target.id) }
                    })
                }
            })
        }
        val report = verifyResult.value as? SongIssueReport
        // The issues dialog needs both its visible flag and a report. The flag passed with the
        // entries is false for an empty report.
        if (verifyResultVisible.value && report != null) group(c, 12) {
            Ui.dialog(c, Click { verifyResultVisible.value = false }, OfflineUi.content { cc ->
                Ui.layout(cc, ColumnPolicy(null, null), PaddingModifierOf(16f)) {
                    OfflinePlayerKt.SongGroupList(cc.context.getString(R.string.offline_issues_title), ArrayList(report.entries),
                        report.entries.isNotEmpty(), cc, 0)
                }
            })
        }
    }

    /** A conditional part of the panel in a group of its own, so its remembered slots stay its own. */
    private inline fun group(c: ComposerImpl, key: Int, body: () -> Unit) {
        // The key is offset by the caller's number, so each conditional part has its own replace
        // group. The start and end calls must pair, which the inline body keeps.
        c.startReplaceGroup(0x5f200 + key)
        body()
        c.endReplaceGroup()
    }

    // This shared dialog is used by both create and rename. Its field writes straight into the
    // given state, OK runs onConfirm, and dismissing runs onDismiss.
    private fun textDialog(c: ComposerImpl, title: Int, text: MutableState<String>, onConfirm: Function0<Any?>, onDismiss: () -> Unit) {
        Ui.dialog(c, Click(onDismiss), OfflineUi.content { cc ->
            Ui.layout(cc, ColumnPolicy(null, null), PaddingModifierOf(16f)) {
                Ui.text(cc, cc.context.getString(title), null, 0L, 18f, FontWeight.SemiBold, null, 1, null)
                Ui.textField(cc, text.value, null, false, null, Chip { text.value = it as String })
                Ui.button(cc, cc.context.getString(android.R.string.ok), true, null, onConfirm)
            }
        })
    }

    /** The filter sheet's toggle: (category, value). */
    private inner class FilterToggle : Function2<Any?, Any?, Any?> {
        /**
         * The categories "artist", "album" and "year" pick their own sets. Any other category,
         * including the sheet's "format", goes to genreFilter. The result is assigned as a new
         * value so the state change is seen.
         */
        override fun invoke(category: Any?, value: Any?): Any? {
            val state = when (category) { "artist" -> artistFilter; "album" -> albumFilter; "year" -> yearFilter; else -> genreFilter }
            @Suppress("UNCHECKED_CAST")
            state.value = OfflinePlayerKt.toggleInSet(state.value, value as String) as Set<String>
            return Unit
        }
    }
}

/** What the offline screen asks of the activity that shows it. */
object OfflineHost {
    /**
     * These hooks are set by the activity. Each one is called with ?.invoke, so while it is null
     * its button does nothing.
     */
    @JvmField var onPictureInPicture: (() -> Unit)? = null
    @JvmField var onSleepTimer: (() -> Unit)? = null
    /** Opens the settings screen (the header's settings button). */
    @JvmField var onSettings: (() -> Unit)? = null
    /** The settings' Mini player switch (MiniPlayer) once changed; until then the saved value holds. */
    @JvmField val miniPlayer = StateFactory.mutableStateOf<Boolean?>(null)
}
