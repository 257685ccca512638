// Stand-ins for ktor's ContentNegotiation request-body conversion, as ClientPluginLambda calls it.
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import kotlin.reflect.KClass

/** Stand-in for a ContentNegotiation converter registration: turns content into a request body, or null. */
class PluginRegistration(val convert: suspend (HttpRequestBuilder, Any) -> Any?)

/** Stand-in for the ContentNegotiation plugin configuration. */
class ClientPlugin

/** Stand-in for ContentNegotiation's convertRequest. */
object PluginInstaller {
    /** Null for content of an ignored type; else the body of the first registration that converts it. */
    suspend fun convertContent(
        registrations: List<PluginRegistration>,
        ignoredTypes: Set<KClass<*>>,
        plugins: ClientPlugin,
        request: HttpRequestBuilder,
        content: Any,
    ): Any? {
        if (ignoredTypes.any { it.isInstance(content) }) return null
        for (registration in registrations) {
            registration.convert(request, content)?.let { return it }
        }
        return null
    }
}
