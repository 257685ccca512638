package unnamed

/**
 * The style of a player widget, as the widget studio edits it: background opacity (0..1), corner radius in dp,
 * whether the cover shows, and whether the play button takes the theme's accent.
 */
data class WidgetConfig(
    val opacity: Float = 0.9f,
    val cornerRadius: Float = 16f,
    val showCover: Boolean = true,
    val accentButtons: Boolean = true,
)

/** The style's keys in a widget's state. */
object WidgetStyleKeys {
    @JvmField val opacity = PrefKey<Float>("style_opacity")
    @JvmField val cornerRadius = PrefKey<Float>("style_corner_radius")
    @JvmField val showCover = PrefKey<Boolean>("style_show_cover")
    @JvmField val accentButtons = PrefKey<Boolean>("style_accent_buttons")
}

/** Reads the style back out of a widget's state. */
object ConfigHolder {
    @JvmField val DEFAULT = WidgetConfig()

    /** The stored style; null when none was saved for the widget. */
    @JvmStatic
    fun from(prefs: Preferences): WidgetConfig? {
        if (WidgetStyleKeys.opacity !in prefs) return null
        return WidgetConfig(
            prefs[WidgetStyleKeys.opacity] ?: DEFAULT.opacity,
            prefs[WidgetStyleKeys.cornerRadius] ?: DEFAULT.cornerRadius,
            prefs[WidgetStyleKeys.showCover] ?: DEFAULT.showCover,
            prefs[WidgetStyleKeys.accentButtons] ?: DEFAULT.accentButtons,
        )
    }
}
