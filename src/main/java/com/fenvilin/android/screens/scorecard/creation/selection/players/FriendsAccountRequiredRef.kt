package com.fenvilin.android.screens.scorecard.creation.selection.players

import callbacks.ValueCallback
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import Wi.ComposeUtils
import kotlin.jvm.internal.FunctionReferenceImpl

private class FriendsAccountRequiredRef(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), ValueCallback<MixpanelEventSource> {
    override fun invoke(p0: MixpanelEventSource) {
        val viewModel = receiver as SelectPlayersViewModel
        // The sheet state uses the account status read at call time, type FRIENDS and the given
        // source. ClearIxveLioStateRef resets it to null.
        viewModel.accountRequiredState = ComposeUtils.createAccountRequiredState(viewModel.accountManager.accountStatus, AccountRequiredBottomSheetState.Type.FRIENDS, p0)
        viewModel.updateState()
    }
}
