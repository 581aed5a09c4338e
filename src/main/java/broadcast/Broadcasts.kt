package broadcast

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** App-wide intents for the host activity: the latest one sent, or null before any. */
object Broadcasts {
    val flow: StateFlow<Intent?> = MutableStateFlow(null)
}
