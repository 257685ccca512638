// Stand-in for the remote video service (InnerTube: next, player, search, browse, and the stream
// bytes), for runs and tests on this machine. It answers from the tracks it is given, in the
// shapes the app's InnerTube models read; nothing is canned.
package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

class VideoServiceStub(private val tracks: List<Track>, private val pageSize: Int = 20) : Closeable {
    class Track(
        val videoId: String,
        val title: String,
        val artists: List<String>,
        val album: String? = null,
        val durationSec: Int = 0,
        val audio: ByteArray = ByteArray(0),
        val audioMime: String = "audio/mp4; codecs=\"mp4a.40.2\"",
        val itag: Int = 140,
        val lyrics: String? = null,
        val timedLyrics: List<TimedLine>? = null,
        val playable: Boolean = true,
        val art: ByteArray? = null,
    )

    class TimedLine(val text: String, val startMs: Long, val endMs: Long)

    /** The next this-many requests are answered 503, as a busy service does. */
    val failNext = AtomicInteger(0)

    /** Paths of the requests answered so far, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val origin: String get() = "http://127.0.0.1:${server.address.port}"

    /** What the app's InnerTube base URL setting is set to for this service. */
    val baseUrl: String get() = "$origin/youtubei/v1/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        requests.add(path)
        if (failNext.getAndUpdate { if (it > 0) it - 1 else 0 } > 0) return send(exchange, 503, error("busy"))
        if (path.startsWith("/stream/")) return stream(exchange, path.removePrefix("/stream/").split('/'))
        if (path.startsWith("/art/")) return art(exchange, path.removePrefix("/art/").substringBefore('/'))
        if (exchange.requestMethod != "POST" || !path.startsWith("/youtubei/v1/")) return send(exchange, 404, error("not found"))
        val body = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
        val clientName = body["context"]?.jsonObject?.get("client")?.jsonObject?.get("clientName")?.jsonPrimitive?.content.orEmpty()
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8) }
        val answer: JsonElement? = when (path.removePrefix("/youtubei/v1/")) {
            "next" -> track(body["videoId"])?.let(::next)
            "player" -> track(body["videoId"])?.let { player(it, clientName) }
            "search" -> search(body["query"]?.jsonPrimitive?.content.orEmpty(), query["continuation"])
            "browse" -> browse(body["browseId"]?.jsonPrimitive?.content.orEmpty(), clientName)
            else -> null
        }
        if (answer == null) send(exchange, 404, error("not found")) else send(exchange, 200, answer)
    }

    private fun track(id: JsonElement?): Track? = tracks.firstOrNull { it.videoId == id?.jsonPrimitive?.content }

    private fun lyricsBrowseId(track: Track) = "MPLYt_${track.videoId}"

    private fun next(track: Track) = buildJsonObject {
        putJsonObject("contents") {
            putJsonObject("singleColumnMusicWatchNextResultsRenderer") {
                putJsonObject("tabbedRenderer") {
                    putJsonObject("watchNextTabbedResultsRenderer") {
                        putJsonArray("tabs") {
                            addJsonObject { putJsonObject("tabRenderer") { put("title", "Up next") } }
                            addJsonObject {
                                putJsonObject("tabRenderer") {
                                    put("title", "Lyrics")
                                    // A track without lyrics has the tab, but it leads nowhere.
                                    if (track.lyrics != null || track.timedLyrics != null) {
                                        putJsonObject("endpoint") {
                                            putJsonObject("browseEndpoint") { put("browseId", lyricsBrowseId(track)) }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun player(track: Track, clientName: String) = buildJsonObject {
        putJsonObject("playabilityStatus") { put("status", if (track.playable) "OK" else "UNPLAYABLE") }
        if (!track.playable) return@buildJsonObject
        putJsonObject("streamingData") {
            // The expiry is reported, but the stream URLs here keep working after it, while the
            // real service's stream URLs stop working.
            put("expiresInSeconds", 21540)
            putJsonArray("adaptiveFormats") {
                addJsonObject {
                    put("itag", track.itag)
                    put("mimeType", track.audioMime)
                    put("bitrate", 128000)
                    put("contentLength", track.audio.size.toString())
                    // Only the service's app clients get the stream URL in the clear.
                    if (clientName.startsWith("ANDROID")) put("url", "$origin/stream/${track.videoId}/${track.itag}")
                }
            }
        }
    }

    private fun search(query: String, continuation: String?): JsonObject {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        val found = tracks.filter { t ->
            val text = (listOf(t.title, t.album.orEmpty()) + t.artists).joinToString(" ").lowercase()
            // A track is found only when every query word is a substring of its joined title,
            // album and artists, so "beat" finds a "Beatles" track. The real search also returns
            // looser matches.
            words.all { it in text }
        }
        val from = continuation?.removePrefix("page-")?.toIntOrNull() ?: 0
        val page = found.drop(from).take(pageSize)
        val more = from + pageSize < found.size
        return buildJsonObject {
            putJsonObject("contents") {
                putJsonObject("tabbedSearchResultsRenderer") {
                    putJsonArray("tabs") {
                        addJsonObject {
                            putJsonObject("tabRenderer") {
                                putJsonObject("content") {
                                    putJsonObject("sectionListRenderer") {
                                        putJsonArray("contents") {
                                            addJsonObject {
                                                putJsonObject("musicShelfRenderer") {
                                                    put("contents", JsonArray(page.map(::listItem)))
                                                    if (more) putJsonArray("continuations") {
                                                        addJsonObject {
                                                            putJsonObject("nextContinuationData") { put("continuation", "page-${from + pageSize}") }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun listItem(track: Track) = buildJsonObject {
        putJsonObject("musicResponsiveListItemRenderer") {
            put("videoId", track.videoId)
            put("title", track.title)
            put("artists", buildJsonArray { track.artists.forEach { addJsonObject { put("text", it) } } })
            track.album?.let { putJsonObject("album") { put("text", it) } }
            put("duration", "%d:%02d".format(track.durationSec / 60, track.durationSec % 60))
            if (track.art != null) putJsonArray("thumbnails") {
                addJsonObject { put("url", "$origin/art/${track.videoId}/60"); put("width", 60); put("height", 60) }
                addJsonObject { put("url", "$origin/art/${track.videoId}/544"); put("width", 544); put("height", 544) }
            }
        }
    }

    private fun browse(browseId: String, clientName: String): JsonObject? {
        val track = tracks.firstOrNull { lyricsBrowseId(it) == browseId } ?: return null
        val timed = track.timedLyrics
        return buildJsonObject {
            putJsonObject("contents") {
                // The mobile music client gets the timed lines where there are any.
                if (clientName == YouTubeClient.LYRICS.clientName && timed != null) {
                    putJsonObject("elementRenderer") {
                        putJsonObject("newElement") {
                            putJsonObject("type") {
                                putJsonObject("componentType") {
                                    putJsonObject("model") {
                                        putJsonObject("timedLyricsModel") {
                                            putJsonObject("lyricsData") {
                                                putJsonArray("timedLyricsData") {
                                                    timed.forEach { line ->
                                                        addJsonObject {
                                                            put("lyricLine", line.text)
                                                            putJsonObject("cueRange") {
                                                                put("startTimeMilliseconds", line.startMs.toString())
                                                                put("endTimeMilliseconds", line.endMs.toString())
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    val text = track.lyrics ?: timed?.joinToString("\n") { it.text }.orEmpty()
                    putJsonObject("sectionListRenderer") {
                        putJsonArray("contents") {
                            addJsonObject {
                                putJsonObject("musicDescriptionShelfRenderer") {
                                    putJsonObject("description") {
                                        putJsonArray("runs") { addJsonObject { put("text", text) } }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun stream(exchange: HttpExchange, parts: List<String>) {
        val track = tracks.firstOrNull { it.videoId == parts.getOrNull(0) && it.itag.toString() == parts.getOrNull(1) }
            ?: return send(exchange, 404, error("no such stream"))
        exchange.responseHeaders.add("Content-Type", track.audioMime.substringBefore(';'))
        // The whole audio goes out with status 200 whatever Range header the request carries,
        // while the real stream host answers byte ranges.
        exchange.sendResponseHeaders(200, if (track.audio.isEmpty()) -1 else track.audio.size.toLong())
        exchange.responseBody.write(track.audio)
    }

    /**
     * The size in the path is dropped, so the 60 and 544 thumbnails get the same bytes, always
     * labelled PNG. The real image host scales to the size asked for.
     */
    private fun art(exchange: HttpExchange, videoId: String) {
        val art = tracks.firstOrNull { it.videoId == videoId }?.art ?: return send(exchange, 404, error("no such image"))
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, art.size.toLong())
        exchange.responseBody.write(art)
    }

    private fun error(message: String) = buildJsonObject { putJsonObject("error") { put("message", message) } }

    private fun send(exchange: HttpExchange, status: Int, json: JsonElement) {
        val bytes = json.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
