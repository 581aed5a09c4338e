/*
 * Decoded membership lookup that holds a list of profiles read from the key profile. Each profile
 * has a swid, optional names and a memberships wrapper whose D23 entry holds the membership
 * details.
 */
package com.allevan.app.myId.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MembershipInfoResponse(
    @SerialName("profile")
    val profiles: List<Profile>
) {
    @Serializable
    class Profile(
        val swid: String,
        val lastName: String? = null,
        val firstName: String? = null,
        val memberships: D23Parent
    ) {
        /**
         * d23Object defaults to null, so a profile whose memberships lack the D23 key still
         * decodes, and callers must null-check it.
         */
        @Serializable
        class D23Parent(
            @SerialName("D23")
            val d23Object: D23Object? = null
        ) {
            /**
             * isCharterMember is the only non-nullable field, and disneyPlusSubscriber defaults to
             * null, so it may be left out.
             */
            @Serializable
            class D23Object(
                val memberNumber: String?,
                val joinDate: String?,
                val disneyPlusSubscriber: Boolean? = null,
                val isCharterMember: Boolean,
                val startDate: String?,
                val expiryDate: String?,
                val membershipLevel: Level?,
                val nextCycleLevel: String?,
                val accountStatus: String?
            )
        }
    }
}
