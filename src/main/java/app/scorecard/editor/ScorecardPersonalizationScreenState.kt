/*
 * Holds everything the scorecard personalization screen draws in one value: section states for
 * title, basic details, fun factor, labels, conditions, notes, photos and sharing, plus the save
 * label, sheet and tooltip flags and two optional dialog states.
 */
package app.scorecard.editor

import app.activity.ActivityCardState
import app.labels.FunFactorSectionState
import app.labels.LabelsSectionState
import app.labels.PersonalizationNameAndDescriptionState
import app.labels.PhotoUploadSectionState
import app.labels.ShareWithCommunitySectionState
import app.scorecard.details.ScorecardBasicDetailsState
import app.scorecard.details.ScorecardConditionsRowState
import app.scorecard.labels.RoundDetailsCardState
import app.ui.dialogs.StepCountingPromptDialogState
import app.dialog2.YesNoDialogState
import ui.textfield.FenviLinOutlinedTextFieldState

/**
 * Five members are nullable and can be absent: the activity card, the round details card,
 * share-with-community, the step counting prompt and the yes/no dialog. The three Boolean flags
 * are independent of each other, so any mix of them can be set together.
 */
data class ScorecardPersonalizationScreenState(
    val titleAndDescriptionState: PersonalizationNameAndDescriptionState,
    val basicDetailsState: ScorecardBasicDetailsState,
    val activityCardState: ActivityCardState?,
    val roundDetailsCardState: RoundDetailsCardState?,
    val funFactorSectionState: FunFactorSectionState,
    val labelsSectionState: LabelsSectionState,
    val conditionsRowState: ScorecardConditionsRowState,
    val notesFieldState: FenviLinOutlinedTextFieldState,
    val photoUploadState: PhotoUploadSectionState,
    val shareWithCommunitySectionState: ShareWithCommunitySectionState?,
    val saveButtonLabel: String,
    val showShareWithCommunityTooltip: Boolean,
    val showRoundRatingErrorBottomSheet: Boolean,
    val showRoundRatingInfoSheet: Boolean,
    val stepCountingPromptDialogState: StepCountingPromptDialogState?,
    val yesNoDialogState: YesNoDialogState?
)
