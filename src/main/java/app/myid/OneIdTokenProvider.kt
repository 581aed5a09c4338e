package app.myid

import com.evtetec.id.android.Token
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** The signed-in guest's OneID token, as the session gives it (null when signed out). */
class OneIdTokenProvider(
    private val library: OneIdLibrary,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {
    @Suppress("UNCHECKED_CAST")
    fun token(): Flow<Token?> = library.observeSession() as Flow<Token?>

    /** The session's first token, fetched in the background. */
    fun fetchToken(): Deferred<Token?> = scope.async { token().firstOrNull() }
}
