package app.scoring2

/**
 * Case 27 of ScorecardScoringCallback sends this with a fixed link.
 */
class OpenLink(val url: String) : NavAction()
