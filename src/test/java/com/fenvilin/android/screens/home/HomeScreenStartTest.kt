/*
 * Drives MainActivity's bottom bar to the Home tab and checks what Home shows. With no stored
 * round, it shows the "Get started" prompt. With rounds in the app's Room database, only the
 * unfinished round appears as a card. Tapping that card starts ScorecardActivity, and the round's
 * typed route travels in the intent extras.
 */
package com.fenvilin.android.screens.home

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.activities.ScorecardActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.navigation.ComposeActivities
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The program starts on the Courses tab (MainActivityViewModel.isMapTabEnabled); the bar's Home tab opens this screen.
    // The prompt names the bar's control that starts a round.
    @Test
    fun theHomeTabShowsTheHomeScreenWithTheGetStartedPromptWhileNoRoundIsActive() {
        compose.onNodeWithText("Home").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Get started")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tap Start a round to start.").assertExists()
    }

    // A round still in play shows as Home's active scorecard card; tapping it opens the round's scorecard.
    @Test
    fun aStoredRoundInPlayShowsAsACardThatOpensItsScorecard() {
        // Reaches the database through the application's generated component, so the rows are
        // written before Home is opened.
        val db = (compose.activity.application as BaseApplication).generatedComponent().let { (it as AppComponent).appDatabase.get() as AppDatabase }
        val id = runBlocking {
            // Its start date is one day back (86_400_000 ms) and it is marked finished, so Home
            // must not list it.
            db.scorecardDao().insert(Scorecard(courseName = "Finished Park", startDate = Date(System.currentTimeMillis() - 86_400_000L), isFinished = true, mapThisRound = false))
            // Its start date is one hour back (3_600_000 ms); insert returns the new row id,
            // narrowed to Int to match the route's id.
            db.scorecardDao().insert(Scorecard(courseName = "Maple Hill", startDate = Date(System.currentTimeMillis() - 3_600_000L), mapThisRound = false)).toInt()
        }
        compose.onNodeWithText("Home").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Maple Hill")).fetchSemanticsNodes().isNotEmpty() }
        // A size of 0 confirms that the finished round got no card while the unfinished one did.
        assertEquals(0, compose.onAllNodes(hasText("Finished Park")).fetchSemanticsNodes().size)
        compose.onNodeWithText("Maple Hill").performClick()

        var started: android.content.Intent? = null
        // Each poll idles the main looper so the work posted by the click can run.
        // nextStartedActivity hands an intent out only once, so the result is kept in started.
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(compose.activity).nextStartedActivity; started != null }
        assertEquals(ScorecardActivity::class.java.name, started!!.component?.className)
        // Rebuilds the route from the intent extras through SavedStateHandle.toRoute and expects
        // the inserted id with null and false.
        assertEquals(ComposeActivities.Scorecard(id, null, false), SavedStateHandle.createHandle(null, started!!.extras).toRoute<ComposeActivities.Scorecard>())
    }
}
