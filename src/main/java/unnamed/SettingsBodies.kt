package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import com.project.lol.R

// Section bodies of the settings screen (the card content under a section header), composed with
// the layer's plain composables: one row a setting. A toggle row shows its state and writes its
// setting; an action row opens a dialog or a system screen.

object SettingsRows {
    private val row = RowPolicy(SpacedArrangement(12f, null), VerticalAlign(0))

    @JvmStatic
    fun toggle(c: ComposerImpl, title: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Ui.layout(c, row, SizeModifiers.fillWidth(null, 1f).plus(PaddingElement(14f, 6f, 14f, 6f))) {
            Ui.text(c, title, WeightModifierElement, 0L, 15f, null, null, 2, null)
            Ui.switch(c, checked, true, null) { onChange(it) }
        }
    }

    @JvmStatic
    fun action(c: ComposerImpl, title: String, subtitle: String?, onClick: () -> Unit) {
        Ui.layout(c, ColumnPolicy(null, null), SizeModifiers.fillWidth(null, 1f).plus(ClickElement(true, onClick))
            .plus(PaddingElement(14f, 10f, 14f, 10f))) {
            Ui.text(c, title, null, 0L, 15f, null, null, 2, null)
            if (subtitle != null) Ui.text(c, subtitle, null, 0L, 13f, null, null, 2, null)
        }
    }

    private val WeightModifierElement: k93 = ModifierChain(listOf(WeightElement(1f, true)))

    /** A boolean setting: its state and its key, written on change. */
    fun pref(c: ComposerImpl, prefs: SharedPreferences, title: String, state: MutableState<Any?>, key: String) =
        toggle(c, title, state.value == true) { state.value = it; prefs.edit().putBoolean(key, it).apply() }
}

/**
 * SectionBody: the Bluetooth section (BtAutoPause, BtAutoResume, HpAutoResume), the Experimental
 * section (variant 3: the debug-logging switch and the logger screen's row), or the Offline section
 * (variant 5: the offline-mode switch, OfflineMode, told to the caller, and the mini-player switch,
 * seeded from the caller's value and told to it).
 */
class SectionBody private constructor(private val v: Int, private val a: Any?, private val b: Any?, private val s1: MutableState<Any?>,
                                      private val s2: MutableState<Any?>, private val s3: MutableState<Any?>?) : Function3<Any?, Any?, Any?, Any?> {
    constructor(prefs: SharedPreferences, btAutoPause: MutableState<Any?>, btAutoResume: MutableState<Any?>, hpAutoResume: MutableState<Any?>) :
        this(0, prefs, null, btAutoPause, btAutoResume, hpAutoResume)
    constructor(context: Context, onDebugLogging: Function1<Any?, *>, debugLogging: MutableState<Any?>, showLogs: MutableState<Any?>, tag: Byte) :
        this(tag.toInt(), context, onDebugLogging, debugLogging, showLogs, null)
    constructor(onOfflineMode: Function1<Any?, *>, onMiniPlayer: Function1<Any?, *>, offlineMode: MutableState<Any?>, miniPlayer: MutableState<Any?>, tag: Byte) :
        this(tag.toInt(), onOfflineMode, onMiniPlayer, offlineMode, miniPlayer, null)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val res = c.context.resources
        if (v == 0) {
            val prefs = a as SharedPreferences
            SettingsRows.pref(c, prefs, res.getString(R.string.settings_bt_auto_pause), s1, "BtAutoPause")
            SettingsRows.pref(c, prefs, res.getString(R.string.settings_bt_auto_resume), s2, "BtAutoResume")
            SettingsRows.pref(c, prefs, res.getString(R.string.settings_hp_auto_resume), s3!!, "HpAutoResume")
        } else if (v == 5) {
            @Suppress("UNCHECKED_CAST")
            SettingsRows.toggle(c, res.getString(R.string.settings_offline_mode), s1.value == true) {
                s1.value = it
                Prefs.sharedPrefs(c.context).edit().putBoolean("OfflineMode", it).apply()
                (a as Function1<Any?, *>).invoke(it)
            }
            @Suppress("UNCHECKED_CAST")
            SettingsRows.toggle(c, res.getString(R.string.settings_mini_player), s2.value == true) {
                s2.value = it
                (b as Function1<Any?, *>).invoke(it)
            }
        } else {
            val context = a as Context
            SettingsRows.toggle(c, res.getString(R.string.settings_debug_logging), s1.value == true) {
                s1.value = it
                AppLogger.setDebugEnabled(context, it)
                @Suppress("UNCHECKED_CAST")
                (b as Function1<Any?, *>).invoke(it)
            }
            SettingsRows.action(c, res.getString(R.string.logger_title), null) { s2.value = true }
        }
        return Unit
    }
}

/**
 * SettingsGroup. System variant: battery optimisation, SwipeStop, FastStartup and the three clear
 * actions (each opens its confirm dialog). Accounts variant: the account row (the saved name,
 * opening the account dialog) and the notification permission row (opening the app's notification
 * settings while not granted); its two callbacks have no row here, what they do is not known.
 */
class SettingsGroup private constructor(
    private val prefs: SharedPreferences,
    private val context: Context,
    private val res: Resources,
    private val states: List<MutableState<Any?>>,
    private val accounts: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(prefs: SharedPreferences, context: Context, res: Resources, batteryOptimization: MutableState<Any?>, swipeStop: MutableState<Any?>,
                fastStartup: MutableState<Any?>, clearCacheDialog: MutableState<Any?>, clearThirdPartyDialog: MutableState<Any?>, clearDataDialog: MutableState<Any?>) :
        this(prefs, context, res, listOf(batteryOptimization, swipeStop, fastStartup, clearCacheDialog, clearThirdPartyDialog, clearDataDialog), false)
    constructor(context: Context, res: Resources, prefs: SharedPreferences, userName: MutableState<Any?>, userEmail: MutableState<Any?>,
                accountDialog: MutableState<Any?>, notifications: MutableState<Any?>, onFirst: Function1<*, *>?, onSecond: Function1<*, *>?) :
        this(prefs, context, res, listOf(userName, userEmail, accountDialog, notifications), true)

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        if (accounts) {
            val (userName, _, accountDialog, notifications) = states
            val who = userName.value as String? ?: ""
            SettingsRows.action(c, res.getString(R.string.settings_section_accounts), who) { accountDialog.value = true }
            val granted = notifications.value == true
            SettingsRows.action(c, res.getString(R.string.settings_notifications),
                res.getString(if (granted) R.string.settings_notifications_on else R.string.settings_notifications_off)) {
                if (!granted) runCatching {
                    context.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            return Unit
        }
        val (batteryOptimization, swipeStop, fastStartup, clearCacheDialog, clearThirdPartyDialog) = states
        val clearDataDialog = states[5]
        val ignoring = batteryOptimization.value == true
        SettingsRows.action(c, res.getString(R.string.settings_battery_optimization),
            res.getString(if (ignoring) R.string.settings_battery_unrestricted else R.string.settings_battery_restricted)) {
            val intent = if (ignoring) Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            else Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + context.packageName))
            runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }
        SettingsRows.pref(c, prefs, res.getString(R.string.settings_swipe_stop), swipeStop, "SwipeStop")
        SettingsRows.pref(c, prefs, res.getString(R.string.settings_fast_startup), fastStartup, "FastStartup")
        SettingsRows.action(c, res.getString(R.string.settings_empty_cache), null) { clearCacheDialog.value = true }
        SettingsRows.action(c, res.getString(R.string.settings_clear_third_party), null) { clearThirdPartyDialog.value = true }
        SettingsRows.action(c, res.getString(R.string.settings_empty_cache_data), null) { clearDataDialog.value = true }
        return Unit
    }
}

/** PrivacyBody: the usage-statistics switch (TelemetryEnabled, off unless chosen). */
class PrivacyBody(private val context: Context, private val telemetry: MutableState<Any?>, private val tag: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        SettingsRows.pref(c, Prefs.sharedPrefs(context), context.getString(R.string.settings_telemetry), telemetry, "TelemetryEnabled")
        return Unit
    }
}

/**
 * The Appearance section: the theme row (shown once the theme panel sets [openTheme]), language,
 * custom CSS, the style editor and the scrollbar switch (ShowScrollbar). The five caller-backed
 * values it also receives (autoplay, lyrics, swipe-stop and the two Bluetooth ones, names as the
 * screen's parameters guess them) have no row here: what they stand for is not known.
 */
class AppearanceBody(
    private val autoplayEnabled: Boolean, private val autoplayUpdater: Function1<*, *>?, private val prefs: SharedPreferences,
    private val customCss: String?, private val lyricsBorder: Any?, private val lyricsEnabledUpdater: Function1<*, *>?,
    private val swipeStop: Boolean, private val swipeStopUpdater: Function1<*, *>?, private val btAutoPause: Boolean,
    private val btAutoPauseUpdater: Function1<*, *>?, private val btAutoResume: Boolean, private val btAutoResumeUpdater: Function1<*, *>?,
    private val language: MutableState<Any?>, private val languageDialog: MutableState<Any?>, private val css: MutableState<Any?>,
    private val cssDialog: MutableState<Any?>, private val styleEditor: MutableState<Any?>, private val lyricsEnabled: MutableState<Any?>,
    private val showScrollbar: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val res = c.context.resources
        openTheme?.let { open -> SettingsRows.action(c, res.getString(R.string.settings_theme), null) { open() } }
        SettingsRows.action(c, res.getString(R.string.settings_language), language.value as String?) { languageDialog.value = true }
        val cssText = customCss.orEmpty()
        SettingsRows.action(c, res.getString(R.string.settings_custom_css),
            if (cssText.isBlank()) res.getString(R.string.settings_custom_css_none) else cssText.lines().first()) { cssDialog.value = true }
        SettingsRows.action(c, res.getString(R.string.settings_style_editor), null) { styleEditor.value = true }
        SettingsRows.pref(c, prefs, res.getString(R.string.settings_show_scrollbar), showScrollbar, "ShowScrollbar")
        return Unit
    }

    companion object {
        /** The theme panel's entry (ThemePanelDialog.install sets it); no row while it is null. */
        @JvmField
        var openTheme: (() -> Unit)? = null
    }
}

/**
 * The Downloads section: audio format, download folder, tags, lyrics (with their source, embedded
 * and side-car .lrc), and the InnerTube cache size with the space it takes now.
 */
class DownloadsBody(
    private val context: Context, private val format: MutableState<Any?>, private val formatDialog: MutableState<Any?>,
    private val folderUri: MutableState<Any?>, private val folderDialog: MutableState<Any?>, private val tags: MutableState<Any?>,
    private val lyrics: MutableState<Any?>, private val lyricsSource: MutableState<Any?>, private val sourceDialog: MutableState<Any?>,
    private val embed: MutableState<Any?>, private val sidecar: MutableState<Any?>, private val cacheMb: MutableState<Any?>,
    private val cacheSize: MutableState<Any?>, private val cacheDialog: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val res = context.resources
        val prefs = Prefs.sharedPrefs(context)
        SettingsRows.action(c, res.getString(R.string.settings_audio_format), (format.value as DownloadFormat).name) { formatDialog.value = true }
        folderUri.value // a pick or a reset sets it: the row shows the folder just saved
        SettingsRows.action(c, res.getString(R.string.settings_download_folder), Prefs.downloadFolder(context)) { folderDialog.value = true }
        SettingsRows.pref(c, prefs, res.getString(R.string.settings_dl_tags), tags, "DlTags")
        SettingsRows.pref(c, prefs, res.getString(R.string.settings_dl_lyrics), lyrics, "DlLyrics")
        if (lyrics.value == true) {
            val source = lyricsSource.value as LyricsSource
            SettingsRows.action(c, res.getString(R.string.settings_dl_lyrics_source), res.getString(when (source) {
                LyricsSource.AUTO -> R.string.settings_dl_lyrics_source_auto
                LyricsSource.YOUTUBE -> R.string.settings_dl_lyrics_source_youtube
                LyricsSource.SPOTIFY -> R.string.settings_dl_lyrics_source_spotify
            })) { sourceDialog.value = true }
            SettingsRows.pref(c, prefs, res.getString(R.string.settings_dl_lyrics_embed), embed, "DlLyricsEmbed")
            SettingsRows.pref(c, prefs, res.getString(R.string.settings_dl_lyrics_sidecar), sidecar, "DlLyricsSidecar")
        }
        val mb = (cacheMb.value as Number).toInt()
        val limit = if (mb == 0) res.getString(R.string.settings_innertube_cache_unlimited) else res.getString(R.string.settings_innertube_cache_mb, mb)
        val used = android.text.format.Formatter.formatShortFileSize(context, (cacheSize.value as Number).toLong())
        SettingsRows.action(c, res.getString(R.string.settings_innertube_cache), res.getString(R.string.settings_innertube_cache_used, limit, used)) {
            cacheDialog.value = true
        }
        return Unit
    }
}
