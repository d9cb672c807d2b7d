/*
 * Builds MainActivity directly with Robolectric and stores four players in its repository. It then
 * reads the PlayersViewModel's state until the hidden list is filled, and checks how the players
 * are split and ordered.
 */
package com.fenvilin.android.screens.players

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.players.screen.PlayersScreenState
import app.ui.state.PlayerRowState
import com.fenvilin.android.activities.main.MainActivity
import com.fenvilin.android.application.FenviLinApplication
import com.fenvilin.android.data.player.Player
import com.fenvilin.android.data.player.PlayerRepository
import com.fenvilin.android.screens.base.ContentState
import com.fenvilin.android.firebaseStartedWithoutSessions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayersViewModelTest {

    @get:Rule
    val firebase = firebaseStartedWithoutSessions()

    @Test
    fun theStoredPlayersAreListedWithTheMainOneFirstAndHiddenOnesApart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val players = ((activity.application as FenviLinApplication).generatedComponent() as AppComponent).playerRepository.get() as PlayerRepository
        // Runs on the IO dispatcher while the test thread blocks; fixed ids let the assertions
        // name each player.
        runBlocking(Dispatchers.IO) {
            players.updatePlayer(Player(id = 1, name = "Zed", isMain = true))
            players.updatePlayer(Player(id = 2, name = "Bob"))
            players.updatePlayer(Player(id = 3, name = "Ann"))
            players.updatePlayer(Player(id = 4, name = "Cid", isHidden = true))
        }
        // Scoped to the activity's ViewModelStore.
        val viewModel = ViewModelProvider(activity)[PlayersViewModel::class.java]
        // Null until uiState is a ContentState carrying a PlayersScreenState, for example while
        // loading.
        fun content() = (viewModel.uiState.value as? ContentState<*>)?.content as? PlayersScreenState
        val deadline = System.currentTimeMillis() + 30_000
        // Each pass runs the main looper's pending tasks so work posted there can proceed, then
        // sleeps 20 ms. The loop stops at one hidden player or after 30 s.
        while (content()?.hiddenPlayers?.size != 1 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val state = content() ?: error("state: " + viewModel.uiState.value)
        // Zed is the main player with id 1 and comes first, even though his name sorts last.
        assertEquals(1, state.playerItems.map { (it as PlayerRowState).playerId }.first())
        // Only membership is checked for the other players, so the order of Bob and Ann is not.
        assertEquals(setOf(1, 2, 3), state.playerItems.map { (it as PlayerRowState).playerId }.toSet())
        assertEquals(listOf(4), state.hiddenPlayers.map { (it as PlayerRowState).playerId })
    }
}
