package unnamed

import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.Serializable

// The InnerTube requests besides browse (BrowseRequestLambda): each POSTs a JSON body that
// starts with the client's context.

/** Filter of the search endpoint that keeps songs only. */
const val SEARCH_SONGS_PARAMS = "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"

@Serializable
data class BrowseBody(val context: RequestContext, val browseId: String, val params: String? = null)

@Serializable
data class NextBody(val context: RequestContext, val videoId: String)

@Serializable
data class PlayerBody(
    val context: RequestContext,
    val videoId: String,
    val playlistId: String? = null,
    val cpn: String? = null,
    val playbackContext: PlaybackContext? = null,
) {
    @Serializable
    data class PlaybackContext(val contentPlaybackContext: ContentPlaybackContext)

    @Serializable
    data class ContentPlaybackContext(val signatureTimestamp: Int)
}

@Serializable
data class SearchBody(val context: RequestContext, val query: String, val params: String? = null)

/** Watch-next of [videoId]: its tabs name the lyrics browse id. */
suspend fun fetchLyricsBrowseIdRequest(httpClient: YouTube, client: YouTubeClient, videoId: String): HttpResponse =
    httpClient.requestClient.post("next") {
        YouTube.configureClient(this, client)
        setBody(NextBody(client.buildContext(httpClient.contextSettings), videoId))
    }

/**
 * Player answer of [videoId] for [config] (the default client when null); [sessionId] goes as
 * the playback nonce and [poToken], when given, as the signature timestamp.
 */
suspend fun fetchPlayerResponseRequest(
    httpClient: YouTube,
    config: YouTubeClient?,
    videoId: String,
    sessionId: String,
    poToken: Int?,
    playlistId: String?,
): HttpResponse {
    val client = config ?: YouTubeClient.DEFAULT
    return httpClient.requestClient.post("player") {
        YouTube.configureClient(this, client)
        setBody(
            PlayerBody(
                client.buildContext(httpClient.contextSettings),
                videoId,
                playlistId,
                sessionId.ifEmpty { null },
                poToken?.let { PlayerBody.PlaybackContext(PlayerBody.ContentPlaybackContext(it)) },
            ),
        )
    }
}

/** Song search for [query]; a non-empty [continuation] asks for the page after the one it came with. */
suspend fun searchSongsRequest(httpClient: YouTube, client: YouTubeClient, query: String, continuation: String): HttpResponse =
    httpClient.requestClient.post("search") {
        YouTube.configureClient(this, client)
        if (continuation.isNotEmpty()) {
            parameter("continuation", continuation)
            parameter("type", "next")
        }
        setBody(SearchBody(client.buildContext(httpClient.contextSettings), query, SEARCH_SONGS_PARAMS))
    }
