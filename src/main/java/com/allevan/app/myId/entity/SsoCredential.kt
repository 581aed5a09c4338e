/*
 * Serializable pair of a subscriber and its token, under capitalized JSON keys.
 */
package com.allevan.app.myId.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SsoCredential(

    @SerialName("Subscriber")
    var subscriber: Subscriber,

    @SerialName("Token")
    var token: String
)
