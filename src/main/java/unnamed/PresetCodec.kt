/*
 * Presets are converted to private serializable mirrors and back, so these classes, not
 * LyricsStyle, fix the JSON shape.
 */
package unnamed

import com.project.lol.webview.helpers.LyricsStyle
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The saved and exported form of the lyrics presets: a JSON array of
 * `{"id","name","style":{"preset","scale","spacing","align","animate"}}`.
 */
object PresetCodec {
    @JvmField
    val byteReader: Json = Json {
        // Extra fields in an imported file are skipped instead of failing the decode.
        ignoreUnknownKeys = true
        // Style fields are written even when they hold their default value.
        encodeDefaults = true
    }

    /**
     * Missing style fields take these defaults: a preset with only id and name decodes to
     * fullscreen, scale 1, spacing 1, start, animated.
     */
    @Serializable
    private class StyleJson(
        val preset: String = "fullscreen",
        val scale: Float = 1f,
        val spacing: Float = 1f,
        val align: String = "start",
        val animate: Boolean = true,
    )

    @Serializable
    private class PresetJson(val id: String, val name: String, val style: StyleJson = StyleJson())

    private val listSerializer = ListSerializer(PresetJson.serializer())

    @JvmStatic
    fun encode(presets: List<LyricsPreset>): String = byteReader.encodeToString(listSerializer, presets.map {
        val s = it.style
        PresetJson(it.id, it.name, StyleJson(s.preset, s.scale, s.spacing, s.align, s.animate))
    })

    /** The presets in [text]; throws [IllegalArgumentException] when it is not such a list. */
    @JvmStatic
    fun decode(text: String): List<LyricsPreset> = byteReader.decodeFromString(listSerializer, text).map {
        val s = it.style
        // Values pass through as read, with no range check.
        LyricsPreset(it.id, it.name, LyricsStyle(s.preset, s.scale, s.spacing, s.align, s.animate))
    }
}
