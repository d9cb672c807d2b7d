/*
 * Calls onTermsClicked from a coroutine launched in viewModelScope, so the call is cancelled along
 * with the view model.
 */
package com.fenvilin.android.screens.account.create

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

private class TermsClickHandler(private val viewModel: CreateAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.onTermsClicked()
        }
    }
}
