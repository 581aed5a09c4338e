/* Signing in to My ID: the sign-in SDK's sign-in UI, then the member's session in My ID's settings. */
package app.myid

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

/** Opens the sign-in UI and reports each sign-in's swid (null for a failed one). */
class SessionClient(private val library: OneIdLibrary) {
    fun observeSession(context: Context): Flow<LoginInfo> = channelFlow { OneIdLoginCoroutine(context, library).invoke(this) }
}

val MyIdDependencies.sessionClient: SessionClient
    get() = SessionClient(oneIDLibrary)

/**
 * Whether the member is signed in, after each sign-in the member makes from [activity]: the swid
 * is kept in My ID's settings (LoginStatusFlow), and the session's access token in the app's.
 */
fun MyIdDependencies.signInUpdates(activity: Activity): Flow<Boolean> =
    LoginStatusFlow(sessionClient.observeSession(activity), this).onEach { signedIn ->
        localStorage.settings.accessToken.set(if (signedIn) tokenProvider.token().firstOrNull()?.accessToken else null)
    }
