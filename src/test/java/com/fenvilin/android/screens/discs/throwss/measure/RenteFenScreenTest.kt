package com.fenvilin.android.screens.discs.throwss.measure

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import com.fenvilin.android.screens.community.CommunityStandIn
import com.parse.ParseUser
import org.junit.After
import app.di2.AppComponent
import com.fenvilin.android.activities.RenteFenActivity
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Measuring a throw: the throws list's measure action opens the measuring activity, two positions are fed
 * through the device's location manager, and the throw is saved with its distance, disc and type.
 */
@RunWith(RobolectricTestRunner::class)
class RenteFenScreenTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val app get() = compose.activity.application

    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    @After
    fun logOut() = ParseUser.logOut()

    private fun standAt(latitude: Double, seconds: Long) {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                longitude = -93.26
                accuracy = 3f
                time = seconds * 1000
                elapsedRealtimeNanos = seconds * 1_000_000_000
            },
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** You -> the throws list -> "Measure a throw": the measuring activity that the action starts. */
    private fun openMeasuring(): org.robolectric.android.controller.ActivityController<RenteFenActivity> {
        compose.onNodeWithText("You").performClick()
        compose.waitForIdle()
        // With no throws yet the profile draws no throws section, and no other control opens the list: its route.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Disc.Throws.List) }
        waitFor(hasContentDescription("Measure a throw"))
        // Location access, granted when measuring (the tabs' own location look-ups need Google Play services).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        compose.onNodeWithContentDescription("Measure a throw").performClick()
        compose.waitForIdle()
        return Robolectric.buildActivity(RenteFenActivity::class.java, shadowOf(compose.activity).nextStartedActivity).setup()
    }

    @Test
    fun aThrowMeasuredFromTwoPositionsIsSavedWithItsDistanceDiscAndTypeAndListed() {
        val component = (app as FenviLinApplication).generatedComponent() as AppComponent
        val throws = component.ralteRenRepository.get() as RalteRenRepository
        val destroyer = runBlocking(Dispatchers.IO) {
            val discs = component.discRepository.get() as DiscRepository
            discs.insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000))
            discs.insertDisc(Disc(name = "Destroyer", inBag = true, color = 0x0000ff))!!.toInt()
        }

        val measuring = openMeasuring()
        waitFor(hasText("Mark start"))
        standAt(44.98, 1)
        compose.onNodeWithText("Mark start").performClick()
        standAt(44.9809, 10)
        waitFor(hasText("328ft"))
        compose.onNodeWithText("Mark landing").performClick()
        waitFor(hasText("Destroyer"))
        // Closing the disc sheet steps back to marking the landing.
        compose.onNodeWithContentDescription("Close sheet").performClick()
        waitFor(hasText("Mark landing"))
        compose.onNodeWithText("Destroyer").assertDoesNotExist()
        compose.onNodeWithText("Mark landing").performClick()
        waitFor(hasText("Destroyer"))
        compose.onNodeWithText("Destroyer").performClick()
        waitFor(hasText("Forehand"))
        compose.onNodeWithText("Forehand").performClick()
        waitFor(hasText("Save"))
        compose.onNodeWithText("Save").performClick()

        var saved: List<RalteRen> = emptyList()
        for (i in 1..300) {
            saved = runBlocking(Dispatchers.IO) { throws.getAllThrows() }
            if (saved.isNotEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(destroyer, saved.single().discId)
        assertEquals(RalteRen.ThrowType.FOREHAND, saved.single().throwType)
        assertEquals(100.0, saved.single().distance, 0.5)

        measuring.pause().stop().destroy()
        // The throws list reads the throws when it opens: back to You, whose throws section now shows (with the
        // device's own player, which the profile waits for), and into the list again.
        runBlocking(Dispatchers.IO) { (component.playerRepository.get() as PlayerRepository).updatePlayer(Player(id = 1, name = "Ann", isMain = true)) }
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        waitFor(hasText("1 throw"))
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("1 throw"))).performScrollToNode(hasText("1 throw"))
        compose.onNodeWithText("1 throw").performClick()
        waitFor(hasText("Destroyer"))
        compose.onNodeWithText("Forehand").assertExists()
    }

    /** The texts about the board's row for [thrower] (position, name, disc and date, distance), once scrolled to among the day's throws. */
    private fun boardRow(thrower: String): List<String?> {
        for (i in 1..300) {
            compose.waitForIdle()
            if (runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(thrower)) }.isSuccess) break
            Thread.sleep(100)
        }
        return compose.onNodeWithText(thrower, useUnmergedTree = true).fetchSemanticsNode().parent!!.children
            .map { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
    }

    @Test
    fun aThrowMeasuredWhileSignedInIsSyncedAndShowsOnTheLongestThrowsBoard() {
        val ann = CommunityStandIn.signUp("Ann Lee")
        ParseUser.logIn(ann.username, "secret")
        val component = (app as FenviLinApplication).generatedComponent() as AppComponent
        val throws = component.ralteRenRepository.get() as RalteRenRepository
        runBlocking(Dispatchers.IO) {
            val discs = component.discRepository.get() as DiscRepository
            discs.insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000))
            discs.insertDisc(Disc(name = "Destroyer", inBag = true, color = 0x0000ff))
            // The disc sync that the disc editor runs after a save.
            discs.getDiscCount()
        }

        val measuring = openMeasuring()
        waitFor(hasText("Mark start"))
        standAt(44.98, 1)
        compose.onNodeWithText("Mark start").performClick()
        standAt(44.9815, 10)
        waitFor(hasText("547ft"))
        compose.onNodeWithText("Mark landing").performClick()
        waitFor(hasText("Destroyer"))
        compose.onNodeWithText("Destroyer").performClick()
        waitFor(hasText("Backhand"))
        compose.onNodeWithText("Backhand").performClick()
        waitFor(hasText("Save"))
        compose.onNodeWithText("Save").performClick()
        // Saving syncs the throws: the new one goes to the server and gets its id there.
        for (i in 1..300) {
            if (runBlocking(Dispatchers.IO) { throws.getAllThrows() }.singleOrNull()?.parseId != null) break
            Thread.sleep(100)
        }
        measuring.pause().stop().destroy()

        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
        // What the More tab's leaderboards event does (no row of this version's More list sends it): the picker, then its longest-throws row.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Leaderboard.Select(analyticsSource = com.fenvilin.android.analytics.mixpanel.MixpanelEventSource.MORE_PAGE)) }
        waitFor(hasText("Longest throws"))
        compose.onNodeWithText("Longest throws").performClick()
        // Ann's row among the day's throws (earlier runs on the same stand-in leave theirs): first, as no throw the
        // tests store is longer (equal ones share the position), with its disc and distance.
        val texts = boardRow(ann.username)
        val row = texts.subList(texts.indexOf(ann.username) - 1, texts.indexOf(ann.username) + 3)
        assertEquals(listOf("1", ann.username, "Destroyer", "547 ft"), row.map { it!!.substringBefore(" | ") })
    }
}
