/*
 * Shows the account-required sheet for joining an event. It builds the sheet state from the view
 * model's context, the EVENTS type and the PARTICIPATE_IN_EVENTS analytics source, then publishes
 * it with updateState.
 */
package com.fenvilin.android.screens.event.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState.Type
import kotlin.jvm.internal.FunctionReferenceImpl
import sheets.AccountRequiredBottomSheet

internal class EventDetailsAction38(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function0<Any> {
    override fun invoke(): Any {
        val viewModel = receiver as EventDetailsViewModel
        // Each call replaces any sheet state already held in accountRequiredSheet with a new one.
        viewModel.accountRequiredSheet = AccountRequiredBottomSheet.createState(
            viewModel.contextProvider.context,
            Type.EVENTS,
            MixpanelEventSource.PARTICIPATE_IN_EVENTS
        )
        viewModel.updateState()
        return Unit
    }

}
