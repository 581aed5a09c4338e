package platform

import android.content.Context
import com.google.firebase.FirebaseApp

object PlatformInitializer {
    /** Firebase, which push messaging runs on; without the app's Firebase options it stays off. */
    fun initialize(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}
