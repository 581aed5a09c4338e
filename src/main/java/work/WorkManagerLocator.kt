package work

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/** The app's WorkManager, as the event feature's bindings name it; started with the default configuration on first use. */
class WorkManagerLocator(val workManager: WorkManager) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkManagerLocator {
            synchronized(this) {
                if (!WorkManager.isInitialized()) WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
            }
            return WorkManagerLocator(WorkManager.getInstance(context))
        }
    }
}
