package unnamed

/**
 * ByteScanLambda — sequence builder block that yields every occupied slot of the owner's table.
 * Captures the [ByteScanOwner] which holds the raw swiss table metadata and slot data.
 */
class ByteScanLambda(
    private val owner: ByteScanOwner
) {

    suspend fun SequenceScope<Any?>.invoke() {
        val table = owner.table
        val md = table.slots // slot elements
        val metaData = table.longs
        val limit = metaData.size - 2
        for (i in 0..limit) {
            var slot = metaData[i]
            // skip groups in which no slot is occupied
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val m = 4
                // The last scanned group checks only 7 bytes, and the scan ends after it.
                val n = if (i < limit) 8 else m + 3
                var j = 0
                while (j < n) {
                    // A control byte below 128 marks an occupied slot; group i, byte j maps to
                    // slot i*8 + j.
                    if ((slot and 255L) < 128L) yield(md[(i shl 3) + j])
                    slot = slot shr 8
                    j++
                }
                if (n != 8) return
            }
            if (i == limit) return
        }
    }
}
