// Stand-ins that are the real Kotlin / kotlinx types under the names the fragments use.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** kotlin.jvm.internal.Ref.BooleanRef (a captured, mutable boolean). */
typealias SnapshotFlag = Ref.BooleanRef

/** kotlin.jvm.internal.Ref.ObjectRef (a captured, mutable reference). */
typealias ValueRef<T> = Ref.ObjectRef<T>

/** kotlinx.coroutines.flow.FlowCollector of untyped values. */
typealias FlowCollector2 = FlowCollector<Any?>

/** kotlinx.coroutines.flow.SharingCommand (the commands of a SharingStarted strategy). */
typealias EmitSignal = SharingCommand

/** kotlin.coroutines.CoroutineContext, as a pipeline's call context. */
typealias ExecutionContext = CoroutineContext
