/*
 * Hand-written kotlinx.serialization serializers for three model classes, each with a small
 * companion class that hands back its singleton. Every deserializer walks decodeElementIndex until
 * DECODE_DONE, keeps each value it meets and sets that field's bit in a seen mask: bit 1 for the
 * first field, 2 for the second. It then passes the mask and the values to the model's
 * constructor. Fields that never appear stay null. Serializing writes every element in descriptor
 * order. Each descriptor's element order fixes the indices that the two directions share.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonObject

// Serializers and companions of the InnerTube models written in Java (YouTubeLocale,
// MusicAnimatedThumbnailRenderer, Header): what the serialization plugin makes for a Kotlin
// @Serializable class, each field required, the constructor taking the mask of fields read.

private fun descriptorOf(name: String, vararg elements: Pair<String, SerialDescriptor>): SerialDescriptor =
    buildClassSerialDescriptor(name) { elements.forEach { (element, descriptor) -> element(element, descriptor) } }

/**
 * Reached only when the decoder reports an index that the descriptor does not define. It fails the
 * whole decode.
 */
private fun unknownField(index: Int): Nothing = throw SerializationException("An unknown field for index $index")

object YouTubeLocaleSerializer : KSerializer<YouTubeLocale> {
    // gl is index 0 and hl is index 1. The serial name is the model's fully qualified name.
    override val descriptor: SerialDescriptor =
        descriptorOf("com.project.lol.innertube.models.YouTubeLocale", "gl" to String.serializer().descriptor, "hl" to String.serializer().descriptor)


    override fun deserialize(decoder: Decoder): YouTubeLocale {
        val input = decoder.beginStructure(descriptor)
        // Input {"hl":"en"} leaves gl null and seen 2. Input with both keys gives seen 3.
        var seen = 0
        var gl: String? = null
        var hl: String? = null
        while (true) {
            // Indices arrive in input order, not descriptor order, so keys in any order are
            // handled. A repeated key overwrites the earlier value.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { gl = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { hl = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
                else -> unknownField(index)
            }
        }
        // Must be called after DECODE_DONE and before returning, to close the structure opened
        // above.
        input.endStructure(descriptor)
        return YouTubeLocale(seen, gl, hl)
    }

    override fun serialize(encoder: Encoder, value: YouTubeLocale) {
        val output = encoder.beginStructure(descriptor)
        // Both strings are always written, gl first and then hl, matching indices 0 and 1.
        output.encodeStringElement(descriptor, 0, value.gl)
        output.encodeStringElement(descriptor, 1, value.hl)
        output.endStructure(descriptor)
    }
}

class YouTubeLocaleCompanion {
    /**
     * Returns the same object on every call.
     */
    fun serializer(): KSerializer<YouTubeLocale> = YouTubeLocaleSerializer
}

/** The moving cover of a song: its frames' images. */
@Serializable
data class AnimatedThumbnail(@SerialName("thumbnails") @JvmField val data: List<Thumbnail>)

/** The still cover shown where the animated one cannot play. */
@Serializable
data class BackupRenderer(val musicThumbnailRenderer: JsonObject? = null)

object MusicAnimatedThumbnailRendererSerializer : KSerializer<MusicAnimatedThumbnailRenderer> {
    override val descriptor: SerialDescriptor =
        descriptorOf(
            "com.project.lol.innertube.models.MusicAnimatedThumbnailRenderer",
            "animatedThumbnail" to AnimatedThumbnail.serializer().descriptor,
            "backupRenderer" to BackupRenderer.serializer().descriptor,
        )


    override fun deserialize(decoder: Decoder): MusicAnimatedThumbnailRenderer {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var animated: AnimatedThumbnail? = null
        var backup: BackupRenderer? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The value decoded so far is passed as the previous value. A repeated key
                // replaces it and sets the same bit again.
                0 -> { animated = input.decodeSerializableElement(descriptor, 0, AnimatedThumbnail.serializer(), animated); seen = seen or 1 }
                1 -> { backup = input.decodeSerializableElement(descriptor, 1, BackupRenderer.serializer(), backup); seen = seen or 2 }
                else -> unknownField(index)
            }
        }
        input.endStructure(descriptor)
        // When only backupRenderer is present, animated is null and seen is 2.
        return MusicAnimatedThumbnailRenderer(seen, animated, backup)
    }

    override fun serialize(encoder: Encoder, value: MusicAnimatedThumbnailRenderer) {
        val output = encoder.beginStructure(descriptor)
        // Both elements are always encoded with non-nullable serializers, in index order.
        output.encodeSerializableElement(descriptor, 0, AnimatedThumbnail.serializer(), value.animatedThumbnail)
        output.encodeSerializableElement(descriptor, 1, BackupRenderer.serializer(), value.backupRenderer)
        output.endStructure(descriptor)
    }
}

class MusicAnimatedThumbnailRendererCompanion {
    fun serializer(): KSerializer<MusicAnimatedThumbnailRenderer> = MusicAnimatedThumbnailRendererSerializer
}

/** The filter chips above a results list. */
@Serializable
data class ChipCloudRenderer(@SerialName("chips") @JvmField val data: List<JsonObject>)

object HeaderSerializer : KSerializer<Header> {
    /**
     * The single element's descriptor is nullable, so a JSON null for chipCloudRenderer is
     * accepted.
     */
    override val descriptor: SerialDescriptor = 
        descriptorOf("com.project.lol.innertube.models.Header", "chipCloudRenderer" to ChipCloudRenderer.serializer().nullable.descriptor)


    override fun deserialize(decoder: Decoder): Header {
        val input = decoder.beginStructure(descriptor)
        var seen = 0
        var chips: ChipCloudRenderer? = null
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // An explicit null still sets bit 1 while chips stays null. So
                // "chipCloudRenderer": null gives seen 1, and an absent key gives seen 0.
                0 -> { chips = input.decodeNullableSerializableElement(descriptor, 0, ChipCloudRenderer.serializer(), chips); seen = seen or 1 }
                else -> unknownField(index)
            }
        }
        input.endStructure(descriptor)
        return Header(seen, chips)
    }

    override fun serialize(encoder: Encoder, value: Header) {
        val output = encoder.beginStructure(descriptor)
        // A null chipCloudRenderer goes through the nullable path. Whether it is written as null
        // or left out depends on the format's settings.
        output.encodeNullableSerializableElement(descriptor, 0, ChipCloudRenderer.serializer(), value.chipCloudRenderer)
        output.endStructure(descriptor)
    }
}

class HeaderCompanion {
    /**
     * Returns the same object on every call.
     */
    fun serializer(): KSerializer<Header> = HeaderSerializer
}
