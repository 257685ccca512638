package com.project.lol.ui

import android.os.Build

import unnamed.mc4
import unnamed.pp4
import unnamed.u76
import unnamed.v76
import unnamed.x76

class ApplyFullscreenCoroutine(
    private val activity: MainActivity,
    private val fullscreen: Boolean,
) {
    operator fun invoke() {
        val w = activity.window
        val keyboard = pp4(w.decorView)
        // The controller type depends on SDK level, with separate choices for 35 and up, 30 to 34,
        // and below 30.
        val ctrl: mc4 = if (Build.VERSION.SDK_INT >= 35) x76(w, keyboard)
                     else if (Build.VERSION.SDK_INT >= 30) v76(w, keyboard) else u76(w, keyboard)
        if (fullscreen) {
            ctrl.D()
            ctrl.q()
        } else {
            ctrl.E()
        }
    }
}
