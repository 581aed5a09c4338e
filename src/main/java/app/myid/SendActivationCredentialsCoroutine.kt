/*
 * Sends a SWID and access token to the Thuzi activation call through the view model's API. It
 * formats the token as a Bearer header value and logs, rather than rethrows, any failure other
 * than cancellation.
 */
package app.myid

import kotlinx.coroutines.CancellationException

internal class SendActivationCredentialsCoroutine(
    private val viewModel: DisneySsoViewModel,
    private val swid: String?,
    private val accessToken: String?
    ) {

    /**
     * Exchange disney SWID with Thuzi
     **/
    suspend operator fun invoke() {
        try {
            viewModel.api.sendActivationCredentials(
                swid,
                "Bearer $accessToken"
            )
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Throwable) {
            viewModel.logger.error("Thuzi token exchange failed", error)
        }
    }
}
