/*
 * Tests the home-screen player widget and WidgetStudioActivity, its configuration screen, under
 * Robolectric's AppWidgetManager shadow. Widgets are bound with place, styled by toggling a switch
 * in the studio and pressing Save. They are then checked both in the stored config, read via
 * WidgetStateDefinition and ConfigHolder, and in the views the host holds. Updates finish
 * asynchronously, so settle idles the main looper and polls until a condition holds. Other tests
 * cover rendering from WebMediaService status, the play button's round trip to the page, and the
 * play button tint following ThemeManager's accent.
 */
package com.project.lol.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import com.project.lol.R
import com.project.lol.service.WebMediaService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import unnamed.ConfigHolder
import unnamed.ThemeManager
import unnamed.WidgetUpdater
import unnamed.MutableStateKeys
import unnamed.WidgetConfig
import unnamed.WidgetStateDefinition

@RunWith(RobolectricTestRunner::class)
class PlayerWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    /** A placed player widget; `minWidth` 0 is one still being placed. */
    private fun place(id: Int, minWidth: Int = 250): Int {
        widgets.addBoundWidget(id, AppWidgetProviderInfo().apply { provider = ComponentName(app, SpotilolPlayerWidgetReceiver::class.java) })
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, minWidth) })
        return id
    }

    private fun settle(done: () -> Boolean) {
        // Up to 400 rounds of idling plus a 5 ms sleep, giving work off the main thread time to
        // post its results before the test fails.
        repeat(400) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(5) }
        fail("not settled")
    }

    /**
     * Null when nothing has been stored for the id, which the cancel and invalid-id tests rely on.
     */
    private fun style(id: Int) = ConfigHolder.from(WidgetStateDefinition.DEFAULT.read(app, MutableStateKeys.create(id)))
    private fun tint(id: Int) = widgets.getViewFor(id)?.findViewById<ImageView>(R.id.widget_play)?.colorFilter
    /**
     * The ARGB value is narrowed to Int; 0 is a fully transparent filter, which the tests treat as
     * no tint.
     */
    private fun filter(argb: Long) = PorterDuffColorFilter(argb.toInt(), PorterDuff.Mode.SRC_ATOP)
    private fun text(id: Int, view: Int) = widgets.getViewFor(id)?.findViewById<TextView>(view)?.text?.toString()

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun studio(intent: Intent) = Robolectric.buildActivity(WidgetStudioActivity::class.java, intent).setup().get()

    /**
     * Switches are picked by their position in view order; callers note which setting each index
     * is.
     */
    private fun saveWith(activity: WidgetStudioActivity, switchIndex: Int) {
        val root = activity.window.decorView
        root.all().filterIsInstance<Switch>()[switchIndex].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        root.all().filterIsInstance<Button>().single { it.text == activity.getString(R.string.widget_studio_save) }.performClick()
    }

    @Test
    fun placedWidgetIsConfiguredAndStyled() {
        val id = place(21, minWidth = 0)
        val activity = studio(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        assertEquals(listOf(id), activity.widgetIds)
        // The widget was placed with min width 0, so the studio sees it as still being placed.
        assertTrue(activity.noMinWidth)
        saveWith(activity, 1) // accent play button off
        settle { style(id) != null && widgets.getViewFor(id) != null }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        assertTrue(activity.isFinishing)
        // Equality with a config where only accentButtons differs shows that every other field
        // kept its default.
        assertEquals(WidgetConfig(accentButtons = false), style(id))
        assertEquals(filter(0), tint(id)) // transparent: untinted
    }

    @Test
    fun accentOffClearsThePlayButtonsTintOnTheViewsTheHostHolds() {
        val id = place(45)
        ThemeManager.load(app, app.getSharedPreferences("spotilol_prefs", 0))
        WidgetUpdater.refresh(app)
        // This accent is the tint the default theme gives the play button after load and refresh.
        settle { tint(id) == filter(0xFF7FC79A) }
        val held = widgets.getViewFor(id)
        saveWith(studio(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)), 1) // accent play button off
        settle { style(id) == WidgetConfig(accentButtons = false) && tint(id) == filter(0) }
        // The host still holds the same view object, so the tint was cleared on the held view and
        // not by replacing it.
        assertTrue(held === widgets.getViewFor(id))
        saveWith(studio(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)), 1) // on again
        settle { tint(id) == filter(0xFF7FC79A) }
    }

    @Test
    fun studioWithoutAnIdRestylesEveryPlacedWidget() {
        val ids = listOf(place(31), place(32))
        // The launcher's entry for the studio starts it.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The studio must have its own launcher entry; single() fails if it has none or more than
        // one.
        val entry = app.packageManager.queryIntentActivities(launcher, 0).single { it.activityInfo.name == WidgetStudioActivity::class.java.name }
        val activity = studio(launcher.setClassName(app, entry.activityInfo.name))
        // Started without an id, the studio takes every placed widget; sorting makes the check
        // independent of order.
        assertEquals(ids, activity.widgetIds.sorted())
        // Both widgets were placed with a width of 250, so neither counts as still being placed.
        assertFalse(activity.noMinWidth)
        saveWith(activity, 0) // cover off
        settle { ids.all { style(it) != null } && ids.all { widgets.getViewFor(it) != null } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        ids.forEach { assertEquals(WidgetConfig(showCover = false), style(it)) }
    }

    @Test
    fun leavingTheStudioWithoutSavingCancels() {
        val activity = studio(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, place(41)))
        activity.finish()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // Leaving without Save stores no config for the widget.
        assertNull(style(41))
    }

    @Test
    fun anInvalidIdIsSkippedAndTheOthersAreStyled() {
        val good = place(51)
        val activity = studio(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, good))
        // updateWidgets is a suspend function; id 999 was never bound, and the call must still
        // style the other widget.
        runBlocking { activity.updateWidgets(app, listOf(999, good), WidgetConfig(opacity = 0.5f)) }
        assertNull(style(999))
        assertEquals(0.5f, style(good)!!.opacity)
        assertTrue(widgets.getViewFor(good) != null)
    }

    @Test
    fun mediaStatusReRendersTheWidget() {
        val id = place(61)
        WebMediaService.onStatus(app, WebMediaService.Status("Morning Tide", "Nora Vale", "Harbour Lights", true,
            0, false, false, 201000, 0, ""))
        settle { text(id, R.id.widget_title) == "Morning Tide" }
        val view = widgets.getViewFor(id)!!
        assertEquals("Nora Vale", text(id, R.id.widget_artist))
        // With playing set to true in the status, the play button's description reads "Pause".
        assertEquals("Pause", view.findViewById<View>(R.id.widget_play)!!.contentDescription)
        assertEquals(View.GONE, view.findViewById<View>(R.id.widget_badge)!!.visibility)
    }

    @Test
    fun playButtonReachesTheWebPlayer() {
        val id = place(71)
        WebMediaService.onStatus(app, WebMediaService.Status("Quiet Road", "Ada Finch", "", false, 0, false, false, 1000, 0, ""))
        settle { text(id, R.id.widget_title) == "Quiet Road" }
        widgets.getViewFor(id)!!.findViewById<View>(R.id.widget_play)!!.performClick()
        var started: Intent? = null
        // Clicking the play button is expected to start a service; nextStartedService captures the
        // intent.
        settle { started = shadowOf(app).nextStartedService; started != null }
        assertEquals(WebMediaService.ACTION_PLAY_PAUSE, started!!.action)

        val ran = mutableListOf<String>()
        // page collects the scripts the service runs; it is reset to null and the service
        // destroyed in finally, even when the call throws.
        WebMediaService.page = { ran += it }
        val service = Robolectric.buildService(WebMediaService::class.java).create().get()
        try { service.onStartCommand(started, 0, 1) } finally { WebMediaService.page = null; service.onDestroy() }
        assertEquals(listOf("actPlayPause(true)"), ran)
    }

    @Test
    fun thePlayButtonTakesTheChosenThemesAccentAndFollowsAThemeChange() {
        val id = place(91)
        fun tint() = tint(id)
        ThemeManager.load(app, app.getSharedPreferences("spotilol_prefs", 0)) // as the app starts
        WidgetUpdater.refresh(app)
        settle { tint() == filter(0xFF7FC79A) } // the default theme's accent
        ThemeManager.setThemePreset("dracula")
        try {
            // Dracula's accent must reach the tint without another refresh call; the default
            // preset is put back in finally, even when settle fails.
            settle { tint() == filter(0xFFBD93F9) }
        } finally { ThemeManager.setThemePreset("spotilol") }
    }
}
