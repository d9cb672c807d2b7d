package com.fenvilin.android.screens.profile

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.disc.Disc
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.data.disc.throwss.RalteRen
import com.fenvilin.android.data.disc.throwss.RalteRenRepository
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.google.android.gms.maps.model.LatLng
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfileTabStartTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    // Nobody is logged in; the device's own player exists (the profile waits for it). The bar's You tab
    // opens the profile screen with the stats tab's totals, all zero.
    @Test
    fun theYouTabShowsTheProfileTotalsOfTheLocalPlayerWithoutAnAccount() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        val players = component.playerRepository.get() as PlayerRepository
        runBlocking { players.updatePlayer(Player(id = 1, name = "Ann", isMain = true)) }
        compose.onNodeWithText("You").performClick()
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(hasText("Strokes")).fetchSemanticsNodes().isNotEmpty()) break
            Thread.sleep(100)
        }
        // Rounds, holes and strokes each show 0, and so does the count of courses played.
        for (label in listOf("Rounds", "Holes", "Strokes")) compose.onNodeWithText(label).assertExists()
        assertEquals(4, compose.onAllNodes(hasText("0")).fetchSemanticsNodes().size)
    }

    // The unit setting is left as it comes (feet); the device holds a measured 100 m throw. The
    // profile's throws section gives it in feet, as the setting says.
    @Test
    fun theProfileGivesTheLongestThrowInTheUnitOfTheSettings() {
        val component = FenviLinApplication.getInstance().componentManager.generatedComponent() as AppComponent
        runBlocking(Dispatchers.IO) {
            val disc = (component.discRepository.get() as DiscRepository).insertDisc(Disc(name = "Buzzz", inBag = true, color = 0xff0000))!!.toInt()
            (component.ralteRenRepository.get() as RalteRenRepository).saveThrow(
                RalteRen(0, null, disc, Date(1_700_000_000_000), 100.0, LatLng(44.98, -93.26), LatLng(44.9809, -93.26), RalteRen.ThrowType.BACKHAND, true)
            )
            (component.playerRepository.get() as PlayerRepository).updatePlayer(Player(id = 1, name = "Ann", isMain = true))
        }
        compose.onNodeWithText("You").performClick()
        val longest = hasText("Longest throw", substring = true)
        compose.waitUntil(30_000) { compose.onAllNodes(longest).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(longest).assertTextContains("328ft", substring = true)
    }
}
