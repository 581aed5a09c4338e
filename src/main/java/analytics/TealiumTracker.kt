/*
 * Sends the app's analytics events to the Tealium collect endpoint, one JSON object per event
 * with its name under "tealium_event", its parameters and the app's current event parameters.
 * Events tracked before start are kept and sent once it runs; a send that fails is logged and
 * dropped. It is the app's "analytics" service: an event tracked while that service is off (the
 * user has not allowed analytics) is dropped.
 */
package analytics

import events.EventName
import events.EventParameters
import events.ParameterKey
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.Level
import logging.Logger
import services.ServiceIdentifier
import services.ServiceManager
import tracking.Tracker

class TealiumTracker(
    private val collectUrl: String,
    private val eventParameters: EventParameters,
    private val logger: Logger,
    private val scope: CoroutineScope,
    private val services: ServiceManager,
) : Tracker {
    private val queue = Channel<JsonObject>(Channel.UNLIMITED)
    private var started = false

    @Synchronized
    fun start() {
        if (started) return
        started = true
        scope.launch {
            for (event in queue) send(event)
        }
    }

    override fun track(event: EventName, parameters: Map<ParameterKey, String>) {
        if (!services.isEnabled(SERVICE)) return
        val fields = linkedMapOf("tealium_event" to JsonPrimitive(event.name))
        eventParameters.values.forEach { (key, value) -> fields[key.key] = JsonPrimitive(value) }
        parameters.forEach { (key, value) -> fields[key.name] = JsonPrimitive(value) }
        queue.trySend(JsonObject(fields))
    }

    private fun send(event: JsonObject) {
        try {
            val connection = URL(collectUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(event.toString().toByteArray()) }
            val code = connection.responseCode
            connection.disconnect()
            if (code !in 200..299) logger.log(Level.WARN, "Tealium collect answered %d", null, code)
        } catch (e: IOException) {
            logger.log(Level.WARN, "Tealium collect failed: %s", e, e.message)
        }
    }

    companion object {
        @JvmField
        val SERVICE = ServiceIdentifier("analytics")
    }
}
