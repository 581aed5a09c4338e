/*
 * Decoded reply that carries only whether a subscriber was created, read from the
 * SubscriberCreated key.
 */
package com.allevan.app.myId.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CreateMembershipInfoResponse(
    @SerialName("SubscriberCreated")
    var subscriberCreated: Boolean
)
