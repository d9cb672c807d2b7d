package app.checkin

import app.ui.state.VerticalPlayerDetailsState

/** The re-entry sheet for a finished registrant: who it is, the registrant to re-enter, and the email switch's start value. */
data class EventReentrySheetState(
    val playerDetailsState: VerticalPlayerDetailsState,
    val registrantId: String,
    val receiveConfirmationEmails: Boolean,
)
