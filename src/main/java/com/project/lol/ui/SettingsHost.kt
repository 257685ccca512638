package com.project.lol.ui

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.SharedPreferences
import unnamed.BorderStyle
import unnamed.ComposerImpl
import unnamed.ComposeHost
import unnamed.OfflineHost
import unnamed.SettingsScreenKt
import unnamed.StateFactory
import unnamed.Ui
import unnamed.composeInto
import unnamed.h93

/**
 * The settings screen over the activity, in a window of its own while [open] is set; closing it
 * (back) clears the flag. The screen gets the activity's clear actions and the updaters of the
 * values it is handed, each kept in the setting of the same name.
 */
class SettingsHost(
    private val activity: Activity,
    private val prefs: SharedPreferences,
    private val clearCache: () -> Unit,
    private val clearAllData: () -> Unit,
    private val clearThirdPartyData: () -> Unit,
) {
    val open = StateFactory.mutableStateOf(false)
    private val host: ComposeHost = composeInto(activity, object : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any {
            val cc = c as ComposerImpl
            cc.startReplaceGroup(1)
            if (open.value) Ui.dialog(cc, { open.value = false }, object : Function2<Any?, Any?, Any?> {
                override fun invoke(dc: Any?, ch: Any?): Any { screen(dc as ComposerImpl); return Unit }
            })
            cc.endReplaceGroup()
            return Unit
        }
    })

    private fun pref(key: String) = object : Function1<Any?, Any?> {
        override fun invoke(p1: Any?): Any {
            val e = prefs.edit()
            if (p1 is Boolean) e.putBoolean(key, p1) else e.putString(key, p1?.toString())
            e.apply()
            return Unit
        }
    }
    private fun action(block: () -> Unit) = { block(); Unit }
    private fun callback(block: (Any?) -> Unit) = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any { block(p1); return Unit } }
    /**
     * What the screen hands on without anything to do here: the lyrics font, size and blur, the
     * account's save, the image clear and the debug-logging switch (the section sets AppLogger itself).
     */
    private val none = callback { }
    private val noneTwo = object : Function2<Any?, Any?, Any?> { override fun invoke(p1: Any?, p2: Any?): Any = Unit }
    /** The custom CSS as last saved, by the CSS dialog or the style editor: the screen shows it at once. */
    private val css = StateFactory.mutableStateOf(prefs.getString("CustomCss", "") ?: "")
    private val cssSaved = SharedPreferences.OnSharedPreferenceChangeListener { p, key -> if (key == "CustomCss") css.value = p.getString(key, "") ?: "" }
        .also { prefs.registerOnSharedPreferenceChangeListener(it) }

    private fun screen(c: ComposerImpl) {
        SettingsScreenKt.SettingsScreen(h93.a, prefs,
            prefs.getString("APlayMode", "disabled") != "disabled", none,
            prefs.getBoolean("SpicyLyrics", true), pref("SpicyLyrics"),
            prefs.getBoolean("SwipeStop", true), pref("SwipeStop"),
            prefs.getBoolean("BtAutoPause", false), pref("BtAutoPause"),
            prefs.getBoolean("BtAutoResume", false), pref("BtAutoResume"),
            css.value, pref("CustomCss"),
            BorderStyle.DEFAULT, none, none, noneTwo, none, none,
            action(clearCache), action(clearAllData), action(clearThirdPartyData),
            none, prefs.getBoolean("MiniPlayer", true), callback { pref("MiniPlayer").invoke(it); OfflineHost.miniPlayer.value = it as Boolean },
            c, 0)
    }

    init {
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) { if (a === activity) host.dispose() }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }
}
