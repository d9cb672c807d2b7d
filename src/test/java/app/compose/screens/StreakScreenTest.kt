/*
 * Seeds Room with a main player and dated scorecards, then opens Home and checks that the streak
 * card counts the right run of weeks and opens the streak screen. Round dates are whole-week
 * offsets from now, so the expected three-week streak follows from which rounds are finished and
 * how the weeks line up, not from the calendar.
 */
package app.compose.screens

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class StreakScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun homesStreakOpensTheStreakOfTheStoredRoundsWeeks() {
        // The database comes from the application's component after the activity rule has started
        // the app, so the screens read these rows.
        val db = (compose.activity.application as BaseApplication).generatedComponent().let { (it as AppComponent).appDatabase.get() as AppDatabase }
        // One week in milliseconds: 7 × 24 × 3,600,000 = 604,800,000.
        val week = 7 * 24 * 3600_000L
        runBlocking {
            db.playerDao().insertPlayer(Player(isMain = true, name = "Avery"))
            // Finished rounds this week and in each of the two weeks before (a streak of three), one five weeks back
            // and an unfinished one (neither counts).
            for (weeksAgo in listOf(0L, 1L, 2L, 5L)) {
                db.scorecardDao().insert(Scorecard(startDate = Date(System.currentTimeMillis() - weeksAgo * week), isFinished = true, mapThisRound = false))
            }
            // This unfinished round is three weeks back. If it counted, weeks 0 to 3 would make a
            // four-week streak instead of three.
            db.scorecardDao().insert(Scorecard(startDate = Date(System.currentTimeMillis() - 3 * week), mapThisRound = false))
        }
        compose.onNodeWithText("Home").performClick()
        // Home's cards come in a lazy list: with the servers answering, others may stand above the streak's.
        compose.waitUntil(30_000) {
            (0 until compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size).any { i ->
                runCatching { compose.onAllNodes(hasScrollToIndexAction())[i].performScrollToNode(hasText("3 week streak")) }.isSuccess
            }
        }
        compose.onNodeWithText("3 week streak").performClick()

        // The streak screen loads after the click, so the wait is for its own wording of the
        // length.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("3 weeks")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Activity streak").assertExists()
    }
}
