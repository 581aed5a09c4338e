/*
 * Posts device details, with the store's language and region, to the push API's "devices" endpoint
 * as a JSON object; a false result is only logged as a warning and nothing is retried.
 */
package registration

import android.telephony.TelephonyManager
import device.DeviceInfo
import di.appContainer
import di.get
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.warn
import tokens.PushApi
import translation.TranslationStore

/** Registers the device for push messages in its country and language. */
class PushRegistrar(private val telephonyManager: TelephonyManager?, private val deviceInfo: DeviceInfo) {
    fun register(store: TranslationStore) {
        // Each value is text: the API level is turned into a string, and a missing network country
        // or region becomes empty.
        val fields = mapOf(
            "manufacturer" to deviceInfo.manufacturer,
            "model" to deviceInfo.model,
            "osVersion" to deviceInfo.osVersion,
            "apiLevel" to deviceInfo.apiLevel.toString(),
            "networkCountry" to telephonyManager?.networkCountryIso.orEmpty(),
            "language" to store.language,
            "region" to store.region.orEmpty(),
        )
        if (!appContainer().get<PushApi>().post("devices", JsonObject(fields.mapValues { JsonPrimitive(it.value) }))) {
            appContainer().logger.warn("The device was not registered for push messages")
        }
    }
}
