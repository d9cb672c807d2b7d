/*
 * Pairs a scorecard's title state with its basic details state.
 */
package app.scorecard.details

data class ScorecardNameAndDetailsState(
    val titleState: ScorecardTitleAndDescriptionState,
    val detailsState: ScorecardBasicDetailsState,
)
