package unnamed

import android.content.SharedPreferences
import com.project.lol.R

/**
 * The host composable OfflineScreen calls with its panel (`qc4.a`): in this app the web player is
 * MainActivity's own view, so the host shows the offline panel while it is open and otherwise the
 * button that opens it. The splash, login and backup callbacks it also takes belong to the web shell
 * and are not drawn here. Also the icon and clamp helpers under the same R8 name.
 */
object qc4 {
    @JvmStatic fun s(): y32 = VectorIcon("Delete")
    @JvmStatic fun h(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun g(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun a(offlineShown: Boolean, onToggleOffline: qo1, prefs: SharedPreferences, isSplash: Boolean, onBack: ro1, showBack: Boolean,
          onRetry: ro1, isLoading: Boolean, onSplashReady: ro1, splashHidden: Boolean, onFilesPermission: ro1, canLogin: Boolean,
          onLoadButton: ro1, title: String?, onConfirmCookie: ro1, color: ec0?, onOpenGoogleInSplash: ro1,
          onOpenGoogleLoginFromPrompt: ro1, onCookiesChanged: uo1, onDismissAuthLogin: ro1, onAccountReady: ro1, onOpenMain: qo1,
          onBetaBypass: qo1, onGetBackup: qo1, noop: ro1, blockServiceWorker: Boolean, onBlockServiceWorkerChange: ro1,
          content: vf0, c: cq1, changed: Int, changed1: Int, changed2: Int) {
        if (offlineShown) {
            c.startReplaceGroup(0x5f0e1)
            Ui.layout(c, BoxPolicy(null), SizeModifiers.fillSize(null, 1f)) { content.invoke(c, 0) }
            c.endReplaceGroup()
        } else {
            c.startReplaceGroup(0x5f0e2)
            Ui.button(c, c.context.getString(R.string.offline_open_library), true, null, onToggleOffline)
            c.endReplaceGroup()
        }
    }
}
