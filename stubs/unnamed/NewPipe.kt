// Stand-in for the NewPipe extractor (org.schabi.newpipe.extractor: NewPipe, ServiceList,
// StreamingService, StreamInfo, Stream, ItagItem), which is not served from Maven Central.
// It finds the streams of a video the way the app's client talks to the video service: a
// player request, made as the service's app client (which is answered with direct stream
// URLs), to the same base URL the InnerTube client uses.
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/** NewPipe's one-time init: the downloader its extractors fetch with. */
object NewPipeInitializer {
    @Volatile
    var downloader: OkHttpClient? = null
        private set

    @Synchronized
    fun ensureInitialized() {
        if (downloader == null) downloader = OkHttpClient()
    }
}

class ItagItem(val id: Int)

class Stream(val content: String, val itagItem: ItagItem?, val mimeType: String?)

class StreamingService(val serviceId: Int, val name: String)

object ServiceList {
    @JvmField
    val YouTube = StreamingService(0, "YouTube")

    @JvmStatic
    fun all(): List<StreamingService> = listOf(YouTube)
}

class StreamInfo(
    val videoOnlyStreams: List<Stream>,
    val videoStreams: List<Stream>,
    val audioStreams: List<Stream>,
) {
    companion object {
        /** The streams of the watch [url] (`…watch?v=ID`) on [service]; throws when none can be had. */
        @JvmStatic
        fun getInfo(service: StreamingService, url: String): StreamInfo {
            val downloader = NewPipeInitializer.downloader ?: throw IllegalStateException("NewPipe not initialized")
            val videoId = Regex("[?&]v=([^&#]+)").find(url)?.groupValues?.get(1)
                ?: throw IllegalArgumentException("not a watch URL: $url")
            val client = YouTubeClient.LYRICS
            val body = buildJsonObject {
                putJsonObject("context") {
                    putJsonObject("client") {
                        put("clientName", client.clientName)
                        put("clientVersion", client.clientVersion)
                    }
                }
                put("videoId", videoId)
            }
            val request = Request.Builder()
                .url(InnerTubeRepository.httpClient.baseUrl + "player")
                .header("User-Agent", client.userAgent)
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            val json = downloader.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("player: HTTP ${response.code} on ${service.name}")
                Json.parseToJsonElement(response.body.string()).jsonObject
            }
            val streaming = json["streamingData"]?.jsonObject ?: throw IOException("no streams for $videoId")
            fun streams(key: String): List<Stream> =
                streaming[key]?.jsonArray.orEmpty().map { it.jsonObject }.mapNotNull { f ->
                    val content = (f["url"] ?: return@mapNotNull null).jsonPrimitive.content
                    Stream(content, f["itag"]?.jsonPrimitive?.int?.let(::ItagItem), f["mimeType"]?.jsonPrimitive?.content)
                }
            val all = streams("formats") + streams("adaptiveFormats")
            val audio = all.filter { it.mimeType?.startsWith("audio/") == true }
            val videoOnly = streams("adaptiveFormats").filter { it.mimeType?.startsWith("video/") == true }
            val video = streams("formats").filter { it.mimeType?.startsWith("video/") == true }
            return StreamInfo(videoOnly, video, audio)
        }
    }
}
