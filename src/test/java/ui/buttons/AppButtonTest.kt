/*
 * Renders two AppButtons in a Robolectric ComponentActivity and clicks both by their text. The
 * button with isPartiallyEnabled still runs its click handler, but the one with isEnabled false
 * records nothing, so only Dimmed ends up in the list.
 */
package ui.buttons

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppButtonTest {

    /**
     * An empty compose rule does not start an activity itself: the test builds one and calls
     * setContent, and the rule then finds the nodes in it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aPartiallyEnabledButtonStillTakesClicksButADisabledOneDoesNot() {
        val clicks = mutableListOf<String>()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            Column {
                AppButton(ButtonState(ButtonStyle.Primary, "Dimmed", isPartiallyEnabled = true), { clicks += "Dimmed" })
                AppButton(ButtonState(ButtonStyle.Secondary, "Off", isEnabled = false), { clicks += "Off" })
            }
        }
        compose.onNodeWithText("Dimmed").performClick()
        compose.onNodeWithText("Off").performClick()
        assertEquals(listOf("Dimmed"), clicks)
    }
}
