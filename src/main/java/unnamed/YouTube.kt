package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import okhttp3.Cache
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * The app's InnerTube client: a ktor client on the OkHttp engine with an OkHttp disk cache of
 * [cacheLimit] bytes in [cacheDir], sending [locale] in every request's context. Requests go to
 * [baseUrl], a setting (pref `InnertubeBaseUrl`, see [InnerTubeSetup]).
 */
class YouTube {
    var cacheLimit: Long = 50L * 1024 * 1024

    /** The cache lives here once the app has given a directory; until then in the temp dir. */
    var cacheDir: File? = null

    lateinit var cache: Cache

    var locale: YouTubeLocale = YouTubeLocale(Locale.US.country, Locale.US.toLanguageTag())

    var baseUrl: String = DEFAULT_BASE_URL
        set(value) {
            field = if (value.endsWith("/")) value else "$value/"
        }

    val contextSettings: ContextSettings get() = ContextSettings(locale.gl, locale.hl)

    private var client: HttpClient? = null
    private var clientCache: Cache? = null
    private var clientBaseUrl: String? = null

    fun buildCache(): Cache =
        Cache(cacheDir ?: File(System.getProperty("java.io.tmpdir"), "innertube-http"), cacheLimit)

    /** The ktor client, rebuilt when the cache or the base URL has changed since it was made. */
    val requestClient: HttpClient
        @Synchronized get() {
            val current = client
            if (current != null && clientCache === cache && clientBaseUrl == baseUrl) return current
            current?.close()
            val okCache = cache
            val base = baseUrl
            return HttpClient(OkHttp) {
                engine { config { cache(okCache) } }
                install(ContentNegotiation) { json(JSON) }
                expectSuccess = false
                defaultRequest { url(base) }
            }.also {
                client = it
                clientCache = okCache
                clientBaseUrl = base
            }
        }

    /**
     * Runs [block] up to [times] times. A thrown exception or a response whose status is not a
     * success starts another try after a delay that begins at [initialDelayMs] and grows by
     * [factor]; the last try's exception, or an [IOException] naming the last status, is thrown.
     */
    suspend fun withRetry(
        times: Int,
        initialDelayMs: Long,
        factor: Double,
        block: suspend () -> HttpResponse,
    ): HttpResponse {
        var wait = initialDelayMs
        var attempt = 1
        while (true) {
            val failure: Throwable = try {
                val response = block()
                if (response.status.isSuccess()) return response
                IOException("InnerTube request failed: HTTP ${response.status.value}")
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                e
            }
            if (attempt >= times) throw failure
            AppLogger.log("innertube", "retry $attempt/$times after: ${failure.message}")
            delay(wait)
            wait = (wait * factor).toLong()
            attempt++
        }
    }

    suspend fun browse(client: YouTubeClient, browseId: String, params: String? = null): HttpResponse =
        BrowseRequestLambda(this, client, browseId, params)() as HttpResponse

    companion object {
        const val DEFAULT_BASE_URL = "https://music.youtube.com/youtubei/v1/"

        @JvmField
        val JSON = Json {
            ignoreUnknownKeys = true
            explicitNulls = false
            encodeDefaults = true
        }

        /** Sets what every InnerTube request carries for [client]: JSON body and client headers. */
        @JvmStatic
        fun configureClient(request: HttpRequestBuilder, client: YouTubeClient) {
            request.contentType(ContentType.Application.Json)
            request.header("X-YouTube-Client-Name", client.clientId)
            request.header("X-YouTube-Client-Version", client.clientVersion)
            request.header("User-Agent", client.userAgent)
            request.url.parameters.append("prettyPrint", "false")
        }
    }
}
