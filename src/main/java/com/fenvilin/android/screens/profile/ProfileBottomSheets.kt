/*
 * Composes the profile screen's bottom sheets and its shared-element header scaffold.
 * ProfileBottomSheets reads four fields of one ProfileContentState and composes the matching sheet
 * for each field that is set. Each sheet gets its own dismiss callback, so the caller can clear
 * that field. If several fields are set at once, several sheets are composed together.
 * ProfileSharedElementScaffold gives one ProfileHeaderState and its three click callbacks to
 * SharedTransitionScaffold, together with the keys and visibility scope the caller supplies.
 */
package com.fenvilin.android.screens.profile

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheet
import profilestate.ProfileContentState
import profileheader.ProfileHeaderState
import ratingcalculation.PlayerRatingCalculationInfoBottomSheetContent
import ratingsinfo.playerRatingsInfoSheetContent
import scaffold.SharedTransitionScaffold
import sharedelements.SharedElementKeys
import subscription.ManageSubscriptionBottomSheet

/**
 * Each sheet is composed only while its field in state is non-null or true. Hiding a sheet means
 * clearing that field.
 */
@Composable
fun ProfileBottomSheets(
    state: ProfileContentState,
    onIxveLioSheetDismissed: () -> Unit,
    onManageSubscriptionBottomSheetDismissed: () -> Unit,
    onPlayerRatingsFaqClicked: () -> Unit,
    onPlayerRatingsInfoSheetDismissed: () -> Unit,
    onScorecardClicked: (scorecardId: Int) -> Unit,
    onPlayerRatingsCalculationSheetDismissed: () -> Unit,
    onPersonalizedPromptCtaClicked: () -> Unit,
    onPersonalizedPromptDismissed: () -> Unit
) {
    // ixveLioArgs is passed to the sheet as it is, and the trailing lambda given to the sheet is
    // empty.
    state.ixveLioArgs?.let {
        IxveLioBottomSheet(it, onIxveLioSheetDismissed) {
        }
    }
    // Unlike the other sheets, this one is driven by a Boolean and receives no state of its own;
    // its FAQ click goes to onPlayerRatingsFaqClicked.
    if (state.showManageSubscriptionSheet) {
        ManageSubscriptionBottomSheet(
            onPlayerRatingsFaqClicked,
            onManageSubscriptionBottomSheetDismissed
        )
    }
    // Besides dismissal, this sheet forwards taps on a scorecard to onScorecardClicked with the
    // scorecard's Int id.
    state.playerRatingsInfoState?.let {
        playerRatingsInfoSheetContent(
            it,
            onScorecardClicked,
            onPlayerRatingsInfoSheetDismissed
        )
    }
    // This sheet's call-to-action is routed to onPersonalizedPromptCtaClicked.
    state.playerRatingCalculationState?.let {
        PlayerRatingCalculationInfoBottomSheetContent(
            it,
            onPersonalizedPromptCtaClicked,
            onPlayerRatingsCalculationSheetDismissed
        )
    }
}

/**
 * A single headerState feeds the title, the top-bar actions and the header body, so all three
 * always render from the same snapshot.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun SharedTransitionScope.ProfileSharedElementScaffold(
    animatedVisibilityScope: AnimatedVisibilityScope,
    sharedElementKeys: SharedElementKeys,
    headerState: ProfileHeaderState,
    onTopBarActionClicked: () -> Unit,
    onHeaderPrimaryClicked: () -> Unit,
    onHeaderSecondaryClicked: () -> Unit
) {
    // The title, actions and content are passed as lambdas, so the scaffold decides when each is
    // composed; the keys and the visibility scope are passed through unchanged.
    SharedTransitionScaffold(
        title = { ProfileTopBarTitle(headerState) },
        animatedVisibilityScope = animatedVisibilityScope,
        sharedElementKeys = sharedElementKeys,
        actions = { ProfileTopBarActions(onTopBarActionClicked, headerState) },
        content = { ProfileHeader(headerState, onHeaderPrimaryClicked, onHeaderSecondaryClicked) }
    )
}
