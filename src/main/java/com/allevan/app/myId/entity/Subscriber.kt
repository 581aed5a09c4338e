/*
 * Serializable subscriber profile with capitalized JSON keys: name, email and external reference
 * may be null, but the additional-properties object is required.
 */
package com.allevan.app.myId.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Subscriber(

    @SerialName("FirstName")
    var firstName: String?,

    @SerialName("LastName")
    var lastName: String?,

    @SerialName("Email")
    var email: String?,

    @SerialName("ExternalReference")
    var externalReference: String?,

    @SerialName("AdditionalProperties")
    var additionalProperties: AdditionalProperties

)
