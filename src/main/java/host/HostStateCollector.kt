/*
 * Applies each host state to the activity: the strip below the screens is sized for the window's
 * insets and drawn in the state's colour (MainActivity.applyWindowInsets), at once and again when
 * the root's insets change, and a broadcast intent not handled yet goes to onNewIntentHandler.
 */
package host

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnAttach
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class HostStateCollector(private val activity: FragmentHost, completion: Continuation<*>?) : FlowCollector<HostState> {
    private var handled: Intent? = null
    private var listening = false

    override suspend fun emit(value: HostState) {
        val root = ActivityCompat.requireViewById<View>(activity, activity.rootLayoutId())
        if (!listening) {
            listening = true
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                activity.applyHostInsets(insets)
                insets
            }
        }
        // A parent that fits the system windows (the app theme's decor) consumes the insets before
        // they reach the root, so the state is applied with the window's insets as well.
        root.doOnAttach { view -> ViewCompat.getRootWindowInsets(view)?.let(activity::applyHostInsets) }
        val broadcast = value.broadcast
        if (broadcast != null && broadcast !== handled) {
            handled = broadcast
            activity.onNewIntentHandler(broadcast)
        }
    }
}
