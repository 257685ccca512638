package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A theme file's palette: the fourteen colours as colour text, in [ThemePalettePackSerializer]'s
 * element order. The first eleven are required; onAlt, altContainer and onAltContainer may be
 * missing, and the reader then takes bg, panelHigh and fg for them.
 */
@Serializable(with = ThemePalettePackSerializer::class)
class ThemePalettePack(
    @JvmField val accent: String,
    @JvmField val onAccent: String,
    @JvmField val accentSoft: String,
    @JvmField val onAccentSoft: String,
    @JvmField val alt: String,
    @JvmField val bg: String,
    @JvmField val panel: String,
    @JvmField val panelHigh: String,
    @JvmField val fg: String,
    @JvmField val fgMuted: String,
    @JvmField val outline: String,
    @JvmField val onAlt: String? = null,
    @JvmField val altContainer: String? = null,
    @JvmField val onAltContainer: String? = null,
) {
    /** The serializer's constructor: bit i of [seen] marks element i as read; bits 0 to 10 are required. */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    constructor(seen: Int, accent: String?, onAccent: String?, accentSoft: String?, onAccentSoft: String?, alt: String?, bg: String?,
                panel: String?, panelHigh: String?, fg: String?, fgMuted: String?, outline: String?, onAlt: String?,
                altContainer: String?, onAltContainer: String?) : this(
        accent.also { if (seen and 0x7FF != 0x7FF) throwMissingFieldException(seen, 0x7FF, ThemePalettePackSerializer.INSTANCE.descriptor) }!!,
        onAccent!!, accentSoft!!, onAccentSoft!!, alt!!, bg!!, panel!!, panelHigh!!, fg!!, fgMuted!!, outline!!,
        onAlt, altContainer, onAltContainer,
    )
}

/** One theme in a theme file; a blank title or subtitle takes the other one on import. */
@Serializable
@SerialName("com.project.lol.ui.theme.ThemeEntry")
class ThemeEntry(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val colors: ThemePalettePack,
)

/** [ThemeFile] in JSON: format tag, version, export time, the themes. */
object ThemeFileSerializer : KSerializer<ThemeFile> {
    @Serializable
    @SerialName("com.project.lol.ui.theme.ThemeFile")
    private class Form(val format: String, val version: Int, val exportedAt: String = "", val themes: List<ThemeEntry>)

    override val descriptor: SerialDescriptor get() = Form.serializer().descriptor

    override fun serialize(encoder: Encoder, value: ThemeFile) =
        encoder.encodeSerializableValue(Form.serializer(), Form(value.format, value.version, value.exportedAt, value.themes))

    override fun deserialize(decoder: Decoder): ThemeFile {
        val form = decoder.decodeSerializableValue(Form.serializer())
        return ThemeFile(form.format, form.version, form.exportedAt, form.themes)
    }
}
