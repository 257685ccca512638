/*
 * Supplies the Compose slot content and small adapters used by OfflinePlayerKt's composables, plus
 * the audio picker flow. Most content classes take the composer as the first argument of invoke,
 * wrap it and draw through Ui, while Click and Chip turn Kotlin blocks into the Function0 and
 * Function1 callbacks those composables take. The confirm dialog's text, dismiss and confirm slots
 * all read one ConfirmDialogModel. The picker works in a fixed order: launch records the launcher
 * in ActivityResults.pending and starts the document activity, then the activity's result reaches
 * ActivityResults.deliver, which parses the URIs and passes them to the launcher's callback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.project.lol.R
import com.project.lol.webview.helpers.LyricsStyle
import com.project.lol.webview.helpers.LyricsTheme

// The content lambdas of OfflinePlayerKt's composables (slots of Surface, dialog, sheet, chip and
// lazy column): each class is one obfuscated lambda under its name.

/** SectionHeader: restart (title, onClear, onClearAll, changed) and its Surface content (onClearAll, title, onClear). */
class SectionHeaderContent private constructor(private val title: String, private val onClear: Function1<Any?, Any?>, private val onClearAll: Function1<Any?, Any?>,
                              private val changed: Int, private val restart: Boolean) : Function2<Any?, Any?, Any?> {
    /**
     * This three-argument form builds the Surface content, with restart false and changed 0.
     * Parameter order and count tell the two forms apart.
     */
    constructor(onClearAll: Function1<Any?, Any?>, title: String, onClear: Function1<Any?, Any?>) : this(title, onClear, onClearAll, 0, false)
    /**
     * The four-argument form, with restart true, re-enters SectionHeader with the given changed
     * flags.
     */
    constructor(title: String, onClear: Function1<Any?, Any?>, onClearAll: Function1<Any?, Any?>, changed: Int) : this(title, onClear, onClearAll, changed, true)

    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        // The restart path draws nothing itself and calls SectionHeader again with bit 0 of
        // changed set.
        if (restart) { OfflinePlayerKt.SectionHeader(title, onClear, onClearAll, cc, changed or 1); return Unit }
        // The title takes the spare width, and both icon buttons pass the title to their callback,
        // so one pair of callbacks can serve several sections.
        Ui.layout(cc, RowMeasure(null, VerticalAlign(0)), h93.a.plus(PaddingElement(12f, 0f, 4f, 0f)).plus(FillElement(true, true))) {
            Ui.text(cc, title, om2(1f, true), 0L, Float.NaN, FontWeight.SemiBold, null, 1, null)
            OfflinePlayerKt.IconLabel(pb4.O(), title, 0L, Click { onClear.invoke(title) }, null, 32f, 16f, cc, 0, 0)
            OfflinePlayerKt.IconLabel(VectorIcon("ClearAll"), title, 0L, Click { onClearAll.invoke(title) }, null, 32f, 16f, cc, 0, 0)
        }
        return Unit
    }
}

/** A Function0 from a Kotlin block. */
class Click(private val block: () -> Unit) : Function0<Any?> { override fun invoke(): Any? { block(); return Unit } }

/** TrackRow's menu: add to playlist, share, play; each closes the menu. */
class TrackMenuContent(private val onAddToPlaylist: Function0<Any?>, private val onShare: Function0<Any?>, private val onPlay: Function0<Any?>, private val expanded: MutableState<Boolean>,
          variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Each button first closes the menu and then runs its action, so an action that opens a dialog
     * doesn't leave the menu showing.
     */
    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        Ui.layout(cc, ColumnPolicy(null, null), null) {
            for ((label, action) in listOf(R.string.offline_menu_add_to_playlist to onAddToPlaylist,
                    R.string.offline_menu_share to onShare, R.string.offline_menu_play to onPlay)) {
                Ui.button(cc, cc.context.getString(label), true, null, Click { expanded.value = false; action.invoke() })
            }
        }
        return Unit
    }
}

/** FilterSheet's content: artist, album, year and format chips, clear (with filters set) and done. */
class FilterSheetContent(private val artists: java.util.ArrayList<*>, private val artistFilter: Set<*>, private val onToggle: Function2<Any?, Any?, Any?>,
          private val albums: java.util.ArrayList<*>, private val albumFilter: Set<*>, private val years: java.util.ArrayList<*>,
          private val yearFilter: Set<*>, private val formats: java.util.ArrayList<*>, private val formatFilter: Set<*>,
          private val onDismiss: Function0<Any?>, private val hasFilters: Boolean, private val onClear: Function0<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        val ctx = cc.context
        // Each raw value becomes a pair of the value and its label, and an empty string shows the
        // row's "unknown" label. For example, "" is shown with that label, but toggling it still
        // sends "" with the category.
        fun row(label: Int, category: String, values: List<*>, selected: Set<*>, unknown: Int) {
            val options = values.map { v -> val s = v as String
                Pair(s, if (s.isEmpty()) ctx.getString(unknown) else s) }
            OfflinePlayerKt.FilterChipRow(ctx.getString(label), options, selected, Chip { onToggle.invoke(category, it) }, cc, 0)
        }
        row(R.string.offline_filter_artist, "artist", artists, artistFilter, R.string.offline_unknown_artist)
        row(R.string.offline_filter_album, "album", albums, albumFilter, R.string.offline_filter_no_album)
        row(R.string.offline_filter_year, "year", years, yearFilter, R.string.offline_filter_no_year)
        // The format row sends the category "format" to onToggle, whatever set the caller maps it
        // to.
        row(R.string.offline_filter_format, "format", formats, formatFilter, R.string.offline_filter_no_format)
        Ui.layout(cc, RowMeasure(VerticalArrangement(kn.END, 8f), null), SizeModifiers.fillWidth(null, 1f)) {
            // Clear appears only while hasFilters is true, and Done always appears.
            if (hasFilters) Ui.button(cc, ctx.getString(R.string.offline_filter_clear), true, null, onClear)
            Ui.button(cc, ctx.getString(R.string.offline_filter_done), true, null, onDismiss)
        }
        return Unit
    }
}

/** A Function1 from a Kotlin block. */
class Chip(private val block: (Any?) -> Unit) : Function1<Any?, Any?> { override fun invoke(v: Any?): Any? { block(v); return Unit } }

/** The model a confirm dialog shows (ActionButton): title, text and the confirm label. */
class ConfirmDialogModel(@JvmField val title: String, @JvmField val text: String, @JvmField val confirm: String)

/** The confirm dialog's text slot (variant 18). */
class ConfirmDialogText(private val model: ConfirmDialogModel, variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        Ui.text(cc, model.title, null, 0L, 18f, FontWeight.SemiBold, null, 0, null)
        Ui.text(cc, model.text, null, 0L, Float.NaN, null, null, 0, null)
        return Unit
    }
}
/** The confirm dialog's dismiss button (variant 3). */
class ConfirmDialogDismiss(private val onDismiss: Function0<Any?>, variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        Ui.button(cc, cc.context.getString(android.R.string.cancel), true, null, onDismiss); return Unit
    }
}
/** The confirm dialog's confirm button (variant 24). */
class ConfirmDialogButton(private val model: ConfirmDialogModel, private val onConfirm: Function0<Any?>, variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? { Ui.button(ComposeRuntime.wrap(c), model.confirm, true, null, onConfirm); return Unit }
}
/** MaterialTheme's content: the wrapped content (variant 4). */
class ThemeContent(private val content: ComposableLambdaImpl, variant: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * This forwards the composer to the wrapped content, passing 6 as the changed flags.
     */
    override fun invoke(c: Any?, ch: Any?): Any? = content.invoke(c, 6)
}
/** CountBadge's content: the count, in the primary colour while above 0. */
class CountBadgeContent(private val active: Boolean, private val count: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        // A positive count is drawn in the theme's primary colour. Otherwise it gets 0L, the value
        // the plain texts here pass.
        Ui.text(cc, count.toString(), h93.a.plus(PaddingElement(10f, 4f, 10f, 4f)), if (active) hc0.x(cc).primary else 0L, Float.NaN, FontWeight.SemiBold, null, 1, null)
        return Unit
    }
}
/** CountChip's content: the label in the chip's content colour. */
class CountChipContent(private val label: Int, private val color: Long, private val active: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? {
        val cc = ComposeRuntime.wrap(c)
        Ui.text(cc, cc.context.getString(label), h93.a.plus(PaddingElement(12f, 6f, 12f, 6f)), color, Float.NaN, if (active) FontWeight.SemiBold else null, null, 1, null)
        return Unit
    }
}
/** A chip's label (variant 1). */
class ChipLabel(private val text: String, variant: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, ch: Any?): Any? { Ui.text(ComposeRuntime.wrap(c), text, null, 0L, Float.NaN, null, null, 1, null); return Unit }
}

/** LyricsPanel's lines: passed, active and upcoming styled after the preview style; the active one follows the position. */
class LyricsLinesContent(private val lyrics: LyricsModel, private val positionMs: Int, private val style: LyricsTheme.PreviewStyle,
          private val lyricsStyle: LyricsStyle) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val lines = lyrics.lines
        var active = -1
        if (lyrics.synced) for ((i, l) in lines.withIndex()) if (l.startTimeMs <= positionMs) active = i
        (scope as LazyListScope).items(lines) { c, i, line ->
            val theme = hc0.x(c)
            // Only the active line is scaled. With active -1, every line keeps the base size.
            val size = style.baseSp * (if (i == active) style.activeScale else 1f)
            // Unsynced lyrics and the active line are fully opaque. Earlier lines take
            // passedOpacity and later ones upcomingOpacity, and with active -1 every synced line
            // counts as upcoming.
            val alpha = when { !lyrics.synced || i == active -> 1f; i < active -> style.passedOpacity; else -> style.upcomingOpacity }
            val color = Colors.withAlpha(alpha, if (i == active) theme.primary else theme.onSurface)
            // Only "center" and "end" are matched, and any other align value falls to the last
            // branch.
            val align = TextAlignment(when (lyricsStyle.align) { "center" -> 3; "end" -> 6; else -> 5 })
            Ui.text(c, line.text, SizeModifiers.fillWidth(null, 1f), color, size,
                FontWeight(if (i == active) style.activeWeight else style.weight), align, 0, null)
        }
        return Unit
    }
}

// ---- Activity results, service start, host ------------------------------------------------------------

/** The ActivityResultContract that opens several audio documents (variant 2). */
class OpenMultipleDocuments(private val variant: Byte) {
    /**
     * This asks for openable documents of any audio type and allows several to be picked at once.
     */
    fun intent(): Intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
        .setType("audio/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    fun parse(data: Intent?): List<android.net.Uri> {
        // Several picks arrive in clipData and a single pick in data. A null intent gives an empty
        // list.
        val clip = data?.clipData
        return if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
    }
}

/** The ActivityResultLauncher of OpenMultipleDocuments: starts the picker; the result comes back through ActivityResults. */
class AudioImportLauncher(private val context: Context, private val contract: OpenMultipleDocuments, @JvmField var callback: Function1<Any?, Any?>) : ActionTrigger() {
    override fun launch() {
        // Launching needs an Activity context to start the picker. Any other context returns
        // without opening anything.
        val activity = context as? Activity ?: return
        // The launcher is recorded before the activity starts, so the result can find it. With
        // only one slot, a later launch replaces an earlier one that is still waiting.
        ActivityResults.pending = this
        activity.startActivityForResult(contract.intent(), ActivityResults.REQUEST)
    }
    fun deliver(data: Intent?) { callback.invoke(contract.parse(data)) }
}

object ActivityResultRegistryKt {
    @JvmStatic fun rememberLauncherForActivityResult(contract: OpenMultipleDocuments, callback: Function1<Any?, Any?>, c: ComposerImpl): AudioImportLauncher {
        // The launcher is created once for this composition position, and its callback is replaced
        // on every composition, so the result goes to the latest lambda with the current state.
        val launcher = Ui.remember(c) { AudioImportLauncher(c.context, contract, callback) }
        launcher.callback = callback
        return launcher
    }
}

/** The activity's results for the launchers above. */
object ActivityResults {
    const val REQUEST = 0x0ff1
    @JvmField var pending: AudioImportLauncher? = null
    /** From the activity's onActivityResult: true when a launcher took it. */
    @JvmStatic fun deliver(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Any other request code is left for other handlers by returning false.
        if (requestCode != REQUEST) return false
        // A matching code with no pending launcher is still reported as handled, and the result is
        // dropped.
        val launcher = pending ?: return true
        // pending is cleared before delivery, so the callback can launch again. A result that is
        // not RESULT_OK delivers null, which parses to an empty list.
        pending = null
        launcher.deliver(if (resultCode == Activity.RESULT_OK) data else null)
        return true
    }
}

object ContextCompat { @JvmStatic fun startForegroundService(context: Context, intent: Intent) { context.startForegroundService(intent) } }
