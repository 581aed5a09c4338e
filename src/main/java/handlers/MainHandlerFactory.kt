package handlers

import android.os.Handler
import android.os.Looper

/** Builds a Handler on the main thread. */
class MainHandlerFactory(private val kind: Int) : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
