/*
 * Loads songs and then playlists on the IO dispatcher, putting each list into its Compose state as
 * soon as it is read. The loading flag is cleared only after both loads finish.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryLoader {
    suspend fun load(
        context: Context,
        songs: MutableState<List<OfflineSong>>,
        playlists: MutableState<List<PlaylistData>>,
        loading: MutableState<Boolean>
    ) {
        songs.value = withContext(Dispatchers.IO) { SongCatalog.loadSongs(context) }
        playlists.value = withContext(Dispatchers.IO) { PlaylistStore.load(context) }
        loading.value = false
    }
}
