/*
 * Robolectric UI tests for MainActivity's offline library and player, driven through the view tree
 * the way a user would. The activity is created lazily with imported song files and a saved
 * library index, so each test can first change the song list, preferences, playlists or lyrics.
 * Helpers collect the screen's views plus any dialog that is showing, find views by text or
 * content description, click or send touch sequences, and then settle by idling the main looper
 * until a condition holds. Tests that involve OfflineMediaService feed it the start intents the
 * activity queued, so notification, widget and timer effects can be checked against what the
 * screen shows.
 */
package com.project.lol.ui

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothProfile
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import com.project.lol.R
import com.project.lol.service.OfflineMediaService
import com.project.lol.widget.SpotilolPlayerWidgetReceiver
import unnamed.OfflineLibrary
import unnamed.PlaylistStore
import java.time.Duration
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineScreenTest {
    /**
     * The application context; the preferences, files, playlists and shadows set up by each test
     * all go through it.
     */
    private val ctx = RuntimeEnvironment.getApplication()

    /** Three imported songs: file, title, artist, album, year. */
    private var songs = listOf(
        listOf("tide.mp3", "Morning Tide", "Nora Vale", "Harbour", 2019),
        listOf("train.m4a", "Night Train", "Leo Park", "Rails", 2021),
        listOf("boats.mp3", "Paper Boats", "Nora Vale", "Harbour", null),
    )

    /**
     * Built on first access. The song list, preferences, playlists and lyrics a test changes must
     * be in place before anything touches activity, including texts() and all(). Each song gets a
     * 16-byte file under "imported" and an index entry keyed s0, s1 and so on. addedAt runs 100,
     * 99, 98, so s0 carries the largest value. The year is stored only when it is not null.
     */
    private val activity: MainActivity by lazy {
        ctx.getSharedPreferences("spotilol_prefs", 0).edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val dir = File(ctx.filesDir, "imported").apply { mkdirs() }
        val index = JSONObject()
        songs.forEachIndexed { i, (file, title, artist, album, year) ->
            val f = File(dir, file as String).apply { writeBytes(ByteArray(16)) }
            // Registers each file's data source with ShadowMediaPlayer at 200,000 ms and no
            // preparation delay, so playback can start. 200 s matches durationSec and shows as
            // 3:20.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.fromFile(f)), ShadowMediaPlayer.MediaInfo(200_000, 0))
            index.put("s$i", JSONObject().put("file", file).put("title", title).put("artist", artist).put("album", album)
                .put("durationSec", 200).apply { if (year != null) put("year", year) }.put("addedAt", 100L - i))
        }
        OfflineLibrary.saveIndex(ctx, index)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Each pass idles, sleeps 10 ms of real time so work off the main thread can finish, then
     * idles again. It loops until the condition is true or 3000 ms of wall-clock time have passed.
     * A timeout does not fail by itself; the caller's assertion does. The default condition stops
     * after one pass.
     */
    private fun settle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 3000
        do { idle(); Thread.sleep(10); idle() } while (!until() && System.currentTimeMillis() < end)
    }
    /**
     * Depth-first pre-order: a parent comes before its children, which keeps on-screen order for
     * helpers such as nowPlaying.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    /**
     * The offline screen's views, followed by the decor view tree of the latest dialog when that
     * dialog is still showing.
     */
    private fun all(): List<View> = views(activity.offline.root) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { views(it.window!!.decorView) } ?: emptyList())
    /**
     * Button and EditText are both TextViews, so they are excluded to leave only visible labels.
     */
    private fun texts() = all().filterIsInstance<TextView>().filter { it !is Button && it !is EditText && it.isShown }.map { it.text.toString() }
    /**
     * Climbs from the view to the nearest ancestor with a click listener. If none exists it throws
     * on the null. It settles once after the click.
     */
    private fun click(v: View) { var x: View? = v; while (x != null && !x.hasOnClickListeners()) x = x.parent as? View; x!!.performClick(); settle() }
    /**
     * Matches the first shown TextView whose whole text equals the string. A partial match is not
     * enough.
     */
    private fun tap(text: String) = click(all().first { it is TextView && it.text.toString() == text && it.isShown })
    private fun press(desc: Int) = click(all().first { it.contentDescription == ctx.getString(desc) && it.isShown })

    /**
     * Waits until the list shows "Night Train", so the library has loaded before the test goes on.
     */
    private fun open() {
        tap(ctx.getString(com.project.lol.R.string.offline_open_library))
        settle { "Night Train" in texts() }
    }

    private fun shown(desc: Int) = all().any { it.contentDescription == ctx.getString(desc) && it.isShown }
    /**
     * Waits for a pause button to appear, i.e. until playback has actually started.
     */
    private fun play(title: String) { tap(title); settle { shown(R.string.offline_desc_pause) } }
    /** The player's title: the text two before its shuffle button. */
    private fun nowPlaying(): String {
        // Only views that are shown count, so a hidden shuffle button elsewhere cannot match. If
        // no shuffle button is shown, the index is -1 and take(-1) throws.
        val shown = all().filter { it.isShown }
        val at = shown.indexOfFirst { it.contentDescription in listOf(ctx.getString(R.string.offline_desc_shuffle_enable), ctx.getString(R.string.offline_desc_shuffle_disable)) }
        // Of the TextViews before the shuffle button, the last one is dropped and the one before
        // it is the title.
        return shown.take(at).filterIsInstance<TextView>().dropLast(1).last().text.toString()
    }
    /**
     * The first pair is DOWN, the last is UP and any between are MOVE, with event times 1 ms
     * apart. Two equal pairs make a tap at one point. A single pair matches case 0 first and only
     * sends DOWN.
     */
    private fun touch(v: View, vararg moves: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        moves.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0))
        }
        settle()
    }
    /**
     * Views with a touch listener; the tests pick among them by height, the tallest being the mini
     * player and a short one the seek bar.
     */
    private fun touchable() = all().filter { it.isShown && shadowOf(it).onTouchListener != null }
    /** Swipes the mini player up into the full player. */
    private fun expand() = touch(touchable().maxByOrNull { it.height }!!, 50f to 200f, 50f to 100f, 50f to 0f, 50f to 0f)
    /** The system hands the service each start the app asks for. */
    private fun deliver(service: org.robolectric.android.controller.ServiceController<OfflineMediaService>) = repeat(2) {
        generateSequence { shadowOf(ctx).nextStartedService }.filter { it.component?.className == OfflineMediaService::class.java.name }
            .toList().forEach { service.withIntent(it).startCommand(0, 1) }
        settle()
    }
    /**
     * Creates the playlist and adds the ids in the given order, which sets its play order.
     */
    private fun playlist(name: String, vararg ids: String) = unnamed.PlaylistStore.create(ctx, name).also { p ->
        ids.forEach { unnamed.PlaylistStore.addSong(ctx, p.id, it) }
    }

    @Test
    fun offlineModeOpensOnTheLibrary() {
        // The preference is set before texts() first touches activity, so the activity is created
        // in offline mode.
        ctx.getSharedPreferences("spotilol_prefs", 0).edit().putBoolean("OfflineMode", true).commit()
        settle { "Night Train" in texts() }
        assertTrue(texts().containsAll(listOf("Morning Tide", "Night Train", "Paper Boats")))
    }

    @Test
    fun theHeaderOpensTheSettings() {
        open()
        val label = ctx.getString(R.string.offline_settings)
        click(all().first { it.isShown && (it.contentDescription == label || (it as? TextView)?.text?.toString() == label) })
        assertTrue(activity.settings.open.value)
    }

    @Test
    fun theMiniPlayerFollowsItsSettingsSwitch() {
        open()
        play("Night Train")
        // Opens the settings through its state object instead of the header, then selects the
        // Content tab by its enum name.
        activity.settings.open.value = true
        settle()
        tap(unnamed.SettingsTab.Content.name)
        fun flip() {
            val label = all().first { it is TextView && it.text == ctx.getString(R.string.settings_mini_player) }
            (label.parent as ViewGroup).let { row -> (0 until row.childCount).map(row::getChildAt).single { it is android.widget.Switch } }.performClick()
            settle()
        }
        flip()
        assertFalse(ctx.getSharedPreferences("spotilol_prefs", 0).getBoolean("MiniPlayer", true))
        // Checks only the offline root, not dialogs: with the switch off, no pause button may
        // remain there at all.
        assertFalse(views(activity.offline.root).any { it.contentDescription == ctx.getString(R.string.offline_desc_pause) })
        flip()
        assertTrue(ctx.getSharedPreferences("spotilol_prefs", 0).getBoolean("MiniPlayer", false))
        assertTrue(views(activity.offline.root).any { it.contentDescription == ctx.getString(R.string.offline_desc_pause) && it.isShown })
    }

    @Test
    fun browseAndSearchTheLibrary() {
        open()
        assertTrue(texts().containsAll(listOf("Morning Tide", "Night Train", "Paper Boats")))
        // Expects artist, album and the 200 s duration as 3:20, joined by bullets.
        assertTrue("Nora Vale \u2022 Harbour \u2022 3:20" in texts())
        assertTrue(ctx.getString(R.string.offline_search_hint) in texts())
        val search = all().filterIsInstance<EditText>().first()
        search.setText("nora")
        settle { "Night Train" !in texts() }
        assertFalse(ctx.getString(R.string.offline_search_hint) in texts())
        // The two matching songs must keep the order in which the list shows them.
        assertEquals(listOf("Morning Tide", "Paper Boats"), texts().filter { it in setOf("Morning Tide", "Night Train", "Paper Boats") })
        search.setText("zzz")
        // Waits for any text containing the query, then checks the exact empty-result message.
        settle { texts().any { it.contains("zzz") } }
        assertTrue("Nothing matches \"zzz\"" in texts())
    }

    @Test
    fun filterByFormat() {
        open()
        tap("Filters")
        tap("m4a")
        tap("Done")
        settle { "Morning Tide" !in texts() }
        // Only train.m4a has the m4a extension, so only Night Train should remain.
        assertEquals(listOf("Night Train"), texts().filter { it in setOf("Morning Tide", "Night Train", "Paper Boats") })
    }

    @Test
    fun theFilterSheetLabelsEachEmptyValueForItsField() {
        // Adds a song with empty artist and album and no year, before the activity is built, so
        // each field gets an empty-value label. Format gets none because the file has an
        // extension.
        songs = songs + listOf(listOf("hum.ogg", "Humming", "", "", null))
        open()
        tap("Filters")
        val labels = setOf("Artist", "Album", "Year", "Format", "Unknown artist", "Unknown album", "Unknown year")
        assertEquals(listOf("Artist", "Unknown artist", "Album", "Unknown album", "Year", "Unknown year", "Format"),
            all().filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }.filter { it in labels })
    }

    @Test
    fun playPauseAndStop() {
        open()
        play("Night Train")
        assertEquals("Night Train", nowPlaying())
        press(R.string.offline_desc_pause)
        assertTrue(shown(R.string.offline_desc_play))
        press(R.string.offline_desc_play)
        assertTrue(shown(R.string.offline_desc_pause))
        press(R.string.offline_desc_close_player)
        assertFalse(shown(R.string.offline_desc_pause) || shown(R.string.offline_desc_play))
    }

    @Test
    fun bluetoothPausesAndResumesTheOfflinePlayerWhenItPlays() {
        ctx.getSharedPreferences("spotilol_prefs", 0).edit().putBoolean("BtAutoPause", true).putBoolean("BtAutoResume", true).commit()
        open()
        play("Night Train")
        fun bluetooth(state: Int) {
            activity.sendBroadcast(Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED).putExtra(BluetoothProfile.EXTRA_STATE, state))
            settle()
        }
        bluetooth(BluetoothProfile.STATE_DISCONNECTED)
        // Disconnecting with auto-pause on must show the play button; reconnecting with
        // auto-resume must show pause again.
        assertTrue(shown(R.string.offline_desc_play))
        bluetooth(BluetoothProfile.STATE_CONNECTED)
        assertTrue(shown(R.string.offline_desc_pause))
    }

    @Test
    fun nextPreviousWithRepeatAndShuffle() {
        open()
        play("Morning Tide")
        press(R.string.offline_desc_next)
        // Next from Morning Tide gives Night Train. Previous from Night Train and then from
        // Morning Tide gives Paper Boats, so previous at the first song goes to the last.
        assertEquals("Night Train", nowPlaying())
        press(R.string.offline_desc_previous)
        press(R.string.offline_desc_previous)
        assertEquals("Paper Boats", nowPlaying())
        // Repeat off at the last song: the end stops; repeat one plays it again.
        press(R.string.offline_desc_repeat_off)
        press(R.string.offline_desc_repeat_all)
        assertTrue(shown(R.string.offline_desc_repeat_one))
        // Advances the looper clock past the 200 s song. With repeat one, Paper Boats starts again
        // and stays playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201)); settle()
        assertEquals("Paper Boats", nowPlaying())
        assertTrue(shown(R.string.offline_desc_pause))
        press(R.string.offline_desc_shuffle_enable)
        press(R.string.offline_desc_next)
        assertTrue(nowPlaying() != "Paper Boats")
        assertTrue(shown(R.string.offline_desc_shuffle_disable))
    }

    @Test
    fun seekOnTheProgressBar() {
        open()
        play("Morning Tide")
        // The seek bar is picked as the first touch target between 10 and 40 px tall.
        val bar = touchable().filter { it.height in 10..40 }.first()
        touch(bar, bar.width / 2f to 5f, bar.width / 2f to 5f)
        // A tap at half the width of a 200 s song should seek to 100 s, shown as 1:40.
        settle { "1:40" in texts() }
        assertTrue("1:40" in texts())
    }

    @Test
    fun theFullPlayerFollowsPauseNextAndTheRunningTime() {
        open()
        play("Morning Tide")
        touch(touchable().maxByOrNull { it.height }!!, 50f to 200f, 50f to 100f, 50f to 0f, 50f to 0f)
        assertTrue(shown(R.string.offline_desc_collapse_player))
        press(R.string.offline_desc_pause)
        assertTrue(shown(R.string.offline_desc_play))
        press(R.string.offline_desc_next)
        assertTrue("Night Train" in texts())
        // After next, three seconds of looper time should show 0:03 for the new song.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); settle()
        assertTrue("0:03" in texts())
    }

    @Test
    fun theListKeepsTheRowScrolledToWhileASongPlays() {
        // Adds Song 4 to Song 20, making 20 rows, so the list is tall enough to scroll.
        songs = songs + (4..20).map { listOf("song$it.mp3", "Song $it", "Ira Moss", "Tracks", null) }
        open()
        play("Song 20")
        val list = all().filterIsInstance<unnamed.ScrollColumn>().filter { it.isShown }.maxByOrNull { it.height }!!
        val twelfth = list.inner.getChildAt(11)
        list.scrollTo(0, twelfth.top)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); settle()
        // One second of playback must not move the list away from the row it was scrolled to.
        assertEquals(twelfth.top, list.scrollY)
        val title = views(twelfth).filterIsInstance<TextView>().first().text.toString()
        val at = IntArray(2).also { twelfth.getLocationInWindow(it) }
        // Taps through the window at the row's location plus 5 px, so the touch passes through the
        // real view hierarchy.
        touch(activity.window.decorView, at[0] + 5f to at[1] + 5f, at[0] + 5f to at[1] + 5f)
        assertEquals(title, nowPlaying())
    }

    @Test
    fun endOfSongSetFromTheFullPlayerPausesWhenTheOfflineSongEnds() {
        val service = Robolectric.buildService(OfflineMediaService::class.java).create()
        open()
        play("Morning Tide")
        deliver(service)
        expand()
        press(R.string.timer_desc_open)
        tap(ctx.getString(R.string.timer_end_of_song))
        // End-of-song is set, then the clock passes the song's end. After the service gets its new
        // starts, the next song is expected to show, paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201)); settle()
        deliver(service)
        assertTrue("Night Train" in texts())
        assertTrue(shown(R.string.offline_desc_play))
        service.destroy()
    }

    @Test
    fun thePlayersLieInsideTheWindowAndARowTakesARealTapWhileASongPlays() {
        open()
        play("Night Train")
        val window = activity.window.decorView
        // True when every shown view with a content description lies fully within the decor view's
        // bounds.
        fun inside() = all().filter { it.isShown && it.contentDescription != null }.all { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= window.width && at[1] + v.height <= window.height
        }
        assertTrue(inside())
        // A real tap on a row, through the window: the row takes it and plays.
        val row = IntArray(2).also { all().first { it is TextView && it.text.toString() == "Morning Tide" }.getLocationInWindow(it) }
        touch(window, row[0] + 5f to row[1] + 5f, row[0] + 5f to row[1] + 5f)
        assertEquals("Morning Tide", nowPlaying())
        // The mini player's seek bar fills the bar's width (fillMaxWidth in a column that wraps its content).
        assertTrue(touchable().minByOrNull { it.height }!!.width > window.width / 2)
        touch(touchable().maxByOrNull { it.height }!!, 50f to 200f, 50f to 100f, 50f to 0f, 50f to 0f)
        // After expanding, the lyrics button must be shown and every described view still inside
        // the window.
        assertTrue(shown(R.string.offline_desc_lyrics) && inside())
    }

    @Test
    fun openAPlaylistAndPlayOrShuffleIt() {
        // The playlist holds s2 then s1, so it shows Paper Boats and Night Train but not Morning
        // Tide.
        playlist("Mix", "s2", "s1")
        open()
        tap("Playlists")
        tap("Mix")
        settle { "Paper Boats" in texts() }
        assertFalse("Morning Tide" in texts())
        press(R.string.offline_desc_play_playlist)
        // Playing the playlist starts with its first id, s2.
        assertEquals("Paper Boats", nowPlaying())
        press(R.string.offline_desc_shuffle_playlist)
        assertTrue(shown(R.string.offline_desc_shuffle_disable))
        // Turning on shuffle for the playlist is expected to keep the current song.
        assertEquals("Paper Boats", nowPlaying())
    }

    @Test
    fun renameRemoveAndDeleteThroughTheDialogs() {
        playlist("Mix", "s0", "s1")
        open()
        tap("Playlists")
        press(R.string.offline_desc_rename_playlist)
        // The last EditText is the one in the dialog, since the dialog's views come after the
        // screen's in all().
        all().filterIsInstance<EditText>().last().setText("Road")
        tap(ctx.getString(android.R.string.ok))
        settle { "Road" in texts() }
        assertEquals(listOf("Road"), PlaylistStore.load(ctx).map { it.name })
        tap("Road")
        // The first remove button is s0's row, leaving only s1.
        press(R.string.offline_desc_remove_from_playlist)
        tap(ctx.getString(R.string.offline_playlist_remove_confirm))
        settle { PlaylistStore.load(ctx).single().songIds.size == 1 }
        assertEquals(listOf("s1"), PlaylistStore.load(ctx).single().songIds)
        press(R.string.offline_desc_back_to_playlists)
        press(R.string.offline_desc_delete_playlist)
        tap(ctx.getString(R.string.offline_playlist_delete_confirm))
        settle { PlaylistStore.load(ctx).isEmpty() }
        assertTrue(PlaylistStore.load(ctx).isEmpty())
    }

    @Test
    fun twoPlaylistsMadeOneAfterTheOther() {
        open()
        tap("Playlists")
        for (name in listOf("Road", "Mix")) {
            tap(ctx.getString(R.string.offline_playlist_create))
            val field = all().filterIsInstance<EditText>().last()
            // Each create dialog must open with an empty field, so "Mix" is not typed after
            // "Road".
            assertEquals("", field.text.toString())
            field.setText(name)
            tap(ctx.getString(android.R.string.ok))
            settle { name in texts() }
        }
        assertEquals(setOf("Road", "Mix"), PlaylistStore.load(ctx).map { it.name }.toSet())
        assertTrue(texts().containsAll(listOf("Road", "Mix")))
    }

    @Test
    fun syncedLyricsFollowThePosition() {
        File(ctx.filesDir, "lyrics").mkdirs()
        // Timestamps at 0.5 s, 3 s and 9 s. After four seconds of playback the position falls
        // between 3 s and 9 s, so the second line should be current and drawn larger than the
        // others.
        File(ctx.filesDir, "lyrics/s0.lrc").writeText("[00:00.50]first line\n[00:03.00]second line\n[00:09.00]third line\n")
        open()
        play("Morning Tide")
        expand()
        press(R.string.offline_desc_lyrics)
        settle { "first line" in texts() }
        fun size(line: String) = all().filterIsInstance<TextView>().first { it.text == line }.textSize
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); settle()
        assertTrue(size("second line") > size("first line"))
        assertTrue(size("second line") > size("third line"))
    }

    @Test
    fun aSongWithoutLyricsSaysSo() {
        open()
        play("Night Train")
        expand()
        press(R.string.offline_desc_lyrics)
        // No lyrics file exists for s1, so the empty-lyrics message is expected.
        assertTrue(ctx.getString(R.string.offline_lyrics_empty) in texts())
    }

    @Test
    fun theNotificationsPauseReachesThePlayer() {
        open()
        play("Night Train")
        // Takes the last queued start for the media service. Its title extra must name the song
        // that is playing.
        val start = generateSequence { shadowOf(ctx).nextStartedService }.last { it.component?.className == OfflineMediaService::class.java.name }
        assertEquals("Night Train", start.getStringExtra("title"))
        val service = Robolectric.buildService(OfflineMediaService::class.java, start).create().startCommand(0, 1)
        // A second start with the play/pause action, start id 2, must pause both the service and
        // the player on screen.
        service.withIntent(android.content.Intent(ctx, OfflineMediaService::class.java).setAction(OfflineMediaService.ACTION_PLAY_PAUSE)).startCommand(0, 2)
        settle()
        assertTrue(shown(R.string.offline_desc_play))
        assertFalse(service.get().playing)
        service.destroy()
    }

    @Test
    fun theNotificationsCloseEndsThePlayer() {
        open()
        play("Night Train")
        val start = generateSequence { shadowOf(ctx).nextStartedService }.last { it.component?.className == OfflineMediaService::class.java.name }
        val service = Robolectric.buildService(OfflineMediaService::class.java, start).create().startCommand(0, 1)
        service.withIntent(android.content.Intent(ctx, OfflineMediaService::class.java).setAction(OfflineMediaService.ACTION_STOP)).startCommand(0, 2)
        settle()
        assertFalse(shown(R.string.offline_desc_pause) || shown(R.string.offline_desc_play))
        // The stop action must also remove the service's notification; playing again afterwards
        // must still work.
        assertEquals(null, shadowOf(ctx.getSystemService(android.app.NotificationManager::class.java)).getNotification(OfflineMediaService.NOTIFICATION_ID))
        play("Night Train")
        assertEquals("Night Train", nowPlaying())
        service.destroy()
    }

    @Test
    fun theWidgetShowsAndDrivesTheOfflinePlayerUntilThePagePlays() {
        val widgets = shadowOf(AppWidgetManager.getInstance(ctx))
        // Binds widget id 5 to the player widget's receiver so the shadow can render its views.
        widgets.addBoundWidget(5, AppWidgetProviderInfo().apply { provider = ComponentName(ctx, SpotilolPlayerWidgetReceiver::class.java) })
        fun widget(view: Int) = widgets.getViewFor(5)?.findViewById<View>(view)
        fun title() = (widget(R.id.widget_title) as? TextView)?.text?.toString()
        val service = Robolectric.buildService(OfflineMediaService::class.java).create()
        fun deliver() = deliver(service)
        // Each widget press settles and then delivers any service starts it caused.
        fun press(view: Int) { widget(view)!!.performClick(); settle(); deliver() }
        open()
        play("Night Train")
        deliver()
        settle { title() == "Night Train" }
        assertEquals(listOf("Night Train", View.VISIBLE, ctx.getString(R.string.widget_badge_offline)),
            (widget(R.id.widget_badge) as TextView).let { listOf(title(), it.visibility, it.text.toString()) })
        press(R.id.widget_play)
        settle { widget(R.id.widget_play)?.contentDescription == "Play" }
        assertEquals("Play", widget(R.id.widget_play)!!.contentDescription)
        assertTrue(shown(R.string.offline_desc_play))
        press(R.id.widget_next)
        settle { title().let { it != null && it != "Night Train" } }
        // After next, the widget's title must match the player's.
        assertEquals(nowPlaying(), title())

        (shadowOf(activity.webView!!).getJavascriptInterface("AndBridge") as MainActivity.Bridge)
            .recMediaStatus("""{"track":"Quiet Road","artist":"Ada Finch","playing":true}""")
        settle { title() == "Quiet Road" }
        // Once the page reports its own track playing, the widget is expected to switch to that
        // track and hide the offline badge.
        assertEquals(listOf("Quiet Road", View.GONE), listOf(title(), widget(R.id.widget_badge)!!.visibility))
        service.destroy()
    }

    @Test
    fun theLastSongEndsPlaybackWithRepeatOffAndAnUnplayableSongStartsNothing() {
        open()
        play("Paper Boats")
        // Paper Boats is last in the list and repeat is off, so after its end it should stay shown
        // but paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201)); settle()
        assertEquals("Paper Boats", nowPlaying())
        assertTrue(shown(R.string.offline_desc_play))
        press(R.string.offline_desc_close_player)
        val broken = Uri.fromFile(File(ctx.filesDir, "imported/train.m4a"))
        // Makes the data source for train.m4a throw when loaded, so tapping Night Train must start
        // no player at all.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ctx, broken), java.io.IOException("unplayable"))
        tap("Night Train")
        assertFalse(shown(R.string.offline_desc_pause) || shown(R.string.offline_desc_play))
    }
}
