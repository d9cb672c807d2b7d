package app.scorecard.editor

/**
 * Navigation requests of the scorecard personalization screen: an external link, the upgrade screen or the round recap.
 */
sealed class ScorecardPersonalizationEvent
