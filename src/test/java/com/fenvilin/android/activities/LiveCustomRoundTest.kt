package com.fenvilin.android.activities

import android.os.Looper
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.parse.ParseObject
import com.parse.ParseQuery
import com.parse.ParseUser
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With the server's live scoring on, a custom round (no layout) that the signed-in player starts from Play is uploaded, and its hole's score reaches the server. */
@RunWith(RobolectricTestRunner::class)
class LiveCustomRoundTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun liveScoringOffAndLogOut() {
        setLiveScoring(false)
        ParseUser.logOut()
    }

    @Test
    fun aLiveCustomRoundIsUploaded() {
        compose.signedUpWithLiveScoring("ann" + UUID.randomUUID().toString().take(8))
        Robolectric.buildActivity(ScorecardActivity::class.java, createCustomRoundFromPlay(compose)).setup()
        compose.waitForText("Hole 1 · Par 3")
        // The round reaches the server with its four holes and its entry, no layout (read with the master key).
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); serverScorecards().singleOrNull()?.has("holes") == true }
        val card = serverScorecards().single()
        assertEquals(listOf(false, 4, 1), listOf(card.has("layoutId"), card.getJSONArray("holes").length(), card.getJSONArray("entries").length()))
        // The first hole's score (one plus: 1) goes up a few seconds after the tap, as a course round's does (LiveScoringTest).
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ann"))).onLast().performClick()
        fun firstHoleAtServer() = ParseQuery.getQuery<ParseObject>("ScorecardEntry").whereEqualTo("scorecard", ParseObject.createWithoutData("Scorecard", card.getString("objectId")))
            .find().single().getList<Any?>("holeScores")?.firstOrNull() as? Map<*, *>
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(200); firstHoleAtServer() != null }
        assertEquals(1, (firstHoleAtServer()!!["strokes"] as Number).toInt())
    }
}
