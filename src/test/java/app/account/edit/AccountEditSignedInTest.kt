package app.account.edit

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.screens.community.CommunityStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

/** The profile edit of a signed-in account: the new name is saved at the Parse stand-in and shown on the profile. */
@RunWith(RobolectricTestRunner::class)
class AccountEditSignedInTest {
    private lateinit var ann: CommunityStandIn.Account

    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val accounts = CommunityStandIn.signedIn {
        val username = "ann" + UUID.randomUUID().toString().take(8)
        val json = CommunityStandIn.request("POST", CommunityStandIn.PARSE + "users",
            JSONObject().put("username", username).put("password", "secret").put("name", "Ann Ace").put("email", "$username@example.com"))
        ann = CommunityStandIn.Account(json.getString("objectId"), json.getString("sessionToken"), username, "Ann Ace")
        CommunityStandIn.logIn(ann)
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    private fun waitForText(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anAccountsNameEditIsSavedAtTheServerAndShownOnTheProfile() {
        compose.onNodeWithText("You").performClick()
        waitForText("Ann Ace")
        compose.onNodeWithContentDescription("Profile photo").performClick()
        compose.waitUntil(30_000) { compose.onAllNodes(hasSetTextAction() and hasText("Ann Ace")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("Ann Ace")).performTextReplacement("Bea Birdie")
        compose.onNodeWithText("Save").performClick()
        // Saved, the edit closes and the profile shows the new name.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Save")).fetchSemanticsNodes().isEmpty() }
        waitForText("Bea Birdie")
        val saved = CommunityStandIn.request("GET", CommunityStandIn.PARSE + "users/" + ann.id, null, ann.token)
        assertEquals("Bea Birdie", saved.getString("name"))
    }
}
