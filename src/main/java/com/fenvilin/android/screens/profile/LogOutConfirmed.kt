package com.fenvilin.android.screens.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun ProfileViewModel.onLogOutConfirmed() {
    viewModelScope.launch {
        isRefreshing = true
        refreshState()
        // A non-null result is a dialog warning about unsynced data.
        confirmationDialogState = generateUnsyncedDataDialog()
        refreshState()

        // With a dialog showing, the spinner stops and logout waits for the user.
        if (confirmationDialogState != null) {
            isRefreshing = false
            refreshState()
        } else {
            // Nothing to warn about, so log out right away.
            isRefreshing = true
            refreshState()
            // Logout runs in a separate coroutine on the IO dispatcher.
            viewModelScope.launch(Dispatchers.IO) { logOutUser() }
        }
    }
}
