package unnamed

import com.project.lol.webview.helpers.LyricsStyle

/** A lyrics style the user saved under a name; [id] is "custom_" and a slug of the name. */
data class LyricsPreset(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val style: LyricsStyle,
)
