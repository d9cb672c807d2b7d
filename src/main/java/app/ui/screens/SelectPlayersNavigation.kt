package app.ui.screens

import androidx.navigation.NavController
import app.navigation2.NavAction
import app.selectplayers.FinalizeNavAction
import app.selectplayers.MelleNoNavAction

/** Opens what the player selection asks for: the check-in or the round's finalize screen. */
fun handleSelectPlayersNavAction(navigator: NavController, value: Any?) {
    val event = value as NavAction
    when (event) {
        is MelleNoNavAction -> navigator.navigate(event.args)
        is FinalizeNavAction -> navigator.navigate(event.args)
    }
}
