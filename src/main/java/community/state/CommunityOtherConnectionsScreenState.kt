package community.state

import app.community.connection.RemoveConnectionSheetState
import app.ui.compose6.FenviLinTabRowState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState.ViewType
import community2.CommunityProfileUnfollowBottomSheetState

/**
 * State of the other-user connections screen; both bottom sheet states are nullable and set
 * independently.
 */
internal data class CommunityOtherConnectionsScreenState(
    val tabRowState: FenviLinTabRowState,
    val viewType: ViewType,
    val unfollowBottomSheetState: CommunityProfileUnfollowBottomSheetState?,
    val removeFollowerBottomSheetState: RemoveConnectionSheetState?,
    val showPullToRefresh: Boolean
)
