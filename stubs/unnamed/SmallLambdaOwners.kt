// Stand-ins for the owners that the tiny suspend lambdas and ByteScanLambda call.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

/** Stand-in for an unidentified flag entry type. */
interface FlagEntry

/** Stand-in for the flag holder FlagCollectLambda reads: its flag is the first value of a flow. */
open class FlagHolderImpl(private val flags: Flow<Any?>) : FlagEntry {
    suspend fun collectFlag(): Any? = flags.first()
}

/** Stand-in for the owner of StartupEmitLambda: the collector it emits to. */
class StartupOwner(val collector: FlowCollector<Float>)

/** Stand-in for the receiver of WithBlockLambda's `with` block. */
interface WithReceiver {
    suspend fun refresh()
}

/** Stand-in for androidx.collection's ScatterSet storage: slot values and the control-byte metadata words. */
class ByteTable(@JvmField val slots: Array<Any?>, @JvmField val longs: LongArray)

/** Stand-in for the ScatterSet whose elements ByteScanLambda yields. */
class ByteScanOwner(val table: ByteTable)
