/*
 * Reads from the owner's source into its buffer until the buffer holds at least min bytes or the
 * input ends. At end of input it closes the source and completes the job, throws any recorded
 * failure, and otherwise marks the owner EXHAUSTED.
 */
package unnamed

import java.io.EOFException
import java.io.IOException

class BufferFiller(private val owner: RealSource, private val min: Int) {
    suspend fun fill() {
        var count = 0L
        while (owner.buffer.size < min && run {
                // Reset before each read so that an EOFException, which leaves count at -1, ends
                // the loop the same way a -1 read does.
                count = -1L
                try {
                    count = owner.source.read(owner.buffer, Long.MAX_VALUE)
                } catch (e: EOFException) {
                } catch (e: IOException) {
                    // A failure recorded on the owner is thrown in place of the raw IOException.
                    throw owner.failure() ?: throw e
                }
                count
            } >= 0);
        if (count == -1L) {
            owner.source.close()
            owner.job.complete()
            val timeoutException = owner.failure()
            if (timeoutException != null) {
                throw timeoutException
            }
            owner.state = SourceState.EXHAUSTED
        }
    }
}
