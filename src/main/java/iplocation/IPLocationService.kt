package iplocation

import com.allevan.core.services.iplocation.IPLocation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/** Asks the IP-location server where the device's IP address is. */
class IPLocationService(private val configuration: IPLocationConfigurationHolder) {
    /** The location, or null when the server can't be reached or doesn't know the address. */
    fun locate(): IPLocation? = try {
        val connection = URL(configuration.serviceUrl).openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) null
            else json.decodeFromString(IPLocation.serializer(), connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        null
    } catch (e: SerializationException) {
        null
    }

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
