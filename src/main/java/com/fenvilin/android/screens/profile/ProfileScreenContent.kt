package com.fenvilin.android.screens.profile

import androidx.compose.runtime.Composable
import app.navigation5.HasAccountScreenState
import app.navigation5.NoAccountScreenState
import app.navigation5.ProfileVisibility

class ProfileScreenContent(
    val viewModel: ProfileViewModel
) : @Composable (ProfileVisibility) -> Unit {
    @Composable
    override fun invoke(state: ProfileVisibility) {
        // Picks the layout from the runtime type of the state. A state matching neither branch
        // renders nothing. The logged-out layout gets only the create-account and sign-in
        // callbacks, and they use the same view model handlers as the logged-in layout, so both
        // entry points behave alike.
        when (state) {
            is HasAccountScreenState -> LoggedInContent(
                state = state,
                onRenleTraBannerClicked = viewModel::onRenleTraBannerClicked,
                onTabClicked = viewModel::onTabClicked,
                onPlayerRatingClicked = viewModel::onPlayerRatingClicked,
                onFilterSelected = viewModel::onFilterSelected,
                onYearSelected = viewModel::onYearSelected,
                onRatingChartTypeSelected = viewModel::onRatingChartTypeSelected,
                onHoleSelected = viewModel::onMapClick,
                onRoundClicked = viewModel::onScorecardClicked,
                onSeeAllRoundsClicked = viewModel::onViewAllScorecardsClicked,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onSignInClicked = viewModel::onLogInClicked,
                onFeatureUpsellClick = viewModel::onUpgradeClicked,
                onBlurredRoundClicked = viewModel::onBlurredRoundClicked,
                onThrowTypeFilterClicked = viewModel::onThrowsClick,
                onEditProfileClicked = viewModel::onProfilePhotoClicked,
                onFindLobbyByCodeClicked = viewModel::onIxveLioClicked,
                onPlayerRatingsRowClicked = viewModel::onRatingsRowClicked,
                onSwipeRefresh = viewModel::onSwipeRefresh,
                onFindLobbyByCodeSheetDismissed = viewModel::onIxveLioSheetDismissed,
                onManageAppleSubscriptionSheetDismissed = viewModel::onManageSubscriptionBottomSheetDismissed,
                onRoundCtaClicked = viewModel::onStartARoundClicked,
                onPlayerRatingsScrollWheelChanged = viewModel::onRatingsChartMarkerIndexChanged,
                onFeatureUpsellClicked = viewModel::onUpgradeForPlayerRatingsClicked,
                onPlayerRatingsCtaClicked = viewModel::onFindEventClicked,
                onPlayerRatingsInfoButtonClicked = viewModel::onRatingsInfoButtonClicked,
                onRevealRatingClicked = viewModel::onRevealPlayerRatingClicked,
                onPlayerRatingsFaqButtonClicked = viewModel::onPlayerRatingsFaqClicked,
                onPlayerRatingsInfoSheetDismissed = viewModel::onRatingsInfoSheetDismissed,
                onPlayerRatingsCalculationSheetDismissed = viewModel::onRatingsCalculationSheetDismissed,
                onPlayerRatingsPromptButtonClicked = viewModel::onPersonalizedPromptCtaClicked,
                onPlayerRatingsPromptCancelClicked = viewModel::onPersonalizedPromptDismissed,
                onPlayerRatingsPromptCancelLinkClicked = viewModel::onShareRatingsBitmapClicked,
                onOpenPlayerRatingsPromptDialogClicked = viewModel::onShareImageDialogDismissed,
                onSharePlayerRatingImageClicked = viewModel::onSharePlayerRatingImageClicked,
                onSavePlayerRatingImageToPhotosClicked = viewModel::onSavePlayerRatingImageToPhotosClicked,
                onSharePlayerRatingImageButtonClicked = viewModel::onShareRatingsBitmapClickedWithoutRatings,
                onPlayerRatingsTooltipOneDismissed = viewModel::onPlayerRatingsTooltipOneDismissed,
                onPlayerRatingsTooltipTwoDismissed = viewModel::onPlayerRatingsTooltipTwoDismissed,
                onPlayerRatingsTooltipThreeDismissed = viewModel::onPlayerRatingsTooltipThreeDismissed,
                onPlayerRatingsTooltipFourDismissed = viewModel::onPlayerRatingsTooltipFourDismissed,
                onFreeRatingsAprilBannerClicked = viewModel::onFreeRatingsAprilBannerClicked
            )
            is NoAccountScreenState -> LoggedOutContent(
                screenState = state,
                onCreateAccountClicked = viewModel::onCreateAccountClicked,
                onSignInClicked = viewModel::onLogInClicked
            )
        }
    }
}
