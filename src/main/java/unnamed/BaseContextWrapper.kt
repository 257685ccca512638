package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build

/** Wraps an activity's base context in the app's own language, when one is chosen (per-app locales, API 33+). */
object BaseContextWrapper {
    @JvmStatic
    fun wrap(base: Context): Context {
        if (Build.VERSION.SDK_INT < 33) return base
        val locales = runCatching { base.getSystemService(LocaleManager::class.java)?.applicationLocales }.getOrNull()
        if (locales == null || locales.isEmpty) return base
        return base.createConfigurationContext(Configuration(base.resources.configuration).apply { setLocales(locales) })
    }
}
