/*
 * Decides what a follow-button tap does from the current user's relation to the connection. For
 * FOLLOWING or REQUESTED it stores the connection in sheetState and opens the unfollow profile
 * sheet through setProfile. The unfollow, cancel-request and block handlers later read that
 * sheetState. Any other relation launches onFollowButtonClicked on the IO dispatcher instead.
 */
package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import community2.CommunityProfileUnfollowBottomSheetState
import community2.CommunityProfileUnfollowBottomSheetState.Type
import app.community.CommunityConnection
import app.community.connections.ConnectionActionsInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.state.ConnectionAvatarState

internal class FollowClickFunction(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (CommunityConnection) -> Unit {

    override fun invoke(connection: CommunityConnection) {
        val viewModel = this.receiver as CommunityOtherConnectionsViewModel
        with(connection.relationFromSelf) {
            when(relation) {
                // Both relations open the same sheet, and its type records which one applied.
                CommunityRelation.FOLLOWING, CommunityRelation.REQUESTED -> {
                    // Stored so the sheet's actions, which each return early on a null sheetState,
                    // know whom they target.
                    viewModel.sheetState = ConnectionActionsInfo(connection.id, connection.name)
                    viewModel.setProfile(
                        CommunityProfileUnfollowBottomSheetState(
                            profileId = connection.id,
                            roundedPlayerImageState = ConnectionAvatarState(connection),
                            username = connection.getAtUsername(),
                            name = connection.name,
                            type = if (relation == CommunityRelation.REQUESTED) Type.REQUESTED else Type.FOLLOWING,
                            showLoader = false
                        )
                    )
                }
                else -> {
                    // Every other CommunityRelation value follows right away, with no sheet and no
                    // sheetState change.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.onFollowButtonClicked(connection)
                    }
                }
            }
        }
    }
}
