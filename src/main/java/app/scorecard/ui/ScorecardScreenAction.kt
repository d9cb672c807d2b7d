package app.scorecard.ui

/**
 * A one-shot navigation request from the scorecard creation screen to its event handler.
 */
abstract class ScorecardScreenAction
