/*
 * Checks DualModeResponseWrapper in its two forms: wrapping a received response, whose content
 * comes from a channel payload, and wrapping saved bytes copied from such a response. received
 * builds a response with status OK, two time stamps and a text/plain header around whatever
 * payload it is given.
 */
package unnamed

import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.headersOf
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.toByteArray
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DualModeResponseWrapperTest {
    private fun received(payload: Any?) = DualModeResponseWrapper(
        ResponseSource(),
        ResponseData(
            StatusCode(HttpStatusCode.OK), HeaderList(GMTDate(1000L)), HeaderBundle(headersOf("Content-Type", "text/plain")),
            BodyImpl(HttpProtocolVersion.HTTP_1_1), payload, EmptyCoroutineContext, HeaderList(GMTDate(2000L)),
        ),
    )

    @Test
    fun savedResponseCanBeReadTwice() = runBlocking {
        val origin = received(ByteContent(ByteReadChannel("lyrics")))
        // The origin's channel is drained once here, and only the bytes are kept.
        val bytes = origin.content.channel.toByteArray()
        val saved = DualModeResponseWrapper(BufferedResponseSource(), bytes, origin)
        // Reading twice gives the same text both times, so each read of the saved content yields
        // the full bytes.
        assertEquals("lyrics", saved.content.channel.toByteArray().decodeToString())
        assertEquals("lyrics", saved.content.channel.toByteArray().decodeToString())
        assertEquals(HttpStatusCode.OK, saved.statusCode.status)
        // responseHeaders comes from the origin's second HeaderList, the one stamped 2000.
        assertEquals(GMTDate(2000L), saved.responseHeaders.time)
        assertEquals("text/plain", saved.headers.headers["Content-Type"])
    }

    @Test
    fun receivedResponseWithoutAChannelHasEmptyContent() = runBlocking {
        val response = received("not a channel")
        // A payload that is not ByteContent gives the shared EMPTY content, which holds no bytes.
        assertSame(ByteContentCompanion.EMPTY, response.content)
        assertEquals(0, response.content.channel.toByteArray().size)
    }
}
