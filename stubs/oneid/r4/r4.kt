/*
 * Stand-in for the identity SDK's callback types (the SDK is not served on Maven Central), under
 * the names its files give them: u_2 is CallbackData, t_2 a TokenResultCallback of them (a being
 * onFailure and b onSuccess), c_2 LaunchReason.
 */
package r4

import com.evtetec.id.android.OneIDError

/** CallbackData under its obfuscated name. */
interface u_2

/** What an SDK operation reports: whether it succeeded, and the error when it did not. */
open class CallbackData(open val success: Boolean, open val error: OneIDError?) : u_2

/** The outcome of an SDK operation, reported once. */
interface TokenResultCallback<T> {
    fun onSuccess(data: T)

    fun onFailure(data: T)
}

/** TokenResultCallback under its obfuscated name. */
interface t_2 : TokenResultCallback<u_2> {
    fun a(result: u_2)

    fun b(result: u_2)

    override fun onFailure(data: u_2) = a(data)

    override fun onSuccess(data: u_2) = b(data)
}

/** Why the sign-in UI is shown. */
enum class LaunchReason { LOGIN, REGISTER, EXPIRED_SESSION }

/** LaunchReason under its obfuscated name. */
object c_2 {
    val LOGIN = LaunchReason.LOGIN
}

/** Where the SDK is in its start: initializing, refreshing the session, or ready. */
enum class SdkState { Initializing, Refreshing, Ready }

/** The session the SDK checks its stored one against. */
class SessionResponse(val swid: String?, val refreshTokenPresent: Boolean)
