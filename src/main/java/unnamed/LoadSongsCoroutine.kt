package unnamed

import android.content.Context

// Loads the current song list.
internal class LoadSongsCoroutine(private val context: Context) {
    suspend fun run(): List<OfflineSong> {
        // Runs on the caller's dispatcher; OfflineImportJob calls it on IO.
        return SongCatalog.loadSongs(context)
    }
}
