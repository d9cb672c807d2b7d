package app.players.select

/** Where the event player selection screens navigate next: check-in, or finalizing added players or teams. */
sealed class EventScreenAction
