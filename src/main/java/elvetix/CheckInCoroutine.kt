package elvetix

import B0.o0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Checks [code] in with the check-in server, off the main thread: the progress shows first; a
 * check-in brings up the success page, a refusal or failure is shown to the user.
 */
class CheckInCoroutine(
    private val fragment: ElvetixFragment,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Ig.q_2.j(o0_2.t(fragment), null, null, CheckInStartCoroutine(fragment, null), 3)
        val error = runCatching { fragment.checkInApi.checkIn(code) }.exceptionOrNull()
        if (error == null) Ig.q_2.j(o0_2.t(fragment), null, null, CheckInSuccessCoroutine(fragment, null), 3)
        else ElvetixFragment.onCheckInFailure(fragment, error)
    }
}
