/*
 * Starts reporting the review whose id is p1. Signed-in users get a yes/no confirmation under the
 * report request key, and signed-out users get the account prompt.
 */
package com.fenvilin.android.screens.store.details

import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import app.dialog2.YesNoDialogState

internal class ReportReviewCallback(private val receiver: StoreDetailsViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        val contextProvider = receiver.contextWrapper
        // The id is stored before the login check, so it stays set even when the account prompt is
        // shown; dismissing the report dialog resets it.
        receiver.reportedReviewId = p1
        if (!receiver.accountManager.isLoggedIn()) {
            receiver.showAccountPrompt(MixpanelEventSource.STORE_REPORT_REVIEW)
        } else {
            val context = contextProvider.context
            val title = context.getString(2131886865)
            val message = context.getString(2131886866)
            val yes = context.getString(2131886349)
            val no = context.getString(2131886206)
            receiver.yesNoDialog = YesNoDialogState(title, message, yes, no, "REPORT_REVIEW_REQUEST_KEY")
            receiver.updateState()
        }
    }
}
