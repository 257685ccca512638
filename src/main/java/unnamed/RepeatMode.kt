package unnamed

/** The offline player's repeat mode, cycled OFF → ALL → ONE → OFF. */
enum class RepeatMode { OFF, ALL, ONE }
