package friends

import app.ui.helpers2.UiHelpers
import app.ui.state.PlayerIdentity

/**
 * UiHelpers variant holding one player's details, usable as FindFriendDialogState.variantState.
 */
data class Confirm(
    val playerParseId: String,
    val username: String,
    val name: String,
    val imageState: PlayerIdentity,
    val pdgaNumber: Int
) : UiHelpers()
