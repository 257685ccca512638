package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryLoader {
    suspend fun load(
        context: Context,
        songs: StateDelegate<List<OfflineSong>>,
        playlists: StateDelegate<List<PlaylistData>>,
        loading: StateDelegate<Boolean>
    ) {
        // Loading is cleared only after both reads finish; if either read throws, it stays true.
        songs.value = withContext(Dispatchers.IO) { SongCatalog.loadSongs(context) }
        playlists.value = withContext(Dispatchers.IO) { PlaylistStore.load(context) }
        loading.value = false
    }
}
