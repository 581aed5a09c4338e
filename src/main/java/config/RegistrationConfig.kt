package config

import kotlinx.serialization.Serializable

/**
 * The event registration's configuration, from the content (content/registration.json): the
 * registration API's address, the brand and event the attendees register for, and the API key
 * that its requests carry, signed.
 */
@Serializable
data class RegistrationConfig(val endPoint: String, val brandId: Int, val eventId: Int, val apiKey: String? = null)
