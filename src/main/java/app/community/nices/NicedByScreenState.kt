/*
 * Content that NicedByViewModel publishes: the unfollow sheet, null when closed, and the shared,
 * mutable loader set.
 */
package app.community.nices

import app.community.connections.ConnectionActionsInfo
import community2.CommunityProfileUnfollowBottomSheetState

data class NicedByScreenState(
    val unfollowBottomSheetState: CommunityProfileUnfollowBottomSheetState?,
    val connectionLoaderSet: MutableSet<ConnectionActionsInfo>
)
