/*
 * Drives the custom-round screens from MainActivity and reads the result back from Room. The
 * Firebase rule runs outermost, so Firebase is started before the compose rule launches
 * MainActivity. Each test seeds data and goes through the creation screens with a shared helper.
 * It then loads the newest scorecard through the application's repository, cast to its Room
 * implementation.
 */
package com.fenvilin.android.activities

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A custom round from the program's start: Play, Create custom scorecard, its name and hole count, Ann, Create scorecard. */
@RunWith(RobolectricTestRunner::class)
class CustomRoundTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aCustomRoundMadeThroughItsScreenIsStoredAndOpensForScoring() {
        seedPlayedCourseWithALayout()
        val started = createCustomRoundFromPlay(compose)
        assertEquals(ScorecardActivity::class.java.name, started.component?.className)
        // Robolectric does not launch the started activity, so the test builds and sets up
        // ScorecardActivity from the recorded intent itself.
        Robolectric.buildActivity(ScorecardActivity::class.java, started).setup()
        compose.waitForText("Hole 1 · Par 3")

        // In Room: the round under its name, with Ann's entry on its four holes.
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        // Blocks on the IO dispatcher for the newest scorecard id and the first value its flow
        // emits; a null for either fails the test.
        val round = runBlocking(Dispatchers.IO) { scorecards.getScorecardFlow(scorecards.getLatestScorecardId()!!).first() }!!
        assertEquals("Maple Hill", round.scorecard.courseName)
        // Each entry becomes a pair of its player names and its hole count, so one entry with Ann
        // alone on four holes gives listOf(listOf("Ann") to 4).
        assertEquals(listOf(listOf("Ann") to 4), round.scorecardEntryDataWrappers.map { it.players.map { p -> p.name } to it.holes.size })
    }

    @Test
    fun aCustomRoundKeepsAPercentSignInItsName() {
        seedPlayedCourseWithALayout()
        createCustomRoundFromPlay(compose, "100% Hill")
        val scorecards = ApplicationProvider.getApplicationContext<FenviLinApplication>().scorecardRepository as RoomScorecardRepository
        val round = runBlocking(Dispatchers.IO) { scorecards.getScorecardFlow(scorecards.getLatestScorecardId()!!).first() }!!
        assertEquals("100% Hill", round.scorecard.courseName)
    }
}
