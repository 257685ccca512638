package unnamed

import android.content.SharedPreferences

/**
 * The content an activity composes to show the offline library (OfflinePlayerKt.OfflineScreen): the
 * web-shell callbacks it takes are the activity's own business here, so they do nothing; the
 * playing state goes to onPlayingChanged (the activity pauses its web player while this one plays).
 */
class OfflineScreenHost(private val prefs: SharedPreferences, private val onPlayingChanged: (Boolean) -> Unit) : Function2<Any?, Any?, Any?> {
    private val none = Chip { }
    private val noneAction = Click { }
    private val noneCookies = object : Function2<Any?, Any?, Any?> { override fun invoke(a: Any?, b: Any?): Any? = Unit }
    private val playing = Chip { onPlayingChanged(it as Boolean) }

    override fun invoke(c: Any?, changed: Any?): Any? {
        OfflinePlayerKt.OfflineScreen(h93.a, prefs, false, none, false, none, false, none, true, none, false, none, "", none,
            null, none, none, noneCookies, none, none, noneAction, noneAction, noneAction, false, noneAction, playing, noneAction,
            ComposeRuntime.wrap(c), 0)
        return Unit
    }
}
