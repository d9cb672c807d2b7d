package app.ui.screens

import androidx.navigation.NavController
import app.renletra.ui.ProFeatureListEvent

/** Opens the route that the pro features list names. */
fun handleProFeatureListEvent(navigator: NavController, value: Any?) {
    val event = value as ProFeatureListEvent
    navigator.navigate(event.args)
}
