// Stand-ins for ktor's ContentNegotiation request-body conversion, as ClientPluginLambda calls it.
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext

/** ktor's pipeline context of a request-body transform. */
typealias TransformScope = PipelineContext<Any, HttpRequestBuilder>

/** ktor's HttpRequestBuilder, the request whose body the converters make. */
typealias RequestPayload = HttpRequestBuilder

/** Stand-in for a ContentNegotiation converter registration: turns content into a request body, or null. */
class PluginRegistration(val convert: suspend (RequestPayload, Any) -> Any?)

/** Stand-in for the ContentNegotiation plugin configuration. */
class ClientPlugin

/** Stand-in for ContentNegotiation's convertRequest. */
object PluginInstaller {
    /** Null for content of an ignored type; else the body of the first registration that converts it. */
    suspend fun convertContent(
        registrations: List<PluginRegistration>,
        ignoredTypes: Set<LambdaFunction>,
        plugins: ClientPlugin,
        request: RequestPayload,
        content: Any,
    ): Any? {
        if (ignoredTypes.any { it.getJavaClass().isInstance(content) }) return null
        for (registration in registrations) {
            registration.convert(request, content)?.let { return it }
        }
        return null
    }
}
