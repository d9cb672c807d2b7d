/*
 * Groups the location, date and optional locale rows of a scorecard's basic details.
 */
package app.scorecard.details

data class ScorecardBasicDetailsState(
    val locationDetailsRowState: ScorecardBasicDetailsRowState,
    val dateDetailsRowState: ScorecardBasicDetailsRowState,
    val localeDetailsRowState: ScorecardBasicDetailsRowState?,
)
