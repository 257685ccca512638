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
