/*
 * Acts as a composable lambda of one argument whose behavior is fixed by the secondary constructor
 * that built it. The top-bar form reads a State of the app bar state and draws icon buttons bound
 * to view model handlers. The content form takes the screen state as the invocation argument and
 * passes it to a_2.a, along with a SearchHelper and view model method references. The private
 * constructor keeps either the State or the SearchHelper in the untyped state field, so invoke
 * must cast it back according to kind.
 */
package com.fenvilin.android.screens.community.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.fenvilin.android.R
import app.communityprofile.CommunityProfileScreenState
import app.communityprofile.CommunityProfileTopAppBarState
import components.ClickableIcon
import io.sentry.config.a_2
import search.SearchHelper
import app.theme2.LocalThemeColors

// kind 0 draws the top app bar actions, kind 1 draws the screen content for a state.
class CommunityProfileScreenSlots private constructor(
    val kind: Int,
    val callbacks: CommunityProfileViewModel,
    val state: Any,
) : @Composable (Any?) -> Unit {
    /**
     * Sets kind to 0 and keeps the State itself rather than its value, so invoke reads value
     * during composition and redraws when that State changes.
     */
    constructor(callbacks: CommunityProfileViewModel, state: State<CommunityProfileTopAppBarState>) :
        this(kind = 0, callbacks = callbacks, state = state)

    /**
     * Sets kind to 1 and stores the SearchHelper in state; the screen state is not captured here
     * but arrives later as the invoke argument.
     */
    constructor(searchHelper: SearchHelper, callbacks: CommunityProfileViewModel) :
        this(kind = 1, callbacks = callbacks, state = searchHelper)

    @Composable
    override fun invoke(scope: Any?) {
        // Only the two secondary constructors set kind, to 0 or 1, so the else branch covers kind
        // 1.
        if (this.kind == 0) {
            // This unchecked cast holds because only the first secondary constructor yields kind
            // 0, and it always stores a State there.
            val state = this.state as State<CommunityProfileTopAppBarState>
            val callbacks = this.callbacks
            // The connections icon appears only while the current app bar state asks for it.
            if (state.value.showConnectionsButton) {
                ClickableIcon(callbacks::onConnectionsButtonClicked, R.drawable.connections_icon, size = 12.dp, tint = LocalThemeColors.current.iconTint())
            }
            // The menu icon is drawn whatever the flag is, always after the optional connections
            // icon.
            ClickableIcon(callbacks::onMenuClicked, R.drawable.three_dot_vertical, size = 12.dp, tint = LocalThemeColors.current.iconTint())
        } else {
            val callbacks = this.callbacks
            // This cast holds because kind 1 comes only from the constructor that stores a
            // SearchHelper.
            val searchHelper = this.state as SearchHelper
            // The scope argument is cast to CommunityProfileScreenState, so invoking this slot
            // with null or any other type fails at the cast. Each handler is a bound reference to
            // the same view model, and the last argument is passed by position as null.
            a_2.a(
                state = scope as CommunityProfileScreenState,
                searchHelper = searchHelper,
                onPromptToTakeOrSelectPhoto = callbacks::onPromptToTakeOrSelectPhoto,
                onEditProfileClicked = callbacks::onEditProfileClicked,
                onShareProfileClicked = callbacks::onShareProfileClicked,
                onFollowClicked = callbacks::onFollowClicked,
                onFollowersClicked = callbacks::onFollowersClicked,
                onFollowingClicked = callbacks::onFollowingClicked,
                onUnfollowClicked = callbacks::onUnfollowClicked,
                onCancelFollowRequestClicked = callbacks::onCancelFollowRequestClicked,
                onBlockClicked = callbacks::onBlockClicked,
                onUnblockClicked = callbacks::onUnblockClicked,
                onIgnoreFollowRequestClicked = callbacks::onIgnoreFollowRequestClicked,
                onAcceptFollowRequestClicked = callbacks::onAcceptFollowRequestClicked,
                onNumRoundsTogetherClicked = callbacks::onNumRoundsTogetherClicked,
                onCourseClicked = callbacks::onCourseClicked,
                onScorecardClicked = callbacks::onScorecardClicked,
                onNiceClicked = callbacks::onNiceClicked,
                onNicedByClicked = callbacks::onNicedByClicked,
                onMapClicked = callbacks::onMapClicked,
                onPhotoClicked = callbacks::onPhotoClicked,
                onMenuDismissed = callbacks::onMenuDismissed,
                onCommunityMenuItemClicked = callbacks::onCommunityMenuItemClicked,
                onProfileMenuItemClicked = callbacks::onProfileMenuItemClicked,
                onCommunityScorecardSettingsClicked = callbacks::onCommunityScorecardSettingsClicked,
                onCommunityScorecardSettingsItemClicked = callbacks::onCommunityScorecardSettingsItemClicked,
                onCommunityScorecardSettingsDismissed = callbacks::onCommunityScorecardSettingsDismissed,
                onUnfollowSheetDismissed = callbacks::onUnfollowSheetDismissed,
                onReportPostBottomSheetDismissed = callbacks::onReportPostBottomSheetDismissed,
                onReportProfileBottomSheetDismissed = callbacks::onReportProfileBottomSheetDismissed,
                onManageSubscriptionSheetDismissed = callbacks::onManageSubscriptionSheetDismissed,
                onPullToRefresh = callbacks::onPullToRefresh,
                onJoinCommunityClicked = callbacks::onJoinCommunityClicked,
                null,
            )
        }
    }
}
