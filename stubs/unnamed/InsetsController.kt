// Stand-in for androidx.core's WindowInsetsControllerCompat and its Impl classes,
// which is not served on Maven Central: it hands on to the framework's WindowInsetsController (API 30 and up)
// and to the legacy system-UI flags below that.
package unnamed

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

/** The keyboard controller the compat controller is built with: it only holds the decor view. */
class SoftwareKeyboardControllerCompat(@JvmField val view: View)

/** WindowInsetsControllerCompat.Impl. */
abstract class InsetsControllerImpl(@JvmField protected val window: Window, @JvmField protected val keyboard: SoftwareKeyboardControllerCompat) {
    abstract fun hideSystemBars()
    abstract fun showTransientBarsBySwipe()
    abstract fun showSystemBars()
    abstract fun setLightStatusBars(light: Boolean)
    abstract fun setLightNavigationBars(light: Boolean)
}

/** API 30 and up: the framework's insets controller. */
open class InsetsControllerImpl30(window: Window, keyboard: SoftwareKeyboardControllerCompat) : InsetsControllerImpl(window, keyboard) {
    private val ctrl: WindowInsetsController? get() = window.insetsController
    override fun hideSystemBars() { ctrl?.hide(WindowInsets.Type.systemBars()) }
    override fun showTransientBarsBySwipe() { ctrl?.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE }
    override fun showSystemBars() { ctrl?.show(WindowInsets.Type.systemBars()) }
    override fun setLightStatusBars(light: Boolean) = appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)
    override fun setLightNavigationBars(light: Boolean) = appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
    private fun appearance(mask: Int, on: Boolean) { ctrl?.setSystemBarsAppearance(if (on) mask else 0, mask) }
}

/** API 35 and up: as API 30. */
class InsetsControllerImpl35(window: Window, keyboard: SoftwareKeyboardControllerCompat) : InsetsControllerImpl30(window, keyboard)

/** Below API 30: the legacy system-UI visibility flags. */
@Suppress("DEPRECATION")
class InsetsControllerImpl20(window: Window, keyboard: SoftwareKeyboardControllerCompat) : InsetsControllerImpl(window, keyboard) {
    private val bars = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    private fun flags(set: Int, clear: Int) {
        val v = window.decorView
        v.systemUiVisibility = (v.systemUiVisibility and clear.inv()) or set
    }
    override fun hideSystemBars() = flags(bars, 0)
    override fun showTransientBarsBySwipe() = flags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, View.SYSTEM_UI_FLAG_IMMERSIVE)
    override fun showSystemBars() = flags(0, bars)
    override fun setLightStatusBars(light: Boolean) = flags(if (light) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else 0, if (light) 0 else View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    override fun setLightNavigationBars(light: Boolean) = flags(if (light) View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else 0, if (light) 0 else View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
}
