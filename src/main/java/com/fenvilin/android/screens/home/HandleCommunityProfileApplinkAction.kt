package com.fenvilin.android.screens.home

import app.network.ApiSuccess
import com.fenvilin.android.data.account.CommunityLaunchFlag

internal class HandleCommunityProfileApplinkAction(private val viewModel: HomeViewModel) {

    suspend operator fun invoke() {
        when (viewModel.communityApi.handleProfileLinkOpened()) {
            is ApiSuccess -> {
                // Sync first so the launch flag read below reflects the accepted profile link; the
                // feed reloads only when access is granted.
                viewModel.accountSyncHandler.syncAccount()

                if (viewModel.accountHandler.getCommunityLaunchFlag() != CommunityLaunchFlag.NO_ACCESS) {
                    viewModel.reloadFeed()
                }
            }

            else -> viewModel.showErrorBanner()
        }
    }
}
