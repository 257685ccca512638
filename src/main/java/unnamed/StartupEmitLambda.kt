package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * StartupEmitLambda — suspend lambda that emits 0f to the owner's collector.
 * Captures the [StartupOwner] to access the collector.
 */
class StartupEmitLambda(
    private val owner: StartupOwner
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each invocation emits exactly one value, 0f, to the owner's collector.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.collector.emit(0f)
    }
}
