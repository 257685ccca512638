package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.project.lol.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

// The callbacks OfflinePlayerKt's screen constructs (clicks, seek-bar gestures, swipes, sort keys,
// prefs writers): each class is one obfuscated lambda under its name.

/** A seek-bar fraction as milliseconds of the track for onSeek. */
class SeekFraction(private val onSeek: Function1<Any?, Any?>, private val durationMs: Int, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(fraction: Any?): Any? = onSeek.invoke(((fraction as Float) * durationMs).roundToInt())
}

/** A song issue's label. */
class IssueLabel(private val context: Context, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(issue: Any?): Any? = context.getString(when (issue as SongIssue) {
        SongIssue.MISSING_TITLE -> R.string.offline_issue_missing_title
        SongIssue.MISSING_ARTIST -> R.string.offline_issue_missing_artist
        SongIssue.MISSING_ALBUM -> R.string.offline_issue_missing_album
        SongIssue.MISSING_YEAR -> R.string.offline_issue_missing_year
        SongIssue.MISSING_COVER -> R.string.offline_issue_missing_cover
        SongIssue.MISSING_FILE -> R.string.offline_issue_missing_file
        SongIssue.EMPTY_FILE -> R.string.offline_issue_empty_file
        SongIssue.UNREADABLE -> R.string.offline_issue_unreadable
    })
}

/** Back: closes the innermost of sheet, open playlist, search, playlists tab, panel. */
class OfflineBackAction(private val focus: FocusManager, private val keyboard: SoftwareKeyboardController, private val offlineVisible: MutableState<Boolean>,
          private val openPlaylist: MutableState<PlaylistData?>, private val sheetVisible: MutableState<Boolean>, private val searchActive: MutableState<Boolean>,
          private val query: MutableState<String>, private val tab: MutableState<LibraryTab>) : Function0<Any?> {
    override fun invoke(): Any? {
        when {
            sheetVisible.value -> sheetVisible.value = false
            openPlaylist.value != null -> openPlaylist.value = null
            searchActive.value || query.value.isNotBlank() -> {
                query.value = ""
                searchActive.value = false
                focus.clearFocus()
                keyboard.hide()
            }
            tab.value == LibraryTab.PLAYLISTS -> tab.value = LibraryTab.SONGS
            else -> offlineVisible.value = false
        }
        return Unit
    }
}

/** The audio picker's result: the picked files go to OfflineImportJob in the screen's scope. */
class ImportResultCallback(private val scope: CoroutineScope, private val importing: MutableState<Boolean>, private val importMessage: MutableState<String>,
         private val context: Context, private val songs: MutableState<List<OfflineSong>>, private val resources: Resources,
         variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        val uris = (result as? List<*>)?.filterIsInstance<Uri>().orEmpty()
        if (uris.isEmpty() || importing.value) return Unit
        importing.value = true
        scope.launch {
            OfflineImportJob(context, uris, importMessage, songs,
                importing, resources).run()
        }
        return Unit
    }
}

/** The seek bar's width from onSizeChanged. */
class SeekBarWidth(private val width: MutableIntState, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(size: Any?): Any? { width.intValue = size as Int; return Unit }
}

/** Swipe down (variant 0) or up (variant 1) past threshold pixels: onSwipe; the offset follows the finger meanwhile. */
class SwipeHandler(private val threshold: Float, private val onSwipe: Function0<Any?>, private val offset: MutableFloatState, private val variant: Byte) : OfflinePointerHandler {
    private var startY = 0f
    override fun handle(event: PointerEvent) {
        when (event.type) {
            PointerEvent.DOWN -> startY = event.y
            PointerEvent.MOVE -> {
                val dy = event.y - startY
                offset.floatValue = if (variant.toInt() == 0) dy.coerceAtLeast(0f) else dy.coerceAtMost(0f)
            }
            else -> {
                val passed = abs(offset.floatValue) > threshold
                offset.floatValue = 0f
                if (passed) onSwipe.invoke()
            }
        }
    }
}

/** The swipe offset in pixels. */
class SwipeOffset(private val offset: MutableFloatState, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(density: Any?): Any? = offset.floatValue
}

/** The seek bar's drawing: track, then progress up to fraction (thicker while dragging). */
class SeekBarDrawing(private val fraction: Float, private val trackColor: Long, private val progressColor: Long,
          private val buffering: Boolean, private val dragging: MutableState<Boolean>) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val s = scope as DrawScope
        val h = if (dragging.value) s.height / 3f else s.height / 5f
        val top = (s.height - h) / 2f
        val paint = android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG)
        paint.color = Colors.argb(trackColor)
        s.canvas.drawRoundRect(0f, top, s.width, top + h, h / 2, h / 2, paint)
        paint.color = Colors.argb(progressColor)
        s.canvas.drawRoundRect(0f, top, s.width * fraction, top + h, h / 2, h / 2, paint)
        return Unit
    }
}

/** A no-op callback. */
class NoOpCallback(variant: Byte) : Function0<Any?> { override fun invoke(): Any? = Unit }

/** Sort keys of the filter options (7/9/11: case-insensitive, 8/10/12: as written); 6 is the host's no-op callback. */
class FilterSortKey(private val variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (variant.toInt()) {
        7, 9, 11 -> (value as? String)?.lowercase()
        6 -> Unit
        else -> value as? String
    }
}

/** Writes the BlockServiceWorker setting. */
class BlockServiceWorkerSetter(private val prefs: SharedPreferences, variant: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? { prefs.edit().putBoolean("BlockServiceWorker", value as Boolean).apply(); return Unit }
}

/** A chip's click: its value to onValueChange. */
class ChipClick(private val onValueChange: Function1<Any?, Any?>, private val value: String, variant: Byte) : Function0<Any?> {
    override fun invoke(): Any? = onValueChange.invoke(value)
}

/** A tap on the seek bar: seek to that fraction, then finish. */
class SeekBarTap(private val onSeek: Function1<Any?, Any?>, private val dragging: MutableState<Boolean>, private val width: MutableIntState, private val onSeekFinished: Function0<Any?>,
          variant: Byte) : OfflinePointerHandler {
    override fun handle(event: PointerEvent) {
        if (event.type != PointerEvent.UP || dragging.value) return
        val w = width.intValue.takeIf { it > 0 } ?: event.width
        if (w <= 0) return
        onSeek.invoke((event.x / w).coerceIn(0f, 1f))
        onSeekFinished.invoke()
    }
}

/** A drag on the seek bar: seek as it moves, finish on release. */
class SeekBarDrag(private val onSeek: Function1<Any?, Any?>, private val onSeekFinished: Function0<Any?>, private val width: MutableIntState) : OfflinePointerHandler {
    private var moved = false
    override fun handle(event: PointerEvent) {
        val w = width.intValue.takeIf { it > 0 } ?: event.width
        when (event.type) {
            PointerEvent.DOWN -> moved = false
            PointerEvent.MOVE -> if (w > 0) { moved = true; onSeek.invoke((event.x / w).coerceIn(0f, 1f)) }
            else -> if (moved) { moved = false; onSeekFinished.invoke() }
        }
    }
}

/** Flag callbacks: 19 opens (true), 20 toggles, 21 closes (false). */
class FlagCallback(private val state: MutableState<Boolean>, private val variant: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = when (variant.toInt()) { 19 -> true; 21 -> false; else -> !state.value }
        return Unit
    }
}

/** The initial media-session state: none yet. */
object MediaSessionDefaults { @JvmStatic fun initialState(): Any? = null }

