/*
 * Serializable request that sends an optional login together with SSO credentials, written under
 * the serial names Login and SsoCredentials.
 */
package com.allevan.app.myId.entity

import recipe.Recipe
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreateMembershipInfoRequest(
    @SerialName("Login")
    var login: String?,
    @SerialName("SsoCredentials")
    var ssoCredential: SsoCredential
) : Recipe<CreateMembershipInfoRequest> {
    override fun dataSerializer(): KSerializer<CreateMembershipInfoRequest> = serializer()
}
