/*
 * Sends a POST request to the relative "browse" URL and returns the executed HTTP response. The
 * request body is a BrowseBody carrying the client context, the browse ID and the optional params.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.takeFrom
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

@OptIn(io.ktor.utils.io.InternalAPI::class)
class BrowseRequestLambda(
    private val httpClient: YouTube,
    private val client: YouTubeClient,
    private val browseId: String,
    private val params: String?,
) {
    suspend operator fun invoke(): Any {
        val requestClient = httpClient.requestClient
        val request = HttpRequestBuilder()
        request.method = HttpMethod.Post
        request.url.takeFrom("browse")
        YouTube.configureClient(request, client)
        request.body = BrowseBody(client.buildContext(httpClient.contextSettings), browseId, params)
        // The body type tells the client's content conversion how to serialize BrowseBody. If
        // reflecting its Kotlin type throws, the TypeInfo is built with only the class.
        request.bodyType = (
            TypeInfo(
                BrowseBody::class,
                try {
                    typeOf<BrowseBody>()
                } catch (e: Throwable) {
                    null
                },
            )
        )
        request.method = HttpMethod.Post
        return HttpStatement(request, requestClient).execute()
    }
}
