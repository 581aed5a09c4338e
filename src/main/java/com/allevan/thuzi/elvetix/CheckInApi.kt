package com.allevan.thuzi.elvetix

import http.postJson
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The fan-scan check-in server: it checks the ticket of a scanned code in. */
class CheckInApi(private val baseUrl: String) {
    /** Why a code was not checked in: the server's answer (409: checked in before, 404: unknown ticket). */
    class CheckInException(val status: Int) : Exception("Check-in refused ($status)")

    /** Checks [code] in; throws a CheckInException when the server refuses it, an IOException when it can't be reached. */
    fun checkIn(code: String) {
        val status = postJson(baseUrl + "checkins", buildJsonObject { put("code", JsonPrimitive(code)) })
        if (status !in 200..299) throw CheckInException(status)
    }
}
