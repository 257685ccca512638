/*
 * A request pipeline step that delegates content conversion to PluginInstaller.convertContent and
 * returns its result.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass

class ClientPluginLambda(
    private val registrations: List<PluginRegistration>,
    private val ignoredTypes: Set<KClass<*>>,
    private val plugins: ClientPlugin,
) {
    suspend operator fun invoke(
        scope: PipelineContext<Any, HttpRequestBuilder>,
        request: HttpRequestBuilder,
        content: Any,
        expectedType: TypeInfo,
    ): Any? {
        // Conversion uses only the captured registrations, ignored types and plugin together with
        // the request and content. The scope and expected type are not passed on.
        return PluginInstaller.convertContent(
            registrations,
            ignoredTypes,
            plugins,
            request,
            content,
        )
    }
}
