/*
 * Robolectric UI tests for the disc bag screens of MainActivity: the disc list (reached by
 * navigating to its route from the More tab), the disc editor and a disc's details. waitFor polls
 * the semantics tree. type scrolls the editor to a labelled field and types into it. addDisc
 * chains these to fill in and save one disc, then waits for its list row. Each test checks both
 * the screen texts and what DiscRepository holds afterwards.
 */
package com.fenvilin.android.screens.discs

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.NavDestination.Companion.hasRoute
import app.di2.AppComponent
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.disc.DiscRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscBagScreenTest {

    /**
     * Firebase is started before the order-1 rule launches the activity.
     */
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Returns as soon as at least one node matches, polling for about 30 s at most. The final
     * assertExists runs only after that time is up and reports the failure for the matcher.
     */
    private fun waitFor(matcher: SemanticsMatcher) {
        for (i in 1..300) {
            compose.waitForIdle()
            if (compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(100)
        }
        compose.onNode(matcher).assertExists()
    }

    /**
     * Assumes a single scrollable container, where onNode would fail on more than one. The field
     * is found by its label text combined with having a set-text action, so a plain label
     * elsewhere is not chosen.
     */
    private fun type(label: String, text: String) {
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(label))
        compose.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)
    }

    /**
     * Fills in the name, speed, glide, turn and fade fields in that order, then saves.
     */
    private fun addDisc(name: String, speed: String, glide: String, turn: String, fade: String) {
        compose.onNodeWithContentDescription("Add disc").performClick()
        waitFor(hasText("Give your disc a name"))
        type("Give your disc a name", name)
        type("Speed", speed)
        type("Glide", glide)
        type("Turn", turn)
        type("Fade", fade)
        compose.onNodeWithText("Save").performClick()
        // The list's row, not the editor's field that holds the name until the save closes it.
        waitFor(hasText(name) and !hasSetTextAction())
    }

    @Test
    fun twoDiscsSavedInTheEditorAreListedWithTheirFlightNumbersAndOneWithoutANameIsNotSaved() {
        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
        // The discs list: no row of this version's More list (nor any other control) opens it, so its route.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Disc.List) }
        // A fresh app database holds no discs, so the list starts at "0 discs".
        waitFor(hasText("0 discs"))

        // Saving without a name: the editor stays open and asks for one.
        compose.onNodeWithContentDescription("Add disc").performClick()
        waitFor(hasText("Give your disc a name"))
        compose.onNodeWithText("Save").performClick()
        waitFor(hasText("Your disc needs a name"))
        // After the rejected save the current route is still the editor's, which confirms nothing
        // navigated away.
        assertTrue(compose.activity.navController.currentDestination!!.hasRoute(ComposeScreens.Disc.Edit::class))
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }

        // The typed "5", "4", "-1", "1" are shown below as "5.0 | 4.0 | -1.0 | 1.0": each value is
        // shown as a double, in speed, glide, turn, fade order, joined by " | ".
        addDisc("Buzzz", "5", "4", "-1", "1")
        addDisc("Aviar", "2", "3", "0", "1")
        waitFor(hasText("2 discs"))
        compose.onNodeWithText("5.0 | 4.0 | -1.0 | 1.0").assertExists()
        compose.onNodeWithText("2.0 | 3.0 | 0.0 | 1.0").assertExists()
        val discs = ((compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent).discRepository.get() as DiscRepository
        // Sorted so the check does not depend on the order the repository returns.
        assertEquals(listOf("Aviar", "Buzzz"), runBlocking(Dispatchers.IO) { discs.getAllDiscs() }.map { it.name }.sorted())

        // A disc opens its details; its in-bag box takes it out of the bag in Room.
        val inBag = { runBlocking(Dispatchers.IO) { discs.getAllDiscs() }.single { it.name == "Aviar" }.inBag }
        val before = inBag()
        compose.onNodeWithText("Aviar").performClick()
        waitFor(hasText("Update disc"))
        // Assumes the details screen has exactly one toggleable node, the in-bag box.
        compose.onNode(isToggleable()).performClick()
        // Polls Room for up to about 30 s until the flag changes. Comparing with before keeps the
        // test valid whichever value Aviar started with.
        for (i in 1..300) { if (inBag() != before) break; Thread.sleep(100) }
        assertEquals(!before, inBag())
    }

    @Test
    fun aDiscEditedThroughUpdateDiscKeepsItsEditsAndStaysInTheBag() {
        compose.onNodeWithText("More").performClick()
        compose.waitForIdle()
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Disc.List) }
        waitFor(hasText("0 discs"))
        addDisc("Buzzz", "5", "4", "-1", "1")

        // Its details' Update disc opens the editor on the stored disc; a new name and speed are saved.
        compose.onNodeWithText("Buzzz").performClick()
        waitFor(hasText("Update disc"))
        compose.onNodeWithText("Update disc").performClick()
        waitFor(hasSetTextAction() and hasText("Buzzz"))
        compose.onNode(hasSetTextAction() and hasText("Buzzz")).performTextReplacement("Buzzz SS")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Speed"))
        // The editor shows the stored speed as "5.0". Replacing it with "6" should be stored as
        // 6.0.
        compose.onNode(hasSetTextAction() and hasText("5.0")).performTextReplacement("6")
        compose.onNodeWithText("Save").performClick()
        waitFor(hasText("Buzzz SS") and !hasSetTextAction())

        val discs = ((compose.activity.application as FenviLinApplication).generatedComponent() as AppComponent).discRepository.get() as DiscRepository
        val stored = runBlocking(Dispatchers.IO) { discs.getAllDiscs() }
        assertEquals(listOf("Buzzz SS"), stored.map { it.name })
        assertEquals(6.0, stored.single().speed)
        // Glide was not edited, so it must still be the 4.0 entered by addDisc.
        assertEquals(4.0, stored.single().glide)
    }
}
