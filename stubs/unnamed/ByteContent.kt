// Stand-ins for ktor-io's ByteReadChannel as DualModeResponseWrapper names it.
package unnamed

import io.ktor.utils.io.ByteReadChannel

/** Stand-in for a response body channel; holds ktor's ByteReadChannel. */
class ByteContent(val channel: ByteReadChannel) {
    companion object
}

/** Stand-in for ByteReadChannel.Empty. */
object ByteContentCompanion {
    @JvmField
    val EMPTY = ByteContent(ByteReadChannel.Empty)
}

/** Stand-in for ktor's ByteReadChannel(ByteArray): a fresh channel over the bytes. */
object ByteContents {
    @JvmStatic
    fun fromBytes(bytes: ByteArray): ByteContent = ByteContent(ByteReadChannel(bytes))
}
