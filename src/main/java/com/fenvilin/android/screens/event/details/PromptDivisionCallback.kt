/*
 * Entry point for checking in. It stores the check-in code, then takes one of three paths. It asks
 * for login when the account lacks a full name, fetches divisions and prompts when forced or when
 * no division is set, and otherwise checks in straight away with the known division.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import destinations.PendingAction
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PromptDivisionCallback(
    arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags
), (String?, Boolean) -> Unit {
    override fun invoke(p1: String?, p2: Boolean) {
        val viewModel = receiver as EventDetailsViewModel
        viewModel.apply {
            // The code, which may be null, is stored before branching so it is kept whichever path
            // runs.
            lastCheckInCode = p1
            val division = eventSchedule?.division
            val account = accountHandler.currentAccount()
            when {
                // A null account skips this branch. Otherwise CheckIn is recorded as the pending
                // action and the login prompt is raised.
                account != null && !account.hasFullName() -> {
                    pendingAction = PendingAction.CheckIn
                    isLoginRequired = true
                    updateUiState()
                }

                // p2 forces the division prompt even when the schedule already has a division.
                // isCheckingIn is published before the IO work starts.
                p2 || division == null -> {
                    isCheckingIn = true
                    updateUiState()
                    viewModelScope.launch(dispatchers.io) {
                        getDivisionsAndPromptSelection()
                    }
                }

                else -> checkIn(division)
            }
        }
    }
}
