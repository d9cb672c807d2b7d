/*
 * Opens the account-required sheet of type FRIENDS. ComposeUtils builds its state from the view
 * model's context, that type and the caller's analytics source, and the result is stored before
 * state is rebuilt. ClearAccountRequiredSheet sets the field back to null.
 */
package com.fenvilin.android.screens.scorecard.players

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.screens.scorecard.update.UpdateScorecardViewModel
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import kotlin.jvm.internal.FunctionReferenceImpl
import Wi.ComposeUtils

internal class ShowAccountRequiredSheet(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (MixpanelEventSource) -> Unit {

    override fun invoke(source: MixpanelEventSource) {
        val viewModel = receiver as UpdateScorecardViewModel
        // The context comes from contextProvider at each call rather than being held by this
        // class.
        viewModel.accountRequiredSheet = ComposeUtils.accountRequiredSheetState(
            viewModel.contextProvider.context,
            AccountRequiredBottomSheetState.Type.FRIENDS,
            source
        )
        viewModel.updateState()
    }
}
