/*
 * App-wide intents for the host activity, which MainActivity collects with its UI state and hands
 * to onNewIntentHandler. Nothing in the app's code sends one: the intents that reach the host (a
 * notification's, the launcher's) come through onNewIntent, so this flow holds null.
 */
package broadcast

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** App-wide intents for the host activity: the latest one sent, or null before any. */
object Broadcasts {
    val flow: StateFlow<Intent?> = MutableStateFlow(null)
}
