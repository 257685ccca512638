// The effect calls of the offline screen that the Compose runtime takes as composable or internal
// calls: DisposableEffect whose effect runs when the effect is applied and gives back its onDispose,
// and rememberCoroutineScope's scope on the composition's context.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class OfflineEffects {
    private OfflineEffects() {}

    public static void disposableEffect(Object key, Function1<Object, Object> effect, ComposerImpl c) {
        Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult> body = scope -> {
            Object onDispose = effect.invoke(scope);
            return () -> {
                if (onDispose instanceof Function0) ((Function0<?>) onDispose).invoke();
            };
        };
        EffectsKt.DisposableEffect(key, body, c.real, 0);
        c.refresh();
    }

    public static CoroutineScope scope(CoroutineContext context, ComposerImpl c) {
        CoroutineContext applied = c.real.getApplyCoroutineContext().plus(SupervisorKt.SupervisorJob(null)).plus(context);
        return new OfflineScope(CoroutineScopeKt.CoroutineScope(applied));
    }
}
