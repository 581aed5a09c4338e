/*
 * Groups request types; SSORequest serializes a nullable user id and auth token.
 */
package com.allevan.app

import kotlinx.serialization.Serializable

open class DisneyRequest {

    @Serializable
    class SSORequest(
        val userId: String?,
        val authToken: String?
    )
}
