package com.fenvilin.android.screens.scorecard.recap

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.finishRoundOfTwo
import com.fenvilin.android.activities.login.IntroActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.nextStartedActivity
import com.fenvilin.android.activities.shownTexts
import com.fenvilin.android.activities.unlabeled
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.room.AppDatabase
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The recap of a finished round of two, reached as a user reaches it (the round's scoring screen, "Finish round"),
 * with the account the program starts with (free, logged out), on the DI's Room database.
 */
@RunWith(RobolectricTestRunner::class)
class RoundRecapScreensTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val database get() =
        (ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent).appDatabase.get() as AppDatabase

    private fun shown(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Scrolls whichever list holds the text to it, once one does. */
    private fun scrollTo(text: String) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
            runCatching { compose.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text)) }.isSuccess
        }
    }

    private fun waitUntilShown(vararg texts: String) = try {
        compose.waitUntil(30_000) { texts.all(::shown) }
    } catch (e: ComposeTimeoutException) {
        throw AssertionError("${texts.toList()} not all shown in 30 s; shown: ${compose.shownTexts()}", e)
    }

    private fun openMenuRow(row: String) {
        compose.onNode(hasContentDescription("Menu") and hasAnyAncestor(hasAnyDescendant(hasText("Personalize round")))).performClick()
        scrollTo(row)
        compose.clickWhenShown(row)
    }

    private fun back(activity: android.app.Activity) {
        compose.runOnUiThread { (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("+4")
    }

    @Test
    fun aFreeAccountGetsTheProCheckInPlaceOfTheRatingAndTheUpgradeLeadsToLogIn() {
        val (_, activity) = compose.finishRoundOfTwo(annRating = 212.4f)
        waitUntilShown("Ann", "+1", "10", "Bob", "+4", "13")
        // Ann's rating stays behind the lock: no rating value is shown, the locked pill opens the upgrade page.
        assertEquals(0, compose.onAllNodesWithText("212", substring = true).fetchSemanticsNodes().size)
        compose.onNode(hasClickAction() and unlabeled and hasAnySibling(hasText("Ann"))).performClick()
        // Logged out, the upgrade page offers no plan but the log-in.
        scrollTo("Sign in to start")
        compose.clickWhenShown("Log in")
        assertEquals(IntroActivity::class.java.name, compose.nextStartedActivity(activity).component?.className)
    }

    @Test
    fun personalizingTheRoundSavesItsNewTitle() {
        val (id, _) = compose.finishRoundOfTwo()
        compose.clickWhenShown("Personalize round")
        compose.waitForText("Round title")
        compose.onNode(hasSetTextAction() and hasText("Round title")).performTextReplacement("Sunday doubles")
        compose.onNode(hasSetTextAction() and hasText("Notes")).performTextReplacement("windy on 3")
        compose.clickWhenShown("Save")
        // Save stores the title on the round and goes back to its recap, which shows it.
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.customName == "Sunday doubles" }
        assertEquals("windy on 3", runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) }!!.notes)
        waitUntilShown("Sunday doubles", "Bob")
    }

    @Test
    fun theRecapLeadsToThePlayersPageTheStatsDefinitionsAndTheLayoutMap() {
        val (_, activity) = compose.finishRoundOfTwo(onCourse = true)
        compose.waitForText("Bob")
        // The recap relays its rows as the round's writes reach it: tap again until the player's page shows the name.
        for (i in 1..300) {
            if (compose.onAllNodes(hasSetTextAction() and hasText("Bob")).fetchSemanticsNodes().isNotEmpty()) break
            runCatching { compose.onNode(hasText("Bob") and hasClickAction() and !hasSetTextAction()).performClick() }
            compose.waitForIdle()
            Thread.sleep(100)
        }
        compose.waitForText("Player")
        // A new name may be saved, a blank one is refused: the player's Save button turns off.
        compose.onNode(hasSetTextAction() and hasText("Bob")).performTextReplacement("Bobby")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsEnabled()
        compose.onNode(hasSetTextAction() and hasText("Bobby")).performTextReplacement(" ")
        compose.onNode(hasText("Save") and hasClickAction()).assertIsNotEnabled()
        back(activity)

        openMenuRow("Stats definitions")
        compose.waitForText("Symbols")
        back(activity)

        // The layout has no map yet: its map page offers to add one. Play services' map engine doesn't run under
        // Robolectric: stand-in factories wrap the camera moves and marker bitmaps.
        BitmapDescriptorFactory.zza(Proxy.newProxyInstance(zzk::class.java.classLoader, arrayOf(zzk::class.java)) { _, _, args ->
            ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit)
        } as zzk)
        CameraUpdateFactory.zza(Proxy.newProxyInstance(ICameraUpdateFactoryDelegate::class.java.classLoader,
            arrayOf(ICameraUpdateFactoryDelegate::class.java)) { _, _, args -> ObjectWrapper.wrap<Any>(args?.firstOrNull() ?: Unit) } as ICameraUpdateFactoryDelegate)
        openMenuRow("Layout map")
        compose.waitForText("Add map")
        back(activity)

        // Rating the course needs an account: logged out, the menu's row offers one.
        openMenuRow("Rate this course")
        compose.waitForText("Save your rounds and stats.")
    }

    @Test
    fun theMenusDeleteRemovesTheRoundAndClosesTheRecap() {
        val (id, activity) = compose.finishRoundOfTwo()
        openMenuRow("Delete scorecard")
        compose.clickWhenShown("Delete round")
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { database.scorecardDao().getById(id) } == null }
        compose.waitUntil(30_000) { activity.isFinishing }
    }
}
