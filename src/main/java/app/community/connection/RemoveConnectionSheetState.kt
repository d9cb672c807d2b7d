/*
 * Holds one profile's data for the sheet: its identity, display strings, the follower-variant flag
 * and a loader flag.
 */
package app.community.connection

import app.ui.state.PlayerIdentity

data class RemoveConnectionSheetState(
    val profileId: String,
    val roundedPlayerImageState: PlayerIdentity,
    val username: String,
    val name: String,
    val isFollowerVariant: Boolean,
    val showLoader: Boolean
) {
    /**
     * The printed name is CommunityRemoveConnectionSheetState rather than this class's name; the
     * generated equals and hashCode are unchanged.
     */
    override fun toString(): String {
        return "CommunityRemoveConnectionSheetState(profileId=$profileId, roundedPlayerImageState=$roundedPlayerImageState, username=$username, name=$name, isFollowerVariant=$isFollowerVariant, showLoader=$showLoader)"
    }
}
