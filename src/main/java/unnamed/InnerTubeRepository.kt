/*
 * Holds one shared YouTube client, configured at init with a 50 MiB cache and the device locale,
 * and wraps InnerTube calls so that each suspend method returns a Result instead of throwing.
 * Player, next and search requests go through withRetry, while the browse calls do not. Lyrics
 * take two steps: fetchLyricsBrowseId finds a browse id in the watch-next tabs, and fetchLyrics or
 * fetchLyricsLines then browse that id. fillSubtitleNames blocks on NewPipe extraction through
 * getStreamFormats to replace format URLs by itag, and setCacheLimit rebuilds the cache whenever
 * the limit changes.
 */
package unnamed

import io.ktor.client.call.body
import java.util.Locale

/**
 * Thin repository wrapping InnerTube API calls used by the app.
 */
object InnerTubeRepository {
    
    val httpClient: YouTube
    
    init {
        httpClient = YouTube()
        // 50 * 1024 * 1024 = 52,428,800 bytes, and the limit is set before buildCache is called.
        httpClient.cacheLimit = 50L * 1024 * 1024
        httpClient.cache = httpClient.buildCache()
        httpClient.locale = YouTubeLocale(
            Locale.getDefault().country,
            Locale.getDefault().toLanguageTag()
        )
    }
    
    private val langTagFilter = Regex("^Cg[t|s]")
    
    fun getStreamFormats(videoId: String): List<Pair<Int, String>> {
        // NewPipe has to be initialized before StreamInfo.getInfo runs, and this call repeats on
        // every lookup.
        NewPipeInitializer.ensureInitialized()
        
        return try {
            // Takes the service whose id is 0, and throws if none exists. Streams without an
            // itagItem are dropped, and the rest become (itag id, content) pairs in video-only,
            // muxed and then audio order, so a later firstOrNull match takes the earliest entry
            // for a repeated itag.
            val streamInfo = StreamInfo.getInfo(
                ServiceList.all()
                    .stream()
                    .filter { it.serviceId == 0 }
                    .findFirst()
                    .orElseThrow { NoSuchElementException() },
                "https://www.youtube.com/watch?v=$videoId"
            )
            
            (streamInfo.videoOnlyStreams + streamInfo.videoStreams + streamInfo.audioStreams)
                .mapNotNull { stream -> stream.itagItem?.let { it.id to stream.content } }
        } catch (_: Exception) {
            // Any failure, including a missing service, returns an empty list, which
            // fillSubtitleNames treats as a reason to return null.
            emptyList()
        }
    }
    
    fun fillSubtitleNames(
        videoId: String,
        response: PlayerResponse
    ): PlayerResponse? {
        val playability = response.playabilityStatus
        val subtitleTracks = response.streamingData
        
        // Returns null for any status other than "OK" without starting the costly extraction.
        if (playability.status != "OK") {
            return null
        }
        
        val streamFormats = getStreamFormats(videoId)
        
        if (streamFormats.isEmpty()) {
            return null
        }
        
        // Each format whose itag matches an extracted pair gets that pair's content as its url.
        // For example, itag 140 present in streamFormats replaces the url, and an unmatched itag
        // keeps its original url.
        val newSubtitles = if (subtitleTracks != null) {
            val filteredTracks = subtitleTracks.formats?.map { streamFormat ->
                val streamName = streamFormats
                    .firstOrNull { it.first == streamFormat.itag }?.second
                streamFormat.copy(url = streamName ?: streamFormat.url)
            }
            val regularTracks = subtitleTracks.adaptiveFormats.map { streamFormat ->
                val streamName = streamFormats
                    .firstOrNull { it.first == streamFormat.itag }?.second
                streamFormat.copy(url = streamName ?: streamFormat.url)
            }
            SubtitleTracks(subtitleTracks.expiresInSeconds, filteredTracks, regularTracks)
        } else null
        
        val newResponse = response.copy(streamingData = newSubtitles)
        
        // Collects adaptive URLs first and then muxed ones. If streamingData was null, or no
        // format has a url, the list stays empty and the method returns null.
        val streamNames = ArrayList<String>(
            (newSubtitles?.adaptiveFormats?.mapNotNull { it.url }) ?: ArrayList()
        )
        
        newResponse.streamingData?.formats?.forEach { f ->
            f.url?.let { streamNames.add(it) }
        }
        
        return if (streamNames.isEmpty()) null else newResponse
    }
    
    fun setCacheLimit(bytes: Long) {
        // A zero or negative limit is raised to 1 byte.
        val cacheSize = if (bytes < 1L) 1L else bytes
        // When the limit is unchanged, the existing cache is not torn down.
        if (cacheSize == httpClient.cacheLimit) return
        
        httpClient.cacheLimit = cacheSize
        // Without a cacheDir, only the new limit is stored and the cache is not rebuilt.
        if (httpClient.cacheDir == null) {
            AppLogger.log("innertube", "http cache limit set to $cacheSize bytes (no cache dir yet)")
            return
        }
        
        // The old cache is closed before its replacement is built with the new limit.
        httpClient.cache.close()
        httpClient.cache = httpClient.buildCache()
        AppLogger.log("innertube", "http cache limit set to $cacheSize bytes")
    }
    
    suspend fun fetchLyricsBrowseId(videoId: String): Result<String?> {
        return try {
            val apiConfig = YouTubeClient.DEFAULT
            
            val response = httpClient.withRetry(3, 500L, 2.0) {
                fetchLyricsBrowseIdRequest(httpClient, apiConfig, videoId)
            }.body<NextResponse>()
            
            // Browse id of the first watch-next tab whose title starts with "lyric"
            val browseId = response.contents
                ?.watchNextResults?.tabbedRenderer?.tabbedResults?.tabs
                ?.mapNotNull { it.tabRenderer }
                ?.firstOrNull { it.title?.startsWith("lyric", ignoreCase = true) == true }
                ?.endpoint?.browseEndpoint?.browseId
            
            // Success with null means no lyrics tab was found, which is distinct from a failed
            // request.
            Result.success(browseId)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun fetchPlayerResponse(
        videoId: String,
        playlistId: String?,
        config: YouTubeClient?,
        poToken: Int?,
        sessionId: String
    ): Result<PlayerResponse> {
        return try {
            // config and poToken may be null and are passed through to the request builder
            // unchanged.
            val response = httpClient.withRetry(3, 500L, 2.0) {
                fetchPlayerResponseRequest(
                    httpClient,
                    config,
                    videoId,
                    sessionId,
                    poToken,
                    playlistId
                )
            }.body<PlayerResponse>()
            
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    suspend fun searchSongs(
        query: String,
        continuation: String
    ): Result<SearchResultPage> {
        return try {
            val response = httpClient.withRetry(3, 500L, 2.0) {
                searchSongsRequest(httpClient, YouTubeClient.DEFAULT, query, continuation)
            }.body<SearchResponse>()
            
            // Parse song items from the shelves of the first tab's section list
            val contentsList = response.contents?.tabbedSearchResults?.tabs
            val firstSection = contentsList?.firstOrNull()?.tabRenderer
            // Only musicShelf sections of the first tab are read, and other section types are
            // skipped.
            val songItems = firstSection?.content?.sectionList?.contents?.mapNotNull { it.musicShelf } ?: emptyList()
            
            // Items whose listItem does not convert to a song are dropped, and for repeated ids
            // only the first item is kept.
            val allItems = songItems.flatMap { wrapper ->
                wrapper.contents?.mapNotNull { it.listItem }?.mapNotNull { it.toSongItem() } ?: emptyList()
            }.distinctBy { it.id }
            
            // The token comes from the first shelf that has continuations, and null tells the
            // caller there is no further page.
            val nextContinuation = songItems
                .firstOrNull { it.continuations != null }
                ?.continuations?.firstOrNull()?.nextContinuationData?.continuation
            
            Result.success(SearchResultPage(nextContinuation, allItems))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    suspend fun fetchLyrics(browseId: String): Result<String?> {
        return try {
            val response = httpClient.browse(YouTubeClient.DEFAULT, browseId).body<LyricsResponse>()
            
            // Text runs of the first description shelf in the section list
            val runs = response.contents?.sectionListRenderer?.contents
                ?.firstNotNullOfOrNull { it.descriptionShelf?.description?.runs }
            // Runs are joined with newlines and trimmed, and blank text becomes null.
            val lyricsText = runs?.joinToString("\n") { it.text }?.trim()?.takeIf { it.isNotEmpty() }
            
            Result.success(lyricsText)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
    
    suspend fun fetchLyricsLines(browseId: String): Result<List<TimedLyricsLine>?> {
        return try {
            // Uses the LYRICS client rather than DEFAULT, because the timed model is read from
            // elementRenderer instead of the section list.
            val response = httpClient.browse(YouTubeClient.LYRICS, browseId).body<LyricsResponse>()
            
            // Timed lyric lines nested in the element renderer
            val runs = response.contents?.elementRenderer?.newElement?.type?.componentType
                ?.model?.timedLyricsModel?.lyricsData?.timedLyricsData
            // An empty line list is reported as null, the same as when lines are absent.
            Result.success(runs?.takeIf { it.isNotEmpty() })
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
