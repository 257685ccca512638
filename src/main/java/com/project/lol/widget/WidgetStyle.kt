package com.project.lol.widget

import unnamed.MutablePreferences
import unnamed.WidgetConfig
import unnamed.WidgetStyleKeys

/** Stores the style in a widget's state (ConfigHolder.from reads it back). */
fun MutablePreferences.writeWidgetStyle(config: WidgetConfig) {
    this[WidgetStyleKeys.opacity] = config.opacity
    this[WidgetStyleKeys.cornerRadius] = config.cornerRadius
    this[WidgetStyleKeys.showCover] = config.showCover
    this[WidgetStyleKeys.accentButtons] = config.accentButtons
}
