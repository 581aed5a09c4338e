/*
 * Applies each host state to the activity: the window insets of its root are passed on with the
 * state's colour and visibility, and a broadcast intent not handled yet goes to
 * onNewIntentHandler.
 */
package host

import android.content.Intent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

class HostStateCollector(private val activity: FragmentHost, completion: Continuation<*>?) : FlowCollector<HostState> {
    private var handled: Intent? = null

    override suspend fun emit(value: HostState) {
        val root = ActivityCompat.requireViewById<View>(activity, activity.rootLayoutId())
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            activity.applyWindowInsets(insets, value.ui.bottomInsetsColor, value.ui.bottomInsetsVisible)
            insets
        }
        ViewCompat.requestApplyInsets(root)
        val broadcast = value.broadcast
        if (broadcast != null && broadcast !== handled) {
            handled = broadcast
            activity.onNewIntentHandler(broadcast)
        }
    }
}
