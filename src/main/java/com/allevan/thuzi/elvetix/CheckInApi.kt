package com.allevan.thuzi.elvetix

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The fan-scan check-in server: it checks the ticket of a scanned code in. */
class CheckInApi(private val baseUrl: String) {
    /** Why a code was not checked in: the server's answer (409: checked in before, 404: unknown ticket). */
    class CheckInException(val status: Int) : Exception("Check-in refused ($status)")

    /** Checks [code] in; throws a CheckInException when the server refuses it, an IOException when it can't be reached. */
    fun checkIn(code: String) {
        val connection = URL(baseUrl + "checkins").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(buildJsonObject { put("code", JsonPrimitive(code)) }.toString().toByteArray()) }
            val status = connection.responseCode
            if (status !in 200..299) throw CheckInException(status)
        } finally {
            connection.disconnect()
        }
    }
}
