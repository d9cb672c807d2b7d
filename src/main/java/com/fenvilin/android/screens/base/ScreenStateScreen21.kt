/*
 * Chooses what a screen shows from its type. CONTENT takes the content path, and ERROR shows an
 * error composable when one is given. Every other case shows a full-size centered progress
 * indicator. The state object supplies the data for whichever branch runs, and the dialog and
 * sheet callbacks are forwarded only on the content path.
 */
package com.fenvilin.android.screens.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.regasoftware.fenvilin.R
import com.fenvilin.android.ui.dialogs.state.YesNoDialogState
import com.fenvilin.android.ui.dialogs.state.YesNoNeutralDialogState
import com.fenvilin.android.ui.sheets.state.AccountRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.state.ProRequiredBottomSheetState

/**
 * Renders the part of [Screen] for the given [type]: the content, the error screen, or a centered
 * loading indicator.
 */
@Composable
private fun <T> ScreenStateScreen21(
    type: ScreenState.Type,
    state: ScreenState,
    errorScreen: (@Composable (ErrorState) -> Unit)?,
    onBannerDismiss: () -> Unit,
    onOkayClick: (() -> Unit)?,
    onYesClick: (suspend (YesNoDialogState) -> Unit)?,
    onNoClick: ((YesNoDialogState) -> Unit)?,
    onConfirmClick: (suspend (YesNoNeutralDialogState) -> Unit)?,
    onNeutralClick: ((YesNoNeutralDialogState) -> Unit)?,
    onAccountPrimaryClick: ((AccountRequiredBottomSheetState) -> Unit)?,
    onAccountLaterClick: ((AccountRequiredBottomSheetState) -> Unit)?,
    onAccountSignUpClick: (() -> Unit)?,
    onProPrimaryClick: ((ProRequiredBottomSheetState) -> Unit)?,
    onProDismissClick: (() -> Unit)?,
    content: @Composable (T) -> Unit,
) {
    when (type) {
        ScreenState.Type.CONTENT -> {
            // Type arguments are erased, so this cast checks only that state is a ContentState. If
            // it is not one, the CONTENT branch renders nothing.
            @Suppress("UNCHECKED_CAST")
            (state as? ContentState<T>)?.let {
                Content(
                    state = it,
                    onBannerDismiss = onBannerDismiss,
                    onOkayClick = onOkayClick,
                    onYesClick = onYesClick,
                    onNoClick = onNoClick,
                    onConfirmClick = onConfirmClick,
                    onNeutralClick = onNeutralClick,
                    onAccountPrimaryClick = onAccountPrimaryClick,
                    onAccountLaterClick = onAccountLaterClick,
                    onAccountSignUpClick = onAccountSignUpClick,
                    onProPrimaryClick = onProPrimaryClick,
                    onProDismissClick = onProDismissClick,
                    content = content
                )
            }
        }
        else -> {
            // A null errorScreen sends ERROR to the spinner below. For example, type ERROR with
            // errorScreen null shows a progress indicator, not an error.
            if (type == ScreenState.Type.ERROR && errorScreen != null) {
                // The state's own errorState is used only when state is an EmptyState with a
                // non-null errorState. Otherwise a default is passed, built from the warning icon
                // and the generic something-went-wrong string, with null as its third argument.
                errorScreen(
                    (state as? EmptyState)?.errorState ?: ErrorState(
                        R.drawable.ic_exclamation_triangle,
                        R.string.all_something_went_wrong,
                        null
                    )
                )
            } else {
                // Reached for every type other than CONTENT and ERROR, and for ERROR when no
                // errorScreen is given.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}
