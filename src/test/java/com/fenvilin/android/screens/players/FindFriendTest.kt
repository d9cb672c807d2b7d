/*
 * Runs MainActivity under Robolectric and drives the add-friend flow with Compose test calls,
 * using accounts made through CommunityStandIn. The three rules apply in their order values.
 * Firebase starts first, then the sign-up and log-in block runs, then the Compose rule launches
 * the activity, so the app opens with Ann already logged in. Each step waits for its text before
 * the next click. At the end the test reads the player repository from the app's component to
 * check what the flow stored.
 */
package com.fenvilin.android.screens.players

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a friend from the players screen: add, find by username (cancelled once), confirm; an unknown name first. */
@RunWith(RobolectricTestRunner::class)
class FindFriendTest {
    /**
     * Set inside the signed-in rule's block, which runs before the test body reads it; it supplies
     * Bob's username for the search and his id for the final check.
     */
    private lateinit var bob: CommunityStandIn.Account

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val signedIn = CommunityStandIn.signedIn {
        bob = CommunityStandIn.signUp("Bob Birdie")
        CommunityStandIn.logIn(CommunityStandIn.signUp("Ann Ace"))
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Polls the semantics tree for up to 30 s for any node whose text contains the given text; if
     * the time runs out, waitUntil throws and the test fails.
     */
    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aFriendFoundByUsernameIsAddedToThePlayers() {
        compose.onNodeWithText("More").performClick()
        waitForText("Friends")
        compose.onNodeWithText("Friends").performClick()
        waitForText("Ann Ace")
        // The bar's add button, the one action without a label.
        val unlabeled = SemanticsMatcher("no label") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        // onNode needs exactly one match, so a second clickable node on this screen with neither
        // text nor description would make this click fail.
        compose.onNode(hasClickAction() and unlabeled).performClick()
        compose.onNodeWithText("Find by username").performClick()
        waitForText("Find a friend")
        // Cancel on the search step closes the dialog.
        compose.onNodeWithText("Cancel").performClick()
        // Exact text here, unlike waitForText, so the wait ends only when no node's text equals
        // the dialog title.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Find a friend")).fetchSemanticsNodes().isEmpty() }
        compose.onNode(hasClickAction() and unlabeled).performClick()
        compose.onNodeWithText("Find by username").performClick()
        waitForText("Find a friend")

        compose.onNode(hasSetTextAction()).performTextInput("nobody-by-this-name")
        compose.onNodeWithText("Search").performClick()
        waitForText("User not found")

        // The field still holds the unknown name, so it is cleared first; otherwise the search
        // text would not be Bob's username alone.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(bob.username)
        compose.onNodeWithText("Search").performClick()
        waitForText("Bob Birdie")
        compose.onNodeWithText("Share my code").performClick()

        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Find a friend")).fetchSemanticsNodes().isEmpty() }
        waitForText(bob.username)
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val repository = AppComponent.playerRepository(component).get() as PlayerRepository
        // The player is stored, then linked to the account.
        compose.waitUntil(30_000) { runBlocking { repository.getPlayerByUsername(bob.username) }?.parseUserId != null }
        assertEquals(bob.id, runBlocking { repository.getPlayerByUsername(bob.username) }?.parseUserId)
    }
}
