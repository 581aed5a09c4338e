/*
 * Stand-in for the identity SDK's guest profile (the SDK is not served on Maven Central): the
 * signed-in guest's swid, names, email and age band.
 */
package com.evtetec.id.android

data class Profile(
    val swid: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val ageBand: String? = null,
)
