package com.fenvilin.android.screens.players

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.di2.BaseApplication
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.firebaseStartedWithoutSessions
import com.fenvilin.android.navigation.ComposeScreens
import com.fenvilin.android.screens.community.CommunityStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device's players: two players added on the device beside the signed-in account's own. */
@RunWith(RobolectricTestRunner::class)
class PlayersListTest {
    @get:Rule(order = 0)
    val firebase = firebaseStartedWithoutSessions()

    @get:Rule(order = 1)
    val players = CommunityStandIn.signedIn {
        CommunityStandIn.logIn(CommunityStandIn.signUp("Ann Ace"))
        val component = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
        val repository = AppComponent.playerRepository(component).get() as PlayerRepository
        runBlocking {
            repository.updatePlayer(Player(name = "Dana Drive"))
            repository.updatePlayer(Player(name = "Eli Eagle"))
        }
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun thePlayersListShowsTheDevicesPlayers() {
        compose.onNodeWithText("More").performClick()
        // What the More list's players row does.
        compose.runOnUiThread { compose.activity.navController.navigate(ComposeScreens.Player.List()) }
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Eli Eagle")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Dana Drive").assertExists()
        compose.onNodeWithText("Ann Ace").assertExists()
        compose.onNodeWithText("3 cardmates").assertExists()
    }
}
