/*
 * Declares Retrofit endpoints for membership: single sign-on, sign-out, reading membership info
 * and creating it. Every call takes its full address through @Url, so callers pass the URL each
 * time. All calls are suspend functions and must run in a coroutine. Credentials go in per-call
 * headers, and nullable results let an empty body come back as null.
 */
package app.membership.api

import com.allevan.app.DisneyRequest.SSORequest
import com.allevan.app.myId.entity.CreateMembershipInfoRequest
import com.allevan.app.myId.entity.CreateMembershipInfoResponse
import com.allevan.app.myId.entity.MembershipInfoResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface MembershipService {

    @POST
    suspend fun postSso(
        @Url url: String,
        @Body body: SSORequest,
    ): Map<String, String>?

    @POST
    suspend fun signOut(
        @Url url: String,
        @Header("Authorization") authorizationHeader: String,
    )

    @GET
    @Headers("cache-control: no-cache", "includeName: true")
    suspend fun getMembershipInfo(
        @Url url: String,
        @Header("x-api-key") auth: String,
        @Header("Authorization") authorizationHeader: String,
    ): MembershipInfoResponse?

    @POST
    suspend fun createMembershipInfo(
        @Url url: String,
        @Header("CD-SystemId") auth: String,
        @Body body: CreateMembershipInfoRequest
    ): CreateMembershipInfoResponse?
}
