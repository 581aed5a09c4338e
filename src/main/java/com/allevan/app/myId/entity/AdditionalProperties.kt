package com.allevan.app.myId.entity

import kotlinx.serialization.Serializable

/** The subscriber's agreement and entitlement sent when a member is created. */
@Serializable
class AdditionalProperties(
    val tosAgree: List<Boolean>,
    val entitlementName: String,
)
