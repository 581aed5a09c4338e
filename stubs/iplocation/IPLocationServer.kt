/*
 * Stand-in for the IP-location server that iplocation.IPLocationService asks where the device's IP
 * address is (the real one can't be reached from here). It listens on this machine only and
 * answers GET /json[?ip=<address>] from the address ranges it is given: the most specific range
 * holding the address (the caller's own when no ip is given) gives {"ip", "latitude", "longitude",
 * "countryCode"}; an address in no range is answered 404, one that is not an address 400.
 */
package iplocation

import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class IPLocationServer(port: Int, ranges: Map<String, Place>) {
    data class Place(val latitude: Double, val longitude: Double, val countryCode: String)

    private class Range(val network: BigInteger, val prefix: Int, val size: Int, val place: Place) {
        fun holds(address: ByteArray) = address.size == size && prefix(BigInteger(1, address)) == network

        fun prefix(value: BigInteger): BigInteger = value.shiftRight(size * 8 - prefix)
    }

    private val table = ranges.map { (cidr, place) ->
        val (address, prefix) = cidr.split("/").let { InetAddress.getByName(it[0]).address to it[1].toInt() }
        Range(BigInteger(1, address).shiftRight(address.size * 8 - prefix), prefix, address.size, place)
    }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/json") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split("&").mapNotNull {
                it.split("=", limit = 2).takeIf { pair -> pair.size == 2 }?.let { (k, v) -> k to URLDecoder.decode(v, "UTF-8") }
            }.toMap()
            val ip = query["ip"] ?: exchange.remoteAddress.address.hostAddress
            val address = ip.takeIf { it.isNotEmpty() && it.all { c -> c in "0123456789abcdefABCDEF.:" } }
                ?.let { runCatching { InetAddress.getByName(it).address }.getOrNull() }
            val place = address?.let { bytes -> table.filter { it.holds(bytes) }.maxByOrNull { it.prefix }?.place }
            val (status, body) = when {
                exchange.requestMethod != "GET" || address == null -> 400 to """{"error":"not an address"}"""
                place == null -> 404 to """{"error":"unknown address"}"""
                else -> 200 to buildJsonObject {
                    put("ip", JsonPrimitive(ip))
                    put("latitude", place.latitude)
                    put("longitude", place.longitude)
                    put("countryCode", place.countryCode)
                }.toString()
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
