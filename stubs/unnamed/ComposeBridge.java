// The calls into the Compose runtime whose parameters are composable function types or that are
// composable functions themselves (setContent, ComposableLambda, CompositionLocalProvider, the
// effects). Kotlin without the Compose compiler plugin cannot make these calls, Java can.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeBridge {
    private ComposeBridge() {}

    public static ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static void updateLambda(ComposableLambda lambda, Object block) {
        ((androidx.compose.runtime.internal.ComposableLambdaImpl) lambda).update(block);
    }

    public static void invokeLambda(ComposableLambda lambda, Composer composer, int changed) {
        lambda.invoke(composer, changed);
    }

    public static void invokeLambda(ComposableLambda lambda, Object receiver, Composer composer, int changed) {
        lambda.invoke(receiver, composer, changed);
    }

    /**
     * Composition.setContent with the app's content lambda, under the given locals. The content gets a
     * restart scope of its own, so the states it reads recompose it.
     */
    public static void setContent(Composition composition, ProvidedValue<?>[] locals, Function2<?, ?, ?> content) {
        ComposableLambda inner = composableLambda(0x5fab01, true, ComposeRuntime.content(content));
        composition.setContent((Composer c, Integer changed) -> {
            CompositionLocalKt.CompositionLocalProvider(locals, (Composer ic, Integer ichanged) -> {
                inner.invoke(ic, ichanged);
                return Unit.INSTANCE;
            }, c, 0);
            return Unit.INSTANCE;
        });
    }

    /** CompositionLocalProvider(values) { content } inside a composition. */
    public static void provide(ProvidedValue<?>[] values, Function2<?, ?, ?> content, ComposerImpl c) {
        CompositionLocalKt.CompositionLocalProvider(values, ComposeRuntime.content(content), c.real, 0);
        c.refresh();
    }

    /** LaunchedEffect(key) { block }: block is a suspend lambda taking the effect's scope. */
    public static void launchedEffect(Object key, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, ComposerImpl c) {
        EffectsKt.LaunchedEffect(key, block, c.real, 0);
        c.refresh();
    }

    /** DisposableEffect(key) { onDispose { ... } }. */
    public static void disposableEffect(Object key, Function0<Unit> onDispose, ComposerImpl c) {
        Function1<androidx.compose.runtime.DisposableEffectScope, DisposableEffectResult> effect = scope -> onDispose::invoke;
        EffectsKt.DisposableEffect(key, effect, c.real, 0);
        c.refresh();
    }

    /** SideEffect { block }: runs after each successful composition. */
    public static void sideEffect(Function0<Unit> block, ComposerImpl c) {
        EffectsKt.SideEffect(block, c.real, 0);
        c.refresh();
    }
}
