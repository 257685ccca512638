/*
 * Declares the abstract operations for writing protocol buffer wire data, such as tags, varints,
 * fixed-width numbers, strings, bytes and nested messages, and supplies static helpers that
 * predict how many bytes each encoding takes. Callers can size output with the compute methods and
 * then emit it through a subclass's write methods. writeStringFallback is the shared path for
 * strings that are not well-formed UTF-16: it writes a length prefix followed by the bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends ByteSink {

    public static final Logger logger;

    public static final boolean unsafeAvailable;

    static {
        logger = Logger.getLogger(CodedOutputStream.class.getName());
        // Copied once at class initialization, so it reflects UnsafeAccess as it stood when this
        // class first loaded.
        unsafeAvailable = UnsafeAccess.hasUnsafeArrayOperations;
    }

    public StreamWriter writer;

    public abstract void writeUInt64(int fieldNumber, long value) throws OutputException;

    public abstract void emitVarint64(long value) throws OutputException;

    public abstract void writeRawByte(byte value) throws OutputException;

    public abstract void writeBool(int fieldNumber, boolean value) throws OutputException;

    public abstract void writeByteArray(int fieldNumber, byte[] value) throws OutputException;

    public abstract void writeBytes(int fieldNumber, ByteSequence value) throws IOException;

    public abstract void writeBytesNoTag(ByteSequence value) throws IOException;

    public abstract void writeFixed32(int fieldNumber, int value) throws OutputException;

    public abstract void writeFixed32NoTag(int value) throws OutputException;

    public abstract void writeFixed64(int fieldNumber, long value) throws OutputException;

    public abstract void writeFixed64NoTag(long value) throws OutputException;

    public abstract void writeInt32(int fieldNumber, int value) throws OutputException;

    public abstract void emitVarint32(int value) throws OutputException;

    public abstract void writeMessage(int fieldNumber, ProtoMessage value, MessageSchema schema) throws IOException;

    public abstract void writeGroupNoTag(ProtoMessage value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws OutputException;

    public abstract void emitString(String str) throws OutputException;

    public abstract void emitTag(int fieldNumber, int value) throws OutputException;

    public abstract void writeUInt32(int fieldNumber, int value) throws OutputException;

    public abstract void writeInt32NoTag(int value) throws OutputException;

    /**
     * The total is tag bytes plus the varint length prefix plus the payload; for example, field 1
     * with 3 bytes gives 1 + 1 + 3 = 5.
     */
    public static int computeBytesSize(int fieldNumber, ByteSequence value) {
        int size = value.size();
        return computeUInt32SizeNoTag(size) + size + computeTagSize(fieldNumber);
    }

    public static int computeStringSizeNoTag(String str) {
        int length;
        try {
            // Ill-formed UTF-16 makes encodedLength throw; the length then comes from the same
            // getBytes call that writeStringFallback uses, so the predicted size matches what that
            // path emits.
            length = Utf8Util.encodedLength(str);
        } catch (InvalidUtf16Exception e) {
            length = str.getBytes(CharsetUtil.UTF_8).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeTagSize(int i) {
        // Shifting by 3 leaves the low bits for the wire type, which are zero here and do not
        // change the size; field 1 gives 8, which is one byte, and field 16 gives 128, which is
        // two bytes.
        return computeUInt32SizeNoTag(i << 3);
    }

    // Number of bytes the value takes as a varint
    public static int computeUInt32SizeNoTag(int inputNumber) {
        // Each 7 significant bits cost one byte: 0 has 32 leading zeros, giving (352 - 288) >>> 6
        // = 1; 300 has 23, giving 145 >>> 6 = 2; a negative value has none and gives 5.
        return (352 - (Integer.numberOfLeadingZeros(inputNumber) * 9)) >>> 6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // Same scheme over 64 bits: 0 gives (640 - 576) >>> 6 = 1 byte, and any negative value
        // gives 640 >>> 6 = 10.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public final void writeStringFallback(String str, InvalidUtf16Exception e) throws OutputException {
        logger.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", e);
        byte[] bytes = str.getBytes(CharsetUtil.UTF_8);
        try {
            // The prefix is the UTF-8 byte count, not the char count, so it matches the bytes
            // written next.
            writeInt32NoTag(bytes.length);
            write(bytes, 0, bytes.length);
        } catch (IndexOutOfBoundsException e2) {
            throw new OutputException(e2);
        }
    }
}
