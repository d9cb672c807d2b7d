/*
 * Opens the account-required sheet in its EVENTS form, tagged with the PARTICIPATE_IN_EVENTS
 * source, by storing its state in accountRequiredSheet. ClearAccountRequiredSheetCallback removes
 * the sheet again.
 */
package com.fenvilin.android.screens.event.details

import accountsheet.accountRequiredSheetState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import com.fenvilin.android.ui.sheets.account_notification.AccountRequiredBottomSheetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ParticipateSheetCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    override fun invoke() {
        (receiver as EventDetailsViewModel).apply {
            accountRequiredSheet = accountRequiredSheetState(
                contextWrapper.context,
                AccountRequiredBottomSheetState.Type.EVENTS,
                MixpanelEventSource.PARTICIPATE_IN_EVENTS
            )

            // Without this call, the new sheet state would not reach the screen.
            updateUiState()
        }
    }
}
