/*
 * Holds the lyrics display settings and builds them from shared preferences, falling back to the
 * constructor's own defaults for any missing key.
 */
package com.project.lol.webview.helpers

import android.content.SharedPreferences

data class LyricsStyle(
    val preset: String  = "fullscreen",
    val scale: Float    = 1f,
    val spacing: Float  = 1f,
    val align: String   = "start",
    val animate: Boolean = true
) {
    companion object {
        /**
         * This key is not in PREF_KEYS and is not read by from.
         */
        const val PREF_PRESET_ID = "LyricsPresetId"
        const val PREF_PRESET = "LyricsStyle"
        const val PREF_SCALE = "LyricsScale"
        const val PREF_SPACING = "LyricsSpacing"
        const val PREF_ALIGN = "LyricsAlign"
        const val PREF_ANIMATE = "LyricsAnimate"

        /**
         * Lists the five keys that from reads, in constructor order.
         */
        val PREF_KEYS = listOf(PREF_PRESET, PREF_SCALE, PREF_SPACING, PREF_ALIGN, PREF_ANIMATE)

        fun from(prefs: SharedPreferences) = LyricsStyle(
            preset = prefs.getString(PREF_PRESET, "fullscreen") ?: "fullscreen",
            scale = prefs.getFloat(PREF_SCALE, 1f),
            spacing = prefs.getFloat(PREF_SPACING, 1f),
            align = prefs.getString(PREF_ALIGN, "start") ?: "start",
            animate = prefs.getBoolean(PREF_ANIMATE, true)
        )
    }
}
