/*
 * Starts registration for a chosen division, first demanding a display name of at least two
 * characters, then either reloading divisions for a picker or registering directly.
 */
package com.fenvilin.android.screens.event.details

import androidx.lifecycle.viewModelScope
import eventeffects.PromptForName
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventDetailsAction25(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    (String, Boolean) -> Unit {
    override fun invoke(
        p1: String,
        p2: Boolean
    ): Unit = (receiver as EventDetailsViewModel).run {
        selectedDivisionID = p1
        val forSelf = details?.divisionId
        val account = accountRepository.currentAccount()
        // A null name counts as length 0; a one-letter name also triggers the prompt, but no
        // current account skips it.
        if (account != null && (account.displayName()?.length ?: 0) < 2) {
            // need to push in the name first
            pendingAction = PromptForName
            isNamePromptVisible = true
            updateState()
        } else if (p2 || forSelf == null) {
            isLoading = true
            updateState()
            viewModelScope.launch(dispatchers.io) {
                loadDivisionsAndPromptSelection()
            }
        } else {
            register(forSelf)
        }
    }
}
