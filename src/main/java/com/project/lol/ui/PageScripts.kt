package com.project.lol.ui

import com.project.lol.webview.injections.AndroidAuto
import com.project.lol.webview.injections.ErrorDialogRestyle
import com.project.lol.webview.injections.LyricsEngine
import com.project.lol.webview.injections.LyricsPip
import com.project.lol.webview.injections.LyricsSyncFix
import com.project.lol.webview.injections.MediaUpdater
import com.project.lol.webview.injections.NpHeaderFix
import com.project.lol.webview.injections.PageCore
import com.project.lol.webview.injections.PlaylistLookupSheet
import com.project.lol.webview.injections.PlaylistSort
import com.project.lol.webview.injections.SearchOverlay
import com.project.lol.webview.injections.SpotilolPlayer

/** The page scripts MainActivity injects, in the order their guards and dependencies ask for. */
object PageScripts {
    /** At page start: the core first, then PlaylistSort, which wraps the core's fetch hook. */
    val atStart = listOf(PageCore.CONTENT, PlaylistSort.CONTENT)

    /**
     * Once the page has loaded; AndroidAuto only while the `AndAuto` setting is on, the custom player unless the
     * `PlayerMode` is "original" (the page's own player) and the lyrics engine only while `SpicyLyrics` is on.
     */
    fun atLoad(androidAuto: Boolean, customPlayer: Boolean = true, lyrics: Boolean = true): List<String> =
        listOfNotNull(PageCore.CONTENT, PlaylistSort.CONTENT, SearchOverlay.CONTENT, NpHeaderFix.CONTENT,
            SpotilolPlayer.CONTENT.takeIf { customPlayer }, MediaUpdater.CONTENT, AndroidAuto.CONTENT.takeIf { androidAuto },
            PlaylistLookupSheet.CONTENT, LyricsEngine.CONTENT.takeIf { lyrics }, LyricsSyncFix.CONTENT, LyricsPip.CONTENT,
            ErrorDialogRestyle.CONTENT)
}
