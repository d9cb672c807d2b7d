package scoringui

/**
 * The navigation event ScoringViewModel sends when the user leaves scoring.
 */
object ExitScoringEvent
