package unnamed

import io.ktor.util.reflect.TypeInfo

class ClientPluginLambda(
    private val registrations: List<PluginRegistration>,
    private val ignoredTypes: Set<LambdaFunction>,
    private val plugins: ClientPlugin,
) {
    suspend operator fun invoke(
        scope: TransformScope,
        request: RequestPayload,
        content: Any,
        expectedType: TypeInfo,
    ): Any? {
        // scope and expectedType are not passed on. The result depends only on the other five
        // arguments.
        return PluginInstaller.convertContent(
            registrations,
            ignoredTypes,
            plugins,
            request,
            content,
        )
    }
}
