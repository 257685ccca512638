package unnamed

/**
 * Lyrics as the offline player shows them: the lines in play order, whether they are synced to
 * the track (timed lines) or plain text, and the track length the lyrics file gives, if any.
 */
class LyricsModel(
    @JvmField val lines: List<LyricLine>,
    isSynced: Boolean,
    @JvmField val lengthMs: Long?,
) {
    @JvmField val synced: Boolean = isSynced

    override fun toString() = "LyricsModel(lines=${lines.size}, synced=$synced, lengthMs=$lengthMs)"
}
