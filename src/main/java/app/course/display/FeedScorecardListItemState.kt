/*
 * Holds the display state of one feed scorecard; in the kind 0 card of FeedComposeLambda, a null
 * section state leaves that section out of the card.
 */
package app.course.display

import courseinfo.CourseInfoState
import app.scorecard.ScorecardListEventLabelState
import rounddetails.RoundDetailsState

data class FeedScorecardListItemState(
    val scorecardId: String,
    val courseName: String?,
    val isOtherCommunityRound: Boolean,
    val headerState: FeedScorecardHeaderState,
    val courseInfoState: CourseInfoState?,
    val eventDetailsState: ScorecardListEventLabelState?,
    val roundDetailsState: RoundDetailsState?,
    val photoScrollingListState: PhotoScrollingListState?,
    val niceState: FeedScorecardNiceState?,
    val showUnpostedLabel: Boolean,
)
