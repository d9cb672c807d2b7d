/*
 * Describes one profile in the unfollow bottom sheet, with its relationship type and loader flag.
 */
package community2

import app.ui.state.PlayerIdentity

data class CommunityProfileUnfollowBottomSheetState(
    val profileId: String,
    val roundedPlayerImageState: PlayerIdentity,
    val username: String,
    val name: String,
    val type: Type,
    val showLoader: Boolean
) {
    enum class Type { FOLLOWING, REQUESTED, BLOCKED }

    companion object {
        /**
         * Copies the state and changes only showLoader to true; the other fields stay as they
         * were.
         */
        fun withLoader(state: CommunityProfileUnfollowBottomSheetState) =
            state.copy(showLoader = true)
    }
}
