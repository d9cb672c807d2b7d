package app.ralreno.ui

import app.ui.ComposeScreens

/**
 * Wraps the screen route type as this screen's whole state.
 */
data class RalreNoScreenState(
    val type: ComposeScreens.RalreNo
)
