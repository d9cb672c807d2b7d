package com.fenvilin.android.screens.profile

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import kotlinx.coroutines.runBlocking
import com.fenvilin.android.firebaseStartedWithoutSessions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
