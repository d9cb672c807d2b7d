/*
 * A scorecard personalization event that carries a URL string as its only payload.
 */
package app.scorecard.editor

data class ToExternalBrowser(val url: String) : ScorecardPersonalizationEvent()
