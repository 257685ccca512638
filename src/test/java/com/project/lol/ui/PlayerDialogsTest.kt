/*
 * Opens the volume and sleep-timer dialogs through MainActivity's Bridge and checks how they drive
 * the audio stream and the page. Each test gets a freshly built activity, because JUnit creates a
 * new instance per test and the activity field is set at construction. Every open call is followed
 * by an idle of the main looper so the dialog is showing before ShadowDialog.getLatestDialog reads
 * it. Timed behaviour is checked by advancing the looper clock with idleFor, with
 * lastEvaluatedJavascript showing whether the page got "actPlayPause(false)".
 */
package com.project.lol.ui

import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {
    /**
     * The start URL is written before the build so the activity loads the local page during setup.
     */
    private val activity: MainActivity = run {
        RuntimeEnvironment.getApplication().getSharedPreferences("spotilol_prefs", 0).edit()
            .putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }
    private val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pre-order walk that returns the root and every descendant view.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun shown(): Dialog {
        val d = ShadowDialog.getLatestDialog()
        assertTrue(d.isShowing)
        return d
    }

    private fun Dialog.all() = views(window!!.decorView)
    /**
     * Button and EditText extend TextView, so they are excluded to keep only labels.
     */
    private fun Dialog.texts() = all().filterIsInstance<TextView>().filter { it !is Button && it !is EditText }.map { it.text.toString() }
    /**
     * single() throws when no button or more than one has this label.
     */
    private fun Dialog.button(label: String) = all().filterIsInstance<Button>().single { it.text == label }

    @Test
    fun volumeSliderFollowsAndSetsTheMusicVolume() {
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0)
        activity.Bridge().openVolumeDialog()
        idle()
        val d = shown()
        assertEquals(listOf("Volume"), d.texts())
        val slider = d.all().filterIsInstance<SeekBar>().single()
        // The slider runs 0 to 1000: with a max of 15, half volume is 7 and expects 7 × 1000 / 15
        // ≈ 467; the tolerance of 1 absorbs rounding.
        assertEquals((max / 2) * 1000.0 / max, slider.progress.toDouble(), 1.0)

        // The user drags it to the end: the stream follows.
        shadowOf(slider).onSeekBarChangeListener.onProgressChanged(slider, 1000, true)
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // The volume changed elsewhere: the slider follows at the next poll.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        // Half a second of looper time is enough for the slider's poll to pick up the new volume
        // of 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(0, slider.progress)

        // Dismissed by the user, it closes and can open again.
        d.cancel()
        idle()
        // Cancelling must reset volumeOpen, otherwise the dialog could not be opened again.
        assertFalse(activity.dialogs.volumeOpen.value)
    }

    @Test
    fun timerOfMinutesPausesThePlayerWhenItEnds() {
        activity.Bridge().openTimerDialog()
        idle()
        val d = shown()
        assertTrue(d.texts().containsAll(listOf("Sleep timer", "Minutes", "min", "End of song")))
        // OK stays disabled until a minute count is entered.
        assertFalse(d.button("OK").isEnabled)
        val minutes = d.all().filterIsInstance<EditText>().single()
        minutes.setText("abc")
        idle()
        // The field rejects letters, so "abc" leaves it empty rather than holding a bad number.
        assertEquals("", minutes.text.toString())
        minutes.setText("2")
        idle()
        d.button("OK").performClick()
        idle()
        assertFalse(d.isShowing)
        assertTrue(activity.dialogs.timer.active.value)

        val web = shadowOf(activity.webView!!)
        // Two minutes is 120 s: at 119 s the page must not have been paused yet, and 2 s later
        // (121 s) it must have been.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119))
        assertNotEquals("actPlayPause(false)", web.lastEvaluatedJavascript)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("actPlayPause(false)", web.lastEvaluatedJavascript)
        assertFalse(activity.dialogs.timer.active.value)
    }

    @Test
    fun endOfSongPausesAtTheNextTrackOnly() {
        // The current track is reported before the dialog opens, so "A" is the song whose end is
        // awaited.
        activity.dialogs.timer.onTrack("A")
        activity.Bridge().openTimerDialog()
        idle()
        val d = shown()
        // "End of song" is the only clickable view that is not a Button.
        d.all().filter { it.hasOnClickListeners() && it !is Button }.single().performClick()
        idle()
        val web = shadowOf(activity.webView!!)
        activity.dialogs.timer.onTrack("A")
        assertNotEquals("actPlayPause(false)", web.lastEvaluatedJavascript)
        activity.dialogs.timer.onTrack("B")
        assertEquals("actPlayPause(false)", web.lastEvaluatedJavascript)
        // An empty script overwrites lastEvaluatedJavascript, so any further pause would show up
        // after the next track.
        activity.webView!!.evaluateJavascript("", null)
        activity.dialogs.timer.onTrack("C")
        // Track "C" sends nothing: the end-of-song mode fires once and then stops.
        assertEquals("", web.lastEvaluatedJavascript)
    }
}
