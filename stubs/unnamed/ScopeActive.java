package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for the scope CallbackPair hands to its two-argument callback (a type only here). */
public interface ScopeActive {
    /** CoroutineScopeKt.coroutineScope(block) as the Compose fragments call it from Java. */
    static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        // A fragment's continuation wrapper hands the scope the coroutine's own continuation.
        kotlin.coroutines.Continuation own = continuation instanceof ContinuationFrame ? ((ContinuationFrame) continuation).delegate : continuation;
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, own);
    }

    static Object withScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return coroutineScope(block, continuation);
    }

    /** CoroutineScope.cancel(cause). */
    static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    /** A node's invalidateMeasurement, as ThumbElement calls it. */
    static void invalidateDraw(ElementNode node) {
        node.invalidateMeasurement();
    }
}
