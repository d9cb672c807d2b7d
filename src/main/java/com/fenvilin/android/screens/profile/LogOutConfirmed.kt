package com.fenvilin.android.screens.profile

import Me.I_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ProfileViewModel.onLogOutConfirmed() {
    viewModelScope.launch {
        isRefreshing = true
        refreshState()
        // A non-null result is a dialog warning about unsynced data.
        toolbarState = generateUnsyncedDataDialog()
        refreshState()

        // With a dialog showing, the spinner stops and logout waits for the user.
        if (toolbarState != null) {
            isRefreshing = false
            refreshState()
        } else {
            // Nothing to warn about, so log out right away.
            isRefreshing = true
            refreshState()
            // Logout runs in a separate coroutine on I_2.c.
            viewModelScope.launch(I_2.c) { logOutUser() }
        }
    }
}
