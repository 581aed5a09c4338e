package com.allevan.app.location

/** How often and how precisely the device's location is asked for. */
data class LocationRequestConfig(
    val accuracy: Accuracy = Accuracy.HIGH,
    val intervalMillis: Long,
    val minUpdateIntervalMillis: Long,
) {
    enum class Accuracy { HIGH, BALANCED, LOW_POWER, PASSIVE }
}
