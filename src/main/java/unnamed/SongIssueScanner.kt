package unnamed

import android.content.Context
import java.io.File

/** Scans songs for metadata and file issues, reporting progress after each song. */
fun scanSongIssues(
    songs: List<OfflineSong>,
    context: Context,
    onProgress: ((done: Int, total: Int) -> Unit)?
): SongIssueReport {
    val entries = mutableListOf<SongIssueEntry>()

    songs.forEachIndexed { index, song ->
        val issues = mutableSetOf<SongIssue>()
        if (song.title.isNullOrEmpty()) {
            issues += SongIssue.MISSING_TITLE
        }
        // Artist counts as present if either the local or the YouTube field is non-empty, and
        // album below follows the same rule.
        if (song.artist.isNullOrEmpty() && song.ytArtist.isNullOrEmpty()) {
            issues += SongIssue.MISSING_ARTIST
        }
        if (song.album.isNullOrEmpty() && song.ytAlbum.isNullOrEmpty()) {
            issues += SongIssue.MISSING_ALBUM
        }
        if (song.year == null) {
            issues += SongIssue.MISSING_YEAR
        }
        if (song.coverFile == null) {
            issues += SongIssue.MISSING_COVER
        }

        val uri = song.uri
        val fileStatus = if (uri.scheme == "file") {
            // Plain File checks for file:// URIs.
            val file = uri.path?.let(::File)
            when {
                file == null || !file.exists() -> FileStatus.MISSING
                file.length() == 0L -> FileStatus.EMPTY
                OfflineLibrary.isReadable(context, song) -> FileStatus.OK
                else -> FileStatus.UNREADABLE
            }
        } else {
            // Any exception while opening the descriptor yields null, just like an unknown length,
            // and falls through to the stream probe.
            val length = runCatching {
                context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length }
            }.getOrNull()
            when {
                length != null && length > 0L ->
                    if (OfflineLibrary.isReadable(context, song)) FileStatus.OK else FileStatus.UNREADABLE

                length == 0L -> FileStatus.EMPTY
                else -> {
                    // Length unknown: probe the stream instead.
                    val hasData = runCatching {
                        // Reading one byte shows whether any data exists; a failed open or a null
                        // stream counts as no data, so the file is MISSING.
                        context.contentResolver.openInputStream(uri)?.use { it.read() != -1 } ?: false
                    }.getOrDefault(false)
                    when {
                        !hasData -> FileStatus.MISSING
                        OfflineLibrary.isReadable(context, song) -> FileStatus.OK
                        else -> FileStatus.UNREADABLE
                    }
                }
            }
        }
        when (fileStatus) {
            FileStatus.MISSING -> issues += SongIssue.MISSING_FILE
            FileStatus.EMPTY -> issues += SongIssue.EMPTY_FILE
            FileStatus.UNREADABLE -> issues += SongIssue.UNREADABLE
            FileStatus.OK -> Unit
        }

        if (issues.isNotEmpty()) {
            entries += SongIssueEntry(song, issues)
        }
        // Progress is reported after every song, with or without issues; for example, it reports 3
        // of 10 after the third song.
        onProgress?.invoke(index + 1, songs.size)
    }

    return SongIssueReport(scanned = songs.size, entries = entries)
}
