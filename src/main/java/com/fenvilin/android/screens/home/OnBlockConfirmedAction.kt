/*
 * Blocks the user named in the block event and reports the outcome: on success, a success banner
 * naming the blocked user and a feed load; otherwise, the shared generic error.
 */
package com.fenvilin.android.screens.home

import apiresult.ApiSuccess
import banners.BannerFactory
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.banners.LocalNotificationBannerState
import homeevents.BlockEvent

internal class OnBlockConfirmedAction(private val viewModel: HomeViewModel, private val blockEvent: BlockEvent) {

    suspend operator fun invoke() {
        when (viewModel.communityApi.blockUser(blockEvent.userId)) {
            is ApiSuccess -> {
                val text = viewModel.contextWrapper.context.getString(R.string.community_connections_block_finished_description, blockEvent.displayName)
                viewModel.setBannerState(
                    bannerState = BannerFactory.create(
                        message = text,
                        type = LocalNotificationBannerState.Type.SUCCESS,
                    ),
                )
                viewModel.loadCommunityFeed()
            }
            else -> {
                HomeViewModel.showGenericError(viewModel)
            }
        }

        // Runs on both success and failure, after the feed load has been started, so the feed
        // state is cleared and the UI republished either way.
        viewModel.communityFeedState = null
        viewModel.publishUiState()
    }
}
