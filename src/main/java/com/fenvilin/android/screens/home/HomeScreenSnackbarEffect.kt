package com.fenvilin.android.screens.home

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.common2.HomeScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**Coroutine body for the "add full name" snackbar. When the state asks for it, shows the snackbar with a long duration and an action, then calls [onDismissed] or [onActionPerformed] depending on the result.*/
internal fun showAddFullNameSnackbarIfNeeded(
    state: HomeScreenState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    message: String,
    actionLabel: String,
    onDismissed: () -> Unit,
    onActionPerformed: () -> Unit,
) {
    if (state.showAddFullNameDialog) {
        scope.launch {
            val result = snackbarHostState.showSnackbar(
                message = message,
                actionLabel = actionLabel,
                duration = SnackbarDuration.Long,
            )
            when (result) {
                SnackbarResult.Dismissed -> onDismissed()
                SnackbarResult.ActionPerformed -> onActionPerformed()
            }
        }
    }
}
