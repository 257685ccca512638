package unnamed

import android.content.Context
import android.os.Build
import kotlinx.serialization.json.JsonBuilder

/**
 * One theme: its id (what the ThemePreset setting and a theme file store), the two labels the theme
 * list shows ("Catppuccin", "Mocha") and its palette. Custom themes from imported files share the
 * type; one with a built-in's id stands in for that built-in.
 */
data class ThemePreset(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val colors: ThemeColors,
)

/**
 * The fourteen colours of a theme as packed colours (ARGB in the high 32 bits, as Compose packs
 * them), in the element order of a theme file's palette. accent is the page's and the widget's
 * accent; alt is the secondary colour the user may replace; bg, panel and panelHigh are the
 * background and the two raised surfaces; fg and fgMuted the text colours.
 */
data class ThemeColors(
    @JvmField val accent: Long,
    @JvmField val onAccent: Long,
    @JvmField val accentSoft: Long,
    @JvmField val onAccentSoft: Long,
    @JvmField val alt: Long,
    @JvmField val bg: Long,
    @JvmField val panel: Long,
    @JvmField val panelHigh: Long,
    @JvmField val fg: Long,
    @JvmField val fgMuted: Long,
    @JvmField val outline: Long,
    @JvmField val onAlt: Long,
    @JvmField val altContainer: Long,
    @JvmField val onAltContainer: Long,
)

/** One packed colour, boxed: the secondary colour the user picked. */
data class ThemeColor(@JvmField val argb: Long)

/** Packed-colour arithmetic the theme code shares. */
internal object ThemeColorMath {
    fun argb(color: Long): Int = Colors.argb(color)

    /** Relative luminance 0..1 of a packed colour. */
    fun luminance(color: Long): Double {
        val c = argb(color)
        fun ch(v: Int): Double {
            val s = v / 255.0
            return if (s <= 0.03928) s / 12.92 else Math.pow((s + 0.055) / 1.055, 2.4)
        }
        return 0.2126 * ch((c shr 16) and 255) + 0.7152 * ch((c shr 8) and 255) + 0.0722 * ch(c and 255)
    }

    private fun contrast(a: Long, b: Long): Double {
        val la = luminance(a); val lb = luminance(b)
        return (maxOf(la, lb) + 0.05) / (minOf(la, lb) + 0.05)
    }

    /** Of the two text colours, the one that reads better on [background]. */
    fun onColor(background: Long, dark: Long, light: Long): Long =
        if (contrast(background, dark) >= contrast(background, light)) dark else light

    /** [top] laid over [bottom] at [amount] 0..1, opaque. */
    fun mix(top: Long, bottom: Long, amount: Float): Long {
        val t = argb(top); val b = argb(bottom)
        fun ch(shift: Int) = ((((t shr shift) and 255) * amount) + (((b shr shift) and 255) * (1 - amount))).toInt().coerceIn(0, 255)
        return Colors.pack((0xFF shl 24) or (ch(16) shl 16) or (ch(8) shl 8) or ch(0))
    }
}

/** The palettes of the built-in themes, from the nine colours each one gives. */
object ColorPalette {
    /**
     * A palette from opaque 0xFFRRGGBB colours. The five the built-ins leave out are derived: the
     * text on accent and on alt is bg or fg, whichever reads better; the text on accentSoft and on
     * altContainer is fg; altContainer is panelHigh (the same fallbacks a theme file's missing
     * onAlt / altContainer / onAltContainer get, give or take the contrast pick).
     */
    @JvmStatic
    fun of(accent: Long, accentSoft: Long, alt: Long, bg: Long, panel: Long, panelHigh: Long, fg: Long, fgMuted: Long, outline: Long): ThemeColors {
        val p = { c: Long -> Colors.pack(c.toInt()) }
        val a = p(accent); val al = p(alt); val b = p(bg); val f = p(fg)
        return ThemeColors(
            accent = a, onAccent = ThemeColorMath.onColor(a, b, f), accentSoft = p(accentSoft), onAccentSoft = f,
            alt = al, bg = b, panel = p(panel), panelHigh = p(panelHigh), fg = f, fgMuted = p(fgMuted), outline = p(outline),
            onAlt = ThemeColorMath.onColor(al, b, f), altContainer = p(panelHigh), onAltContainer = f,
        )
    }
}

/** Lays the user's secondary colour over a theme's palette. */
object ThemeResolver {
    /**
     * [colors] unchanged without a secondary colour; otherwise the alt group takes it: alt is the
     * colour, its text bg or fg, its container the colour at 30% over panelHigh.
     */
    @JvmStatic
    fun resolve(colors: ThemeColors, secondary: ThemeColor?): ThemeColors {
        if (secondary == null) return colors
        val s = Colors.pack(Colors.argb(secondary.argb) or (0xFF shl 24))
        val container = ThemeColorMath.mix(s, colors.panelHigh, 0.3f)
        return colors.copy(
            alt = s,
            onAlt = ThemeColorMath.onColor(s, colors.bg, colors.fg),
            altContainer = container,
            onAltContainer = ThemeColorMath.onColor(container, colors.bg, colors.fg),
        )
    }
}

/** ThemeResolver.resolve as ThemeExporter calls it. */
fun withSecondary(colors: ThemeColors, secondary: ThemeColor?): ThemeColors = ThemeResolver.resolve(colors, secondary)

/** The secondary colours the hue and strength controls make. */
object HueColors {
    /**
     * The colour of [hue] (degrees) at saturation [strength] (0..1), as light as [base] (the
     * theme's own secondary colour) but kept between 35% and 75% lightness so it stays visible on
     * the theme's surfaces.
     */
    @JvmStatic
    fun fromHue(hue: Float, strength: Float, base: Long): Long {
        val c = Colors.argb(base)
        val r = ((c shr 16) and 255) / 255f; val g = ((c shr 8) and 255) / 255f; val b = (c and 255) / 255f
        val light = ((maxOf(r, g, b) + minOf(r, g, b)) / 2f).coerceIn(0.35f, 0.75f)
        val s = strength.coerceIn(0f, 1f)
        val h = ((hue % 360f) + 360f) % 360f
        val chroma = (1f - Math.abs(2f * light - 1f)) * s
        val x = chroma * (1f - Math.abs((h / 60f) % 2f - 1f))
        val m = light - chroma / 2f
        val (r1, g1, b1) = when {
            h < 60f -> Triple(chroma, x, 0f)
            h < 120f -> Triple(x, chroma, 0f)
            h < 180f -> Triple(0f, chroma, x)
            h < 240f -> Triple(0f, x, chroma)
            h < 300f -> Triple(x, 0f, chroma)
            else -> Triple(chroma, 0f, x)
        }
        fun to255(v: Float) = Math.round((v + m) * 255f).coerceIn(0, 255)
        return Colors.pack((0xFF shl 24) or (to255(r1) shl 16) or (to255(g1) shl 8) or to255(b1))
    }
}

/** Colour text of theme files: "#RRGGBB", or "#AARRGGBB" when not opaque. */
object MathUtils {
    @JvmStatic
    fun formatColor(color: Long): String {
        val c = Colors.argb(color)
        return if ((c ushr 24) == 0xFF) String.format(java.util.Locale.US, "#%06X", c and 0xFFFFFF)
        else String.format(java.util.Locale.US, "#%08X", c)
    }
}

/** Reads colour text: "#RGB", "#RRGGBB" or "#AARRGGBB" (the "#" optional). */
object DurationParser {
    /** The packed colour; IllegalArgumentException when [text] is none of the forms. */
    @JvmStatic
    fun parseColor(text: String): Long {
        val hex = text.trim().removePrefix("#")
        require(hex.isNotEmpty() && hex.all { it.isDigit() || it.lowercaseChar() in 'a'..'f' }) { "not a colour: $text" }
        val argb = when (hex.length) {
            3 -> (0xFF shl 24) or hex.map { it.toString().repeat(2) }.joinToString("").toInt(16)
            6 -> (0xFF shl 24) or hex.toInt(16)
            8 -> hex.toLong(16).toInt()
            else -> throw IllegalArgumentException("not a colour: $text")
        }
        return Colors.pack(argb)
    }
}

/** The system's dynamic (Material You) colours. */
object IconCatalog {
    /** The dynamic accent (system_accent1_200, the dark scheme's primary); API 31 and up. */
    @JvmStatic
    fun dynamicColors(context: Context): ThemeColor {
        check(Build.VERSION.SDK_INT >= 31) { "dynamic colours need API 31" }
        return ThemeColor(Colors.pack(context.getColor(android.R.color.system_accent1_200)))
    }

    // The settings screen's names: its settings icon and rememberComposableLambda.
    @JvmStatic fun settingsIcon(): Icon = VectorIcon("Settings")
    @JvmStatic fun remember(key: Int, block: Any, c: ComposerImpl): ComposableLambdaImpl = ComposeRuntime.rememberLambda(key, block, c)
}

/** The theme files' JSON settings: unknown keys pass, defaults are written, indented. */
class ByteSource(private val variant: Byte) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.encodeDefaults = true
        builder.prettyPrint = true
    }
}
