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
// dialog, the style editor and the logger screen. They are composed with the layer's plain
// composables (Ui), inside the screen's composition.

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
    fun singleChoice(c: cq1, title: String, options: List<*>, currentKey: String?, onSelect: Function1<Any?, *>,
                     onDismiss: Function0<*>) {
        Ui.dialog(c, onDismiss, content { dc ->
            Ui.layout(dc, column, Paddings.padding(null, 24f, 20f)) {
                Ui.text(dc, title, null, 0L, 20f, FontWeights.titleWeight, null, 0, null)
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
    fun styleEditor(c: cq1, customCss: String, lyricsBorder: Any?, onCssChange: Function1<Any?, *>,
                    onFontChange: Function1<Any?, *>, onDismiss: Function0<*>) {
        Ui.dialog(c, onDismiss, content { dc ->
            Ui.layout(dc, column, Paddings.padding(null, 24f, 20f)) {
                Ui.text(dc, dc.context.getString(R.string.settings_style_editor), null, 0L, 20f, FontWeights.titleWeight, null, 0, null)
                Ui.textField(dc, customCss, null, false, SizeModifiers.fillWidth(null, 1f)) { onCssChange.invoke(it) }
                Ui.button(dc, dc.context.getString(R.string.logger_close), true, null, onDismiss)
            }
        })
    }

    /**
     * The logger screen: AppLogger's entries (re-read every half second), the level chips (All and
     * each level: that level and above), a search field, the "lines of total" count, clear, export
     * and the autoscroll switch that keeps the newest line in view.
     */
    @JvmStatic
    fun logger(c: cq1, onDismiss: Function0<*>) {
        val entries = Ui.remember(c) { StateFactory.mutableStateOf(AppLogger.entries()) }
        val level = Ui.remember(c) { StateFactory.mutableStateOf<LogLevel?>(null) }
        val query = Ui.remember(c) { StateFactory.mutableStateOf("") }
        val autoscroll = Ui.remember(c) { StateFactory.mutableStateOf(true) }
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
            Ui.layout(dc, column, Paddings.padding(SizeModifiers.fillWidth(null, 1f), 16f, 12f)) {
                Ui.layout(dc, row, null) {
                    Ui.text(dc, ctx.getString(R.string.logger_title), null, 0L, 20f, FontWeights.titleWeight, null, 1, null)
                    Ui.text(dc, ctx.getString(R.string.logger_line_count, shown.size, all.size), null, 0L, 12f, null, null, 1, null)
                }
                Ui.layout(dc, row, null) {
                    chip(dc, ctx.getString(R.string.logger_level_all), level.value == null) { level.value = null }
                    for (l in LogLevel.entries) chip(dc, l.label, level.value == l) { level.value = l }
                }
                Ui.textField(dc, query.value, null, false, SizeModifiers.fillWidth(null, 1f)) { query.value = it }
                Ui.layout(dc, row, null) {
                    Ui.text(dc, ctx.getString(R.string.logger_autoscroll), null, 0L, 14f, null, null, 1, null)
                    Ui.switch(dc, autoscroll.value, true, null) { autoscroll.value = it }
                }
                Ui.node<ScrollView>(dc, logListNode, { v ->
                    ModifierViews.apply(v, SizeModifiers.fillWidth(null, 1f).then(SizeModifiers.height(null, 360f)))
                    if (autoscroll.value) v.post { v.fullScroll(View.FOCUS_DOWN) }
                }) {
                    Ui.layout(dc, ColumnPolicy(null, null), SizeModifiers.fillWidth(null, 1f)) {
                        for (e in shown) {
                            Ui.text(dc, FormatLambda(6).invoke(e).toString(), null, SettingsScreenLevels.color(e.level), 10f,
                                null, null, 0, null)
                        }
                    }
                }
                Ui.layout(dc, row, null) {
                    Ui.button(dc, ctx.getString(R.string.logger_clear), true, null) { AppLogger.clear(); entries.value = emptyList() }
                    Ui.button(dc, ctx.getString(R.string.logger_export), shown.isNotEmpty(), null) {
                        val file = exportLogs(ctx, shown, all.size, query.value, level.value)
                        Toast.makeText(ctx, ctx.getString(R.string.logger_exported, file.path), Toast.LENGTH_SHORT).show()
                    }
                    Ui.button(dc, ctx.getString(R.string.logger_close), true, null, onDismiss)
                }
            }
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

    private fun chip(c: cq1, label: String, selected: Boolean, onClick: () -> Unit) {
        Ui.button(c, if (selected) "\u2713 $label" else label, true, null, onClick)
    }

    private fun content(block: (cq1) -> Unit): Function2<Any?, Any?, Any?> = { c, _ -> block(c as cq1); Unit }
}

/** The logger's level colours (as the log line renderer gives them). */
object SettingsScreenLevels {
    @JvmStatic
    fun color(level: LogLevel): Long = Colors.pack(when (level) {
        LogLevel.VERBOSE -> 0xFF9AA0A6.toInt()
        LogLevel.DEBUG -> 0xFF64B5F6.toInt()
        LogLevel.INFO -> 0xFF81C784.toInt()
        LogLevel.SYS -> 0xFFBA68C8.toInt()
        LogLevel.WARN -> 0xFFFFB74D.toInt()
        LogLevel.ERROR -> 0xFFEF5350.toInt()
    })
}
