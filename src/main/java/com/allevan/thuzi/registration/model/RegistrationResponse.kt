/*
 * Holds a registration reply as a type string plus a raw JSON payload, and gives the Recipe
 * interface its serializer.
 */
package com.allevan.thuzi.registration.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import serialization.Recipe

@Serializable
data class RegistrationResponse(
    val type: String,
    val data: JsonElement
) : Recipe<RegistrationResponse> {
    override val serializer: KSerializer<RegistrationResponse>
        get() = Companion.serializer()
}
