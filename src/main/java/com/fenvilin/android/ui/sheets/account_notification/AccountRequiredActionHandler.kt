/*
 * Runs a sheet button's action in a coroutine. When the account is optional, it first hides the
 * account-required sheet and dismisses it. It then passes the event source on to the caller's
 * callback. The class is itself a function of the event source, so an instance can stand in
 * directly as a click callback.
 */
package com.fenvilin.android.ui.sheets.account_notification

import accountrequired.AccountRequiredState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.fenvilin.android.analytics.mixpanel.MixpanelEventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class AccountRequiredActionHandler(
    private val scope: CoroutineScope,
    private val state: AccountRequiredState,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onComplete: (MixpanelEventSource) -> Unit,
    private val branch: Int,
) : (MixpanelEventSource) -> Unit {
    override fun invoke(source: MixpanelEventSource) {
        // Branch 0 handles "create account", any other value handles "log in"
        when (branch) {
            0 -> {
                scope.launch {
                    // When an account is required, the sheet stays shown, but onComplete still
                    // runs.
                    if (!state.isRequired) {
                        // hide suspends until the sheet has finished hiding, so onDismiss and
                        // onComplete run only after that.
                        sheetState.hide()
                        onDismiss()
                    }
                    onComplete(source)
                }
            }

            else -> {
                scope.launch {
                    if (!state.isRequired) {
                        sheetState.hide()
                        onDismiss()
                    }
                    onComplete(source)
                }
            }
        }
    }
}
