// Stand-in for the Parse Android SDK's network layer: JSON over HTTP in the Parse REST protocol
// to Parse.server, with the X-Parse-Application-Id, X-Parse-Session-Token and
// X-Parse-Installation-Id headers, and the codec between Parse's JSON types and Kotlin values.
// Background work runs on a small pool; callbacks are posted to the main thread.
package com.parse

import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executors

object ParseRest {
    @JvmStatic
    val background = Executors.newCachedThreadPool { r -> Thread(r, "parse").apply { isDaemon = true } }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun <T> inBackground(work: java.util.concurrent.Callable<T>, done: (T?, ParseException?) -> Unit) {
        background.execute {
            val outcome = try {
                work.call() to null
            } catch (e: ParseException) {
                null to e
            } catch (e: Exception) {
                null to ParseException(e)
            }
            mainHandler.post { done(outcome.first, outcome.second) }
        }
    }

    @JvmStatic
    fun onMain(block: () -> Unit) {
        mainHandler.post(block)
    }

    /** The path of a class's rows: the built-in classes have their own endpoints. */
    @JvmStatic
    fun classPath(className: String): String = when (className) {
        "_User" -> "users"
        "_Installation" -> "installations"
        "_Session" -> "sessions"
        "_Role" -> "roles"
        else -> "classes/${encode(className)}"
    }

    @JvmStatic
    fun encode(part: String): String = URLEncoder.encode(part, "UTF-8").replace("+", "%20")

    @JvmStatic
    fun query(params: Map<String, String?>): String =
        params.filterValues { it != null }.entries.joinToString("&", prefix = "?") { "${encode(it.key)}=${encode(it.value!!)}" }

    @JvmStatic
    @JvmOverloads
    @Throws(ParseException::class)
    fun request(method: String, path: String, body: JSONObject? = null, sessionToken: String? = currentSessionToken()): JSONObject {
        val bytes = body?.toString()?.toByteArray(Charsets.UTF_8)
        return JSONObject(send(method, path, bytes, "application/json", sessionToken).toString(Charsets.UTF_8))
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun send(method: String, path: String, bytes: ByteArray?, contentType: String?, sessionToken: String?): ByteArray {
        val server = Parse.server ?: throw ParseException(ParseException.CONNECTION_FAILED, "No Parse server is set")
        val url = if (path.startsWith("http://") || path.startsWith("https://")) path else server.trimEnd('/') + "/" + path
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                connection.connectTimeout = 10_000
                connection.readTimeout = 30_000
                connection.setRequestProperty("X-Parse-Application-Id", Parse.applicationId)
                connection.setRequestProperty("X-Parse-Installation-Id", ParseInstallation.installationId)
                sessionToken?.let { connection.setRequestProperty("X-Parse-Session-Token", it) }
                if (bytes != null) {
                    connection.doOutput = true
                    contentType?.let { connection.setRequestProperty("Content-Type", it) }
                    connection.outputStream.use { it.write(bytes) }
                }
                val status = connection.responseCode
                val stream = if (status >= 400) connection.errorStream else connection.inputStream
                val response = stream?.use { it.readBytes() } ?: ByteArray(0)
                if (status >= 400) throw errorOf(status, response)
                return response
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            throw ParseException(ParseException.CONNECTION_FAILED, e.message ?: "i/o failure", e)
        }
    }

    private fun errorOf(status: Int, response: ByteArray): ParseException {
        val json = try {
            JSONObject(response.toString(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
        return ParseException(json?.optInt("code", ParseException.OTHER_CAUSE) ?: ParseException.OTHER_CAUSE,
            json?.optString("error") ?: "HTTP $status")
    }

    private fun currentSessionToken(): String? = ParseUser.getCurrentUser()?.sessionToken

    private fun isoFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    @JvmStatic
    fun parseDate(iso: String): Date? = try {
        isoFormat().parse(iso)
    } catch (e: java.text.ParseException) {
        null
    }

    /** Kotlin value to the JSON that the REST protocol carries; objects go as pointers. */
    @JvmStatic
    fun toJson(value: Any?): Any = when (value) {
        // Any other type is sent as its toString(). The Parse SDK's put instead throws
        // IllegalArgumentException for a value type it can't encode.
        null, JSONObject.NULL -> JSONObject.NULL
        is JSONObject, is JSONArray, is String, is Boolean, is Number -> value
        is Date -> JSONObject().put("__type", "Date").put("iso", isoFormat().format(value))
        is ParseFile -> JSONObject().put("__type", "File").put("name", value.name).put("url", value.url)
        is ParseGeoPoint -> JSONObject().put("__type", "GeoPoint").put("latitude", value.latitude).put("longitude", value.longitude)
        is ParseACL -> value.toJson()
        is ParseObject -> JSONObject().put("__type", "Pointer").put("className", value.className).put("objectId", value.objectId)
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        is Iterable<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        is Array<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        else -> value.toString()
    }

    /** JSON from the server to Kotlin values: maps become HashMaps, arrays ArrayLists. */
    @JvmStatic
    fun fromJson(value: Any?): Any? = when (value) {
        // Relation, Bytes and Polygon values come back as plain maps, whereas the Parse SDK
        // decodes each of them into its own type.
        null, JSONObject.NULL -> null
        is JSONArray -> ArrayList<Any?>().also { list -> for (i in 0 until value.length()) list.add(fromJson(value.opt(i))) }
        is JSONObject -> when (value.optString("__type")) {
            "Date" -> parseDate(value.optString("iso"))
            "Pointer" -> ParseObject.createWithoutData(value.getString("className"), value.getString("objectId"))
            "Object" -> ParseObject.fromServer(value.getString("className"), value)
            "File" -> ParseFile(value.optString("name"), value.optString("url"))
            "GeoPoint" -> ParseGeoPoint(value.optDouble("latitude"), value.optDouble("longitude"))
            else -> HashMap<String, Any?>().also { map -> value.keys().forEach { map[it] = fromJson(value.opt(it)) } }
        }
        is Long -> if (value in Int.MIN_VALUE..Int.MAX_VALUE) value.toInt() else value
        else -> value
    }
}
