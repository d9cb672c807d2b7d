/*
 * Opens the Friends screen from More and checks the list against what the player repository holds:
 * its rows, the cardmates count in its header, creating a player, and scrolling. The signed-in
 * rule logs Ann in and stores Dana and Eli before the Compose rule launches MainActivity, so the
 * list starts with three players. Tests that add players, through the repository or the create
 * form, wait for the new count before asserting.
 */
package com.fenvilin.android.screens.players

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's players, from the More list's Friends row: two players added on the device beside the signed-in account's own. */
@RunWith(RobolectricTestRunner::class)
class PlayersListTest {
    /**
     * Fetched anew on each use from the application's component.
     */
    private val repository get() =
        AppComponent.playerRepository(ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent).get() as PlayerRepository

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val players = CommunityStandIn.signedIn {
        CommunityStandIn.logIn(CommunityStandIn.signUp("Ann Ace"))
        runBlocking {
            repository.updatePlayer(Player(name = "Dana Drive"))
            repository.updatePlayer(Player(name = "Eli Eagle"))
        }
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun thePlayersListShowsTheDevicesPlayers() {
        openPlayers()
        // Waits for both a seeded name and the count before asserting; 3 is Ann's own player plus
        // Dana and Eli.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Eli Eagle")).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasText("3 cardmates")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Dana Drive").assertExists()
        compose.onNodeWithText("Ann Ace").assertExists()
        compose.onNodeWithText("3 cardmates").assertExists()
    }

    @Test
    fun aPlayerCreatedFromThePlayersScreenIsListedAndAnEmptyNameIsNotCreated() {
        openPlayers()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("3 cardmates")).fetchSemanticsNodes().isNotEmpty() }
        // The bar's add button, the one action without a label.
        val unlabeled = SemanticsMatcher("no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        // Opens a menu whose Create item is matched by exact text, which keeps it apart from the
        // Create player button below.
        compose.onNode(hasClickAction() and unlabeled).performClick()
        compose.onNodeWithText("Create").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The code's answer to an empty name: nothing to create.
        val create = compose.onNode(hasText("Create player") and hasClickAction())
        create.assertIsNotEnabled()

        compose.onNode(hasSetTextAction()).performTextInput("Cid Chains")
        // The button can lie outside the visible area, so the single scrollable container is
        // scrolled to it before the enabled check and the click.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Create player") and hasClickAction())
        create.assertIsEnabled().performClick()
        // One more than the three seeded players, once the new player is stored.
        compose.waitForText("4 cardmates")
        compose.onNodeWithText("Cid Chains").assertExists()
        // Checked in storage as well: the new player exists and is not the main one.
        assertTrue(runBlocking { repository.getAllPlayers() }.any { it.name == "Cid Chains" && !it.isMain })
    }

    @Test
    fun aLongPlayersListScrollsWhenSwipedUp() {
        // Twenty more players on the device run the list past the screen's bottom.
        runBlocking { ('F'..'Y').forEach { repository.updatePlayer(Player(name = "$it Player")) } }
        openPlayers()
        // 'F'..'Y' gives 20 players, so the count is 3 + 20 = 23.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("23 cardmates")).fetchSemanticsNodes().isNotEmpty() }
        // The user's swipes move the list: its header scrolls away.
        val list = compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("23 cardmates")))
        // The list is the scrollable node that contains the header, so the swipes land on the list
        // that owns it. The loop makes up to five swipes and stops once the header has left the
        // tree; waitForIdle lets each swipe settle before the next check.
        for (i in 1..5) {
            if (compose.onAllNodes(hasText("23 cardmates")).fetchSemanticsNodes().isEmpty()) break
            list.performTouchInput { swipeUp() }
            compose.waitForIdle()
        }
        // Fails if five swipes did not scroll the header out of the composed list.
        compose.onNodeWithText("23 cardmates").assertDoesNotExist()
    }

    /**
     * Stops after the Friends click; each test then waits for the text it needs.
     */
    private fun openPlayers() {
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Friends")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Friends").performClick()
    }
}
