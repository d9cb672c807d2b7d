package app.ui.screens

import androidx.navigation.NavController
import app.community.nices.ToProfile

/** Opens the community profile of a player who gave a nice. */
fun handleNicedByEvent(navigator: NavController, value: Any?) {
    val event = value as ToProfile
    navigator.navigate(event.args)
}
