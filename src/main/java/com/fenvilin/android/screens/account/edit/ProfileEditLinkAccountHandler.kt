/*
 * When connectivityMonitor reports a connection, sets isLoading, publishes it and runs
 * linkMyAccount with the given account id on the IO dispatcher in viewModelScope; when offline, it
 * launches nothing.
 */
package com.fenvilin.android.screens.account.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProfileEditLinkAccountHandler(private val viewModel: ProfileEditViewModel) :
    Function1<Int, Unit> {
    override fun invoke(accountId: Int) {
        if (this.viewModel.connectivityMonitor.isConnected()) {
            this.viewModel.isLoading = true;
            this.viewModel.refreshState();
            // The coroutine captures accountId by value.
            this.viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.linkMyAccount(accountId) };
        } else {
            // Offline: only the error flag is raised
            this.viewModel.hasError = true;
            this.viewModel.refreshState();
        }
    }
}
