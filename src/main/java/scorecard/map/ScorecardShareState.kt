package scorecard.map

/**
 * What the scorecard map's share action hands on: the text card to render, or a bitmap to save or share.
 */
sealed class ScorecardShareState
