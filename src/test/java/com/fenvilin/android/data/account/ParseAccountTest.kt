/*
 * Runs ParseAccount against an in-process HTTP server, on a free local port, that answers Parse
 * REST calls. Every request is logged as "METHOD path" along with its session-token header. The
 * reply comes from the answers map, or is a 404 object-not-found body when the map has none. Setup
 * starts the server, points Parse at it and registers ParseAccount for user rows. Teardown logs
 * out before stopping the server, so any logout call still reaches it. Tests fill answers first,
 * call Parse, then check the recorded requests and the account's plan and settings values.
 */
package com.fenvilin.android.data.account

import com.fenvilin.android.data.scorecard.entry.ScoringMode
import com.parse.Parse
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseUser
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.Date

/**
 * The account the app signs in with, through the Parse stand-in against a small Parse server on
 * 127.0.0.1, and the plan rules (paid, trial, plan name) that the account handler's checks rest on.
 */
@RunWith(RobolectricTestRunner::class)
class ParseAccountTest {
    /**
     * Request keys such as "GET users/me", in arrival order. The same index in sessions holds that
     * request's X-Parse-Session-Token header, or null when it was absent.
     */
    private val requests = ArrayList<String>()
    private val sessions = ArrayList<String?>()
    /**
     * Canned replies keyed the same way as requests: an HTTP status and a JSON body.
     */
    private val answers = HashMap<String, Pair<Int, String>>()
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // Parse's URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/parse/") { exchange ->
            val key = exchange.requestMethod + " " + exchange.requestURI.path.removePrefix("/parse/")
            requests.add(key)
            sessions.add(exchange.requestHeaders.getFirst("X-Parse-Session-Token"))
            // Any request a test did not prepare gets the 404 body, so it surfaces as a Parse
            // error.
            val (status, body) = answers[key] ?: (404 to """{"code":101,"error":"Object not found."}""")
            val bytes = body.toByteArray()
            // The content length has to be sent before the body is written. Closing the body
            // stream through use completes the exchange.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        Parse.initialize("test-app", "http://127.0.0.1:${server.address.port}/parse/")
        // What the Application does at start: rows of _User come back as ParseAccount.
        ParseObject.registerSubclass(ParseAccount::class.java)
    }

    @After
    fun stopServer() {
        // Logging out while the server still runs means a signed-in test's logout request has
        // somewhere to go.
        ParseUser.logOut()
        server.stop(0)
    }

    private fun iso(date: Date) = JSONObject().put("__type", "Date").put("iso", java.time.Instant.ofEpochMilli(date.time).toString())

    @Test
    fun signInWithSessionTokenGivesTheCurrentAccountAndSignOutEndsIt() {
        answers["GET users/me"] = 200 to JSONObject()
            .put("objectId", "U1").put("username", "maggie").put("name", "Maggie")
            .put("proSubscriptionStatus", "subscribed").toString()
        answers["POST logout"] = 200 to "{}"

        // become fetches users/me with the given token, so the first recorded header must be that
        // token.
        val user = ParseUser.become("r:session-1")
        val account = ParseAccount.getCurrent()!!
        // The same object is returned by become and by getCurrent, which is only a ParseAccount
        // because the subclass was registered.
        assertTrue(user === account)
        assertEquals("r:session-1", sessions[0])
        assertEquals("U1", account.objectId)
        assertEquals("Maggie", account.name)
        assertTrue(account.isPaidAccount)
        assertEquals("Pro", account.planName)
        // The current account is shared with everyone for reading, and written only by its owner.
        assertTrue(account.acl!!.toJson().getJSONObject("*").getBoolean("read"))

        ParseUser.logOut()
        // The logout call carries the token of the session it ends.
        assertEquals("POST logout", requests.last())
        assertEquals("r:session-1", sessions.last())
        assertNull(ParseAccount.getCurrent())
    }

    @Test
    fun aRefusedSessionLeavesNobodySignedIn() {
        // A 400 reply with a Parse error body makes become throw a ParseException carrying the
        // body's code.
        answers["GET users/me"] = 400 to """{"code":209,"error":"Invalid session token"}"""
        try {
            ParseUser.become("r:expired")
            fail("an invalid session signed in")
        } catch (e: ParseException) {
            assertEquals(209, e.code)
        }
        assertNull(ParseAccount.getCurrent())
    }

    @Test
    fun planRulesFollowTheSubscriptionStatusAndTheCloudExpirationDate() {
        // Builds an unsaved account holding only the given fields. A null status leaves the key
        // out entirely rather than storing null.
        fun account(status: String?, expires: Date? = null, freeTrialFlag: Boolean = false) = ParseAccount().apply {
            status?.let { put("proSubscriptionStatus", it) }
            expires?.let { put("cloudExpirationDate", it) }
            if (freeTrialFlag) put("isFreeTrial", true)
        }
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, so future and past sit a day either side
        // of the clock.
        val day = 24L * 60 * 60 * 1000
        val future = Date(System.currentTimeMillis() + day)
        val past = Date(System.currentTimeMillis() - day)

        for (paid in listOf("subscribed", "canceled", "past_due")) {
            assertTrue(paid, account(paid).isPaidAccount)
            assertEquals(paid, "Pro", account(paid).planName)
        }
        // A trial is paid, and shown as such.
        assertEquals(SubscriptionStatus.TRIALING, account("trialing").subscriptionStatus)
        assertTrue(account("trialing").isFreeTrial)
        assertEquals("Trial", account("trialing").planName)
        // Expired, one-time purchases, unknown values and no status at all are unpaid...
        for (unpaid in listOf("expired", "one_time_purchase", "SUBSCRIBED", null)) {
            assertFalse("$unpaid", account(unpaid).isPaidAccount)
            assertEquals("$unpaid", "Basic", account(unpaid).planName)
        }
        assertEquals(SubscriptionStatus.NONE, account("SUBSCRIBED").subscriptionStatus)
        // ...unless a cloud expiration date is still ahead; a past one pays nothing.
        assertTrue(account("expired", future).isPaidAccount)
        assertFalse(account("expired", past).isPaidAccount)
        // The free-trial flag alone does not make an unpaid account a trial.
        assertTrue(account(null, freeTrialFlag = true).isFreeTrial)
        assertEquals("Basic", account(null, freeTrialFlag = true).planName)
        // With the flag set, "Trial" also needs the account to be paid, here through a cloud
        // expiration date still ahead.
        assertEquals("Trial", account(null, future, freeTrialFlag = true).planName)
    }

    @Test
    fun scorecardDefaultsComeFromTheAccountSettings() {
        // Settings nest as settings.scorecards.scoringModeDefault ("activity" gives ACTIVITY) and
        // statsTrackingDefault ("disabled" turns tracking off), next to a separate community
        // section.
        answers["GET users/me"] = 200 to JSONObject().put("objectId", "U2").put("settings", JSONObject()
            .put("scorecards", JSONObject().put("scoringModeDefault", "activity").put("statsTrackingDefault", "disabled"))
            .put("community", JSONObject().put("status", "opted_in"))).toString()
        // The cast holds only because ParseAccount is registered as the user subclass in setup.
        val account = ParseUser.become("r:session-2") as ParseAccount
        assertEquals(ScoringMode.ACTIVITY, account.scoringMode)
        assertFalse(account.isStatsTrackingEnabled)
        assertEquals("opted_in", account.getCommunitySettings()!!["status"])

        // Missing settings: scoring mode, stats tracking on.
        val fresh = ParseAccount()
        assertEquals(ScoringMode.SCORING, fresh.scoringMode)
        assertTrue(fresh.isStatsTrackingEnabled)
        // Changing the scorecard settings keeps the other settings.
        account.setScorecardSettings(hashMapOf("statsTrackingDefault" to "enabled"))
        assertTrue(account.isStatsTrackingEnabled)
        assertEquals("opted_in", account.getCommunitySettings()!!["status"])
    }
}
