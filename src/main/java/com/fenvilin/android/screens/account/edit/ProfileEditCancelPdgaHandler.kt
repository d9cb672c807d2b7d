/*
 * Starts editCancelPdga on the IO dispatcher in viewModelScope only when connectivityMonitor
 * reports a connection, after setting isLoading and publishing it; when offline, nothing is
 * launched.
 */
package com.fenvilin.android.screens.account.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ProfileEditCancelPdgaHandler(private val viewModel: ProfileEditViewModel) :
    Function0<Unit> {
    override fun invoke() {
        if (this.viewModel.connectivityMonitor.isConnected()) {
            this.viewModel.isLoading = true;
            // The state is published before the launch so that loading shows before the work
            // begins.
            this.viewModel.refreshState();
            this.viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.editCancelPdga() };
        } else {
            // Offline: only the error flag is raised
            this.viewModel.hasError = true;
            this.viewModel.refreshState();
        }
    }
}
