/*
 * Builds a friends-type account-required bottom sheet state through ComposeUtils, using the view
 * model's context and the caller's analytics source. It stores that as bottomSheetState and emits
 * UI state; DismissBottomSheetAction clears it.
 */
package com.fenvilin.android.screens.players

import Wi.ComposeUtils
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState

class ShowFriendsAccountRequiredAction(
    private val viewModel: PlayersViewModel
): (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        viewModel.bottomSheetState = ComposeUtils.accountRequiredSheetState(
            context = viewModel.contextWrapper.context,
            type = AccountRequiredBottomSheetState.Type.FRIENDS,
            source = source
        )
        viewModel.emitUiState()
    }
}
