package unnamed

/** Composables of the lyrics screen that LyricsPreviewLambda restarts. */
object LyricsScreenKt {
    /** Asks SyncManager for the request's sync once each time a new request is composed. */
    @JvmStatic
    fun SyncControls(request: SyncRequest, scope: Composer, changed: Int) {
        val c = scope as ComposerImpl
        c.startRestartGroup(0x5e774)
        val context = c.context
        Ui.launchedEffect(c, request) { SyncManager.sync(context, request) }
        c.endRestartGroup()?.block = LyricsPreviewLambda(request, changed, 2.toByte())
    }
}
