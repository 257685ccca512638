/*
 * Checks the transport value classes and one encoder: LogEvent, ComplianceData, the product-id
 * context and AndroidClientInfo must be equal and hash alike by content and print as shown.
 * OriginAssociatedProductIdEncoder must add the id under its field name to an encoder context
 * built as a JDK proxy that records each add call.
 */
package unnamed

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoderContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TransportValuesTest {
    private fun compliance(id: Int?, origin: ProductIdOrigin?) =
        ComplianceData(ExternalPrivacyContext(AssociatedProductData(id)), origin)

    private fun event(extension: ByteArray?, compliance: ComplianceData?) =
        LogEvent(1000L, 7, compliance, 5L, extension, null, 3600L, null, null)

    @Test
    fun valuesAreEqualByContent() {
        val a = event(byteArrayOf(1, 2), compliance(42, ProductIdOrigin.EVENT_OVERRIDE))
        val b = event(byteArrayOf(1, 2), compliance(42, ProductIdOrigin.EVENT_OVERRIDE))
        // Two separate byte arrays holding 1, 2 must match, so the extension counts by content,
        // not by identity.
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        assertEquals(event(null, compliance(null, null)), event(null, compliance(null, null)))
        assertNotEquals(a, event(byteArrayOf(1, 3), compliance(42, ProductIdOrigin.EVENT_OVERRIDE)))
        assertNotEquals(a, event(byteArrayOf(1, 2), compliance(43, ProductIdOrigin.EVENT_OVERRIDE)))
        // A null origin must differ from NOT_SET.
        assertNotEquals(compliance(42, null), compliance(42, ProductIdOrigin.NOT_SET))
        assertNotEquals(ExternalPrivacyContext(AssociatedProductData(42)), object : PrivacyContext() {})
        assertEquals(
            "ComplianceData{privacyContext=ExternalPrivacyContext{prequest=ExternalPRequestContext{originAssociatedProductId=42}}, productIdOrigin=null}",
            compliance(42, null).toString(),
        )
        val info = AndroidClientInfo(34, "m", "h", "d", "p", "o", "mf", "f", "en", "US", "310", "b")
        assertEquals(info, AndroidClientInfo(34, "m", "h", "d", "p", "o", "mf", "f", "en", "US", "310", "b"))
        // Only the closing brace of the text is checked.
        assertEquals("}", info.toString().takeLast(1))
    }

    @Test
    fun encoderAddsTheProductIdUnderItsFieldName() {
        val added = mutableListOf<Pair<String, Any?>>()
        // Every call on the proxy is taken as add(field, value). It returns the proxy, so the
        // context return type of add holds.
        val context = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ObjectEncoderContext::class.java)) { proxy, method, args ->
            added += (args[0] as FieldDescriptor).name to args[1]
            proxy
        } as ObjectEncoderContext
        OriginAssociatedProductIdEncoder.INSTANCE.encode(AssociatedProductData(42), context)
        // Exactly one field, with the name and value shown, must be added.
        assertEquals(listOf("originAssociatedProductId" to 42), added)
    }
}
