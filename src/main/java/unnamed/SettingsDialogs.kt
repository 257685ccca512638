package unnamed

import android.content.Context
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import com.project.lol.R
import kotlinx.coroutines.delay
import java.io.File
import java.util.Date

// The settings screen's own dialogs that no file of the first commit holds: the single-choice
// dialog and the style editor, composed with the layer's plain composables (Ui), inside the
// screen's composition; and the logger screen's states around SettingsScreenKt's logger pieces.

/** One choice of a single-choice dialog: the stored key and the label shown (kotlin.Pair in the screen's code). */
class KeyLabel(@JvmField val first: Any?, @JvmField val second: Any?)

object SettingsDialogs {
    private val column = ColumnPolicy(SpacedArrangement(8f, null), null)
    private val row = RowPolicy(SpacedArrangement(12f, null), VerticalAlign(0))

    /**
     * A dialog listing the options, the current key marked; choosing one hands its key to onSelect
     * and closes the dialog; Cancel or the back key only close it.
     */
    @JvmStatic
    fun singleChoice(c: ComposerImpl, title: String, options: List<*>, currentKey: String?, onSelect: Function1<Any?, *>,
                     onDismiss: Function0<*>) {
        Ui.dialog(c, onDismiss, content { dc ->
            Ui.layout(dc, column, Paddings.padding(null, 24f, 20f)) {
                Ui.text(dc, title, null, 0L, 20f, FontWeight.SemiBold, null, 0, null)
                for (o in options) {
                    val option = o as KeyLabel
                    val key = option.first.toString()
                    val pick = ClickElement(true, { onSelect.invoke(key); onDismiss.invoke() })
                    Ui.layout(dc, row, SizeModifiers.fillWidth(null, 1f).plus(pick).plus(PaddingElement(0f, 8f, 0f, 8f))) {
                        Ui.text(dc, if (key == currentKey) "\u25C9" else "\u25CB", null, 0L, 18f, null, null, 1, null)
                        Ui.text(dc, option.second.toString(), null, 0L, 16f, null, null, 0, null)
                    }
                }
                Ui.button(dc, dc.context.getString(R.string.settings_cancel), true, null, onDismiss)
            }
        })
    }

    /**
     * The style editor: the custom CSS the page gets, edited in place; each edit goes to
     * onCssChange. The lyrics border value has no editor of its own here (its type is not known).
     */
    @JvmStatic
    fun styleEditor(c: ComposerImpl, customCss: String, lyricsBorder: Any?, onCssChange: Function1<Any?, *>,
                    onFontChange: Function1<Any?, *>, onDismiss: Function0<*>) {
        Ui.dialog(c, onDismiss, content { dc ->
            Ui.layout(dc, column, Paddings.padding(null, 24f, 20f)) {
                Ui.text(dc, dc.context.getString(R.string.settings_style_editor), null, 0L, 20f, FontWeight.SemiBold, null, 0, null)
                Ui.textField(dc, customCss, null, false, SizeModifiers.fillWidth(null, 1f)) { onCssChange.invoke(it) }
                Ui.button(dc, dc.context.getString(R.string.logger_close), true, null, onDismiss)
            }
        })
    }

    /**
     * The logger screen's states and dialog, drawn by SettingsScreenKt's logger pieces: AppLogger's
     * entries (re-read every half second) under the header with its line count and clear button,
     * the level chips (All and each level: that level and above), the search field, the autoscroll
     * switch, the entries row (its button scrolls to the newest line) and the list, where a click
     * expands a line and its icon copies it; then export and close. The dialog scrolls as a whole.
     */
    @JvmStatic
    fun logger(c: ComposerImpl, onDismiss: Function0<*>) {
        val entries = Ui.remember(c) { StateFactory.mutableStateOf(AppLogger.entries()) }
        val level = Ui.remember(c) { StateFactory.mutableStateOf<LogLevel?>(null) }
        val query = Ui.remember(c) { StateFactory.mutableStateOf("") }
        val autoscroll = Ui.remember(c) { StateFactory.mutableStateOf(true) }
        val expanded = Ui.remember(c) { StateFactory.mutableStateOf(emptySet<LogEntry>()) }
        val list = Ui.remember(c) { arrayOfNulls<ScrollView>(1) }
        Ui.launchedEffect(c, Unit) {
            while (true) {
                delay(500)
                val now = AppLogger.entries()
                if (now != entries.value) entries.value = now
            }
        }
        Ui.dialog(c, onDismiss, content { dc ->
            val all = entries.value
            val shown = LogFilter.filter(all, level.value, query.value)
            val ctx = dc.context
            Ui.node<ScrollView>(dc, logListNode, { v ->
                list[0] = v
                if (autoscroll.value) v.post { v.fullScroll(View.FOCUS_DOWN) }
            }) { Ui.layout(dc, column, Paddings.padding(SizeModifiers.fillWidth(null, 1f), 16f, 12f)) {
                SettingsScreenKt.renderLoggerHeader(shown.size, all.size, { AppLogger.clear(); entries.value = emptyList(); Unit }, dc, 0)
                SettingsScreenKt.renderLevelChip(level.value, { level.value = it as LogLevel?; Unit }, dc, 0)
                SettingsScreenKt.renderTextButton(0, dc, { query.value = it as String; Unit }, null, query.value)
                SettingsScreenKt.showAutoscrollToggle(autoscroll.value, object : Function1<Any?, Any?> {
                    override fun invoke(p1: Any?): Any { autoscroll.value = p1 as Boolean; return Unit }
                }, dc, 0)
                SettingsScreenKt.renderEntryCount({ list[0]?.fullScroll(View.FOCUS_DOWN); Unit }, shown.isNotEmpty(), dc, 0)
                SettingsScreenKt.renderFilterList(shown, autoscroll.value, expanded.value, { e ->
                    expanded.value = if (e in expanded.value) expanded.value - e as LogEntry else expanded.value + e as LogEntry; Unit
                }, null, SizeModifiers.fillWidth(null, 1f), dc, 0)
                Ui.layout(dc, row, null) {
                    SettingsUi.iconButton(dc, {
                        val file = exportLogs(ctx, shown, all.size, query.value, level.value)
                        Toast.makeText(ctx, ctx.getString(R.string.logger_exported, file.path), Toast.LENGTH_SHORT).show()
                    }, null, ComposeContentLambda(12))
                    SettingsUi.iconButton(dc, onDismiss, null, ComposeContentLambda(2))
                }
            } }
        })
    }

    /** Writes LogExporter's text for the shown entries to the app's logs folder; returns the file. */
    @JvmStatic
    fun exportLogs(context: Context, shown: List<LogEntry>, total: Int, query: String?, level: LogLevel?): File {
        val stamp = synchronized(LogExporter.FILE_TIMESTAMP_FORMAT) { LogExporter.FILE_TIMESTAMP_FORMAT.format(Date()) }
        val name = LogExporter.UNSAFE_FILENAME_CHARS.replace("spotilol-log-$stamp.txt", "_")
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "logs").apply { mkdirs() }
        return File(dir, name).apply { writeText(LogExporter.buildExport(shown, total, query ?: "", level)) }
    }

    private val logListNode = ViewFactory(::ScrollView)

    private fun content(block: (ComposerImpl) -> Unit): Function2<Any?, Any?, Any?> = { c, _ -> block(c as ComposerImpl); Unit }
}
