package com.project.lol.ui

import android.os.Build

import unnamed.mc4
import unnamed.pp4
import unnamed.u76
import unnamed.v76
import unnamed.x76

class ApplyFullscreenCoroutine(
    private val activity: MainActivity,
    private val wideVideoFullscreen: Boolean,
) {
    operator fun invoke() {
        val w    = activity.window
        val dec  = activity.window.decorView
        val ctrl = pp4(dec)
        // The controller type depends on SDK level, with separate choices for 35 and up, 30 to 34,
        // and below 30.
        val ct: mc4 = if (Build.VERSION.SDK_INT >= 35) x76(w, ctrl)
                   else if (Build.VERSION.SDK_INT >= 30) v76(w, ctrl) else u76(w, ctrl)
        if (wideVideoFullscreen) {
            ct.D()
            ct.q()
        } else {
            ct.E()
        }
    }
}
