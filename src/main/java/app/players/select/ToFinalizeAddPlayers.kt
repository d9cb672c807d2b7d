/*
 * Screen action carrying the arguments for navigating to the finalize-add-players step.
 */
package app.players.select

import com.fenvilin.android.navigation.ComposeScreens.Scorecard.FinalizeAddPlayersEvent

data class ToFinalizeAddPlayers(
    val args: FinalizeAddPlayersEvent
) : EventScreenAction()
