/*
 * Receives the result of a three-choice dialog as a request key and a selection. Only the beta
 * feedback key triggers work. The first selection opens the feedback screen, and the third opens
 * an external page labelled with a string resource; each then logs its analytics event. For every
 * key and selection that does not throw, the neutral dialog state is then cleared and updateState
 * called, so the dialog always closes.
 */
package com.fenvilin.android.screens.more

import app.analytics.TapLeaveBeta
import app.analytics.TapSubmitBetaFeedback
import com.fenvilin.android.R
import com.fenvilin.android.analytics.mixpanel.MixpanelAnalytics
import com.fenvilin.android.ui.dialogs.generic.YesNoNeutralDialogState
import kotlin.jvm.internal.FunctionReferenceImpl
import app.more.OpenUrlWithLabelAction
import moreactions.ShowFeedbackAction

internal class NeutralDialogResultAction(
    arity: Int, receiver: Any?, owner: java.lang.Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
),
    (String, YesNoNeutralDialogState.Selection) -> Unit {
    override fun invoke(p0: String, p1: YesNoNeutralDialogState.Selection) {
        val viewModel = receiver as MoreViewModel
        val requestKey = p0
        val selection = p1
        val analyticsTracker = viewModel.analyticsTracker
        // This key must equal the one MoreRowSelectedAction sets for ordinal 8. Any other key
        // skips straight to clearing the dialog.
        if (requestKey == "BETA_FEEDBACK_DIALOG_REQUEST_KEY") {
            // Branches follow the declaration order of the selection entries.
            when (selection.ordinal) {
                0 -> {
                    viewModel.sendAction(ShowFeedbackAction)
                    (analyticsTracker as MixpanelAnalytics).trackEventWithoutProperties(TapSubmitBetaFeedback)
                }

                1 -> {
                // Do nothing
                }

                2 -> {
                    viewModel.navigator.emit(
                        OpenUrlWithLabelAction(
                            "https://go.example/H5nqcmH",
                            viewModel.resourceStringProvider.getStringResource(R.string.yes_exclamation)
                        )
                    )
                    (analyticsTracker as MixpanelAnalytics).trackEventWithoutProperties(TapLeaveBeta)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
        // This runs after any navigation emitted above, so the dialog closes whatever was chosen.
        viewModel.yesNoNeutralDialogState = null
        viewModel.updateState()
    }
}
