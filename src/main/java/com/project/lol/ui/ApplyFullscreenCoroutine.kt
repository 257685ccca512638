/*
 * When invoked, shows or hides the activity window's system bars. The insets controller used for
 * this is picked by the running SDK level. In fullscreen mode, showTransientBarsBySwipe is called
 * after the bars are hidden.
 */
package com.project.lol.ui

import android.os.Build

import unnamed.InsetsControllerImpl
import unnamed.InsetsControllerImpl20
import unnamed.InsetsControllerImpl30
import unnamed.InsetsControllerImpl35
import unnamed.SoftwareKeyboardControllerCompat

class ApplyFullscreenCoroutine(
    private val activity: MainActivity,
    private val fullscreen: Boolean,
) {
    operator fun invoke() {
        val w = activity.window
        val keyboard = SoftwareKeyboardControllerCompat(w.decorView)
        // SDK 35 and up, 30 to 34, and below 30 each get their own controller class; all three
        // take the same window and keyboard controller.
        val ctrl: InsetsControllerImpl = if (Build.VERSION.SDK_INT >= 35) InsetsControllerImpl35(w, keyboard)
                     else if (Build.VERSION.SDK_INT >= 30) InsetsControllerImpl30(w, keyboard) else InsetsControllerImpl20(w, keyboard)
        if (fullscreen) {
            ctrl.hideSystemBars()
            ctrl.showTransientBarsBySwipe()
        } else {
            ctrl.showSystemBars()
        }
    }
}
