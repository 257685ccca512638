package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

// InnerTube answers as InnerTubeRepository reads them: only the fields it reads are declared,
// everything else in an answer is skipped.

// ---- player ----

@Serializable
data class PlayerResponse(
    val playabilityStatus: PlayabilityStatus,
    val streamingData: SubtitleTracks? = null,
)

@Serializable
data class PlayabilityStatus(val status: String? = null)

/** The player's streaming data: progressive [formats] (may be absent) and [adaptiveFormats]. */
@Serializable
data class SubtitleTracks(
    val expiresInSeconds: Int = 0,
    val formats: List<StreamFormat>? = null,
    val adaptiveFormats: List<StreamFormat> = emptyList(),
)

@Serializable
data class StreamFormat(
    val itag: Int,
    val url: String? = null,
    val mimeType: String = "",
    val bitrate: Int = 0,
)

// ---- next (watch-next tabs) ----

@Serializable
data class NextResponse(val contents: Contents? = null) {
    @Serializable
    data class Contents(
        @SerialName("singleColumnMusicWatchNextResultsRenderer") val watchNextResults: WatchNextResults? = null,
    )

    @Serializable
    data class WatchNextResults(val tabbedRenderer: TabbedRenderer? = null)

    @Serializable
    data class TabbedRenderer(
        @SerialName("watchNextTabbedResultsRenderer") val tabbedResults: TabbedResults? = null,
    )

    @Serializable
    data class TabbedResults(val tabs: List<Tab> = emptyList())

    @Serializable
    data class Tab(val tabRenderer: TabRenderer? = null)

    @Serializable
    data class TabRenderer(val title: String? = null, val endpoint: Endpoint? = null)

    @Serializable
    data class Endpoint(val browseEndpoint: BrowseEndpoint? = null)

    @Serializable
    data class BrowseEndpoint(val browseId: String)
}

// ---- search ----

@Serializable
data class SearchResponse(val contents: Contents? = null) {
    @Serializable
    data class Contents(
        @SerialName("tabbedSearchResultsRenderer") val tabbedSearchResults: TabbedSearchResults? = null,
    )

    @Serializable
    data class TabbedSearchResults(val tabs: List<Tab> = emptyList())

    @Serializable
    data class Tab(val tabRenderer: TabRenderer? = null)

    @Serializable
    data class TabRenderer(val content: TabContent? = null)

    @Serializable
    data class TabContent(@SerialName("sectionListRenderer") val sectionList: SectionList? = null)

    @Serializable
    data class SectionList(val contents: List<Section>? = null)

    @Serializable
    data class Section(@SerialName("musicShelfRenderer") val musicShelf: MusicShelf? = null)

    @Serializable
    data class MusicShelf(val contents: List<ShelfItem>? = null, val continuations: List<Continuation>? = null)

    @Serializable
    data class ShelfItem(@SerialName("musicResponsiveListItemRenderer") val listItem: SongListItem? = null)

    @Serializable
    data class Continuation(val nextContinuationData: NextContinuationData? = null)

    @Serializable
    data class NextContinuationData(val continuation: String)
}

/** A song row of a search shelf. */
@Serializable
data class SongListItem(
    val videoId: String? = null,
    val title: String? = null,
    val artists: List<Run>? = null,
    val album: Run? = null,
    val duration: String? = null,
    val thumbnails: List<Thumbnail>? = null,
)

/** The song of a row; null for a row without a video id or title (not a song). */
fun SongListItem.toSongItem(): SongItem? {
    val id = videoId ?: return null
    val name = title ?: return null
    // "3:35" or "1:02:03"; anything else leaves the duration unknown.
    val seconds = duration?.split(':')?.map { it.toIntOrNull() }
        ?.takeIf { parts -> parts.none { it == null } }
        ?.fold(0) { acc, part -> acc * 60 + part!! }
    return SongItem(
        id = id,
        title = name,
        artists = artists?.map { it.text }.orEmpty(),
        album = album?.text,
        durationSec = seconds,
        thumbnailUrl = thumbnails?.maxByOrNull { it.width ?: 0 }?.url,
    )
}

data class SongItem(
    val id: String,
    val title: String,
    val artists: List<String>,
    val album: String?,
    val durationSec: Int?,
    val thumbnailUrl: String?,
)

/** One page of song results and the continuation of the next page (null on the last). */
data class SearchResultPage(val continuation: String?, val items: List<SongItem>)

// ---- browse (lyrics) ----

@Serializable
data class LyricsResponse(val contents: Contents? = null) {
    @Serializable
    data class Contents(
        val sectionListRenderer: SectionListRenderer? = null,
        val elementRenderer: ElementRenderer? = null,
    )

    @Serializable
    data class SectionListRenderer(val contents: List<Section>? = null)

    @Serializable
    data class Section(@SerialName("musicDescriptionShelfRenderer") val descriptionShelf: DescriptionShelf? = null)

    @Serializable
    data class DescriptionShelf(val description: Runs? = null)

    @Serializable
    data class ElementRenderer(val newElement: NewElement? = null)

    @Serializable
    data class NewElement(val type: ElementType? = null)

    @Serializable
    data class ElementType(val componentType: ComponentType? = null)

    @Serializable
    data class ComponentType(val model: ComponentModel? = null)

    @Serializable
    data class ComponentModel(val timedLyricsModel: TimedLyricsModel? = null)

    @Serializable
    data class TimedLyricsModel(val lyricsData: LyricsData? = null)

    @Serializable
    data class LyricsData(val timedLyricsData: List<TimedLyricsLine>? = null)
}

/** A timed lyrics line; the cue times are milliseconds as text. */
@Serializable
data class TimedLyricsLine(
    @SerialName("lyricLine") val text: String? = null,
    @SerialName("cueRange") val timing: CueRange? = null,
) {
    @Serializable
    data class CueRange(
        @SerialName("startTimeMilliseconds") val start: String? = null,
        @SerialName("endTimeMilliseconds") val end: String? = null,
    )
}

// ---- shared ----

@Serializable
data class Runs(val runs: List<Run>? = null)

@Serializable
data class Run(val text: String)

/** An image of the service; [ThumbnailSerializer] reads and writes it (all three fields required). */
@Serializable(with = ThumbnailSerializer::class)
data class Thumbnail(@JvmField val url: String, @JvmField val width: Int?, @JvmField val height: Int?) {
    /** The serializer's constructor: bits 0, 1, 2 of [seen] mark url, width and height as read. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, url: String?, width: Int?, height: Int?) : this(
        url.also { if (seen and 7 != 7) throwMissingFieldException(seen, 7, ThumbnailSerializer.INSTANCE.descriptor) }!!,
        width,
        height,
    )
}
