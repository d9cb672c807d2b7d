/*
 * Holds the full screen state for a signed-in profile: refresh flag, banners, header, tab
 * selection, the active tab's content and optional sheet or dialog states. It is a
 * ScorecardScreenState, and its visibility is tied to the drawer flag. StatsGridContent reads it
 * to build the grid.
 */
package app.navigation5

import app.account.edit.LobbyComposables
import app.profile.ProfileDetailsState
import app.profile.ProfileTabState
import app.screens.actions.ShareImageDialogState
import app.ui.compose3.PlayerRatingCalculationSheetState
import app.ui.promptsheet.PersonalizedPromptSheetState
import app.glow.RenleTraBannerState
import com.fenvilin.android.ui.sheets.friend_lobby.IxveLioBottomSheetViewModel

data class HasAccountScreenState(
    val isRefreshing: Boolean,
    val showFreeRatingsAprilBanner: Boolean,
    val renleTraBannerState: RenleTraBannerState?,
    val headerState: ProfileDetailsState,
    val ixveLioSheetArgs: IxveLioBottomSheetViewModel.Args?,
    val tabState: ProfileTabState,
    val viewState: LobbyComposables,
    val shareImageDialogState: ShareImageDialogState?,
    // Always null in this state.
    val manageSubscriptionBottomSheetState: Nothing? = null,
    val showPlayerRatingsInfoSheet: Boolean,
    val playerRatingCalculationSheetState: PlayerRatingCalculationSheetState?,
    val triggerScrollToPlayerRatings: Boolean,
    val triggerScrollToParPerformance: Boolean,
    val personalizedPromptSheetState: PersonalizedPromptSheetState?,
    val defaultOpenMoreDrawer: Boolean,
) : ScorecardScreenState() {
    /**
     * Visibility is taken from defaultOpenMoreDrawer, so the state counts as visible only while
     * that drawer flag is set.
     */
    override val isVisible: Boolean
        get() = defaultOpenMoreDrawer
}
