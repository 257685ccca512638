package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * DebugUnlockAction kind 0's run: unlocks the developer options (persists DebugUnlocked), then
 * clears the busy flag it was started under.
 */
class UnlockCoroutine(private val context: Context, private val unlocked: MutableState<Any?>, private val busy: MutableState<Any?>,
                      private val extra1: MutableState<Any?>, private val extra2: MutableState<Any?>, cont: Continuation<*>?) : OfflineEffect() {
    override suspend fun run(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                context.getSharedPreferences("spotilol_prefs", 0).edit().putBoolean("DebugUnlocked", true).commit()
            }
            unlocked.value = true
        } finally {
            busy.value = false
        }
    }
}
