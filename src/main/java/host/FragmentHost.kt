/*
 * Base of the activity that hosts the app's screens: its view model holds the host's UI state, and
 * every intent it receives goes through onNewIntentHandler.
 */
package host

import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat

abstract class FragmentHost : AppCompatActivity() {
    val hostViewModel: Lazy<HostViewModel> = viewModels<HostViewModel>()

    abstract fun rootLayoutId(): Int

    abstract fun fragmentContainerId(): Int

    abstract fun applyWindowInsets(insets: WindowInsetsCompat, color: Int, visible: Boolean)

    open fun onNewIntentHandler(intent: Intent) {
    }
}
