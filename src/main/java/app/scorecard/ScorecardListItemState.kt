/*
 * Everything a scorecard list card needs to draw: nested states for the header, details and
 * players section. It also holds nullable states for the photo and celebration counts, the event
 * label, the tee time and the footer.
 */
package app.scorecard

import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.labels.ScorecardCelebrationCountLabelState
import app.scorecard.labels.ScorecardCelebrationFooterState
import app.scorecard.labels.ScorecardPhotoCountLabelState

/**
 * bgType picks one of the three BgType values. ScorecardListItemDefaults builds a FINISHED card
 * with no event states.
 */
data class ScorecardListItemState(
    val scorecardId: Int,
    val scorecardListHeaderState: ScorecardListHeaderState,
    val detailsState: ScorecardBasicDetailsState,
    val photoCountLabelState: ScorecardPhotoCountLabelState?,
    val celebrationCountLabelState: ScorecardCelebrationCountLabelState?,
    val eventLabelState: ScorecardListEventLabelState?,
    val eventTeeTimeDetailsState: ScorecardListEventTeeTimeDetailsState?,
    val playersSectionState: ScorecardListPlayersSectionState,
    val celebrationFooterState: ScorecardCelebrationFooterState?,
    val bgType: BgType,
) {
    /** The card's background: a finished round, an activity-only round or a live one. */
    enum class BgType { FINISHED, ACTIVITY, LIVE }
}
