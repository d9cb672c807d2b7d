package friends

import app.ui.state.PlayerIdentity

/**
 * Find-friend dialog variant holding one player's details, the found account to confirm.
 */
data class Confirm(
    val playerParseId: String,
    val username: String,
    val name: String,
    val imageState: PlayerIdentity,
    val pdgaNumber: Int
) : FindFriendDialogState()
