// Stand-in for the app's REST server (it commands tracking devices and can't be had here): how the
// stand-in reads a request (query, JSON, multipart or url-encoded form bodies) and the geometry it
// computes answers with (distances, bearings, Google's encoded polyline format).
package vn.pelrevex.stubs.server

import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/** One request as the handlers see it: the path below "/api/", its query and its body. */
class StubRequest(
    val method: String,
    /** The path after "/api/", without a trailing slash ("users/profile"). */
    val path: String,
    val query: Map<String, String>,
    val contentType: String,
    val body: ByteArray,
    /** The logged-in user's id, once the token has been checked. */
    var userId: String? = null,
    var token: String? = null,
) {
    fun q(name: String): String? = query[name]

    fun qInt(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default

    fun qBool(name: String, default: Boolean): Boolean =
        query[name]?.takeIf { it.isNotEmpty() }?.toBooleanStrictOrNull() ?: default

    /**
     * The body's fields: a multipart form (what the app's MultipartBody.Builder sends), a
     * url-encoded form, or the top-level fields of a JSON object.
     */
    fun form(json: (String) -> Any?): Map<String, String> {
        val type = contentType.lowercase()
        return when {
            type.startsWith("multipart/") -> parseMultipart(contentType, body)
            type.contains("json") -> {
                val map = json(String(body, StandardCharsets.UTF_8)) as? Map<*, *> ?: emptyMap<Any, Any>()
                map.entries.associate { (k, v) ->
                    k.toString() to when (v) {
                        null -> ""
                        // Moshi reads every number as a Double; 3.0 goes back out as "3"
                        is Double -> if (v == Math.floor(v) && !v.isInfinite()) v.toLong().toString() else v.toString()
                        else -> v.toString()
                    }
                }
            }
            else -> parseQuery(String(body, StandardCharsets.UTF_8))
        }
    }

    companion object {
        fun parseQuery(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, String>()
            raw.split('&').filter { it.isNotEmpty() }.forEach { pair ->
                val i = pair.indexOf('=')
                val key = decode(if (i < 0) pair else pair.substring(0, i))
                val value = if (i < 0) "" else decode(pair.substring(i + 1))
                out.putIfAbsent(key, value)
            }
            return out
        }

        private fun decode(s: String) = URLDecoder.decode(s, StandardCharsets.UTF_8)

        /** multipart/form-data: each part's name (from Content-Disposition) and its text. */
        fun parseMultipart(contentType: String, body: ByteArray): Map<String, String> {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
                ?: return emptyMap()
            // ISO-8859-1 maps bytes 1:1 to chars, so the parts can be cut as text and their values
            // turned back into bytes to be read as UTF-8.
            val text = String(body, StandardCharsets.ISO_8859_1)
            val out = LinkedHashMap<String, String>()
            for (part in text.split("--$boundary")) {
                if (part.startsWith("--")) break
                val headerEnd = part.indexOf("\r\n\r\n")
                if (headerEnd < 0) continue
                val headers = part.substring(0, headerEnd)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
                val value = part.substring(headerEnd + 4).removeSuffix("\r\n")
                out[name] = String(value.toByteArray(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
            }
            return out
        }
    }
}

/** A handler's answer: the HTTP status and the object written as JSON (or bytes, sent as they are, of the given type). */
class StubReply(val code: Int, val body: Any, val type: String = "application/json; charset=utf-8")

/** Thrown by a handler to answer with an error envelope. */
class StubError(val code: Int, val messageCode: String, message: String) : RuntimeException(message)

object Geo {
    private const val EARTH_RADIUS_M = 6_371_000.0

    fun distanceMeters(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val dp = p2 - p1
        val dl = Math.toRadians(lng2 - lng1)
        val a = sin(dp / 2) * sin(dp / 2) + cos(p1) * cos(p2) * sin(dl / 2) * sin(dl / 2)
        return 2 * EARTH_RADIUS_M * atan2(sqrt(a), sqrt(1 - a))
    }

    /** Initial bearing from the first point to the second, 0..359 degrees from north. */
    fun bearing(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Int {
        val p1 = Math.toRadians(lat1)
        val p2 = Math.toRadians(lat2)
        val dl = Math.toRadians(lng2 - lng1)
        val y = sin(dl) * cos(p2)
        val x = cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)
        val deg = atan2(y, x) * 180 / PI
        return ((deg + 360) % 360).toInt()
    }

    /** Google's encoded polyline format (precision 5). */
    fun encodePolyline(points: List<Pair<Double, Double>>): String {
        val sb = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        for ((lat, lng) in points) {
            val iLat = (lat * 1e5).roundToLong()
            val iLng = (lng * 1e5).roundToLong()
            encodeValue(iLat - lastLat, sb)
            encodeValue(iLng - lastLng, sb)
            lastLat = iLat
            lastLng = iLng
        }
        return sb.toString()
    }

    private fun encodeValue(value: Long, sb: StringBuilder) {
        var v = if (value < 0) (value shl 1).inv() else value shl 1
        while (v >= 0x20) {
            sb.append(((0x20L or (v and 0x1f)) + 63).toInt().toChar())
            v = v shr 5
        }
        sb.append((v + 63).toInt().toChar())
    }
}
