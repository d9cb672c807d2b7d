package app.round.state

/** An event's next step as the event details screen shows it: a check-in, a round or a reentry. */
abstract class RoundState
