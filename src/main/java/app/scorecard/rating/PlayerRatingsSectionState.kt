/*
 * Pairs the everyday and competition rating columns so one section can show both.
 */
package app.scorecard.rating

data class PlayerRatingsSectionState(
    val everydayRating: PlayerRatingColumnState,
    val competitionRating: PlayerRatingColumnState
)
