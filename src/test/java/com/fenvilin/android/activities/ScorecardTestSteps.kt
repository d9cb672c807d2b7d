package com.fenvilin.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import com.fenvilin.android.data.datastore.DataStoreRepositoryImpl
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
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.onFirst
import com.fenvilin.android.data.scorecard.Scorecard
import com.fenvilin.android.data.scorecard.entry.RoundRatingStatus
import selection.PlayerStatsTrackingSelection

// Steps of the scorecard tests: seed data, open the setup from Play, wait for and click texts, catch started activities.

/** Ann, the device's player, whose set-up is done (the launch check opens no intro), and course 5 with its layout "Long tees" (three holes of par 3), played before. */
internal fun seedPlayedCourseWithALayout() {
    val component = ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent
    val database = component.appDatabase.get() as AppDatabase
    runBlocking(Dispatchers.IO) {
        database.courseDao().insertCourses(course(5))
        database.courseListDao().insert(CourseList(5, null, Date(1_700_000_000_000), 0, CourseList.Type.PLAYED))
        database.courseLayoutDao().upsertLayout(CourseLayout(7, null, "Long tees", 5, null, false, false, null, 0, true,
            null, null, null, null, CourseLayout.Status.ACTIVE, null, null, null, null, null, null, null, null, null, null, null))
        database.courseLayoutHoleDao().insertHoles(*(0..2).map {
            CourseLayoutHole(0, 5, 7, it, "h$it", 3, "${it + 1}", LatLng(45.0, 10.0), LatLng(45.001, 10.0), emptyList(), null, null, null, null, null, null, null, null)
        }.toTypedArray())
        (component.playerRepository.get() as PlayerRepository).updatePlayer(Player(id = 1, parseId = "a", name = "Ann", isMain = true))
        (component.dataStoreRepository.get() as DataStoreRepositoryImpl).setFinishedIntroAndSetup(true)
    }
}

/** Play (the navigation bar's "Start a round") on the Courses tab, where the program starts: the setup activity that it opens, started. */
internal fun openSetupFromPlay(compose: AndroidComposeTestRule<*, MainActivity>): Activity {
    compose.clickWhenShown("Start a round")
    val started = compose.nextStartedActivity(compose.activity)
    assertEquals(ScorecardSetupActivity::class.java.name, started.component?.className)
    return Robolectric.buildActivity(ScorecardSetupActivity::class.java, started).setup().get()
}

internal fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false) {
    try {
        waitUntil(30_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("\"$text\" not shown in 30 s; shown: ${shownTexts()}", e)
    }
}

internal fun AndroidComposeTestRule<*, *>.shownTexts() =
    onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
        .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text].map { it.text } }

/** Play, then course 5 from Recent, its layout "Long tees" and Ann: Create scorecard. The scoring activity's intent that the setup starts. */
internal fun createRoundFromPlay(compose: AndroidComposeTestRule<*, MainActivity>): Intent {
        val setup = openSetupFromPlay(compose)
        compose.clickWhenShown("Recent")
        compose.clickWhenShown("Course 5")
        compose.clickWhenShown("Long tees")
        compose.clickWhenShown("Confirm layout")
        compose.clickWhenShown("Ann")
        compose.clickWhenShown("Continue")
        compose.clickWhenShown("Create scorecard")
    return compose.nextStartedActivity(setup)
}

/** Play, then Create custom scorecard: [name], four holes, Ann: Create scorecard. The scoring activity's intent that the setup starts. */
internal fun createCustomRoundFromPlay(compose: AndroidComposeTestRule<*, MainActivity>, name: String = "Maple Hill"): Intent {
    val setup = openSetupFromPlay(compose)
    compose.clickWhenShown("Create custom scorecard")
    compose.waitForText("Course name")
    compose.onNode(hasSetTextAction() and hasText("Course name")).performTextInput(name)
    compose.clickWhenShown("Custom")
    compose.waitForText("Number of holes")
    compose.onNode(hasSetTextAction() and hasText("Number of holes")).performTextInput("4")
    compose.clickWhenShown("Next")
    compose.clickWhenShown("Ann")
    compose.clickWhenShown("Continue")
    compose.clickWhenShown("Create scorecard")
    return compose.nextStartedActivity(setup)
}

/** Clicks the text once it is shown and enabled (a button is disabled while its screen loads). */
internal fun AndroidComposeTestRule<*, *>.clickWhenShown(text: String) {
    waitForText(text)
    waitUntil(30_000) { onAllNodes(hasText(text) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(hasText(text) and isEnabled()).onLast().performClick()
    waitForIdle()
}

internal fun AndroidComposeTestRule<*, *>.nextStartedActivity(from: Activity): Intent {
    var started: Intent? = null
    try {
        // The start is posted to the main looper (the screens' events arrive from background work): run it.
        waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); started = shadowOf(from).nextStartedActivity; started != null }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("no activity started in 30 s; shown: ${shownTexts()}", e)
    }
    return started!!
}

private fun course(id: Int) = Course(
    id, "p$id", "s$id", "Course $id", "course $id", "Town", "town", null,
    true, null, false, null, null, null, null, null, null, null,
    4.5, 4.2, 10, null, null, null,
    Course.AccessType.EVERYONE, null, null, false, Course.AvailabilityStatus.AVAILABLE, Course.AvailabilityType.YEAR_ROUND, null,
    false, Course.PropertyType.DEDICATED, listOf(Course.LandType.OTHER), Course.CourseTargetType.BASKET,
    null, Course.PlayFeeType.FREE, null, 1990, null,
    0.0, 0.0, 18, Date(1_700_000_000_000), null, true, null, false, 3,
    null, null, null, null, null, null, "UTC",
    listOf(Difficulty.EASY), true, null, null,
    Course.Accessibility.LIMITED, null, Course.ContactInfo("Ann", null, Course.PhonePreference.T, null, null, null),
    null, null, "US", 90, null, null, null,
)

/**
 * Ann (the device's player) 3, 3, 4 and Bob 4, 4, 5 on three holes of par 3, a custom round at Maple Hill or, [onCourse],
 * one on course 5's "Long tees"; Ann's entry rated [annRating]. The round is opened from its card on Home and
 * finished from the scoring screen's menu, as FinishRoundTest does; its recap is then shown. Returns the round's id and activity.
 */
internal fun AndroidComposeTestRule<*, MainActivity>.finishRoundOfTwo(onCourse: Boolean = false, annRating: Float? = null): Pair<Int, Activity> {
    val app = ApplicationProvider.getApplicationContext<FenviLinApplication>()
    val scorecards = app.scorecardRepository as RoomScorecardRepository
    val database = (app.generatedComponent() as AppComponent).appDatabase.get() as AppDatabase
    val courseName = if (onCourse) "Course 5" else "Maple Hill"
    val id = runBlocking(Dispatchers.IO) {
        val players = database.playerDao()
        if (onCourse) seedPlayedCourseWithALayout()
        val ann = if (onCourse) players.getPlayerById(1)!! else players.getPlayerById(players.insertPlayer(Player(name = "Ann", isMain = true)).toInt())!!
        val bob = players.getPlayerById(players.insertPlayer(Player(name = "Bob")).toInt())!!
        val start = Date(1_700_000_000_000)
        val round = if (onCourse) Scorecard(courseId = 5, courseLayoutId = 7, courseName = courseName, layoutName = "Long tees", startDate = start, mapThisRound = false)
        else Scorecard(courseName = courseName, startDate = start, mapThisRound = false)
        scorecards.createCustomScorecard(round, start, 3, Scorecard.PlayFormat.SINGLES, null,
            listOf(ann, bob).map { PlayerStatsTrackingSelection(it, it.scoringModeDefault, false) }, Scorecard.SyncType.STANDARD)
        val id = scorecards.getLatestScorecardId()!!
        val (annEntryId, bobEntryId) = database.scorecardEntryDao().getEntryIdsForScorecard(id).sorted()
        listOf(3, 3, 4).forEachIndexed { hole, score -> scorecards.updateEntryScore(annEntryId, hole, score) }
        listOf(4, 4, 5).forEachIndexed { hole, score -> scorecards.updateEntryScore(bobEntryId, hole, score) }
        annRating?.let { rating ->
            val annEntry = database.scorecardEntryDao().getById(annEntryId)!!
            database.scorecardEntryDao().updateEntries(annEntry.apply { roundRating = rating; roundRatingStatus = RoundRatingStatus.AVAILABLE })
        }
        id
    }
    val scorecardActivity = openRoundFromHome(courseName)
    finishRoundFromMenu(courseName)
    waitForText("Personalize round")
    return id to scorecardActivity
}

/** The menu of the round's scoring screen, which shows [shownText] -> Finish round. */
internal fun AndroidComposeTestRule<*, *>.finishRoundFromMenu(shownText: String) {
    // The top bar's menu: the topmost, rightmost control without a label on the round's screen.
    val controls = hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText(shownText)))
    val menu = onAllNodes(controls).fetchSemanticsNodes().minWith(compareBy({ it.boundsInRoot.top }, { -it.boundsInRoot.right }))
    onNode(controls and SemanticsMatcher("the menu") { it.id == menu.id }).performClick()
    waitForText("Finish round")
    onAllNodes(hasText("Finish round")).onFirst().performClick()
}

/** The bar's Home tab, then the card of the round in play at [courseName] (the card, not another text of that name): the scoring activity that it opens, started. */
internal fun AndroidComposeTestRule<*, MainActivity>.openRoundFromHome(courseName: String): Activity {
    clickWhenShown("Home")
    val card = hasText(courseName) and hasClickAction()
    waitUntil(30_000) { onAllNodes(card).fetchSemanticsNodes().isNotEmpty() }
    val onHome = onAllNodes(hasText(courseName)).fetchSemanticsNodes().size
    onAllNodes(card).onFirst().performClick()
    val started = nextStartedActivity(activity)
    assertEquals(ScorecardActivity::class.java.name, started.component?.className)
    // MainActivity stays composed beneath: the round's screen adds its own node of the name.
    return Robolectric.buildActivity(ScorecardActivity::class.java, started).setup().get()
        .also { waitUntil(30_000) { onAllNodes(hasText(courseName)).fetchSemanticsNodes().size > onHome } }
}

internal val unlabeled = SemanticsMatcher("no label") {
    SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
}
