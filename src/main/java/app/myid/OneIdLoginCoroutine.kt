/*
 * Opens the OneID login lightbox from a producer coroutine. Login results travel through a
 * callback chain that holds the producer scope, and the call suspends until that scope's channel
 * closes.
 */
package app.myid

import android.content.Context
import com.evtetec.id.android.tracker.TrackerEventKey
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class OneIdLoginCoroutine(
    private val context: Context,
    private val library: OneIdLibrary,
) {
    /**
     * Opens the OneID login lightbox and keeps the producer open until it is closed.
     */
    suspend operator fun invoke(scope: ProducerScope<LoginInfo>) {
        // Throws at once when no OneID instance exists, before any tracking or lightbox work
        // starts.
        val instance = com.evtetec.id.android.c_2.x
            ?: throw r4.o_2("OneID has not been initialized yet. No Instance")
        val messagingCallback = OneIdLoginCallback(SwidCallback(SwidSink(ug.q_2.of(scope))))
        val trackerEventKey: TrackerEventKey = B4.j.a_2.b(
            instance.k(),
            null,
            B4.b_2.API_LAUNCH_LOGIN,
            instance.j().get(),
            null,
            null,
            9
        )
        instance.i().f(null, instance.k().h(trackerEventKey)?.c())
        instance.l(
            context,
            com.evtetec.id.android.lightbox.b_2.a_2.LOGIN,
            null,
            trackerEventKey,
            messagingCallback,
            r4.c_2.LOGIN,
            null
        )
        // Suspends here so the flow stays active while the lightbox is shown; cancelling the
        // collector or closing the channel ends the call.
        scope.awaitClose { scope.close() }
    }
}
