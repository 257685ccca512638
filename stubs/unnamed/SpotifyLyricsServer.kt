// Stands in for the Spotify lyrics service SpotifyLyricsApi asks (setting SpotifyLyricsUrl): a local
// HTTP server that answers GET /track/<trackId> with the lyrics JSON it was given for that id, and
// 404 for any other id. Run it alone with `main(port, dir)` to serve <dir>/<trackId>.json files.
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class SpotifyLyricsServer(port: Int = 0, private val dir: File? = null) {
    private val lyrics = ConcurrentHashMap<String, String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("localhost"), port), 0)

    /** Paths asked for, in order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    init {
        server.createContext("/track/") { ex ->
            requests += ex.requestURI.toString()
            val id = ex.requestURI.path.removePrefix("/track/")
            val body = lyrics[id] ?: dir?.let { File(it, "$id.json").takeIf(File::isFile)?.readText() }
            if (body == null) {
                ex.sendResponseHeaders(404, -1)
            } else {
                val bytes = body.toByteArray()
                ex.responseHeaders.add("Content-Type", "application/json")
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            ex.close()
        }
    }

    /** Serves [json] for [trackId]. */
    fun put(trackId: String, json: String) = apply { lyrics[trackId] = json }

    /** Starts the server and returns its base URL, the value for SpotifyLyricsUrl. */
    fun start(): String {
        server.start()
        return "http://localhost:${server.address.port}"
    }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = SpotifyLyricsServer(args.getOrNull(0)?.toInt() ?: 8091, File(args.getOrElse(1) { "." }))
    println("Spotify lyrics stand-in at ${server.start()}")
}
