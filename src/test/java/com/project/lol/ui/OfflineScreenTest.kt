package com.project.lol.ui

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
import unnamed.OfflineLibrary
import unnamed.PlaylistStore
import java.time.Duration
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineScreenTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /** Three imported songs: file, title, artist, album, year. */
    private val songs = listOf(
        listOf("tide.mp3", "Morning Tide", "Nora Vale", "Harbour", 2019),
        listOf("train.m4a", "Night Train", "Leo Park", "Rails", 2021),
        listOf("boats.mp3", "Paper Boats", "Nora Vale", "Harbour", null),
    )

    private val activity: MainActivity by lazy {
        ctx.getSharedPreferences("spotilol_prefs", 0).edit().putString(MainActivity.PREF_START_URL, "http://localhost:8080/").commit()
        val dir = File(ctx.filesDir, "imported").apply { mkdirs() }
        val index = JSONObject()
        songs.forEachIndexed { i, (file, title, artist, album, year) ->
            val f = File(dir, file as String).apply { writeBytes(ByteArray(16)) }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ctx, Uri.fromFile(f)), ShadowMediaPlayer.MediaInfo(200_000, 0))
            index.put("s$i", JSONObject().put("file", file).put("title", title).put("artist", artist).put("album", album)
                .put("durationSec", 200).apply { if (year != null) put("year", year) }.put("addedAt", 100L - i))
        }
        OfflineLibrary.saveIndex(ctx, index)
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun settle(until: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 3000
        do { idle(); Thread.sleep(10); idle() } while (!until() && System.currentTimeMillis() < end)
    }
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    private fun all(): List<View> = views(activity.offline.root) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.let { views(it.window!!.decorView) } ?: emptyList())
    private fun texts() = all().filterIsInstance<TextView>().filter { it !is Button && it !is EditText && it.isShown }.map { it.text.toString() }
    private fun click(v: View) { var x: View? = v; while (x != null && !x.hasOnClickListeners()) x = x.parent as? View; x!!.performClick(); settle() }
    private fun tap(text: String) = click(all().first { it is TextView && it.text.toString() == text && it.isShown })
    private fun press(desc: Int) = click(all().first { it.contentDescription == ctx.getString(desc) && it.isShown })

    private fun open() {
        tap(ctx.getString(com.project.lol.R.string.offline_open_library))
        settle { "Night Train" in texts() }
    }

    private fun shown(desc: Int) = all().any { it.contentDescription == ctx.getString(desc) && it.isShown }
    private fun play(title: String) { tap(title); settle { shown(R.string.offline_desc_pause) } }
    /** The player's title: the text two before its shuffle button. */
    private fun nowPlaying(): String {
        val shown = all().filter { it.isShown }
        val at = shown.indexOfFirst { it.contentDescription in listOf(ctx.getString(R.string.offline_desc_shuffle_enable), ctx.getString(R.string.offline_desc_shuffle_disable)) }
        return shown.take(at).filterIsInstance<TextView>().dropLast(1).last().text.toString()
    }
    private fun touch(v: View, vararg moves: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        moves.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; moves.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, x, y, 0))
        }
        settle()
    }
    private fun touchable() = all().filter { it.isShown && shadowOf(it).onTouchListener != null }
    private fun playlist(name: String, vararg ids: String) = unnamed.PlaylistStore.create(ctx, name).also { p ->
        ids.forEach { unnamed.PlaylistStore.addSong(ctx, p.id, it) }
    }

    @Test
    fun theHeaderOpensTheSettings() {
        open()
        val label = ctx.getString(R.string.offline_settings)
        click(all().first { it.isShown && (it.contentDescription == label || (it as? TextView)?.text?.toString() == label) })
        assertTrue(activity.settings.open.value)
    }

    @Test
    fun browseAndSearchTheLibrary() {
        open()
        assertTrue(texts().containsAll(listOf("Morning Tide", "Night Train", "Paper Boats")))
        assertTrue("Nora Vale \u2022 Harbour \u2022 3:20" in texts())
        val search = all().filterIsInstance<EditText>().first()
        search.setText("nora")
        settle { "Night Train" !in texts() }
        assertEquals(listOf("Morning Tide", "Paper Boats"), texts().filter { it in setOf("Morning Tide", "Night Train", "Paper Boats") })
        search.setText("zzz")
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
        assertEquals(listOf("Night Train"), texts().filter { it in setOf("Morning Tide", "Night Train", "Paper Boats") })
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
    fun nextPreviousWithRepeatAndShuffle() {
        open()
        play("Morning Tide")
        press(R.string.offline_desc_next)
        assertEquals("Night Train", nowPlaying())
        press(R.string.offline_desc_previous)
        press(R.string.offline_desc_previous)
        assertEquals("Paper Boats", nowPlaying())
        // Repeat off at the last song: the end stops; repeat one plays it again.
        press(R.string.offline_desc_repeat_off)
        press(R.string.offline_desc_repeat_all)
        assertTrue(shown(R.string.offline_desc_repeat_one))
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
        val bar = touchable().filter { it.height in 10..40 }.first()
        touch(bar, bar.width / 2f to 5f, bar.width / 2f to 5f)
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); settle()
        assertTrue("0:03" in texts())
    }

    @Test
    fun thePlayersLieInsideTheWindowAndARowTakesARealTapWhileASongPlays() {
        open()
        play("Night Train")
        val window = activity.window.decorView
        fun inside() = all().filter { it.isShown && it.contentDescription != null }.all { v ->
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            at[0] >= 0 && at[1] >= 0 && at[0] + v.width <= window.width && at[1] + v.height <= window.height
        }
        assertTrue(inside())
        // A real tap on a row, through the window: the row takes it and plays.
        val row = IntArray(2).also { all().first { it is TextView && it.text.toString() == "Morning Tide" }.getLocationInWindow(it) }
        touch(window, row[0] + 5f to row[1] + 5f, row[0] + 5f to row[1] + 5f)
        assertEquals("Morning Tide", nowPlaying())
        touch(touchable().maxByOrNull { it.height }!!, 50f to 200f, 50f to 100f, 50f to 0f, 50f to 0f)
        assertTrue(shown(R.string.offline_desc_lyrics) && inside())
    }

    @Test
    fun openAPlaylistAndPlayOrShuffleIt() {
        playlist("Mix", "s2", "s1")
        open()
        tap("Playlists")
        tap("Mix")
        settle { "Paper Boats" in texts() }
        assertFalse("Morning Tide" in texts())
        press(R.string.offline_desc_play_playlist)
        assertEquals("Paper Boats", nowPlaying())
        press(R.string.offline_desc_shuffle_playlist)
        assertTrue(shown(R.string.offline_desc_shuffle_disable))
        assertEquals("Paper Boats", nowPlaying())
    }

    @Test
    fun renameRemoveAndDeleteThroughTheDialogs() {
        playlist("Mix", "s0", "s1")
        open()
        tap("Playlists")
        press(R.string.offline_desc_rename_playlist)
        all().filterIsInstance<EditText>().last().setText("Road")
        tap(ctx.getString(android.R.string.ok))
        settle { "Road" in texts() }
        assertEquals(listOf("Road"), PlaylistStore.load(ctx).map { it.name })
        tap("Road")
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
    fun syncedLyricsFollowThePosition() {
        File(ctx.filesDir, "lyrics").mkdirs()
        File(ctx.filesDir, "lyrics/s0.lrc").writeText("[00:00.50]first line\n[00:03.00]second line\n[00:09.00]third line\n")
        open()
        play("Morning Tide")
        val surface = touchable().maxByOrNull { it.height }!!
        touch(surface, 50f to 200f, 50f to 100f, 50f to 0f, 50f to 0f)
        press(R.string.offline_desc_lyrics)
        settle { "first line" in texts() }
        fun size(line: String) = all().filterIsInstance<TextView>().first { it.text == line }.textSize
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); settle()
        assertTrue(size("second line") > size("first line"))
        assertTrue(size("second line") > size("third line"))
    }

    @Test
    fun theNotificationsPauseReachesThePlayer() {
        open()
        play("Night Train")
        val start = generateSequence { shadowOf(ctx).nextStartedService }.last { it.component?.className == OfflineMediaService::class.java.name }
        assertEquals("Night Train", start.getStringExtra("title"))
        val service = Robolectric.buildService(OfflineMediaService::class.java, start).create().startCommand(0, 1)
        service.withIntent(android.content.Intent(ctx, OfflineMediaService::class.java).setAction(OfflineMediaService.ACTION_PLAY_PAUSE)).startCommand(0, 2)
        settle()
        assertTrue(shown(R.string.offline_desc_play))
        assertFalse(service.get().playing)
        service.destroy()
    }

    @Test
    fun theLastSongEndsPlaybackWithRepeatOffAndAnUnplayableSongStartsNothing() {
        open()
        play("Paper Boats")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201)); settle()
        assertEquals("Paper Boats", nowPlaying())
        assertTrue(shown(R.string.offline_desc_play))
        press(R.string.offline_desc_close_player)
        val broken = Uri.fromFile(File(ctx.filesDir, "imported/train.m4a"))
        ShadowMediaPlayer.addException(DataSource.toDataSource(ctx, broken), java.io.IOException("unplayable"))
        tap("Night Train")
        assertFalse(shown(R.string.offline_desc_pause) || shown(R.string.offline_desc_play))
    }
}
