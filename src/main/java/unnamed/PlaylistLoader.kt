/*
 * Reads playlists from PlaylistStore on the IO dispatcher, then publishes them and swaps the open
 * playlist for its freshly loaded counterpart.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaylistLoader(
    private val context: Context,
    private val playlists: MutableState<List<PlaylistData>?>,
    private val openPlaylist: MutableState<PlaylistData?>
) {
    /**
     * Loads the playlists and resolves [openPlaylist] again by identifier
     * against the loaded [playlists].
     */
    suspend fun load() {
        val loaded = withContext(Dispatchers.IO) {
            PlaylistStore.load(context)
        }
        playlists.value = loaded
        val openId = openPlaylist.value?.id
        // An open playlist whose id is no longer among the loaded ones becomes null; when none is
        // open, it stays null.
        openPlaylist.value = if (openId != null) loaded.find { it.id == openId } else null
    }
}
