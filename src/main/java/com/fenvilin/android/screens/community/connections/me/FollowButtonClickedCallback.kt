/*
 * Reacts to the follow button on a connection. If the user already follows the profile or has a
 * pending request, it stores the profile in pendingEvent and opens the unfollow sheet so the
 * choice goes through that sheet. Any other relation sends a follow straight to the view model on
 * the IO dispatcher.
 */
package com.fenvilin.android.screens.community.connections.me

import androidx.lifecycle.viewModelScope
import app.community.CommunityConnection
import app.community.connections.ConnectionActionsInfo
import app.ui.state.fromConnection
import com.fenvilin.android.networking.api.feed.models.community.CommunityRelation
import com.fenvilin.android.ui.sheets.community.profile.CommunityProfileUnfollowBottomSheetState.Type
import community2.CommunityProfileUnfollowBottomSheetState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FollowButtonClickedCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : (CommunityConnection) -> Unit, FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    override operator fun invoke(p1: CommunityConnection) {
        (this.receiver as CommunityConnectionsViewModel).let { viewModel ->
            val connection = p1
            val relation = connection.relationFromSelf.relation
            // Only these two relations open the sheet; pendingEvent is set before the sheet
            // appears because the sheet's later actions read it.
            if (relation == CommunityRelation.FOLLOWING || relation == CommunityRelation.REQUESTED) {
                viewModel.pendingEvent = ConnectionActionsInfo(connection.id, connection.name)
                // type mirrors the relation: REQUESTED gives Type.REQUESTED and FOLLOWING gives
                // Type.FOLLOWING, and refreshing starts false.
                viewModel.setHeaderState(CommunityProfileUnfollowBottomSheetState(
                    profileId = connection.id,
                    profileImageInfo = fromConnection(connection),
                    username = connection.atUsername,
                    actualName = connection.name,
                    type = if (relation == CommunityRelation.REQUESTED) Type.REQUESTED else Type.FOLLOWING,
                    refreshing = false
                ))
            } else {
                // No sheet is shown in this branch, so the tap goes to onFollowButtonClicked at
                // once and invoke returns before that call finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onFollowButtonClicked(connection)
                }
            }
        }
    }
}
