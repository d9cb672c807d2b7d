/*
 * Immutable state of a connections screen: the tab row, a ViewType choosing followers or
 * following, two nullable bottom-sheet states, and a pull-to-refresh flag.
 */
package com.fenvilin.android.screens.community.connections.other

import app.community.connection.RemoveConnectionSheetState
import app.ui.compose6.FenviLinTabRowState
import com.fenvilin.android.screens.community.connections.other.CommunityOtherConnectionsScreenState.ViewType
import community2.CommunityProfileUnfollowBottomSheetState

data class CommunityOtherConnectionsScreenState(
    val tabRowState: FenviLinTabRowState,
    val viewType: ViewType,
    val unfollowBottomSheetState: CommunityProfileUnfollowBottomSheetState?,
    val removeFollowerBottomSheetState: RemoveConnectionSheetState?,
    val showPullToRefresh: Boolean
) {
    /**
     * FOLLOWERS has ordinal 0 and FOLLOWING has ordinal 1, following declaration order.
     */
    enum class ViewType { FOLLOWERS, FOLLOWING }
}
