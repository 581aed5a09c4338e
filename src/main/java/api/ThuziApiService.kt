/*
 * The event registration's API (Thuzi), under its configuration's endPoint: the exchange of a
 * sign-in token for the attendee's credentials, the attendee's credential, and the activation call
 * that sends a SWID with its token (no file gives its path and nothing calls it, so it has no HTTP
 * annotation). Every request's API key is signed (app.signature.SigningInterceptor).
 */
package api

import com.allevan.app.DisneyRequest.SSORequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ThuziApiService {
    @POST
    suspend fun exchangeDisneyOneIdToThuziToken(@Url url: String, @Body request: SSORequest): Map<String, String>

    suspend fun sendActivationCredentials(@Query("swid") swid: String?, @Header("Authorization") authorization: String)

    @GET
    suspend fun requestCredential(@Url url: String, @Header("Authorization") authorization: String): Map<String, String>
}
