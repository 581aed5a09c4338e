/*
 * Stand-in for the image host that serves the content's images (the real CDN can't be reached
 * from here). It listens on this machine only and draws the image each request names: GET
 * /images/<name>.png?w=<width>&h=<height>&color=<RRGGBB> answers a PNG of that size in that one
 * colour, the content's placeholder art; a bad request is answered 400, another path 404.
 */
package imagehost

import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

class ImageServer(port: Int) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val query = exchange.requestURI.query.orEmpty().split("&").mapNotNull { part ->
                part.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
            }.toMap()
            val width = query["w"]?.toIntOrNull()
            val height = query["h"]?.toIntOrNull()
            val color = query["color"]?.takeIf { Regex("[0-9A-Fa-f]{6}").matches(it) }?.toInt(16)
            when {
                exchange.requestMethod != "GET" || !Regex("/images/[\\w-]+\\.png").matches(path) -> exchange.sendResponseHeaders(404, -1)
                width == null || height == null || color == null || width !in 1..4096 || height !in 1..4096 -> exchange.sendResponseHeaders(400, -1)
                else -> {
                    val png = png(width, height, color)
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    exchange.sendResponseHeaders(200, png.size.toLong())
                    exchange.responseBody.use { it.write(png) }
                }
            }
            exchange.close()
        }
    }

    fun start(): ImageServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** A PNG of [width] by [height] pixels, all of the RGB [color]. */
    private fun png(width: Int, height: Int, color: Int): ByteArray {
        val rows = ByteArrayOutputStream()
        DeflaterOutputStream(rows).use { out ->
            val row = ByteArray(1 + width * 3)
            for (x in 0 until width) {
                row[1 + x * 3] = (color shr 16).toByte()
                row[2 + x * 3] = (color shr 8).toByte()
                row[3 + x * 3] = color.toByte()
            }
            repeat(height) { out.write(row) }
        }
        val bytes = ByteArrayOutputStream()
        val data = DataOutputStream(bytes)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(data, "IHDR", ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(width); writeInt(height); write(byteArrayOf(8, 2, 0, 0, 0)) } }.toByteArray())
        chunk(data, "IDAT", rows.toByteArray())
        chunk(data, "IEND", ByteArray(0))
        return bytes.toByteArray()
    }

    private fun chunk(out: DataOutputStream, type: String, body: ByteArray) {
        out.writeInt(body.size)
        val typed = type.toByteArray() + body
        out.write(typed)
        out.writeInt(CRC32().apply { update(typed) }.value.toInt())
    }
}
