package com.fenvilin.android.ui.dialogs.generic

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import app.dialog2.YesNoDialogState
import app.theme2.LocalThemeColors
import app.theme2.background

/**
 * A yes/no question. Each button reports the state's request key with its Selection; dismissing
 * the dialog otherwise reports the key alone. The icon shows only when the state names one.
 */
@Composable
fun YesNoDialog(
    state: YesNoDialogState,
    onSelection: (String, YesNoDialogState.Selection) -> Unit,
    onDismiss: (String) -> Unit,
) {
    AlertDialog(
        onDismissRequest = YesNoDialogDismissClick(onDismiss, state),
        // Each slot calls its piece's composable invoke (the pieces give no Function2 bridge to hand over).
        confirmButton = { YesNoDialogYesButton(onSelection, state)() },
        dismissButton = { YesNoDialogNoButton(onSelection, state)() },
        icon = if (state.iconRes != null) { { YesNoDialogIcon(state)() } } else null,
        title = { YesNoDialogTitle(state)() },
        text = { YesNoDialogMessage(state)() },
        containerColor = LocalThemeColors.current.background,
    )
}
