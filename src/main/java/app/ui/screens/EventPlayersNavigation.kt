package app.ui.screens

import androidx.navigation.NavController
import app.players.select.EventScreenAction
import app.players.select.ToFinalizeAddPlayers
import app.players.select.ToFinalizeAddTeams
import app.players.select.ToMelleNo

/** Opens the next step of adding an event's players: the check-in, or finalizing the players or teams. */
fun handleEventScreenAction(navigator: NavController, value: Any?) {
    val event = value as EventScreenAction
    when (event) {
        is ToMelleNo -> navigator.navigate(event.args)
        is ToFinalizeAddPlayers -> navigator.navigate(event.args)
        is ToFinalizeAddTeams -> navigator.navigate(event.args)
    }
}
