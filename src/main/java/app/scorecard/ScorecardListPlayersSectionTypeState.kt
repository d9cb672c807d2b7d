package app.scorecard

/**
 * How a scorecard list item shows its players: activity mode, an event's rows or scoring mode's rows.
 */
sealed class ScorecardListPlayersSectionTypeState
