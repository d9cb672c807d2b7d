package com.fenvilin.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.scorecard_setup.ScorecardSetupActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.course.Course
import com.fenvilin.android.data.course.list.CourseList
import com.fenvilin.android.data.course.Difficulty
import com.fenvilin.android.data.course.layout.CourseLayout
import com.fenvilin.android.data.course.layout.hole.CourseLayoutHole
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.data.scorecard.RoomScorecardRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.google.android.gms.maps.model.LatLng
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A round played from the program's start: Play, the setup's steps, Create scorecard, then a score. */
@RunWith(RobolectricTestRunner::class)
class ScorecardActivityTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aRoundSetUpFromPlayOpensAtItsScoringAndAPlusShowsOnIt() {
        seedPlayedCourseWithALayout()
        val started = createRoundFromPlay(compose)
        assertEquals(ScorecardActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(ScorecardActivity::class.java, started).setup()
        compose.waitForText("Hole 1 · Par 3")
        compose.onAllNodes(hasText("-") and hasAnySibling(hasText("Ann"))).onLast().assertExists()
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ann"))).onLast().performClick()

        // The stroke is written on the main looper, the screen drawn anew from what Room holds: the wait runs both.
        compose.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.onAllNodes(hasText("1") and hasAnySibling(hasText("Ann"))).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
