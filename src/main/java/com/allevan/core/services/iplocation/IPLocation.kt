package com.allevan.core.services.iplocation

import kotlinx.serialization.Serializable

/** Where the device's public IP address is, as the IP-location server tells. */
@Serializable
data class IPLocation(val latitude: Double, val longitude: Double, val countryCode: String? = null)
