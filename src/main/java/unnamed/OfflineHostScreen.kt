package unnamed

import android.content.SharedPreferences
import com.project.lol.R

/**
 * The host composable OfflineScreen calls with its panel (`qc4.a`): in this app the web player is
 * MainActivity's own view, so the host shows the offline panel while it is open and otherwise the
 * button that opens it. The splash, login and backup callbacks it also takes belong to the web shell
 * and are not drawn here. Also the delete icon under the same R8 name.
 */
object qc4 {
    @JvmStatic fun s(): y32 = VectorIcon("Delete")

    @JvmStatic
    fun a(offlineShown: Boolean, onToggleOffline: Function0<Any?>, prefs: SharedPreferences, isSplash: Boolean, onBack: Function1<Any?, Any?>, showBack: Boolean,
          onRetry: Function1<Any?, Any?>, isLoading: Boolean, onSplashReady: Function1<Any?, Any?>, splashHidden: Boolean, onFilesPermission: Function1<Any?, Any?>, canLogin: Boolean,
          onLoadButton: Function1<Any?, Any?>, title: String?, onConfirmCookie: Function1<Any?, Any?>, color: ec0?, onOpenGoogleInSplash: Function1<Any?, Any?>,
          onOpenGoogleLoginFromPrompt: Function1<Any?, Any?>, onCookiesChanged: Function2<Any?, Any?, Any?>, onDismissAuthLogin: Function1<Any?, Any?>, onAccountReady: Function1<Any?, Any?>, onOpenMain: Function0<Any?>,
          onBetaBypass: Function0<Any?>, onGetBackup: Function0<Any?>, noop: Function1<Any?, Any?>, blockServiceWorker: Boolean, onBlockServiceWorkerChange: Function1<Any?, Any?>,
          content: ComposableLambdaImpl, c: ComposerImpl, changed: Int, changed1: Int, changed2: Int) {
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
