package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryLoader {
    suspend fun load(
        context: Context,
        songs: StateDelegate<List<Song>>,
        playlists: StateDelegate<List<Playlist>>,
        loading: StateDelegate<Boolean>
    ) {
        // Loading is cleared only after both reads finish; if either read throws, it stays true.
        songs.value = withContext(Dispatchers.IO) { SongStore.loadSongs(context) }
        playlists.value = withContext(Dispatchers.IO) { Storage.loadPlaylists(context) }
        loading.value = false
    }
}
