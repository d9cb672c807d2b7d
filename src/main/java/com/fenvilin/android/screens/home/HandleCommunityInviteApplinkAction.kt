package com.fenvilin.android.screens.home

import apiresult.ApiSuccess
import com.fenvilin.android.data.account.CommunityLaunchFlag

internal class HandleCommunityInviteApplinkAction(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        when (viewModel.communityApi.acceptInvite()) {
            is ApiSuccess -> {
                // Sync first so the launch flag read below reflects the accepted invite; Community
                // opens only when access is granted.
                viewModel.accountSyncHandler.sync()

                if (viewModel.accountHandler.getCommunityLaunchFlag() != CommunityLaunchFlag.NO_ACCESS) {
                    viewModel.selectViewType(HomeScreenState.ViewState.ViewType.COMMUNITY)
                }
            }

            else -> HomeViewModel.showGenericError(viewModel)
        }
    }
}
