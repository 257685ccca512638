package unnamed

import android.content.Context
import android.content.res.Configuration
import com.project.lol.R
import java.util.Locale

/**
 * The in-app language (setting `AppLanguage`: a language tag, "" = the system's). An activity
 * takes it on in attachBaseContext through [wrap]; a change shows once the activity is recreated.
 */
object LocaleHelper {
    const val PREF_LANGUAGE = "AppLanguage"

    /** The languages the language dialog offers, "" (system) first. */
    @JvmField
    val LANGUAGES = listOf("", "en", "de", "es", "fr", "it", "pt", "ru", "ja")

    @JvmStatic
    fun languageTag(context: Context): String = Prefs.sharedPrefs(context).getString(PREF_LANGUAGE, "") ?: ""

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
        Prefs.sharedPrefs(context).edit().putString(PREF_LANGUAGE, tag).apply()
    }

    /** The context with the chosen language as its locale; the context itself when the system's is chosen. */
    @JvmStatic
    fun wrap(base: Context): Context {
        val tag = base.getSharedPreferences(Prefs.FILE, 0).getString(PREF_LANGUAGE, "") ?: ""
        if (tag.isEmpty()) return base
        val config = Configuration(base.resources.configuration)
        config.setLocale(Locale.forLanguageTag(tag))
        return base.createConfigurationContext(config)
    }
}

/** attachBaseContext's wrapper: the context in the in-app language. */
object BaseContextWrapper {
    @JvmStatic
    fun wrap(base: Context): Context = LocaleHelper.wrap(base)
}
