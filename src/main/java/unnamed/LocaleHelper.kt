package unnamed

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import com.project.lol.R
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * The in-app language: from Android 13 the system's per-app language (LocaleManager, which
 * BaseContextWrapper reads); before it the setting `AppLanguage` (a language tag, "" = the
 * system's), which [wrap] applies in attachBaseContext. A change shows once the activity is
 * made again (the system does that itself from Android 13).
 */
object LocaleHelper {
    const val PREF_LANGUAGE = "AppLanguage"

    /** The languages the language dialog offers, "" (system) first. */
    @JvmField
    val LANGUAGES = listOf("", "en", "de", "es", "fr", "it", "pt", "ru", "ja")

    @JvmStatic
    fun languageTag(context: Context): String =
        if (Build.VERSION.SDK_INT >= 33) context.getSystemService(LocaleManager::class.java)?.applicationLocales?.toLanguageTags().orEmpty()
        else Prefs.sharedPrefs(context).getString(PREF_LANGUAGE, "") ?: ""

    /** The label of a language tag in its own language; "" is the system default. */
    @JvmStatic
    fun label(context: Context, tag: String): String =
        if (tag.isEmpty()) context.getString(R.string.settings_language_system)
        else Locale.forLanguageTag(tag).let { it.getDisplayName(it).replaceFirstChar { c -> c.titlecase(it) } }

    /** The label of the chosen language, as the settings row shows it. */
    @JvmStatic
    fun currentLanguage(context: Context): String = label(context, languageTag(context))

    @JvmStatic
    fun setLanguage(context: Context, tag: String) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.forLanguageTags(tag)
        } else {
            Prefs.sharedPrefs(context).edit().putString(PREF_LANGUAGE, tag).apply()
            (context as? Activity)?.recreate()
        }
    }

    /** Before Android 13: the context with the chosen language as its locale; the context itself when the system's is chosen. */
    @JvmStatic
    fun wrap(base: Context): Context {
        val tag = base.getSharedPreferences(Prefs.FILE, 0).getString(PREF_LANGUAGE, "") ?: ""
        if (tag.isEmpty()) return base
        val config = Configuration(base.resources.configuration)
        config.setLocale(Locale.forLanguageTag(tag))
        return base.createConfigurationContext(config)
    }
}
