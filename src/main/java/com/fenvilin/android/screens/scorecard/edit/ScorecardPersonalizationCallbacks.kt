/*
 * Supplies the scorecard personalization screen as a composable function value: callers pass in
 * the current screen state, and every user event is routed back to the single view model held from
 * construction.
 */
package com.fenvilin.android.screens.scorecard.edit

import androidx.compose.runtime.Composable
import app.scorecard.editor.ScorecardPersonalizationScreenState

/** Screen content that binds every personalization callback to the view model. */
class ScorecardPersonalizationCallbacks(
    val viewModel: ScorecardPersonalizationViewModel
) : @Composable (ScorecardPersonalizationScreenState) -> Unit {
    @Composable
    override fun invoke(
        screenState: ScorecardPersonalizationScreenState
    ) {
        // Each argument is a bound reference to a method of the same view model instance, so every
        // method's parameter list must match its callback's type or this call stops compiling.
        // Several names differ between the two sides, for example
        // onRoundRatingProbablyLaterSheetDismissed maps to onRoundRatingErrorBottomSheetDismissed,
        // so follow this mapping rather than the names when tracing an event.
        ScorecardPersonalizationScreen(
            screenState = screenState,
            onCustomNameEdited = viewModel::onCustomNameEdited,
            onDescriptionEdited = viewModel::onDescriptionEdited,
            onNotesEdited = viewModel::onNotesEdited,
            onFunFactorClicked = viewModel::onFunFactorSelected,
            onLabelClicked = viewModel::onLabelClicked,
            onSaveLabelClicked = viewModel::onSaveLabelSheetClicked,
            onConditionClicked = viewModel::onConditionClicked,
            onUploadPhotoClicked = viewModel::onUploadPhotoClicked,
            onRemovePhotoClicked = viewModel::onRemovePhotoClicked,
            onRetryPhotoUploadClicked = viewModel::onRetryPhotoUploadClicked,
            onTogglePostPhotosToFeedDialog = viewModel::onPostPhotosToggleClicked,
            onSaveClicked = viewModel::onSaveClicked,
            onEnableActivityMetricsClicked = viewModel::onEnableActivityMetricsClicked,
            onLearnMoreClicked = viewModel::onRoundRatingLearnMoreClicked,
            onLinkClicked = viewModel::onLinkClicked,
            onPrivacyClicked = viewModel::onPrivacyClicked,
            onShareToggleSelected = viewModel::onShareToggleSelected,
            onRoundRatingSyncRetryClicked = viewModel::onRetryRoundRatingSyncClicked,
            onRoundRatingInfoClicked = viewModel::onRoundRatingInfoClicked,
            onRoundRatingRateRoundClicked = viewModel::onRoundRatingClicked,
            onRoundRatingInfoSheetDismissed = viewModel::onRoundRatingInfoSheetDismissed,
            onRoundRatingProbablyLaterSheetDismissed = viewModel::onRoundRatingErrorBottomSheetDismissed,
            onShareWithCommunityTooltipDismissed = viewModel::onCloseShareWithCommunityTooltipClicked,
            onStepCountingPromptDialogDismissed = viewModel::onStepCountingPromptDialogDismissed,
            onStepCountingPromptDialogNextClicked = viewModel::onStepCountingPromptDialogNextClicked,
            onYesNoDialogDismissed = viewModel::onYesNoDialogDismissed,
            onYesNoDialogButtonSelected = viewModel::onYesNoDialogSelection
        )
    }
}
