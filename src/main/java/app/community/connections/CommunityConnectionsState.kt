/*
 * Holds the whole connections screen UI in one immutable value. It covers the tab row, which list
 * is shown, string-keyed loading flags, three nullable overlay states, pull-to-refresh visibility
 * and an experiment flag. Being a data class, it is changed through copy.
 */
package app.community.connections

import app.community.connection.RemoveConnectionSheetState
import community.CommunityFindProfileDialogState
import community2.CommunityProfileUnfollowBottomSheetState
import app.ui.compose6.FenviLinTabRowState

data class CommunityConnectionsState(
    val tabRowState: FenviLinTabRowState,
    val viewType: CommunityConnectionsState.ViewType,
    val connectionLoaderMap: Map<String, Boolean>,
    val unfollowBottomSheetState: CommunityProfileUnfollowBottomSheetState?,
    val removeFollowerBottomSheetState: RemoveConnectionSheetState?,
    val findProfileDialogState: CommunityFindProfileDialogState?,
    val showPullToRefresh: Boolean,
    val isInCardmatesExperiment: Boolean,
) {
    /**
     * This hand-written toString replaces the generated one and labels the output
     * "CommunityConnectionsScreenState", so any new property must be added here by hand.
     */
    override fun toString(): String =
        "CommunityConnectionsScreenState(tabRowState=" + tabRowState + ", viewType=" + viewType +
            ", connectionLoaderMap=" + connectionLoaderMap +
            ", unfollowBottomSheetState=" + unfollowBottomSheetState +
            ", removeFollowerBottomSheetState=" + removeFollowerBottomSheetState +
            ", findProfileDialogState=" + findProfileDialogState +
            ", showPullToRefresh=" + showPullToRefresh +
            ", isInCardmatesExperiment=" + isInCardmatesExperiment + ")"

    /**
     * Names the three lists the screen can show; viewType holds exactly one of them.
     */
    enum class ViewType { FOLLOWERS, FOLLOWING, SUGGESTED }
}
