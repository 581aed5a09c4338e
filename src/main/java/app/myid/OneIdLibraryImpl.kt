/*
 * Implements OneIdLibrary on the SDK instance held in c_2.x. refresh configures it from the app
 * configuration, while clear, login, getProfile and observeSession read c_2.x and throw o_2 when
 * it is unset. Each of those calls gets a key from B4.j.a_2.b and later passes it to B4.j.a_2.a or
 * to a handler looked up by that key. login and observeSession share the same token logic, turning
 * the t_2 callbacks into Flow emissions; login ends after one result, and observeSession stays
 * open.
 */
package app.myid

import android.content.Context
import app.core.CoreConfiguration2
import com.evtetec.id.android.OneIDError
import com.evtetec.id.android.Profile
import com.evtetec.id.android.Token
import com.evtetec.id.android.TokenCallbackData
import com.evtetec.id.android.a_2
import com.evtetec.id.android.c_2
import com.evtetec.id.android.h_2
import com.evtetec.id.android.i_2
import com.allevan.core.recipe.CoreConfiguration
import dispatch.Dispatcher
import flows.FlowExtensions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.log
import login.LoginHost
import r4.o_2
import r4.t_2
import r4.u_2
import content.ContentRepository
import java.lang.ref.WeakReference

class OneIdLibraryImpl(
    val context: Context,
    val logger: ContentRepository,
    val configRepository: CoreConfiguration2,
    val dispatcher: Dispatcher,
    val scope: CoroutineScope
) : OneIdLibrary {

    override fun refresh() {
        // The collection runs in the injected scope and lasts until that scope is cancelled.
        // collectLatest restarts the block for each configuration emitted on dispatcher.
        scope.launch {

            FlowExtensions.observeOn(
                configRepository.configurationFlow,
                dispatcher
            ).collectLatest { configuration: CoreConfiguration? ->
                val use_prod =
                    configuration?.appSettings?.get("myid.use_prod")?.toBoolean() ?: true

                val environment = if (use_prod) c_2.c_3.PROD else c_2.c_3.STG

                val config: a_2 =
                    a_2(environment)

                // Blocks the collecting thread until h_2, built from the config, this instance and
                // the application context, has run in context c_2.B.x.
                runBlocking(
                    c_2.B.x,
                    h_2(config, this@OneIdLibraryImpl, context.applicationContext, null, null)
                )
            }
        }
    }

    override fun clear() {
        // Throws o_2 when c_2.x has no instance.
        val sdk = c_2.x ?: throw o_2("OneID has not been initialized yet. No Instance")

        val key = B4.j.a_2.b(sdk.k(), null, B4.b_2.API_LOGOUT, sdk.j().get(), null, null, 9)

        val session = sdk.i()
        session.f(null, sdk.k().h(key)?.c())

        // Closes the key with the same arguments used after a successful local token lookup.
        B4.j.a_2.a(sdk.k(), key, false, null, null, null, false, 62)
    }

    override fun login(host: LoginHost): Flow<Token?> = channelFlow {

        // This runs only when the flow is collected, so a missing instance fails the flow with o_2
        // and not the login call itself.
        val sdk = c_2.x ?: throw o_2("OneID has not been initialized yet. No Instance")

        val tokenCallback = object : t_2 {
            override fun a(result: u_2) {
                result as TokenCallbackData

                logger.log("Error getting One ID token", result.error)

                // After emitting null, the channel is closed, so the flow ends after this single
                // value.
                trySend(null).let {// Loggin failed
                    channel.close()
                }


            }

            override fun b(result: u_2) {
                result as TokenCallbackData

                // Closing the channel after the token lets awaitClose return, completing the flow
                // normally.
                trySend(result.token).let {//Login Success
                    channel.close()
                }
            }
        }

        sdk.f().f("c", "getToken // serverUpdate = false", null)
        val key = B4.j.a_2.b(sdk.k(), null, B4.b_2.API_GET_TOKEN, sdk.j().get(), null, null, 9)
        sdk.k().h(key)?.a(null, null, String.format("serverUpdate(%b)", false))

        // When the session's g returns false, the failure callback runs immediately, so the flow
        // emits null without a server request.
        if (!sdk.i().g()) {
            sdk.f().f("c", "getToken failed - Not logged in", null)
            B4.j.a_2.a(sdk.k(), key, false, "NOT_LOGGED_IN", "FAILURE_BY_DESIGN", null, false, 16)
            tokenCallback.a(TokenCallbackData(null, false, OneIDError("NOT_LOGGED_IN")))
        } else {
            val token = sdk.d().get()?.`getToken$OneID_release`()
            // seconds until the local access token expires
            val secondsLeft =
                if (token != null) ((token.accessExp ?: 0L) - System.currentTimeMillis()) / 1000L else 0L
            val ttl = token?.accessTokenTTL
            // The local token is used when at least a tenth of its TTL remains or more than 600
            // seconds are left. With a TTL of 3600, 400 seconds left passes (400 >= 360), but 300
            // does not (300 < 360 and not over 600). With no TTL, the comparison with secondsLeft
            // + 1 always fails, so only the 600-second rule applies. A missing accessExp makes
            // secondsLeft negative.
            if (token != null &&
                (secondsLeft >= (if (ttl != null) ttl.toLong() * 0.1 else secondsLeft + 1.0) || secondsLeft > 600)
            ) {
                sdk.f().f("c", "getToken complete with local token", null)
                B4.j.a_2.a(sdk.k(), key, false, null, null, null, false, 62)
                tokenCallback.b(TokenCallbackData(token.`exposedCopy$OneID_release`(), true))
            } else {
                sdk.f().f("c", "getToken going to server", null)
                // Adds an i_2 to sdk.s.a that holds only a WeakReference to tokenCallback,
                // together with the key. The session's h is then started with the value stored
                // under that key.
                sdk.s.a.add(i_2(sdk, WeakReference(tokenCallback), key, false))
                val session = sdk.i()
                session.h(0L, sdk.k().h(key)?.c(), "source(getToken)")
            }
        }

        // Keeps the producer suspended until a callback closes or cancels the channel, or the
        // collector stops. The close block holds tokenCallback strongly until then.
        awaitClose { tokenCallback }
    }

    @Throws(o_2::class)
    override fun getProfile(): Profile? {
        val sdk = c_2.x ?: throw o_2("OneID has not been initialized yet. No Instance")

        val key = B4.j.a_2.b(sdk.k(), null, B4.b_2.API_GET_GUEST_SYNC, sdk.j().get(), null, null, 9)

        if (!sdk.i().g()) {
            sdk.f().d("c", "Attempt to get guest when not logged in", null)
            sdk.k().h(key)?.a("NOT_LOGGED_IN", "FAILURE_BY_DESIGN", null)
        }

        val guest = sdk.d().get()
        B4.j.a_2.a(sdk.k(), key, false, null, null, null, false, 62)
        return guest?.profile
    }

    /**
     * Unlike login, neither callback closes or cancels the channel, so this flow can emit more
     * than once. It ends only when the collector cancels.
     */
    override fun observeSession(): Flow<Token?> = channelFlow{
        val sdk = c_2.x ?: throw o_2("OneID has not been initialized yet. No Instance")

        val tokenCallback = object : t_2 {
            override fun a(result: u_2) {
                result as TokenCallbackData

                logger.log("Error getting One ID token", result.error)

                trySend(null)
            }

            override fun b(result: u_2) {
                result as TokenCallbackData

                trySend(result.token)
            }
        }

        sdk.f().f("c", "getToken // serverUpdate = false", null)
        val key = B4.j.a_2.b(sdk.k(), null, B4.b_2.API_GET_TOKEN, sdk.j().get(), null, null, 9)
        sdk.k().h(key)?.a(null, null, String.format("serverUpdate(%b)", false))

        if (!sdk.i().g()) {
            sdk.f().f("c", "getToken failed - Not logged in", null)
            B4.j.a_2.a(sdk.k(), key, false, "NOT_LOGGED_IN", "FAILURE_BY_DESIGN", null, false, 16)
            tokenCallback.a(TokenCallbackData(null, false, OneIDError("NOT_LOGGED_IN")))
        } else {
            val token = sdk.d().get()?.`getToken$OneID_release`()
            // seconds until the local access token expires
            val secondsLeft =
                if (token != null) ((token.accessExp ?: 0L) - System.currentTimeMillis()) / 1000L else 0L
            val ttl = token?.accessTokenTTL
            // Same freshness rule as in login: a tenth of the TTL, or more than 600 seconds
            // remaining.
            if (token != null &&
                (secondsLeft >= (if (ttl != null) ttl.toLong() * 0.1 else secondsLeft + 1.0) || secondsLeft > 600)
            ) {
                sdk.f().f("c", "getToken complete with local token", null)
                B4.j.a_2.a(sdk.k(), key, false, null, null, null, false, 62)
                tokenCallback.b(TokenCallbackData(token.`exposedCopy$OneID_release`(), true))
            } else {
                sdk.f().f("c", "getToken going to server", null)
                sdk.s.a.add(i_2(sdk, WeakReference(tokenCallback), key, false))
                val session = sdk.i()
                session.h(0L, sdk.k().h(key)?.c(), "source(getToken)")
            }
        }

        awaitClose { tokenCallback }
    }

}
