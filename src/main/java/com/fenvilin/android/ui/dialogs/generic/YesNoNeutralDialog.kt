package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.runtime.Composable
import app.dialog2.YesNoNeutralDialogState
import com.fenvilin.android.ui.dialogs.base.FenviLinDialog

/**
 * A question with yes, neutral and cancel buttons in the app's dialog frame. Each button reports the
 * state's request key with its Selection; dismissing the dialog otherwise reports the key alone.
 */
@Composable
fun YesNoNeutralDialog(
    state: YesNoNeutralDialogState,
    onSelection: (String, YesNoNeutralDialogState.Selection) -> Unit,
    onDismiss: (String) -> Unit,
) {
    FenviLinDialog(onDismiss = YesNoNeutralDialogDismissClick(onDismiss, state)) {
        YesNoNeutralDialogContent(state, onSelection)()
    }
}
