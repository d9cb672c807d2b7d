/*
 * Bundles player details, an optional username and a team flag together.
 */
package app.checkin

import app.ui.state.VerticalPlayerDetailsState

data class CheckInConfirmSheetState(
    val verticalPlayerDetailsState: VerticalPlayerDetailsState,
    val username: String?,
    val isTeam: Boolean
)
