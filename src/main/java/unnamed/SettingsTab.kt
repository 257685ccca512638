package unnamed

/** The tabs of the settings screen, in the order the tab row shows them. */
enum class SettingsTab { Appearance, Playback, Content, Advanced, About }
