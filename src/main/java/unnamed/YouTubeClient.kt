package unnamed

import kotlinx.serialization.Serializable

/**
 * An InnerTube client as the service knows it: the name and version sent in each request's
 * context and headers. [DEFAULT] is the music web client; [LYRICS] is the mobile music client,
 * whose browse answers carry the timed lyrics.
 */
class YouTubeClient(
    val clientName: String,
    val clientVersion: String,
    val clientId: String,
    val userAgent: String,
) {
    fun buildContext(settings: ContextSettings): RequestContext =
        RequestContext(RequestContext.Client(clientName, clientVersion, settings.gl, settings.hl))

    companion object {
        @JvmField
        val DEFAULT = YouTubeClient(
            "WEB_REMIX", "1.20241127.01.00", "67",
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0",
        )

        @JvmField
        val LYRICS = YouTubeClient(
            "ANDROID_MUSIC", "7.27.52", "21",
            "com.google.android.apps.youtube.music/7.27.52 (Linux; U; Android 14) gzip",
        )
    }
}

/** The client's locale settings that go into every request context. */
class ContextSettings(val gl: String, val hl: String)

@Serializable
data class RequestContext(val client: Client) {
    @Serializable
    data class Client(val clientName: String, val clientVersion: String, val gl: String, val hl: String)
}
