package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.project.lol.service.OfflineMediaService

/** The offline player's media notification. */
object Notifications {
    /** Takes the notification away and stops its service. */
    @JvmStatic
    fun cancel(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(OfflineMediaService.NOTIFICATION_ID)
        context.stopService(Intent(context, OfflineMediaService::class.java))
    }
}
