package com.fenvilin.android.screens.community

import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.parse.Parse
import com.parse.ParseUser
import org.json.JSONArray
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking

/**
 * Accounts and their posted rounds at the server stand-ins (stubs/servers, started by .ci/run), made
 * through their REST APIs as the app's users would: a Parse sign-up, a Scorecard, then the REST API's
 * finish-scorecard and save-round-personalization (which posts the round to the community).
 */
object CommunityStandIn {
    const val PARSE = "http://127.0.0.1:1337/parse/"
    const val API = "http://127.0.0.1:8080/"

    class Account(val id: String, val token: String, val username: String, val name: String)

    fun request(method: String, url: String, body: JSONObject? = null, token: String? = null): JSONObject {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("X-Parse-Application-Id", Parse.applicationId)
        if (token != null) {
            connection.setRequestProperty("X-Parse-Session-Token", token)
            connection.setRequestProperty("Authorization", "Bearer $token")
        }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        check(code < 400) { "$method $url: $code $text" }
        return if (text.startsWith("{")) JSONObject(text) else JSONObject()
    }

    fun signUp(name: String): Account {
        val username = name.substringBefore(' ').lowercase() + UUID.randomUUID().toString().take(8)
        val json = request("POST", PARSE + "users", JSONObject().put("username", username).put("password", "secret").put("name", name))
        return Account(json.getString("objectId"), json.getString("sessionToken"), username, name)
    }

    /**
     * A finished round of [account] at a course, titled [roundName] and, if [shared], posted to the community (else the
     * server keeps it as an unposted post), with the [track] (latitude, longitude) walked; answers the post's id.
     */
    fun postRound(account: Account, roundName: String, track: List<Pair<Double, Double>> = emptyList(), shared: Boolean = true): String {
        val owner = JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", account.id)
        val courseId = (100_000..999_999).random()
        request("POST", PARSE + "classes/Course", JSONObject().put("courseId", courseId).put("name", "Maple Hill").put("shortId", "m$courseId").put("landType", JSONArray().put("other")), account.token)
        request("POST", PARSE + "classes/CourseLayout", JSONObject().put("layoutId", courseId).put("courseId", courseId).put("name", "Long tees"), account.token)
        val card = request("POST", PARSE + "classes/Scorecard", JSONObject().put("users", JSONArray().put(account.id)).put("createdBy", owner)
            .put("courseListId", courseId).put("layoutId", courseId)
            .put("summaryLocationTrack", JSONArray(track.map { JSONArray().put(it.first).put(it.second) }))
            .put("startDate", JSONObject().put("__type", "Date").put("iso", "2025-01-01T10:00:00.000Z")), account.token).getString("objectId")
        request("POST", API + "v1/scorecards/$card/finish-scorecard", JSONObject(), account.token)
        request("POST", API + "v1/scorecards/$card/save-round-personalization", JSONObject().put("scorecard_name", roundName)
            .put("conditions", JSONArray()).put("labels", JSONArray()).put("share_with_community", shared), account.token)
        val where = JSONObject().put("scorecard", JSONObject().put("__type", "Pointer").put("className", "Scorecard").put("objectId", card))
        return request("GET", PARSE + "classes/CommunityPost?where=" + java.net.URLEncoder.encode(where.toString(), "UTF-8"), null, account.token)
            .getJSONArray("results").getJSONObject(0).getString("objectId")
    }

    /** A round that [account] played with [other]: the stand-in suggests them to each other. */
    fun playedTogether(account: Account, other: Account) {
        val owner = JSONObject().put("__type", "Pointer").put("className", "_User").put("objectId", account.id)
        request("POST", PARSE + "classes/Scorecard", JSONObject().put("users", JSONArray().put(account.id).put(other.id)).put("createdBy", owner), account.token)
    }

    fun follow(follower: Account, followed: Account) {
        request("POST", API + "v1/community/users/${followed.id}/follow", null, follower.token)
    }

    /**
     * A rule that runs [setup] (accounts, rounds, the signed-in user) before the activity starts and
     * signs the user out after the test, so no later test starts signed in.
     */
    fun signedIn(setup: () -> Unit) = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                try {
                    setup()
                    base.evaluate()
                } finally {
                    ParseUser.logOut()
                }
            }
        }
    }

    /**
     * Makes [account] the app's signed-in user whose set-up is done: the device's main player is the
     * account's (through the app's player repository) and the intro is finished.
     */
    fun logIn(account: Account) {
        ParseUser.logIn(account.username, "secret")
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        runBlocking {
            (AppComponent.playerRepository(component).get() as PlayerRepository)
                .updatePlayer(Player(name = account.name, username = account.username, parseUserId = account.id, isMain = true))
            (AppComponent.dataStoreRepository(component).get() as DataStoreRepositoryImpl).setFinishedIntroAndSetup(true)
        }
    }
}
