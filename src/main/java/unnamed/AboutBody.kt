/*
 * Draws the About section of the settings screen through the composer: a version row, a row that
 * opens the About dialog, and the device-info row, with a divider between each. The caller owns
 * every MutableState passed in and reads it back. Taps on the version row raise tapCount and, at
 * the threshold, set debugUnlocked and save that choice. A long press hands the same states to
 * DebugUnlockAction. AboutDialog is drawn apart from the body and shows only the app name and
 * version.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.project.lol.R

/**
 * The About section's body: the version row, whose taps unlock the Experimental section
 * ([TAPS_TO_UNLOCK] taps set `DebugUnlocked`), the row opening the About dialog and the device-info row.
 */
class AboutBody(
    private val context: Context,
    private val versionName: String,
    private val packageInfo: PackageInfo?,
    private val prefs: SharedPreferences,
    private val res: Resources,
    private val onDebugLogging: Function1<*, *>?,
    private val aboutDialog: MutableState<Any?>,
    private val debugUnlocked: MutableState<Any?>,
    private val tapCount: MutableState<Any?>,
    private val debugLogging: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Runs once per composition. The rows are emitted top to bottom in the order of the calls
     * below, so reordering the calls reorders the screen.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as ComposerImpl
        val code = packageInfo?.longVersionCode
        // With versionName "2.1" and version code 42 this gives "2.1 (42)". Without package info
        // it gives just "2.1".
        val version = if (code == null) versionName else "$versionName ($code)"
        // Only the version row gets a long-click handler. A tap counts toward unlocking and a long
        // press hides the section.
        row(c, res.getString(R.string.settings_version), version, ::hide) { onVersionTap() }
        Ui.divider(c, 1f, 0L, null)
        row(c, res.getString(R.string.settings_about_app), res.getString(R.string.app_name)) { aboutDialog.value = true }
        Ui.divider(c, 1f, 0L, null)
        SettingsScreenKt.showDeviceInfoScreen(c, 0)
        return Unit
    }

    /** One tap on the version: counts up; the last tap needed unlocks and keeps it unlocked. */
    fun onVersionTap() {
        // Once unlocked, further taps change nothing: the count stays put and no toast appears.
        if (debugUnlocked.value == true) return
        val taps = (tapCount.value as Int) + 1
        tapCount.value = taps
        // The check is >= rather than ==, so a count already past the threshold still unlocks.
        // From a count of 6, the seventh tap gives 7 and unlocks.
        if (taps >= TAPS_TO_UNLOCK) {
            debugUnlocked.value = true
            // The saved flag keeps the unlock across restarts, while debugUnlocked updates the
            // screen on show now.
            prefs.edit().putBoolean("DebugUnlocked", true).apply()
            Toast.makeText(context, res.getString(R.string.settings_debug_unlocked), Toast.LENGTH_SHORT).show()
        }
    }

    /** A long press on the version hides the Experimental section again (DebugUnlockAction kind 2). */
    private fun hide() {
        // Wraps the optional callback so that a null onDebugLogging becomes a call that does
        // nothing and returns null.
        @Suppress("UNCHECKED_CAST")
        val told = object : Function1<Any?, Any?> { override fun invoke(p1: Any?): Any? = (onDebugLogging as Function1<Any?, *>?)?.invoke(p1) }
        // Passes the same state holders the body reads, so whatever DebugUnlockAction changes
        // shows up on this screen.
        DebugUnlockAction(prefs, context, told, res, tapCount as MutableState<*>, debugUnlocked as MutableState<*>,
            debugLogging as MutableState<*>).invoke()
    }

    private fun row(c: ComposerImpl, title: String, subtitle: String, onLongClick: (() -> Unit)? = null, onClick: () -> Unit) {
        val click = SizeModifiers.fillWidth(null, 1f).plus(ClickElement(true, onClick))
        // The click sits before the padding in the chain, so the padded area responds to taps too.
        // The long click is added only when one is given.
        Ui.layout(c, ColumnPolicy(null, null), (if (onLongClick == null) click else click.plus(LongClickElement(onLongClick)))
            .plus(PaddingElement(16f, 12f, 16f, 12f))) {
            Ui.text(c, title, null, 0L, 16f, null, null, 1, null)
            Ui.text(c, subtitle, null, 0L, 13f, null, null, 1, null)
        }
    }

    companion object {
        /**
         * The number of version taps needed to unlock.
         */
        const val TAPS_TO_UNLOCK = 7
    }
}

/** The About dialog: the app's name and version. */
object AboutDialog {
    @JvmStatic
    fun show(onDismiss: Function0<*>, composer: Any?, changed: Int) {
        val c = composer as ComposerImpl
        Ui.dialog(c, onDismiss, { dc: Any?, _: Any? ->
            dc as ComposerImpl
            val ctx = dc.context
            // Package info is read inside the dialog's content, using the dialog composer's
            // context.
            val info = PackageUtils.getPackageInfo(ctx)
            Ui.layout(dc, ColumnPolicy(SpacedArrangement(8f, null), null), Paddings.padding(null, 24f, 20f)) {
                Ui.text(dc, ctx.getString(R.string.app_name), null, 0L, 20f, FontWeight.SemiBold, null, 1, null)
                // Shows "1.0.0" when the package info or its versionName is null.
                Ui.text(dc, ctx.getString(R.string.settings_version) + " " + (info?.versionName ?: "1.0.0"), null, 0L, 14f, null, null, 1, null)
                // The Close button calls the same onDismiss used when the dialog is dismissed from
                // outside.
                Ui.button(dc, ctx.getString(R.string.logger_close), true, null, onDismiss)
            }
            Unit
        })
    }
}
