/*
 * Walks the round setup from Play to the player step and creates a player through the Create form.
 * It checks that the form's button stays disabled while the name is empty. It also checks that the
 * named player is stored in PlayerRepository. The seeded played course and layout make the
 * "Recent", "Course 5" and "Long tees" steps clickable. Each clickWhenShown waits for its text, so
 * the steps follow the screens in order.
 */
package com.fenvilin.android.screens.players

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import com.fenvilin.android.activities.clickWhenShown
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.activities.openSetupFromPlay
import com.fenvilin.android.activities.seedPlayedCourseWithALayout
import com.fenvilin.android.activities.waitForText
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Player.Create from the round setup's player step: an empty name can't be created, a named player is stored. */
@RunWith(RobolectricTestRunner::class)
class CreatePlayerFromSetupTest {

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun aPlayerCreatedFromTheSetupsPlayerStepIsStored() {
        seedPlayedCourseWithALayout()
        openSetupFromPlay(compose)
        compose.clickWhenShown("Recent")
        compose.clickWhenShown("Course 5")
        compose.clickWhenShown("Long tees")
        compose.clickWhenShown("Confirm layout")
        // The players step is reached once "Ann" is shown.
        compose.waitForText("Ann")
        // The bar's add button, the one action without a label.
        val unlabeled = SemanticsMatcher("no label") {
            // A node counts as unlabeled only when it has neither a Text nor a ContentDescription
            // property.
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        // Limited to nodes below an ancestor that also holds "Round setup". If several match,
        // onFirst takes the first.
        compose.onAllNodes(hasClickAction() and unlabeled and hasAnyAncestor(hasAnyDescendant(hasText("Round setup")))).onFirst().performClick()
        compose.clickWhenShown("Create")

        // A text field appearing shows that the Create form has opened.
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // With no name typed yet, the clickable "Create player" must be disabled.
        compose.onNode(hasText("Create player") and hasClickAction()).assertIsNotEnabled()
        // onLast puts the name into the last editable field if the form has more than one.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Cid")
        // The bar's title reads "Create player" too: the button is the one that clicks.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Create player") and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Create player") and hasClickAction()).performClick()

        val players = (ApplicationProvider.getApplicationContext<FenviLinApplication>().generatedComponent() as AppComponent)
            .playerRepository.get() as PlayerRepository
        // Each poll reads all players on Dispatchers.IO inside runBlocking, until one named "Cid"
        // exists.
        compose.waitUntil(30_000) { runBlocking(Dispatchers.IO) { players.getAllPlayers() }.any { it.name == "Cid" } }
        // Stored, the screen goes back to the players step.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Create player") and hasClickAction()).fetchSemanticsNodes().isEmpty() }
        // "Continue" being shown marks the return to the players step.
        compose.waitForText("Continue")
    }
}
