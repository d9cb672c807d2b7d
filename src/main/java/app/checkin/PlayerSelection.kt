package app.checkin

import app.ui.state.VerticalPlayerDetailsState

/** A checked-in registrant picked to cancel the check-in: who it is and the email the cancellation goes to. */
data class PlayerSelection(
    val playerDetailsState: VerticalPlayerDetailsState,
    val email: String,
    val showEmailFootnote: Boolean,
)
