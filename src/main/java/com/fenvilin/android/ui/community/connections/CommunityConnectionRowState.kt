/*
 * Data class for one connection row, keeping the source CommunityConnection beside the values
 * shown for it; equals, hashCode and copy cover all nine properties, including the nested
 * LoaderType.
 */
package com.fenvilin.android.ui.community.connections

import ui.buttons.FollowButtonState
import app.community.CommunityConnection
import app.ui.state.PlayerIdentity

data class CommunityConnectionRowState(
    val profileId: String,
    val profileImageState: PlayerIdentity,
    val name: String,
    val username: String,
    val isRequestedToFollowYou: Boolean,
    val followButtonState: FollowButtonState?,
    val showMenuButton: Boolean,
    val connection: CommunityConnection,
    val loaderType: LoaderType,
) {
    enum class LoaderType { NONE, ACCEPT_REQUEST, IGNORE_REQUEST }
}
