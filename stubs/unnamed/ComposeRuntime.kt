// Stands in for the Compose runtime names of the decompiled files (Composer, ComposerImpl,
// RecomposeScopeImpl, Composer.Empty, ComposableLambdaImpl, CompositionLocal, CompositionLocalMap),
// handing every call on to the real runtime (androidx.compose.runtime).
// The decompiled code makes the composer calls the Compose compiler would make; ComposerImpl wraps the
// real Composer and keeps the fields the code reads (`inserting`, the key hash)
// current after each call. One wrapper a real composer: ComposeRuntime.wrap.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import java.util.WeakHashMap
import androidx.compose.runtime.Composer as RealComposer

/** Composer: the interface the files type a composer parameter with. */
interface Composer {
    companion object {
        /** What rememberedValue() returns for a slot that holds nothing yet. */
        @JvmField val Empty: Any = RealComposer.Empty
    }
}

/** ComposerImpl, with the R8 and the readable member names of all files. */
open class ComposerImpl(@JvmField val real: RealComposer) : Composer {
    /** Composer.inserting (`S`). */
    @JvmField var S = false
    @JvmField var inserting = false
    /** Composer.compositeKeyHashCode (`T`), under each file's name. */
    @JvmField var T = 0L
    @JvmField var compositeKeyHash = 0L
    @JvmField var compoundKeyHash = 0L
    @JvmField var compositeKey = 0L
    /** ComposerImpl.childrenComposing. */
    @JvmField var count = 0

    /** The context of the activity the composition shows in (LocalContext). */
    val context: Context by lazy { real.consume(ComposeLocals.localContext.local) as Context }

    /** Reads the runtime's state into the fields; every call that moves in the slot table ends here. */
    fun refresh(): ComposerImpl {
        val ins = real.inserting
        S = ins; inserting = ins
        val hash = real.compositeKeyHashCode
        T = hash; compositeKeyHash = hash; compoundKeyHash = hash; compositeKey = hash
        return this
    }

    fun isInserting(): Boolean = refresh().inserting

    // Restart groups
    fun startRestartGroup(key: Int): ComposerImpl { real.startRestartGroup(key); refresh(); return this }
    fun d0(key: Int): ComposerImpl = startRestartGroup(key)
    fun endRestartGroup(): RecomposeScopeImpl? {
        val scope = real.endRestartGroup()
        refresh()
        if (scope == null) return null
        val holder = RecomposeScopeImpl()
        scope.updateScope { c, changed ->
            @Suppress("UNCHECKED_CAST")
            (holder.block as? Function2<Any?, Any?, Any?>)?.invoke(ComposeRuntime.wrap(c), changed)
            Unit
        }
        return holder
    }
    fun t(): RecomposeScopeImpl? = endRestartGroup()

    fun shouldExecute(flags: Int, changed: Boolean): Boolean = real.shouldExecute(changed, flags)
    fun R(flags: Int, changed: Boolean): Boolean = shouldExecute(flags, changed)
    fun shouldRun(flags: Int, changed: Boolean): Boolean = shouldExecute(flags, changed)
    fun shouldRender(flags: Int, changed: Boolean): Boolean = shouldExecute(flags, changed)
    fun tryImminentInvalidation(flags: Int, changed: Boolean): Boolean = shouldExecute(flags, changed)

    fun skipToGroupEnd() { real.skipToGroupEnd(); refresh() }
    fun U() = skipToGroupEnd()
    fun skipGroup() = skipToGroupEnd()

    // Remembered slots.
    fun rememberedValue(): Any? = real.rememberedValue()
    fun O(): Any? = rememberedValue()
    fun updateRememberedValue(value: Any?) = real.updateRememberedValue(value)
    fun m0(value: Any?) = updateRememberedValue(value)

    fun changed(value: Any?): Boolean = real.changed(value)
    fun f(value: Any?): Boolean = changed(value)
    fun changedValue(value: Any?): Boolean = changed(value)
    fun changedInstance(value: Any?): Boolean = real.changedInstance(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun changedRef(value: Any?): Boolean = changedInstance(value)
    fun changed(value: Boolean): Boolean = real.changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    fun changed(value: Int): Boolean = real.changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun changedInt(value: Int): Boolean = changed(value)
    fun changed(value: Float): Boolean = real.changed(value)
    fun c(value: Float): Boolean = changed(value)
    fun changedFloat(value: Float): Boolean = changed(value)
    fun changed(value: Long): Boolean = real.changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)

    /** consume(CompositionLocal): a ProvidableCompositionLocal of the files or a runtime CompositionLocal. */
    fun consume(key: Any?): Any? = real.consume(ComposeLocals.local(key))
    fun j(key: Any?): Any? = consume(key)
    fun consumeLocal(key: Any?): Any? = consume(key)

    fun currentLocals(): CompositionLocalMap = CompositionLocalMap(real.currentCompositionLocalMap)
    fun l(): CompositionLocalMap = currentLocals()
    fun currentLocalMap(): CompositionLocalMap = currentLocals()

    // Replace groups; every end(false) closes one of these.
    fun startReplaceGroup(key: Int) { real.startReplaceGroup(key); refresh() }
    fun b0(key: Int) = startReplaceGroup(key)
    fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun endReplaceGroup() { real.endReplaceGroup(); refresh() }

    /** end(isNode): endNode or endReplaceGroup. */
    fun endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun end(isNode: Boolean) = endGroup(isNode)
    fun p(isNode: Boolean) = endGroup(isNode)

    // Nodes
    fun startReusableNode() { real.startReusableNode(); refresh() }
    fun f0() = startReusableNode()
    fun startNode() = startReusableNode()
    /** ComposeContentLambda's no-argument form opens the node group. */
    fun startRestartGroup() = startReusableNode()

    /** createNode(factory): a NodeFactory builds its node in this composition's context. */
    fun createNode(factory: Function0<*>) {
        val ctx = context
        real.createNode { if (factory is NodeFactory) factory.create(ctx) else factory.invoke() }
        refresh()
    }
    fun k(factory: Function0<*>) = createNode(factory)

    fun useNode() { real.useNode(); refresh() }
    fun p0() = useNode()
    fun reuseNode() = useNode()
    /** ComposeContentLambda calls useNode under this name. */
    fun skipCurrentGroup() = useNode()

    fun endNode() { real.endNode(); refresh() }
    fun endNode(isNode: Boolean) = endGroup(isNode)

    /** Composer.apply: runs block on the current node when the changes are applied. */
    fun <V, N> apply(value: V, block: Function2<N, V, Unit>) = real.apply(value, block)
}

/**
 * RecomposeScopeImpl as the files use it: endRestartGroup returns it and the file writes the restart
 * lambda (its F2 of composer and changed flags) into its block.
 */
open class RecomposeScopeImpl {
    @JvmField var block: Function2<*, *, *>? = null
}

/** CompositionLocalMap: the current locals, as the files read them. */
open class CompositionLocalMap(@JvmField val map: androidx.compose.runtime.CompositionLocalMap)

/** ProvidableCompositionLocal: a runtime CompositionLocal with a default value. */
open class ProvidableCompositionLocal(@JvmField val local: androidx.compose.runtime.ProvidableCompositionLocal<Any?>) {
    constructor(default: () -> Any?) : this(androidx.compose.runtime.staticCompositionLocalOf(default))
    /** `local provides value`, for ComposeRuntime.provide. */
    fun provides(value: Any?): androidx.compose.runtime.ProvidedValue<Any?> = local.provides(value)
}

/** The locals the layer provides at the root of every composition. */
object ComposeLocals {
    @JvmField val localContext = ProvidableCompositionLocal { error("no LocalContext") }
    @JvmField val localConfiguration = ProvidableCompositionLocal { error("no LocalConfiguration") }
    @JvmField val localResources = ProvidableCompositionLocal { error("no LocalResources") }

    /** The values of these locals for a composition shown in this context. */
    @JvmStatic
    fun provided(context: Context): Array<androidx.compose.runtime.ProvidedValue<*>> = arrayOf(
        localContext.provides(context),
        localConfiguration.provides(context.resources.configuration),
        localResources.provides(context.resources),
    )

    fun local(key: Any?): androidx.compose.runtime.CompositionLocal<Any?> {
        @Suppress("UNCHECKED_CAST")
        return when (key) {
            is ProvidableCompositionLocal -> key.local
            is androidx.compose.runtime.CompositionLocal<*> -> key as androidx.compose.runtime.CompositionLocal<Any?>
            else -> error("not a composition local: $key")
        }
    }
}

/** Wraps the real composers the runtime hands to content lambdas; one wrapper each. */
object ComposeRuntime {
    private val wrappers = WeakHashMap<RealComposer, ComposerImpl>()

    @JvmStatic
    fun wrap(real: Any?): ComposerImpl {
        if (real is ComposerImpl) return real.refresh()
        real as RealComposer
        val w = synchronized(wrappers) { wrappers.getOrPut(real) { ComposerImpl(real) } }
        w.refresh()
        return w
    }

    /** A content lambda of the files (F2 of composer and changed flags) as the runtime's content type. */
    @JvmStatic
    fun content(block: Function2<*, *, *>): Function2<RealComposer, Int, Unit> = { c, changed ->
        @Suppress("UNCHECKED_CAST")
        (block as Function2<Any?, Any?, Any?>).invoke(wrap(c), changed)
        Unit
    }

    /** rememberComposableLambda(key, tracked = true, block): the same lambda across compositions, its block updated. */
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, c: ComposerImpl): ComposableLambdaImpl {
        val v = c.rememberedValue()
        val lambda = if (v is ComposableLambdaImpl) v else ComposableLambdaImpl(key, true, block).also { c.updateRememberedValue(it) }
        if (v is ComposableLambdaImpl) lambda.update(block)
        return lambda
    }

    /** Invokes a content slot of the files with this composer. */
    @JvmStatic
    fun invoke(block: Any?, c: ComposerImpl, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (block as? Function2<Any?, Any?, Any?>)?.invoke(c, changed)
        c.refresh()
    }
}

/**
 * ComposableLambdaImpl: a content lambda with its own restart scope, made by
 * rememberComposableLambda (ComposeRuntime.rememberLambda) or constructed with (key, tracked, block).
 * The block is an F2 (composer, changed) or an F3 (receiver scope, composer, changed); it is invoked
 * the same way with a composer of the files.
 */
open class ComposableLambdaImpl(key: Int, tracked: Boolean, block: Any) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField val lambda: androidx.compose.runtime.internal.ComposableLambda =
        ComposeBridge.composableLambda(key, tracked, adapt(block))

    /** A new block for the same lambda; the scopes that ran the old one are invalidated. */
    fun update(block: Any) = ComposeBridge.updateLambda(lambda, adapt(block))

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = ComposeRuntime.wrap(composer)
        ComposeBridge.invokeLambda(lambda, c.real, changed as Int)
        c.refresh()
        return Unit
    }

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val c = ComposeRuntime.wrap(composer)
        ComposeBridge.invokeLambda(lambda, receiver, c.real, changed as Int)
        c.refresh()
        return Unit
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun adapt(block: Any): Any = when (block) {
            is Function2<*, *, *> -> ComposeRuntime.content(block)
            is Function3<*, *, *, *> -> { receiver: Any?, c: RealComposer, changed: Int ->
                (block as Function3<Any?, Any?, Any?, Any?>).invoke(receiver, ComposeRuntime.wrap(c), changed)
            }
            else -> error("not a content lambda: $block")
        }
    }
}

/** kotlin.Unit as the content lambdas return it (UnitValue.INSTANCE); its value is not read. */
object UnitValue
