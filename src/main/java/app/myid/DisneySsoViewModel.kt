/*
 * Turns a OneID token into Thuzi credentials. It builds the Disney authentication URL from the
 * current registration configuration and posts the token's SWID and access token. It saves the
 * returned fields into the Thuzi preferences, then publishes a serialized Thuzi state as a
 * project-scoped remote state entry and refreshes analytics. The Boolean result tells the caller
 * whether the whole exchange got through.
 */
package app.myid

import analytics.AnalyticsConnector
import androidx.lifecycle.ViewModel
import api.ThuziApiService
import com.allevan.app.DisneyRequest.SSORequest
import com.allevan.core.remotestate.RemoteStateEntry
import com.allevan.core.remotestate.setEntry
import com.allevan.interfacekit.navigation.route.Router
import com.allevan.thuzi.models.DispatchedThuziState
import config.RegistrationConfig
import inject.unwrapInstance as requireInstance
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import injectparams.Parameters
import registration.RegistrationStore
import remote.RemoteStateInteractor
import kotlinx.serialization.json.Json as JsonEncoder
import settings.thuziStorage
import storage.ProfileStorage
import di.dependencyContainer

class DisneySsoViewModel(
    val tokenProvider: OneIdTokenProvider,
    val registrationStore: RegistrationStore,
    val registrationConfig: RegistrationConfig,
    val analytics: AnalyticsConnector,
    val remoteState: RemoteStateInteractor,
    val profileStorage: ProfileStorage,
    val route: Router,
    val coroutineScope: CoroutineScope,
    val api: ThuziApiService,
    val logger: AppLogger
) : ViewModel() {
    /**
     * Exchanges the OneID token for Thuzi credentials, stores them and publishes the Thuzi state.
     */
    suspend fun exchangeTokens(): Boolean {
        // Without a loaded registration configuration there is no endpoint to call, so the
        // exchange reports false immediately.
        val registrationConfiguration = registrationStore.configuration.value
        if (registrationConfiguration == null) {
            return false
        }
        // Example: endPoint base, brandId 3 and eventId 7 give
        // base/brand/3/event/7/attendee/authentication/disney.
        val endPoint =
            "${registrationConfiguration.endPoint}/brand/${registrationConfiguration.brandId}/event/${registrationConfiguration.eventId}/attendee/authentication/disney"
        // Only the first token the provider emits is used, or null if the flow completes empty; a
        // null token still sends a request, with null SWID and access token.
        val token = tokenProvider.token().firstOrNull()
        try {
            val response = api.exchangeDisneyOneIdToThuziToken(
                endPoint,
                SSORequest(
                    token?.swid,
                    token?.accessToken
                )
            )
            val thuziStorage = profileStorage.preferences.thuziStorage()
            thuziStorage.authToken.set(response["authToken"])
            thuziStorage.expiration.set(response["expiration"])
            thuziStorage.attendeeId.set(response["attendeeId"])
            thuziStorage.qrCode.set(response["qrCode"])
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            // Any other throwable from the request or the storage writes is logged and turned into
            // false, so the state below is published only after a successful exchange.
            logger.error("Thuzi token exchange failed", error)
            return false
        }

        // The state is read back from storage after the writes above, and only its registration id
        // and attributes are dispatched.
        val state = profileStorage.preferences.thuziStorage().thuziState.get()
        val dispatchedState = DispatchedThuziState(state.registration.id, state.attributes)
        val jsonEncoder = requireInstance(
            dependencyContainer().resolve(JsonEncoder::class, Unit, Parameters(arrayOf<Any?>()))
        ) as JsonEncoder
        val element = jsonEncoder.encodeToJsonElement(DispatchedThuziState.serializer(), dispatchedState)
        // Stored under the key thuzi at project scope, and analytics is refreshed afterwards.
        remoteState.setEntry("thuzi", element, RemoteStateEntry.Scope.PROJECT, false)
        analytics.refresh()

        return true
    }
}
