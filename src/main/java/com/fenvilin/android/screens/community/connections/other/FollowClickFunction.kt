package com.fenvilin.android.screens.community.connections.other

import androidx.lifecycle.viewModelScope
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.ui.sheets.community.profile.CommunityProfileUnfollowBottomSheetState.Type
import app.community.CommunityConnection
import community.state.ConnectionActionsInfo
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unfollowsheet.UnfollowSheetState
import usericons.fromConnection

internal class FollowClickFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (CommunityConnection) -> Unit {

    override fun invoke(connection: CommunityConnection) {
        val viewModel = this.receiver as CommunityOtherConnectionsViewModel
        with(connection.relationFromSelf) {
            // Following or requested opens the unfollow sheet and does nothing else yet; any other
            // relation follows at once.
            when(relation) {
                CommunityRelation.FOLLOWING, CommunityRelation.REQUESTED -> {
                    // The unfollow and cancel-request clicks read the id and name from sheetState,
                    // not from the sheet, so both must be set together.
                    viewModel.sheetState = ConnectionActionsInfo(connection.id, connection.name)
                    // The sheet type is REQUESTED only for a pending request; every other case
                    // here is FOLLOWING.
                    viewModel.setProfile(
                        UnfollowSheetState(
                            id = connection.id,
                            icon = connection.fromConnection(),
                            username = connection.getAtUsername(),
                            userDisplayName = connection.name,
                            type = if (relation == CommunityRelation.REQUESTED) Type.REQUESTED else Type.FOLLOWING,
                            isLoading = false
                        )
                    )
                }
                else -> {
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.onFollowButtonClicked(connection)
                    }
                }
            }
        }
    }
}
