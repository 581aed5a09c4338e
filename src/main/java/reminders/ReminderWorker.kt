/*
 * Posts one notification from the work's input data, with the TITLE string as its title and the
 * localized "starts in" text filled with the MINUTES number. Work without a title fails; otherwise
 * it succeeds after posting.
 */
package reminders

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.allevan.app.R
import di.appContainer
import di.get
import favorites.FavoritesStore

/** Reminds of a saved schedule item in a notification: its name, and in how many minutes it starts. */
class ReminderWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        val title = inputData.getString(TITLE) ?: return Result.failure()
        // The localized text is a format string, and a missing minutes value formats as 0.
        val text = String.format(appContainer().get<FavoritesStore>().localize("event.reminders.starts_in"), inputData.getInt(MINUTES, 0))
        val notification = NotificationCompat.Builder(applicationContext, applicationContext.getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.notification)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        // The notification id is derived from the work request's id, one per request.
        applicationContext.getSystemService(NotificationManager::class.java)!!.notify(id.hashCode(), notification)
        return Result.success()
    }

    companion object {
        const val TAG = "reminders"
        const val TITLE = "title"
        const val MINUTES = "minutes"
    }
}
