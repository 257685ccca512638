package unnamed

import kotlin.reflect.typeOf

class BrowseRequestLambda(
    private val httpClient: YouTube,
    private val client: YouTubeClient,
    private val browseId: String,
    private val params: String?,
) {
    suspend operator fun invoke(): Any {
        val requestClient = httpClient.requestClient
        val request = RequestPayload()
        request.setMethod(RequestMethod.POST)
        request.url.applyUrl("browse")
        YouTube.configureClient(request, client)
        request.body = BrowseBody(client.buildContext(httpClient.contextSettings), browseId, params)
        request.setBodyType(
            TypeInfo(
                BrowseBody::class,
                try {
                    // If typeOf throws, the body type falls back to the class with a null type.
                    typeOf<BrowseBody>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )
        // POST is set again after the earlier steps, so the request is sent as POST.
        request.setMethod(RequestMethod.POST)
        return BrowseRequestExecution(request, requestClient).execute()
    }
}
