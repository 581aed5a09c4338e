/*
 * Stand-in for the content (OTA) server that the app's content engine updates its content from
 * (ProjectParams.otaApiUrl: the run configuration's content.url); the real one can't be reached
 * from here. It listens on this machine only and serves the content archives it is given, in the
 * format that app.archive.ContentArchiveFetcher reads (pack makes one): GET /contents?project=&schema=
 * lists the contents offered to a project in a schema, GET /archives/<id> answers one's archive.
 * Any other request is answered 404.
 */
package contentserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ContentServer(port: Int) {
    private class Offer(val project: String, val listing: JsonObject, val archive: ByteArray?)

    private val offers = CopyOnWriteArrayList<Offer>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            when {
                path == "/contents" -> {
                    val query = exchange.requestURI.rawQuery.orEmpty().split('&').mapNotNull { it.split('=', limit = 2).takeIf { p -> p.size == 2 } }
                        .associate { (name, value) -> name to URLDecoder.decode(value, "UTF-8") }
                    val listed = offers.filter { it.project == query["project"] && it.listing["schema"].toString() == query["schema"] }
                    answer(exchange, 200, JsonArray(listed.map { it.listing }).toString().toByteArray(), "application/json")
                }
                path.startsWith("/archives/") ->
                    offers.lastOrNull { (it.listing["id"] as JsonPrimitive).content == path.removePrefix("/archives/") }
                        ?.archive?.let { answer(exchange, 200, it, "application/octet-stream") } ?: answer(exchange, 404, null, null)
                else -> answer(exchange, 404, null, null)
            }
        }
    }

    /** Offers to [project] the content [id] (schema, version and revision; the parts it holds), whose [archive] opens with [secret] (none: it answers 404). */
    fun offer(project: String, id: String, schema: Int, version: Int, revision: Int, recipes: List<String>, secret: String, archive: ByteArray?) {
        offers += Offer(project, JsonObject(mapOf(
            "id" to JsonPrimitive(id),
            "schema" to JsonPrimitive(schema),
            "version" to JsonPrimitive(version),
            "revision" to JsonPrimitive(revision),
            "recipes" to JsonArray(recipes.map(::JsonPrimitive)),
            "secret" to JsonPrimitive(secret),
        )), archive)
    }

    private fun answer(exchange: HttpExchange, status: Int, body: ByteArray?, type: String?) {
        type?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.sendResponseHeaders(status, body?.size?.toLong() ?: -1)
        body?.let { data -> exchange.responseBody.use { it.write(data) } }
        exchange.close()
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    companion object {
        /** An archive of [files] (their paths in the content and their bytes): a zip, encrypted with AES-GCM under the SHA-256 of [secret]. */
        fun pack(files: Map<String, ByteArray>, secret: String): ByteArray {
            val zip = ByteArrayOutputStream().also { bytes ->
                ZipOutputStream(bytes).use { out -> files.forEach { (path, data) -> out.putNextEntry(ZipEntry(path)); out.write(data); out.closeEntry() } }
            }.toByteArray()
            val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
            val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()), "AES")
            return iv + Cipher.getInstance("AES/GCM/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv)) }.doFinal(zip)
        }
    }
}
