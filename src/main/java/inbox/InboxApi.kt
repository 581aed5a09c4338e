/*
 * Fetches the inbox notifications with a blocking HTTP GET and decodes the body as a JSON array
 * using the Json it is given.
 */
package inbox

import com.allevan.interfacekit.inbox.InboxNotification
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The inbox messages API: the notifications at the inbox's URL, a JSON array. */
class InboxApi(private val json: Json) {
    fun fetch(url: String): List<InboxNotification> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Any status outside 200..299, such as 404 or 500, throws IOException with that code
            // before the body is read; the finally block still disconnects.
            if (connection.responseCode !in 200..299) throw IOException("Inbox answered ${connection.responseCode}")
            val text = connection.inputStream.bufferedReader().use { it.readText() }
            // A body that does not match the serializer throws to the caller.
            return json.decodeFromString(ListSerializer(InboxNotification.serializer()), text)
        } finally {
            connection.disconnect()
        }
    }
}
