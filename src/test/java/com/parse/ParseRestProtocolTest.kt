package com.parse

import com.fenvilin.android.data.event.ParseLeague
import com.fenvilin.android.data.parse.config.ParseConfigHandlerImpl
import com.parse.coroutines.callCloudFunction
import com.parse.coroutines.suspendFind
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Date

/** The Parse stand-in against a tiny Parse server on 127.0.0.1: what it sends and how it reads the answers. */
class ParseRestProtocolTest {
    /**
     * One received request. query is the raw, still URL-encoded query string, and appId and
     * session are the header values, or null when the header is absent.
     */
    private class Seen(val method: String, val path: String, val query: String?, val body: String, val appId: String?, val session: String?)

    private val seen = ArrayList<Seen>()
    /**
     * Canned replies keyed as "METHOD path", with the /parse/ prefix removed, for example "POST
     * classes/League"; each value is the status and the JSON body.
     */
    private val answers = HashMap<String, Pair<Int, String>>()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address.port
        // when Parse is initialized.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parse/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/parse/")
            seen.add(Seen(exchange.requestMethod, path, exchange.requestURI.rawQuery, exchange.requestBody.readBytes().toString(Charsets.UTF_8),
                exchange.requestHeaders.getFirst("X-Parse-Application-Id"), exchange.requestHeaders.getFirst("X-Parse-Session-Token")))
            // Any route not registered gets 404 with code 101, so a test lists only the calls it
            // expects to succeed.
            val (status, body) = answers["${exchange.requestMethod} $path"] ?: (404 to """{"code":101,"error":"Object not found."}""")
            val bytes = body.toByteArray()
            // The length sent is the byte count, which differs from the string length for
            // non-ASCII bodies.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        Parse.initialize("test-app", "http://127.0.0.1:${server.address.port}/parse/")
    }

    @After
    fun stopServer() {
        // Clears any current user while the server is still up, so a session from one test does
        // not carry into the next.
        ParseUser.logOut()
        server.stop(0)
    }

    @Test
    fun objectsAreCreatedThenUpdatedWithOnlyTheirChanges() {
        answers["POST classes/League"] = 201 to """{"objectId":"L1","createdAt":"2026-01-02T03:04:05.000Z"}"""
        answers["PUT classes/League/L1"] = 200 to """{"updatedAt":"2026-01-03T00:00:00.000Z"}"""
        val league = ParseLeague()
        league.name = "Tuesday Doubles"
        league.put("startsAt", Date(0))
        // The first save of an object with no objectId goes out as POST classes/League; the
        // objectId in the reply is applied, and the object is no longer dirty.
        league.save()
        assertEquals("L1", league.objectId)
        assertFalse(league.isDirty)
        val created = JSONObject(seen[0].body)
        assertEquals("Tuesday Doubles", created.getString("name"))
        assertEquals("Date", created.getJSONObject("startsAt").getString("__type"))
        // A Date is sent as a {"__type":"Date","iso":...} object in UTC with milliseconds, so
        // Date(0) gives the epoch.
        assertEquals("1970-01-01T00:00:00.000Z", created.getJSONObject("startsAt").getString("iso"))
        assertEquals("test-app", seen[0].appId)

        // The increments by 1 and 2 merge into one Increment op with amount 3, and setting message
        // to null becomes a Delete op. Only these two changed keys go in the PUT body, and the
        // local value reads 3 right away.
        league.increment("rounds")
        league.increment("rounds", 2)
        league.message = null
        league.save()
        val update = JSONObject(seen[1].body)
        assertEquals(setOf("rounds", "message"), update.keys().asSequence().toSet())
        assertEquals(3, update.getJSONObject("rounds").getInt("amount"))
        assertEquals("Delete", update.getJSONObject("message").getString("__op"))
        assertEquals(3, league.getInt("rounds"))
    }

    @Test
    fun queriesSendTheirConstraintsAndReturnTheRegisteredSubclass() = runBlocking {
        answers["GET classes/League"] = 200 to """{"results":[{"objectId":"L2","name":"Doubles","owner":{"__type":"Pointer","className":"_User","objectId":"U1"},"updatedAt":"2026-01-03T00:00:00.000Z"}]}"""
        val query = ParseQuery.getQuery(ParseLeague::class.java).whereGreaterThan("updatedAt", Date(0)).whereEqualTo("status", "active")
            .orderByAscending("updatedAt").setLimit(5)
        val found = query.suspendFind()
        // Splits the raw query into decoded parameters; where holds the constraints as one JSON
        // object.
        val params = seen[0].query!!.split("&").associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        assertEquals("5", params["limit"])
        assertEquals("updatedAt", params["order"])
        val where = JSONObject(params["where"]!!)
        assertEquals("active", where.getString("status"))
        // whereGreaterThan is encoded as {"$gt": value}, with the Date in its typed form.
        assertEquals("Date", where.getJSONObject("updatedAt").getJSONObject("\$gt").getString("__type"))
        val league = found.single()
        assertEquals("Doubles", league.name)
        // A Pointer to _User decodes to a ParseUser, and a key missing from the row reads as null.
        assertTrue(league.getParseObject("owner") is ParseUser)
        assertNull(league.message)
    }

    @Test
    fun usersLogInAndTheirSessionGoesWithEveryCallUntilLogOut() = runBlocking {
        // The indexes into seen follow call order: 0 is login, 1 the function, 2 the fetch and 3
        // logout.
        answers["POST login"] = 200 to """{"objectId":"U1","username":"sam","sessionToken":"r:abc"}"""
        answers["POST functions/hello"] = 200 to """{"result":{"greeting":"hi","count":2,"at":{"__type":"Date","iso":"2026-01-02T03:04:05.000Z"}}}"""
        answers["POST logout"] = 200 to "{}"
        val user = ParseUser.logIn("sam", "secret")
        assertSame(user, ParseUser.getCurrentUser())
        assertEquals("r:abc", user.sessionToken)
        val result = callCloudFunction<HashMap<String, Any?>>("hello", mapOf("name" to "sam"))
        // The session token from login is sent as X-Parse-Session-Token on later calls.
        assertEquals("r:abc", seen[1].session)
        assertEquals("sam", JSONObject(seen[1].body).getString("name"))
        assertEquals(2, result["count"])
        // Values inside the result are decoded too: the JSON number 2 reads as an Int, and a typed
        // Date reads as a Date.
        assertTrue(result["at"] is Date)
        answers["GET users/U1"] = 200 to """{"objectId":"U1","username":"sam2"}"""
        user.fetch<ParseUser>()
        assertEquals("sam2", user.username)
        // fetch takes the username from the reply but keeps the session token, which the reply did
        // not carry.
        assertEquals("r:abc", user.sessionToken)
        ParseUser.logOut()
        assertEquals("POST logout", "${seen[3].method} ${seen[3].path}")
        assertEquals("r:abc", seen[3].session)
        assertNull(ParseUser.getCurrentUser())
    }

    @Test
    fun failuresArriveAsParseExceptionsWithTheServersCode() {
        // A non-2xx reply's code and error become the ParseException's code and message.
        answers["POST functions/broken"] = 400 to """{"code":141,"error":"bad input"}"""
        try {
            ParseCloud.callFunction<Any?>("broken", emptyMap<String, Any>())
            fail()
        } catch (e: ParseException) {
            assertEquals(141, e.code)
            assertEquals("bad input", e.message)
        }
        // With the server stopped, the connection fails, and this is reported as a ParseException
        // with CONNECTION_FAILED.
        server.stop(0)
        try {
            ParseQuery.getQuery<ParseObject>("League").count()
            fail()
        } catch (e: ParseException) {
            assertEquals(ParseException.CONNECTION_FAILED, e.code)
        }
    }

    @Test
    fun garminUpdateIsOfferedOnlyBelowTheConfiguredVersion() = runBlocking {
        val handler = ParseConfigHandlerImpl()
        // With 4.9 configured, version 4 is not offered an update and version 3 is, and the
        // fetched config also becomes the current config.
        answers["GET config"] = 200 to """{"params":{"garminRecommendedVersion":4.9}}"""
        assertFalse(handler.isGarminWatchUpdateAvailable(4))
        assertTrue(handler.isGarminWatchUpdateAvailable(3))
        assertEquals(4.9, ParseConfig.getCurrentConfig().getNumber("garminRecommendedVersion"))
        // With the config route gone, the fetch answers 404, and version 3 is no longer offered an
        // update.
        answers.remove("GET config")
        assertFalse(handler.isGarminWatchUpdateAvailable(3))
    }
}
