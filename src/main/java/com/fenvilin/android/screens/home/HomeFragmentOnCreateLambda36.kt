/*
 * Handles a Boolean outcome. The current local notification is always cleared, and a success
 * banner with the status-updated message is shown only when isAdded is true.
 */
package com.fenvilin.android.screens.home

import com.fenvilin.android.R
import com.fenvilin.android.ui.banners.LocalNotificationBannerState.Type
import localbanners.LocalNotificationBanner

internal class HomeFragmentOnCreateLambda36(val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(isAdded: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.localNotification = null
        if (isAdded) {
            val message = viewModel.resourceProvider.context.getString(R.string.preference_status_updated_notification)
            val type = Type.SUCCESS
            viewModel.showNotification(LocalNotificationBanner.create(message, type))
        }
        // updateState runs in both cases, so the cleared notification is published even when no
        // banner follows.
        viewModel.updateState()
    }
}
