package com.allevan.app.myId.entity

import kotlinx.serialization.Serializable

/**
 * The signed-in member's membership, as the membership lookup fills it in and the settings keep
 * it. The card reads it under its own names: level, memberId, expirationDate and isActive.
 */
@Serializable
class MembershipInfo {
    var memberNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var joinDate: String? = null
    var disneyPlusSubscriber: Boolean? = null
    var isCharterMember: Boolean = false
    var startDate: String? = null
    var expiryDate: String? = null
    var membershipLevel: Level? = null
    var nextCycleLevel: String? = null
    var membershipStatus: String? = null

    val level: Level?
        get() = membershipLevel

    val memberId: String?
        get() = memberNumber

    val expirationDate: String?
        get() = expiryDate

    /** Whether the account status reads active; null when the status is unknown. */
    val isActive: Boolean?
        get() = membershipStatus?.equals("active", ignoreCase = true)

    companion object
}
