/*
 * Private composable that forwards a ContentState, every dialog and sheet callback and the content
 * lambda unchanged to Content. Content is the last parameter, so a caller can pass it as a
 * trailing lambda.
 */
package com.fenvilin.android.screens.base

import androidx.compose.runtime.Composable
import com.fenvilin.android.ui.dialogs.state.YesNoDialogState
import com.fenvilin.android.ui.dialogs.state.YesNoNeutralDialogState
import com.fenvilin.android.ui.sheets.state.AccountRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.state.ProRequiredBottomSheetState

@Composable
private fun <T> ScreenStateContent2(
    state: ContentState<T>,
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
    content: @Composable (T) -> Unit
) {
    // Null callbacks pass through as null, and whether a missing handler is allowed is left to
    // Content, not checked here. Arguments are passed by name, so the parameter order here need
    // not match Content's.
    Content(
        state = state,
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
