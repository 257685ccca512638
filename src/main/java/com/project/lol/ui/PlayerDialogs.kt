/*
 * Shows the volume and sleep-timer dialogs while volumeOpen or timerOpen is true, and dismissing a
 * dialog sets its flag back to false. It also owns the SleepTimer those dialogs drive. The volume
 * slider maps a fraction to STREAM_MUSIC steps, and the timer dialog starts a countdown in
 * minutes, starts an end-of-song wait, or cancels. SleepTimer keeps one pending pause on the main
 * looper, or an end-of-song flag that onTrack turns into a pause at the next track change. When
 * the activity is destroyed, the timer is cancelled and the composed host is disposed.
 */
package com.project.lol.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import unnamed.ColumnPolicy
import unnamed.ComposeContentLambda
import unnamed.ComposeHost
import unnamed.MeasurePolicy
import unnamed.Paddings
import unnamed.RowMeasure
import unnamed.SizeModifiers
import unnamed.SpacedArrangement
import unnamed.StateFactory
import unnamed.ComposerImpl
import unnamed.UiStatics
import unnamed.Ui
import unnamed.VolumeFractionPoller
import unnamed.composeInto
import unnamed.FloatStateImpl
import unnamed.ClickElement
import unnamed.plus
import kotlin.math.roundToInt

/**
 * The dialogs the web player opens through AndBridge: the music volume and the sleep timer, composed
 * over the activity. Their titles and rows are ComposeContentLambda's slots.
 */
class PlayerDialogs(private val activity: Activity, pause: () -> Unit) {
    val volumeOpen = StateFactory.mutableStateOf(false)
    val timerOpen = StateFactory.mutableStateOf(false)
    val timer = SleepTimer(pause)
    private val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * The content lambda reads volumeOpen and timerOpen, so the host redraws whenever either flag
     * flips.
     */
    private val host: ComposeHost = composeInto(activity, content { c ->
        if (volumeOpen.value) {
            c.startReplaceGroup(1); volumeDialog(c); c.endReplaceGroup()
        } else {
            c.startReplaceGroup(2); c.endReplaceGroup()
        }
        if (timerOpen.value) {
            // Each branch has its own group key, so closing the timer dialog drops its remembered
            // minutes and the field starts empty when the dialog opens again.
            c.startReplaceGroup(3); timerDialog(c); c.endReplaceGroup()
        } else {
            c.startReplaceGroup(4); c.endReplaceGroup()
        }
    })

    init {
        activity.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Cancelling here removes any pending pause, so pause is not called after the activity
            // is gone.
            override fun onActivityDestroyed(a: Activity) { timer.cancel(); host.dispose() }
            override fun onActivityCreated(a: Activity, b: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        })
    }

    /**
     * Adapts a one-argument block to the two-argument function shape these calls take; the second
     * argument is ignored and Unit is returned.
     */
    private fun content(block: (ComposerImpl) -> Unit) = object : Function2<Any?, Any?, Any?> {
        override fun invoke(c: Any?, changed: Any?): Any? { block(c as ComposerImpl); return Unit }
    }

    private fun column(c: ComposerImpl, children: () -> Unit) = Ui.layout(c,
        ColumnPolicy(SpacedArrangement(12f, null), null), Paddings.padding(SizeModifiers.fillWidth(null, 1f), 20f, 16f), children)

    /** Volume: the slider follows STREAM_MUSIC (VolumeFractionPoller) and sets it when moved. */
    private fun volumeDialog(c: ComposerImpl) {
        // Worked example: with max 15, a slider fraction of 0.5 gives 7.5, which rounds to volume
        // 8.
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volume = Ui.remember(c) { FloatStateImpl(0f) }
        Ui.launchedEffect(c, volume) { VolumeFractionPoller(max, audio, volume).run() }
        Ui.dialog(c, { volumeOpen.value = false }, content { d ->
            column(d) {
                ComposeContentLambda(27).invoke(d, 0)
                Ui.slider(d, volume.floatValue, true, null, { f: Float ->
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, (f * max).roundToInt(), 0)
                    // Writing the fraction here moves the slider at once instead of waiting for
                    // the poller's next reading.
                    volume.floatValue = f
                }, null)
            }
        })
    }

    /** Sleep timer: a number of minutes, or the end of the current song. */
    private fun timerDialog(c: ComposerImpl) {
        val minutes = Ui.remember(c) { StateFactory.mutableStateOf("") }
        val close = { timerOpen.value = false }
        Ui.dialog(c, close, content { d ->
            column(d) {
                ComposeContentLambda(18).invoke(d, 0)
                Ui.layout(d, RowMeasure(SpacedArrangement(8f, null), UiStatics.rowAlignment), null) {
                    // Only digits are kept, so typing "1a5" leaves "15".
                    Ui.textField(d, minutes.value, ComposeContentLambda(20), true, SizeModifiers.width(null, 120f)) { s: String ->
                        minutes.value = s.filter(Char::isDigit)
                    }
                    ComposeContentLambda(21).invoke(d, 0)
                }
                ComposeContentLambda(22).invoke(d, 0)
                Ui.layout(d, ColumnPolicy(null, null), SizeModifiers.fillWidth(null, 1f).plus(ClickElement(true) {
                    // Choosing end of song replaces any minute countdown, because atEndOfSong
                    // cancels first.
                    timer.atEndOfSong(); close()
                })) { ComposeContentLambda(19).invoke(d, 0) }
                ComposeContentLambda(23).invoke(d, 0)
                Ui.layout(d, RowMeasure(SpacedArrangement(8f, null), UiStatics.rowAlignment), null) {
                    // Cancel stops any running sleep timer as well as closing the dialog.
                    Ui.button(d, activity.getString(android.R.string.cancel), true, null) { timer.cancel(); close() }
                    // The OK button stays disabled while the field is empty.
                    Ui.button(d, activity.getString(android.R.string.ok), minutes.value.isNotEmpty(), null) {
                        // A digit string too long for an Int parses to null and becomes 0;
                        // start(0) then only cancels, so no timer runs.
                        timer.start(minutes.value.toIntOrNull() ?: 0); close()
                    }
                }
            }
        })
    }
}

/**
 * The sleep timer: after the minutes, or at the next track change the page or the offline player reports
 * (onTrack, from recMediaStatus and OfflineMediaService), it pauses playback once.
 */
class SleepTimer(private val pause: () -> Unit) {
    /**
     * Uses the main looper, so end, and with it pause, runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Cancelling before pausing resets active and endOfSong, so each timer pauses only once.
     */
    private val end = Runnable { cancel(); pause() }
    val active = StateFactory.mutableStateOf(false)
    private var endOfSong = false
    private var track: String? = null

    fun start(minutes: Int) {
        // Cancelling first keeps at most one end pending. The delay is in Long, so 30 minutes
        // becomes 1,800,000 ms without Int overflow.
        cancel()
        if (minutes <= 0) return
        handler.postDelayed(end, minutes * 60_000L)
        active.value = true
    }

    fun atEndOfSong() {
        cancel()
        endOfSong = true
        active.value = true
    }

    fun cancel() {
        handler.removeCallbacks(end)
        endOfSong = false
        active.value = false
    }

    /** The track now playing, as recMediaStatus or the offline player reports it; a change ends an end-of-song timer. */
    fun onTrack(key: String) {
        // The first report only records the key, and a repeated key is ignored. So null→"a" and
        // "a"→"a" do nothing, while "a"→"b" ends an end-of-song timer. Because track survives
        // cancel, a timer set mid-song fires at the next change.
        val changed = track != null && track != key
        track = key
        if (changed && endOfSong) end.run()
    }
}
