package unnamed

/** A playlist of the offline library: its songs by song id, in play order. */
data class PlaylistData(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val songIds: List<String>
)
