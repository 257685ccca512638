/*
 * Checks the static size calculators of CodedOutputStream for varints, tags, strings and byte
 * fields, and the string fallback writer for ill-formed UTF-16. The size tests call only companion
 * functions. The fallback test sends its writes through Recording, which captures the bytes so
 * they can be compared directly.
 */
package unnamed

import java.io.ByteArrayOutputStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CodedOutputStreamTest {
    /** Records the bytes the stream's own writeStringFallback produces; only the two writes it uses are live. */
    private class Recording : CodedOutputStream() {
        val out = ByteArrayOutputStream()
        /**
         * Raw bytes go straight into the buffer.
         */
        override fun write(value: ByteArray, offset: Int, length: Int) = out.write(value, offset, length)
        /**
         * ByteArrayOutputStream.write(Int) keeps only the low eight bits, which is enough for the
         * short length prefix written in this test.
         */
        override fun writeInt32NoTag(value: Int) = out.write(value)
        /**
         * Every other write fails the test through error, so a pass shows that the fallback used
         * only the two overrides above.
         */
        override fun writeUInt64(fieldNumber: Int, value: Long) = error("unused")
        override fun emitVarint64(value: Long) = error("unused")
        override fun writeRawByte(value: Byte) = error("unused")
        override fun writeBool(fieldNumber: Int, value: Boolean) = error("unused")
        override fun writeByteArray(fieldNumber: Int, value: ByteArray) = error("unused")
        override fun writeBytes(fieldNumber: Int, value: ByteSequence) = error("unused")
        override fun writeBytesNoTag(value: ByteSequence) = error("unused")
        override fun writeFixed32(fieldNumber: Int, value: Int) = error("unused")
        override fun writeFixed32NoTag(value: Int) = error("unused")
        override fun writeFixed64(fieldNumber: Int, value: Long) = error("unused")
        override fun writeFixed64NoTag(value: Long) = error("unused")
        override fun writeInt32(fieldNumber: Int, value: Int) = error("unused")
        override fun emitVarint32(value: Int) = error("unused")
        override fun writeMessage(fieldNumber: Int, value: ProtoMessage, schema: MessageSchema) = error("unused")
        override fun writeGroupNoTag(value: ProtoMessage) = error("unused")
        override fun writeString(fieldNumber: Int, value: String) = error("unused")
        override fun emitString(str: String) = error("unused")
        override fun emitTag(fieldNumber: Int, value: Int) = error("unused")
        override fun writeUInt32(fieldNumber: Int, value: Int) = error("unused")
    }

    @Test
    fun varintTagAndLengthSizes() {
        // Each byte carries seven payload bits: 127 fits in one byte, 128 needs two, 16384 (2^14)
        // needs three, and -1 read as unsigned 32 bits needs five.
        assertEquals(listOf(1, 1, 2, 3, 5), listOf(0, 127, 128, 16384, -1).map { CodedOutputStream.computeUInt32SizeNoTag(it) })
        // Long.MAX_VALUE has 63 significant bits, so it needs nine 7-bit groups; -1L has all 64
        // bits set and needs ten.
        assertEquals(listOf(1, 9, 10), listOf(0L, Long.MAX_VALUE, -1L).map { CodedOutputStream.computeUInt64SizeNoTag(it) })
        // The tag puts the field number above three wire-type bits, so field 15 becomes 120 and
        // fits in one byte, while field 16 becomes 128 and needs two.
        assertEquals(listOf(1, 1, 2), listOf(1, 15, 16).map { CodedOutputStream.computeTagSize(it) })
        // Length prefix plus UTF-8 bytes: "é" is 2 bytes, a surrogate pair 4.
        assertEquals(4, CodedOutputStream.computeStringSizeNoTag("abc"))
        assertEquals(1 + 2 + 4, CodedOutputStream.computeStringSizeNoTag("é\uD83D\uDE00"))
        // 200 payload bytes need a 2-byte length prefix; field 20 needs a 2-byte tag.
        assertEquals(2 + 200 + 2, CodedOutputStream.computeBytesSize(20, ByteSequence(ByteArray(200))))
    }

    @Test
    fun illFormedStringIsMeasuredAndWrittenAsReplacedBytes() {
        // The high surrogate at index 1 is followed by 'b' rather than a low surrogate, so the
        // string is not valid UTF-16.
        val lone = "a\uD800b"
        // The unpaired surrogate becomes one '?' byte, both in the size and in the written bytes.
        assertEquals(1 + 3, CodedOutputStream.computeStringSizeNoTag(lone))
        val stream = Recording()
        // The arguments 1 and 3 equal the lone surrogate's index and the string's length here.
        stream.writeStringFallback(lone, InvalidUtf16Exception(1, 3))
        // The expected output is the length byte 3 followed by a, ?, b; the surrogate itself
        // contributes no bytes.
        assertArrayEquals(byteArrayOf(3, 'a'.code.toByte(), '?'.code.toByte(), 'b'.code.toByte()), stream.out.toByteArray())
    }
}
