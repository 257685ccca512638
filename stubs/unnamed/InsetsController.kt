// Stand-in for androidx.core's WindowInsetsControllerCompat (obfuscated here as pp4, mc4, x76, v76, u76),
// which is not served on Maven Central: it hands on to the framework's WindowInsetsController (API 30 and up)
// and to the legacy system-UI flags below that.
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/** The keyboard controller the compat controller is built with: it only holds the decor view. */
class pp4(@JvmField val view: View)

/** WindowInsetsControllerCompat.Impl: D hide system bars, q bars transient by swipe, E show, C/B light bars. */
abstract class mc4(@JvmField protected val window: Window, @JvmField protected val keyboard: pp4) {
    abstract fun D()
    abstract fun q()
    abstract fun E()
    abstract fun C(light: Boolean)
    abstract fun B(light: Boolean)
}

/** API 30 and up: the framework's insets controller. */
open class v76(window: Window, keyboard: pp4) : mc4(window, keyboard) {
    private val ctrl: WindowInsetsController? get() = window.insetsController
    override fun D() { ctrl?.hide(WindowInsets.Type.systemBars()) }
    override fun q() { ctrl?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE }
    override fun E() { ctrl?.show(WindowInsets.Type.systemBars()) }
    override fun C(light: Boolean) = appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)
    override fun B(light: Boolean) = appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
    private fun appearance(mask: Int, on: Boolean) { ctrl?.setSystemBarsAppearance(if (on) mask else 0, mask) }
}

/** API 35 and up: as API 30. */
class x76(window: Window, keyboard: pp4) : v76(window, keyboard)

/** Below API 30: the legacy system-UI visibility flags. */
@Suppress("DEPRECATION")
class u76(window: Window, keyboard: pp4) : mc4(window, keyboard) {
    private val bars = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    private fun flags(set: Int, clear: Int) {
        val v = window.decorView
        v.systemUiVisibility = (v.systemUiVisibility and clear.inv()) or set
    }
    override fun D() = flags(bars, 0)
    override fun q() = flags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE)
    override fun E() = flags(0, bars)
    override fun C(light: Boolean) = flags(if (light) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0, if (light) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    override fun B(light: Boolean) = flags(if (light) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0, if (light) 0 else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
}
