package com.allevan.thuzi.models

import kotlinx.serialization.Serializable

/** The event registration's state as the app publishes it ("thuzi" in the remote state): the attendee and their attributes. */
@Serializable
data class DispatchedThuziState(val id: String?, val attributes: Map<String, String>)
