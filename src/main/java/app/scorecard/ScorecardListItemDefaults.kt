package app.scorecard

import app.scorecard.details.SampleCourseData
import app.scorecard.labels.ScorecardCelebrationSamples
import app.scorecard.labels.ScorecardCountLabelSamples
import app.scorecard.ScorecardListItemState.BgType

// Previews

val ScorecardListItemDefaults = ScorecardListItemState(
    scorecardId = 0,
    scorecardListHeaderState = RoundLabels.aceRoundTeams,
    detailsState = SampleCourseData.sampleRows,
    eventLabelState = null,
    eventTeeTimeDetailsState = null,
    photoCountLabelState = ScorecardCountLabelSamples.photoCountLabelState,
    celebrationCountLabelState = ScorecardCountLabelSamples.celebrationCountLabelState,
    playersSectionState = PlayersSectionStates.emptyState,
    celebrationFooterState = ScorecardCelebrationSamples.samples,
    bgType = BgType.FINISHED
)
