package com.project.lol.webview.helpers

import com.project.lol.R
import org.json.JSONObject
import java.util.Locale

/**
 * The built-in lyrics styles and what a [LyricsStyle] makes of them: the sizes, weights and
 * opacities the app's lyrics views use ([previewStyle]) and the CSS for the web player's lyrics
 * lines as LyricsEngine marks them ([css], [styleScript]).
 */
object LyricsTheme {
    /** Style id and the string resource of its label. */
    val STYLE_OPTIONS: List<Pair<String, Int>> = listOf(
        "fullscreen" to R.string.settings_lyrics_style_fullscreen,
        "classic" to R.string.settings_lyrics_style_classic,
        "compact" to R.string.settings_lyrics_style_compact,
    )

    val ALIGN_OPTIONS: List<String> = listOf("start", "center", "end")

    /** The ranges of the settings sliders. */
    const val MIN_SCALE = 0.75f
    const val MAX_SCALE = 1.6f
    const val MIN_SPACING = 0.8f
    const val MAX_SPACING = 2.2f

    /** What the lyrics views draw: sizes in sp, weights 100–900, opacities 0–1. */
    data class PreviewStyle(
        val baseSp: Float,
        val lineHeight: Float,
        val weight: Int,
        val activeWeight: Int,
        val activeScale: Float,
        val passedOpacity: Float,
        val upcomingOpacity: Float,
    ) {
        companion object {
            @JvmField
            val `$stable`: Int = 0
        }
    }

    /** A built-in style at scale 1 and spacing 1; the line height is a factor of the size. */
    private class Look(
        val baseSp: Float,
        val lineFactor: Float,
        val weight: Int,
        val activeWeight: Int,
        val activeScale: Float,
        val passedOpacity: Float,
        val upcomingOpacity: Float,
    )

    private val LOOKS = mapOf(
        "fullscreen" to Look(26f, 1.3f, 700, 800, 1.04f, 0.45f, 0.7f),
        "classic" to Look(20f, 1.4f, 500, 700, 1.02f, 0.55f, 0.55f),
        "compact" to Look(16f, 1.25f, 400, 600, 1f, 0.5f, 0.75f),
    )

    /**
     * [style] within what the settings offer: scale and spacing held to the sliders' ranges
     * (a value that is not a number goes back to 1), an unknown alignment to "start" and an
     * unknown style to "fullscreen".
     */
    fun sanitize(style: LyricsStyle): LyricsStyle = LyricsStyle(
        preset = if (LOOKS.containsKey(style.preset)) style.preset else "fullscreen",
        scale = if (style.scale.isNaN()) 1f else style.scale.coerceIn(MIN_SCALE, MAX_SCALE),
        spacing = if (style.spacing.isNaN()) 1f else style.spacing.coerceIn(MIN_SPACING, MAX_SPACING),
        align = if (style.align in ALIGN_OPTIONS) style.align else "start",
        animate = style.animate,
    )

    /** The look of [style]: the size grows with the scale, the line height with the spacing. */
    fun previewStyle(style: LyricsStyle): PreviewStyle {
        val s = sanitize(style)
        val look = LOOKS.getValue(s.preset)
        val baseSp = look.baseSp * s.scale
        return PreviewStyle(
            baseSp = baseSp,
            lineHeight = baseSp * look.lineFactor * s.spacing,
            weight = look.weight,
            activeWeight = look.activeWeight,
            // Without animation the active line keeps its size.
            activeScale = if (s.animate) look.activeScale else 1f,
            passedOpacity = look.passedOpacity,
            upcomingOpacity = look.upcomingOpacity,
        )
    }

    /**
     * CSS for the page's lyrics: lines marked data-spl-lyr a (active), p (passed) or u (upcoming),
     * their scroll container data-spl-lyr-root on the page's lyrics background (--spl-lyr-bg).
     */
    fun css(style: LyricsStyle): String {
        val s = sanitize(style)
        val p = previewStyle(s)
        val origin = when (s.align) {
            "center" -> "50% 50%"
            "end" -> "100% 50%"
            else -> "0 50%"
        }
        val motion = if (s.animate) "opacity .25s ease,transform .25s ease" else "none"
        return "[data-spl-lyr-root]{background-color:var(--spl-lyr-bg,transparent);" +
            "scroll-behavior:${if (s.animate) "smooth" else "auto"}}" +
            "[data-spl-lyr]{font-size:${n(p.baseSp)}px!important;line-height:${n(p.lineHeight)}px!important;" +
            "text-align:${s.align}!important;font-weight:${p.weight}!important;" +
            "transform-origin:$origin;transition:$motion!important}" +
            "[data-spl-lyr=\"a\"]{opacity:1!important;font-weight:${p.activeWeight}!important;" +
            "transform:scale(${n(p.activeScale)})}" +
            "[data-spl-lyr=\"p\"]{opacity:${n(p.passedOpacity)}!important}" +
            "[data-spl-lyr=\"u\"]{opacity:${n(p.upcomingOpacity)}!important}"
    }

    /** A page script that puts [css] of [style] in the page's one lyrics style element. */
    fun styleScript(style: LyricsStyle): String =
        "(function(){var s=document.getElementById('spl-lyrics-style');" +
            "if(!s){s=document.createElement('style');s.id='spl-lyrics-style';" +
            "(document.head||document.documentElement).appendChild(s);}" +
            "s.textContent=${JSONObject.quote(css(style))};" +
            "if(window.__splLyricsResolve)window.__splLyricsResolve();})();"

    private fun n(f: Float): String = String.format(Locale.US, "%.2f", f).trimEnd('0').trimEnd('.')
}
