/*
 * Private composable that passes a ScreenState, a modifier, an optional error composable, all
 * dialog and sheet callbacks and the content lambda unchanged to Screen.
 */
package com.fenvilin.android.screens.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenvilin.android.ui.dialogs.state.YesNoDialogState
import com.fenvilin.android.ui.dialogs.state.YesNoNeutralDialogState
import com.fenvilin.android.ui.sheets.state.AccountRequiredBottomSheetState
import com.fenvilin.android.ui.sheets.state.ProRequiredBottomSheetState

@Composable
private fun <T> ScreenStateScreen3(
    state: ScreenState,
    modifier: Modifier,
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
    // Every argument is passed by name, and this adds no defaults or checks of its own, so a null
    // errorScreen or handler reaches Screen as null. The type argument T is not tied to state
    // here; it comes only from the content lambda's parameter type.
    Screen(
        state = state,
        modifier = modifier,
        errorScreen = errorScreen,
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
