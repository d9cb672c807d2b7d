/*
 * Draws the yes/no dialog's icon from the drawable resource id held in the state, as a composable
 * slot.
 */
package com.fenvilin.android.ui.dialogs.generic

import app.dialog2.YesNoDialogState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

class YesNoDialogIcon(private val state: YesNoDialogState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // iconRes must be set before this slot is composed, because the !! throws on null.
        Icon(
            painter = painterResource(state.iconRes!!),
            contentDescription = "Example Icon"
        )
    }
}
