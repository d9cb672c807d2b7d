/*
 * Opens a device player from the Friends screen and edits its name, checking when Save is enabled
 * and what the repository holds afterwards. The rule chain logs Ann in and stores two device
 * players before the Compose rule launches MainActivity. The second test stores a player linked to
 * a community account after the launch, so the running list must pick that player up. Repository
 * reads and writes go through runBlocking on the test thread.
 */
package com.fenvilin.android.screens.players

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A device player opened from the players list and renamed; a blank name is not saved. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewTest {
    /**
     * A getter, so each use fetches the repository anew from the application's generated
     * component.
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
    fun aPlayerIsRenamedAndABlankNameCannotBeSaved() {
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Friends")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Friends").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Dana Drive")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Dana Drive").performClick()
        // The field holds the stored name once the player loads: only then is it cleared.
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Dana Drive")).fetchSemanticsNodes().isNotEmpty() }
        // The name is still the stored one, so Save starts disabled.
        compose.onNodeWithText("Save").assertIsNotEnabled()

        val name = compose.onNode(hasSetTextAction())
        name.performTextClearance()
        // The code's answer to a blank name: nothing to save.
        compose.onNodeWithText("Save").assertIsNotEnabled()

        name.performTextInput("Dana Disc")
        // assertIsEnabled returns the same node, so the click happens only after the check passes.
        compose.onNodeWithText("Save").assertIsEnabled().performClick()
        // The save is confirmed in storage, not only on screen: the wait reads all players until
        // one carries the new name.
        compose.waitUntil(30_000) { runBlocking { repository.getAllPlayers() }.any { it.name == "Dana Disc" } }
        compose.onNodeWithContentDescription("Back").performClick()
        // Back on the list, the renamed row shows and the other seeded player is still there.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Dana Disc")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Eli Eagle").assertExists()
    }

    // A player whose community profile loads is saved only with an email, which this screen never
    // takes: its Save stays off for a new name instead of doing nothing.
    @Test
    fun aPlayerWithACommunityProfileOffersNoSaveItWouldSkip() {
        val bo = CommunityStandIn.signUp("Bo Birdie")
        // Runs after the activity has started, so the list must show this player without a
        // relaunch; parseId ties the player to Bo's account.
        runBlocking { repository.updatePlayer(Player(name = "Bo Birdie", parseId = bo.id)) }
        compose.onNodeWithText("More").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Friends")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Friends").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Bo Birdie")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Bo Birdie").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Bo Birdie")).fetchSemanticsNodes().isNotEmpty() }
        // Any text added makes the field differ from the stored name, so this checks that a
        // changed name alone does not enable Save.
        compose.onNode(hasSetTextAction()).performTextInput(" Jr")
        compose.onNodeWithText("Save").assertIsNotEnabled()
    }
}
