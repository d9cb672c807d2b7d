package app.round.state

/** The event check-in step's kind: checked in, not checked in, or unknown. */
abstract class CheckInTypeState
