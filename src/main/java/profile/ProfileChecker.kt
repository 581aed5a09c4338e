package profile

import com.google.android.gms.location.GeofenceStatusCodes
import logging.Logger
import logging.error

/** Logs a geofencing event's error code. */
object ProfileChecker {
    fun logError(logger: Logger, errorCode: Int) = logger.error("Geofencing error: ${GeofenceStatusCodes.getStatusCodeString(errorCode)}")
}
