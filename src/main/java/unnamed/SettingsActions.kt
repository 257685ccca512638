package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.project.lol.webview.helpers.LyricsStyle
import com.project.lol.webview.helpers.LyricsTheme
import java.io.File
import kotlinx.coroutines.launch

// The settings screen's callbacks. Each class is one shape of callback for several controls; the
// trailing tag picks the control (and so the setting it writes).

/** Closes a dialog: sets its flag false (tags 1–16, one a dialog). */
class ClickHandlerImpl(private val flag: MutableState<Any?>, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { flag.value = false; return Unit }
}

/** Opens a dialog: sets its flag true (tags 24–26); 27, the preset-name dialog's dismiss, closes it. */
class SetterCallback(private val flag: MutableState<Any?>, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { flag.value = tag.toInt() != 27; return Unit }
}

/** A confirm button: runs the action (clear cache 6, clear all data 7, clear third-party data 8), then closes the dialog. */
class ActionBody(private val action: Function0<*>, private val flag: MutableState<Any?>, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { action.invoke(); flag.value = false; return Unit }
}

/** A player toggle: shows the new value and saves it under the tag's key. */
class ToggleCallback(private val prefs: SharedPreferences, private val state: MutableState<Any?>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val on = p1 as Boolean
        state.value = on
        prefs.edit().putBoolean(key(tag.toInt()), on).apply()
        return Unit
    }

    companion object {
        @JvmStatic
        fun key(tag: Int): String = when (tag) {
            3 -> "CloseNowPlay"
            4 -> "WebCanvas"
            5 -> "WebVideos"
            6 -> "HideEmptyPlayer"
            7 -> "PlaylistSortEnabled"
            8 -> "SpicyLyrics"
            9 -> "TakeControl"
            10 -> "AndAuto"
            else -> error("no toggle $tag")
        }
    }
}

/** A single-choice or lyrics setting: shows the value and saves it (14 autoplay mode, 15 player mode, 16 lyrics alignment, 17 lyrics animation). */
class PrefStateSetter(private val prefs: SharedPreferences, private val state: MutableState<Any?>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        state.value = p1
        val edit = prefs.edit()
        when (tag.toInt()) {
            14 -> edit.putString("APlayMode", p1 as String)
            15 -> edit.putString("PlayerMode", p1 as String)
            16 -> edit.putString(LyricsStyle.PREF_ALIGN, p1 as String)
            17 -> edit.putBoolean(LyricsStyle.PREF_ANIMATE, p1 as Boolean)
        }
        edit.apply()
        return Unit
    }
}

/** A lyrics slider: 0 size (LyricsScale), 1 line spacing (LyricsSpacing). */
class FloatBody(private val prefs: SharedPreferences, private val state: MutableFloatState, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val v = (p1 as Number).toFloat()
        state.floatValue = v
        prefs.edit().putFloat(if (tag.toInt() == 0) LyricsStyle.PREF_SCALE else LyricsStyle.PREF_SPACING, v).apply()
        return Unit
    }
}

/**
 * 0: choose a built-in lyrics style (first state the style, second the preset id; both become the style id).
 * 1: delete a custom preset by id (first state the preset id, second the style): a deleted current
 *    preset gives way to its style.
 * 2: save the custom CSS (first state the text, second the dialog flag, closed).
 */
class DrawBody(private val prefs: SharedPreferences, private val first: MutableState<Any?>, private val second: MutableState<Any?>,
               private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val value = p1 as String
        when (tag.toInt()) {
            0 -> {
                first.value = value
                second.value = value
                prefs.edit().putString(LyricsStyle.PREF_PRESET, value).putString(LyricsStyle.PREF_PRESET_ID, value).apply()
            }
            1 -> {
                LyricsPresetStore.deletePreset(value)
                if (first.value == value) {
                    first.value = second.value
                    prefs.edit().putString(LyricsStyle.PREF_PRESET_ID, second.value as String).apply()
                }
            }
            else -> {
                first.value = value
                prefs.edit().putString("CustomCss", value).apply()
                second.value = false
            }
        }
        return Unit
    }
}

/**
 * The lyrics settings as a whole. 0: apply a preset (a LyricsPreset): its style, size, spacing,
 * alignment and animation become the current ones. 1: save the current ones as a new preset under
 * the given name, which becomes the current preset.
 */
class LyricsStyleBody(private val prefs: SharedPreferences, private val style: MutableState<Any?>, private val scale: MutableFloatState,
                      private val spacing: MutableFloatState, private val align: MutableState<Any?>, private val animate: MutableState<Any?>,
                      private val presetId: MutableState<Any?>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val preset = if (tag.toInt() == 0) p1 as LyricsPreset
        else LyricsPresetStore.createPreset(p1 as String, LyricsStyle(style.value as String, scale.floatValue,
            spacing.floatValue, align.value as String, animate.value as Boolean))
        val s = LyricsTheme.sanitize(preset.style)
        style.value = s.preset; scale.floatValue = s.scale; spacing.floatValue = s.spacing
        align.value = s.align; animate.value = s.animate; presetId.value = preset.id
        prefs.edit().putString(LyricsStyle.PREF_PRESET, s.preset).putFloat(LyricsStyle.PREF_SCALE, s.scale)
            .putFloat(LyricsStyle.PREF_SPACING, s.spacing).putString(LyricsStyle.PREF_ALIGN, s.align)
            .putBoolean(LyricsStyle.PREF_ANIMATE, s.animate).putString(LyricsStyle.PREF_PRESET_ID, preset.id).apply()
        return Unit
    }
}

/** A download choice: 7 the audio format (a DownloadFormat or its name), 8 the lyrics source (a LyricsSource or its id). */
class ColorBody(private val context: Context, private val state: MutableState<Any?>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val edit = Prefs.sharedPrefs(context).edit()
        if (tag.toInt() == 7) {
            val format = p1 as? DownloadFormat ?: DownloadFormatCompanion.fromName(p1 as String)
            state.value = format
            edit.putString("DlFormat", format.name)
        } else {
            val source = p1 as? LyricsSource ?: LyricsSourceCompanion.fromId(p1 as String)
            state.value = source
            edit.putString("DlLyricsSource", source.id)
        }
        edit.apply()
        return Unit
    }
}

/**
 * 22: choose the language (a tag; second the dialog flag, closed; third the label state).
 * 23: choose the InnerTube cache size in MB (second the size state), applied to the client at once.
 */
class ContextStateLambda(private val context: Context, private val state: MutableState<Any?>, private val other: Any?,
                         private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        if (tag.toInt() == 22) {
            val lang = p1 as String
            LocaleHelper.setLanguage(context, lang)
            @Suppress("UNCHECKED_CAST")
            (other as MutableState<Any?>).value = LocaleHelper.label(context, lang)
            state.value = false
        } else {
            val mb = (p1 as? Number)?.toInt() ?: p1.toString().toInt()
            state.value = mb
            Prefs.sharedPrefs(context).edit().putInt(InnerTubeSetup.PREF_CACHE_MB, mb).apply()
            InnerTubeRepository.setCacheLimit(InnerTubeSetup.cacheBytes(mb))
        }
        return Unit
    }
}

/** Hands an edited value of the style editor to the caller's updater (custom CSS, lyrics font). */
class TextChangeHandler(private val updater: Function1<Any?, *>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any { updater.invoke(p1); return Unit }
}
class StyleChangeHandler(private val updater: Function1<Any?, *>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any { updater.invoke(p1); return Unit }
}

/** Download folder back to the default: forgets the picked folder, shows the default one, closes the dialog. */
class DownloadBody(private val context: Context, private val folder: MutableState<Any?>, private val uri: MutableState<Any?>,
                   private val flag: MutableState<Any?>, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any {
        Prefs.sharedPrefs(context).edit().remove(Storage.PREF_FOLDER).remove(Prefs.PREF_FOLDER_URI).apply()
        folder.value = Prefs.downloadFolder(context)
        uri.value = ""
        flag.value = false
        return Unit
    }
}

/**
 * The folder picker's result (a document tree URI, or null when cancelled): kept with a lasting
 * grant; a folder on the primary storage also becomes the downloader's folder path.
 */
class FolderResultCallback(private val context: Context, private val res: Resources, private val folder: MutableState<Any?>,
                           private val uri: MutableState<Any?>, private val tag: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val tree = p1 as? Uri ?: return Unit
        runCatching {
            context.contentResolver.takePersistableUriPermission(tree,
                android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        val docId = runCatching { DocumentsContract.getTreeDocumentId(tree) }.getOrNull() ?: tree.lastPathSegment ?: ""
        val path = if (docId.startsWith("primary:"))
            File(Environment.getExternalStorageDirectory(), docId.removePrefix("primary:")).path else null
        val edit = Prefs.sharedPrefs(context).edit().putString(Prefs.PREF_FOLDER_URI, tree.toString())
        if (path != null) edit.putString(Storage.PREF_FOLDER, path) else edit.remove(Storage.PREF_FOLDER)
        edit.apply()
        folder.value = path ?: docId
        uri.value = tree.toString()
        return Unit
    }
}

/** A lyrics preset row: 0 applies the preset, 1 deletes it (by id). */
class PresetAction(private val action: Function1<Any?, *>, private val preset: LyricsPreset, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { action.invoke(if (tag.toInt() == 0) preset else preset.id); return Unit }
}

/** A built-in lyrics style row: chooses the style. */
class SelectStyleAction(private val action: Function1<Any?, *>, private val styleId: String, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { action.invoke(styleId); return Unit }
}

/** "Save as preset": opens the name dialog with an empty name. */
class DialogOpenAction(private val text: MutableState<Any?>, private val flag: MutableState<Any?>, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { text.value = ""; flag.value = true; return Unit }
}

/** A switch row's click: hands the flipped value to onChange (1 the toggle rows, 2 the lyrics animation row). */
class ToggleChange(private val onChange: Function1<Any?, *>, private val enabled: Boolean, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { onChange.invoke(!enabled); return Unit }
}

/** A chip or radio row: hands its option to onSelect (1 the lyrics alignment). */
class OptionClick(private val onSelect: Function1<Any?, *>, private val option: String, private val tag: Byte) : Function0<Any?> {
    override fun invoke(): Any { onSelect.invoke(option); return Unit }
}

/**
 * Click lambdas under one name: variant 1, the playlists tab's Create button (an empty name, then the
 * create dialog); 6, a settings row's click through its latest onClick.
 */
class ClickAction private constructor(
    private val onClick: Function0<*>?, private val dialogVisible: MutableState<Boolean>?, private val name: MutableState<String>?,
) : Function0<Any?> {
    constructor(dialogVisible: MutableState<Boolean>, name: MutableState<String>, variant: Byte) : this(null, dialogVisible, name)
    constructor(onClick: Function0<*>, tag: Byte) : this(onClick, null, null)

    override fun invoke(): Any {
        if (onClick != null) onClick.invoke() else { name!!.value = ""; dialogVisible!!.value = true }
        return Unit
    }
}

/**
 * The lyrics presets' file results. 20 (export): writes the preset list, as LyricsPresetStore
 * exports it, to the created document. 21 (import): reads the picked document, adds its presets
 * and applies the first through onApply. Files are read and written off the main thread; the
 * toast and onApply come back on it. A null URI (picker cancelled) does nothing.
 */
class FileResultHandler private constructor(
    private val list: List<*>?,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val context: Context,
    private val onApply: Function1<Any?, *>?,
    private val tag: Byte,
) : Function1<Any?, Any?> {
    constructor(list: List<*>, scope: kotlinx.coroutines.CoroutineScope, context: Context, tag: Byte) : this(list, scope, context, null, tag)
    constructor(scope: kotlinx.coroutines.CoroutineScope, context: Context, onApply: Function1<Any?, *>, tag: Byte) : this(null, scope, context, onApply, tag)

    override fun invoke(p1: Any?): Any {
        val uri = p1 as? Uri ?: return Unit
        val main = android.os.Handler(android.os.Looper.getMainLooper())
        val done = { res: Int -> main.post { android.widget.Toast.makeText(context, res, android.widget.Toast.LENGTH_SHORT).show() } }
        val presets = list?.toList()
        scope.launch(kotlinx.coroutines.Dispatchers.IO) {
            if (tag.toInt() == 20) {
                val ok = runCatching {
                    @Suppress("UNCHECKED_CAST")
                    val text = PresetCodec.encode(presets as List<LyricsPreset>)
                    context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(text.toByteArray()) }
                }.isSuccess
                done(if (ok) com.project.lol.R.string.settings_lyrics_exported else com.project.lol.R.string.settings_lyrics_export_failed)
            } else {
                val text = runCatching {
                    context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
                }.getOrNull()
                main.post {
                    val added = text?.let { runCatching { LyricsPresetStore.importPresets(it) }.getOrNull() }
                    if (added.isNullOrEmpty()) {
                        android.widget.Toast.makeText(context, com.project.lol.R.string.settings_lyrics_import_failed, android.widget.Toast.LENGTH_SHORT).show()
                    } else {
                        onApply?.invoke(added.first())
                        android.widget.Toast.makeText(context, com.project.lol.R.string.settings_lyrics_imported, android.widget.Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
        return Unit
    }
}
